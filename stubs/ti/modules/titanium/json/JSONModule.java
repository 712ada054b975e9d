/* Stand-in for Titanium Mobile (not the real runtime): Titanium.JSON, which no running script uses. */
package ti.modules.titanium.json;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Defines no members, unlike Titanium.JSON, which has stringify and parse.
 */
public class JSONModule extends KrollModule
{
	public JSONModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
