/*
 * Boots the Titanium application. onCreate installs the app info and the stylesheet. bootModules
 * fills the inherited modules list with the built-in modules. requireModule creates the
 * push-notification module on request when the framework returns none. Modules made either way end
 * up in the same shared modules list.
 */
package com.renralor.cannapedia;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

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
	public void onCreate() {
		super.onCreate();

		// appInfo is assigned before postAppInfo, and stylesheet before postOnCreate, so each post
		// hook runs with the field before it already in place.
		appInfo = new CannapediaAppInfo(this);
		postAppInfo();

		stylesheet = new ApplicationStylesheet();
		postOnCreate();
	}

	@Override
	protected void bootModules(TiContext tiContext)
	{
		// initialize our hard-coded modules
		modules.add(new LocaleModule(tiContext));
		modules.add(new AppModule(tiContext));
		modules.add(new AnalyticsModule(tiContext));
		modules.add(new APIModule(tiContext));
		modules.add(new XMLModule(tiContext));
		modules.add(new MediaModule(tiContext));
		modules.add(new PlatformModule(tiContext));
		modules.add(new JSONModule(tiContext));
		modules.add(new AndroidModule(tiContext));
		modules.add(new UtilsModule(tiContext));
		modules.add(new FacebookModule(tiContext));
		modules.add(new NetworkModule(tiContext));
		modules.add(new DatabaseModule(tiContext));
		modules.add(new UIModule(tiContext));
		modules.add(new FilesystemModule(tiContext));
		modules.add(new GestureModule(tiContext));

		// Only metadata for the id ti.urbanairship is registered here and no instance is created,
		// so the module is built later by requireModule.
		KrollModule.addModuleInfo(new KrollModuleInfo("urbanairship", "ti.urbanairship", "", "1.1", "Urban Airship module for push notifications", "Pat Example/Appcelerator", "Appcelerator Commercial License", "Copyright (c) 2010-2011 by Appcelerator, Inc."));
	}

	@Override
	public KrollModule requireModule(TiContext tiContext, KrollModuleInfo moduleInfo)
	{
		// The superclass is asked first. A new module is made only when that returns null and the
		// id is ti.urbanairship, and that module is added to modules. Any other unknown id yields
		// null.
		KrollModule m = super.requireModule(tiContext, moduleInfo);
		
		if (m == null) {
						
			if ("ti.urbanairship".equals(moduleInfo.getId())) {
				m = new UrbanAirshipModule(tiContext);
			}
			
			if (m != null) {
				modules.add(m);
			} else {
				m = null;
			}
		}
		
		return m;
	}
}
