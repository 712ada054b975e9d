/*
 * Stand-in for Titanium Mobile (not the real runtime): the top-level scope one script runs in (app.js, or a
 * window's url script and what it includes), with the script's path; the shared globals are its prototype.
 */
package org.appcelerator.titanium;

import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;

import ti.modules.titanium.ui.TiViewProxy;

public class TiScope extends NativeObject
{
	final String path;
	final TiViewProxy window;

	public TiScope(Scriptable globals, String path, TiViewProxy window)
	{
		setPrototype(globals);
		this.path = path;
		this.window = window;
	}

	public String getPath() {
		return path;
	}

	/** The window whose script this is, or null for app.js. */
	public TiViewProxy getWindow() {
		return window;
	}

	/** The scope of the script that a function or scope belongs to, or null. */
	public static TiScope of(Scriptable scope)
	{
		Scriptable top = scope == null ? null : getTopLevelScope(scope);
		return top instanceof TiScope ? (TiScope) top : null;
	}
}
