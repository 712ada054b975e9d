/*
 * Stand-in for Titanium Mobile (not the real runtime): the Android application that keeps the app info, the
 * stylesheet, the booted modules and the properties, and loads native modules for require().
 */
package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;
import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;

public class TiApplication extends Application
{
	private static final String LCAT = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	protected ArrayList<KrollModule> modules = new ArrayList<KrollModule>();
	private TiProperties systemProperties;
	private TiContext rootContext;
	private final List<String> scriptErrors = new ArrayList<String>();

	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		systemProperties = new TiProperties(this, "titanium");
	}

	protected void postAppInfo()
	{
		Log.i(LCAT, appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + ")");
	}

	protected void postOnCreate()
	{
		Log.i(LCAT, "application created");
	}

	/** Called once for each root context, before app.js runs. */
	protected void bootModules(TiContext tiContext)
	{
	}

	void boot(TiContext tiContext)
	{
		rootContext = tiContext;
		modules.clear();
		bootModules(tiContext);
	}

	/** The booted module whose id is the info's, or null. */
	public KrollModule requireModule(TiContext tiContext, KrollModuleInfo moduleInfo)
	{
		for (KrollModule module : modules) {
			if (module.getId().equals(moduleInfo.getId())) {
				return module;
			}
		}
		return null;
	}

	public <T extends KrollModule> T getModule(Class<T> type)
	{
		for (KrollModule module : modules) {
			if (type.isInstance(module)) {
				return type.cast(module);
			}
		}
		return null;
	}

	public List<KrollModule> getModules() {
		return modules;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public TiProperties getSystemProperties() {
		return systemProperties;
	}

	public TiContext getRootContext() {
		return rootContext;
	}

	/** What the scripts threw, each with its script's name. */
	public List<String> getScriptErrors() {
		return scriptErrors;
	}
}
