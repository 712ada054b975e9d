/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Gesture, which no running script uses. */
package ti.modules.titanium.gesture;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Defines no members, unlike Titanium.Gesture, which reports orientation and shake events.
 */
public class GestureModule extends KrollModule
{
	public GestureModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
