/*
 * Supplies the app's fixed identity and display settings to Titanium through ITiAppInfo. On
 * construction it also writes deploy-related entries into the application's system properties.
 * Every getter returns a constant, so nothing here changes after startup.
 */
package com.renralor.cannapedia;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class CannapediaAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public CannapediaAppInfo(TiApplication app)
	{
		// The application builds this object in onCreate, so these properties are written once per
		// start, before postAppInfo runs.
		TiProperties appProperties = app.getSystemProperties();
		appProperties.setString("ti.facebook.appid", "");
		appProperties.setString("ti.deploytype", "production");
	}

	public String getId() {
		return "com.renralor.cannapedia";
	}

	public String getName() {
		return "Cannapedia";
	}

	public String getVersion() {
		return "1.07";
	}

	public String getPublisher() {
		return "cannapedia";
	}

	public String getUrl() {
		return "renralor";
	}

	public String getCopyright() {
		return "2011 by cannapedia";
	}

	public String getDescription() {
		return "No description provided";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return true;
	}
	
	public String getGUID() {
		return "";
	}

	public boolean isFullscreen() {
		return false;
	}

	public boolean isNavBarHidden() {
		return false;
	}
}
