/*
 * Reports fixed identity and display settings to the Titanium runtime through ITiAppInfo getters,
 * each of which returns a constant. Construction also writes two entries into the application's
 * system properties, so it needs a live TiApplication whose property store is ready.
 */
package com.torvivel.pushdemo;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class CannapediaAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public CannapediaAppInfo(TiApplication app) 
	{
		// The properties are written during construction, so they are in place by the time the
		// application calls postAppInfo right after assigning this object.
		TiProperties appProperties = app.getSystemProperties();

		appProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		// The deploy type is fixed to test, so any code reading ti.deploytype sees a test build.
		appProperties.setString("ti.deploytype", "test");
	}
	@Override
	public String getId() 
	{
		return "com.torvivel.pushdemo";
	}
	@Override
	public String getName() 
	{
		return "Cannapedia";
	}
	@Override
	public String getVersion() 
	{
		return "1.0";
	}
	@Override
	public String getPublisher() 
	{
		return "exampledev";
	}
	@Override
	public String getUrl() 
	{
		return "exampledevapps";
	}
	@Override
	public String getCopyright() 
	{
		return "2011 by exampledev";
	}
	@Override
	public String getDescription() 
	{
		return "No description provided";
	}
	@Override
	public String getIcon() 
	{
		return "appicon.png";
	}
	@Override
	public boolean isAnalyticsEnabled() 
	{
		return true;
	}
	@Override
	public String getGUID() 
	{
		return "YOUR_APP_GUID";
	}
	@Override
	public boolean isFullscreen() 
	{
		// Both window flags return false, so the runtime is asked for neither fullscreen nor a
		// hidden navigation bar.
		return false;
	}
	@Override
	public boolean isNavBarHidden() 
	{
		return false;
	}
}
