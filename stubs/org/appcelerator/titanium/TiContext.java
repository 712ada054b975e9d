/* Stand-in for Titanium Mobile (not the real runtime): the root activity and the JavaScript global scope the scripts share. */
package org.appcelerator.titanium;

import android.app.Activity;

import org.mozilla.javascript.Scriptable;

public class TiContext
{
	private final Activity activity;
	private final Scriptable scope;

	public TiContext(Activity activity, Scriptable scope)
	{
		this.activity = activity;
		this.scope = scope;
	}

	public Activity getActivity() {
		return activity;
	}

	public Scriptable getScope() {
		return scope;
	}

	public TiApplication getTiApp() {
		return (TiApplication) activity.getApplication();
	}
}
