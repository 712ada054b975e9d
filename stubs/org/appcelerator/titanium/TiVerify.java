/*
 * Stand-in for Titanium Mobile (not the real runtime): the build-verification check. The real check asks the
 * maker's service; this stand-in always refuses, and no key or setting passes it.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.util.Log;

public class TiVerify
{
	private final Activity activity;
	private final TiApplication app;

	public TiVerify(Activity activity, TiApplication app)
	{
		this.activity = activity;
		this.app = app;
	}

	public boolean verify()
	{
		Log.w("TiVerify", "this build of " + app.getPackageName() + " is not verified");
		return false;
	}
}
