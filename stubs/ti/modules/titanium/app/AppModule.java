/*
 * Stand-in for Titanium Mobile (not the real runtime): Titanium.App keeps the custom properties the scripts
 * set, carries app-wide events between windows, and its Properties are the app's TiProperties.
 */
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiProperties;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Undefined;

public class AppModule extends KrollModule
{
	public AppModule(TiContext tiContext)
	{
		super(tiContext);
		final TiProperties properties = tiContext.getTiApp().getSystemProperties();
		KrollProxy propertiesProxy = new KrollProxy(tiContext) {
			{
				// Only getString, setString and removeProperty exist here, while
				// Titanium.App.Properties also has typed calls such as getBool, getInt and
				// hasProperty.
				method("getString", (cx, scope, thisObj, args) -> {
					Object fallback = KrollMethod.arg(args, 1);
					return properties.getString(Context.toString(args[0]), fallback instanceof Undefined ? null : Context.toString(fallback));
				});
				method("setString", (cx, scope, thisObj, args) -> {
					properties.setString(Context.toString(args[0]), Context.toString(args[1]));
					return Undefined.instance;
				});
				method("removeProperty", (cx, scope, thisObj, args) -> {
					properties.removeProperty(Context.toString(args[0]));
					return Undefined.instance;
				});
			}
		};
		put("Properties", this, propertiesProxy);
	}
}
