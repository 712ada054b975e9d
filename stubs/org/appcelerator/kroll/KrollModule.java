/*
 * Stand-in for Titanium Mobile (not the real runtime): a module is the JavaScript object that
 * Titanium.<Name> (and Ti.<Name>) names; its name is the class name less "Module", its id "ti." + name.
 */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy
{
	private static final Map<String, KrollModuleInfo> moduleInfos = new LinkedHashMap<String, KrollModuleInfo>();

	public KrollModule(TiContext tiContext)
	{
		super(tiContext);
	}

	public static void addModuleInfo(KrollModuleInfo info)
	{
		moduleInfos.put(info.getId(), info);
	}

	public static List<KrollModuleInfo> getModuleInfos()
	{
		return new ArrayList<KrollModuleInfo>(moduleInfos.values());
	}

	public String getName()
	{
		return getClass().getSimpleName().replaceFirst("Module$", "");
	}

	public String getId()
	{
		return "ti." + getName().toLowerCase();
	}
}
