/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Locale, which no running script uses. */
package ti.modules.titanium.locale;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Defines no members, unlike Titanium.Locale, which looks up localized strings.
 */
public class LocaleModule extends KrollModule
{
	public LocaleModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
