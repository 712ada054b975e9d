/* Stand-in for Titanium Mobile (not the real runtime): Titanium.Filesystem, which no running script uses. */
package ti.modules.titanium.filesystem;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Defines no members, unlike Titanium.Filesystem, which opens files and directories.
 */
public class FilesystemModule extends KrollModule
{
	public FilesystemModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
