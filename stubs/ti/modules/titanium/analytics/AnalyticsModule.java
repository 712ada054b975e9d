/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Analytics, which no running script uses. */
package ti.modules.titanium.analytics;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Defines no members, unlike Titanium.Analytics, which has event-reporting methods.
 */
public class AnalyticsModule extends KrollModule
{
	public AnalyticsModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
