/* Stand-in for Titanium Mobile (not the real runtime): Titanium.XML, which no running script uses. */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class XMLModule extends KrollModule
{
	/**
	 * No functions are defined here, unlike Titanium.XML.
	 */
	public XMLModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
