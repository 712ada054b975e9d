/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Android, which no running script uses. */
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Defines no members, unlike Titanium.Android, which offers intents, activities and services.
 */
public class AndroidModule extends KrollModule
{
	public AndroidModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
