/* Stand-in for Titanium Mobile (not the real runtime): Titanium.API logs. */
package ti.modules.titanium.api;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Undefined;

public class APIModule extends KrollModule
{
	public APIModule(TiContext tiContext)
	{
		super(tiContext);
		// Only info is defined here, while Titanium.API also has debug, warn, error and log.
		method("info", (cx, scope, thisObj, args) -> {
			Log.i("TiAPI", Context.toString(args[0]));
			return Undefined.instance;
		});
	}
}
