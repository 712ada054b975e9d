/*
 * Starts the Titanium application. onCreate runs the base setup first, then installs the app info
 * and the stylesheet, each followed by its post hook. bootModules fills the inherited modules list
 * with built-in modules and registers only metadata for ti.urbanairship. requireModule creates
 * that module the first time it is demanded and the base class cannot resolve it.
 */
package com.torvivel.pushdemo;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiVerify;

import ti.modules.titanium.analytics.AnalyticsModule;
import ti.modules.titanium.android.AndroidModule;
import ti.modules.titanium.api.APIModule;
import ti.modules.titanium.app.AppModule;
import ti.modules.titanium.database.DatabaseModule;
import ti.modules.titanium.facebook.FacebookModule;
import ti.modules.titanium.filesystem.FilesystemModule;
import ti.modules.titanium.gesture.GestureModule;
import ti.modules.titanium.json.JSONModule;
import ti.modules.titanium.locale.LocaleModule;
import ti.modules.titanium.media.MediaModule;
import ti.modules.titanium.network.NetworkModule;
import ti.modules.titanium.platform.PlatformModule;
import ti.modules.titanium.ui.UIModule;
import ti.modules.titanium.urbanairship.UrbanAirshipModule;
import ti.modules.titanium.utils.UtilsModule;
import ti.modules.titanium.xml.XMLModule;

public final class CannapediaApplication extends TiApplication 
{
	@Override
	public void onCreate() 
	{
		super.onCreate();
		// appInfo must be assigned before postAppInfo, which runs next and works on it; the same
		// holds for the stylesheet and postOnCreate.
		this.appInfo = new CannapediaAppInfo(this);
		postAppInfo();
		this.stylesheet = new ApplicationStylesheet();
		postOnCreate();
	}
	
	@Override
	protected void bootModules(TiContext context) 
	{
			// Every module is built with the same context and appended, in this order, to the
			// shared modules list.
			modules.add(new LocaleModule(context));
			modules.add(new AppModule(context));

			modules.add(new AnalyticsModule(context));
			modules.add(new APIModule(context));

			modules.add(new XMLModule(context));

			modules.add(new MediaModule(context));
			modules.add(new PlatformModule(context));
			modules.add(new JSONModule(context));
			modules.add(new AndroidModule(context));
			modules.add(new UtilsModule(context));
			modules.add(new FacebookModule(context));
			modules.add(new NetworkModule(context));
			modules.add(new DatabaseModule(context));
			modules.add(new UIModule(context));
			modules.add(new FilesystemModule(context));
			modules.add(new GestureModule(context));
			// This registers only the description of ti.urbanairship (id, version, description,
			// author, license); no module object exists until requireModule creates one.
			KrollModule.addModuleInfo(new KrollModuleInfo("urbanairship", "ti.urbanairship", "a3d17f8d-fbc2-4dad-b544-c81688e6b05f", "1.1", "Urban Airship module for push notifications", "Example Author/Appcelerator", "Appcelerator Commercial License", "Copyright (c) 2010-2011 by Appcelerator, Inc."));
		// Verification runs only after all modules have been added, using the activity held by the
		// context.
		new TiVerify(context.getActivity(), this).verify();

	}
	
	// Creates bundled native modules that the base class could not resolve.
	@Override
	public KrollModule requireModule(TiContext tcontext, KrollModuleInfo moduleInfo) 
	{
		// The base class lookup is tried first; only a null result reaches the local fallback
		// below.
		KrollModule rawModule = super.requireModule(tcontext, moduleInfo);
		if (rawModule == null) {
			String moduleId = moduleInfo.getId();
			
			// Only this id is handled locally. For example, asking for ti.urbanairship yields a
			// new UrbanAirshipModule, while any other unresolved id returns null.
			if ("ti.urbanairship".equals(moduleId)) {
				rawModule = new UrbanAirshipModule(tcontext);
			}
			
			if (rawModule != null) {
				// The new module joins the same list that bootModules filled.
				modules.add(rawModule);
			} else {
				rawModule = null;
			}
		}
		return rawModule;
	}
}
