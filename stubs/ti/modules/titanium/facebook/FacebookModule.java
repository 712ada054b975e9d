/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Facebook, which no running script uses. */
package ti.modules.titanium.facebook;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Defines no members, unlike Titanium.Facebook, which logs in and calls the Graph API.
 */
public class FacebookModule extends KrollModule
{
	public FacebookModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
