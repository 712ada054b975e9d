/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Database, which no running script uses. */
package ti.modules.titanium.database;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Defines no members, unlike Titanium.Database, which opens and installs SQLite databases.
 */
public class DatabaseModule extends KrollModule
{
	public DatabaseModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
