/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Utils, which no running script uses. */
package ti.modules.titanium.utils;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class UtilsModule extends KrollModule
{
	/**
	 * No functions are defined here, unlike Titanium.Utils.
	 */
	public UtilsModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
