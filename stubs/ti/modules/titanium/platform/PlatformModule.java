/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Platform, the OS name and the display size. */
package ti.modules.titanium.platform;

import android.util.DisplayMetrics;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class PlatformModule extends KrollModule
{
	public PlatformModule(TiContext tiContext)
	{
		super(tiContext);
		// Only osname and the two displayCaps sizes are set, while Titanium.Platform also has
		// properties such as name, version and model.
		put("osname", this, "android");
		DisplayMetrics metrics = tiContext.getActivity().getResources().getDisplayMetrics();
		Context cx = Context.enter();
		try {
			Scriptable displayCaps = cx.newObject(tiContext.getScope());
			displayCaps.put("platformHeight", displayCaps, metrics.heightPixels);
			displayCaps.put("platformWidth", displayCaps, metrics.widthPixels);
			put("displayCaps", this, displayCaps);
		} finally {
			Context.exit();
		}
	}
}
