/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Media, which no running script uses. */
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Defines no members, unlike Titanium.Media, which offers the camera, sound and video.
 */
public class MediaModule extends KrollModule
{
	public MediaModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
