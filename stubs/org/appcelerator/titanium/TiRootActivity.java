/*
 * Stand-in for Titanium Mobile (not the real runtime): the root activity makes the root context (a Rhino
 * scope with the standard objects, Titanium and Ti built from the booted modules, and require), boots the
 * modules and runs app.js. Its accessors drive the app from Java: the open windows, a view by its text or
 * title, the dialogs' buttons, and the screen printed as text.
 */
package org.appcelerator.titanium;

import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

import ti.modules.titanium.ui.TiViewProxy;
import ti.modules.titanium.ui.UIModule;

public class TiRootActivity extends Activity
{
	private TiContext tiContext;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final TiApplication app = (TiApplication) getApplication();
		ScriptableObject globals;
		Context cx = Context.enter();
		try {
			globals = cx.initStandardObjects();
			tiContext = new TiContext(this, globals);
			app.boot(tiContext);
			KrollProxy titanium = new KrollProxy(tiContext);
			for (KrollModule module : app.getModules()) {
				titanium.put(module.getName(), titanium, module);
			}
			titanium.put("include", titanium, new KrollMethod("include", (c, scope, thisObj, args) ->
				TiScriptRunner.include(c, TiScope.of(scope), Context.toString(args[0]))));
			globals.put("Titanium", globals, titanium);
			globals.put("Ti", globals, titanium);
			globals.put("require", globals, new KrollMethod("require", (c, scope, thisObj, args) -> {
				String id = Context.toString(args[0]);
				for (KrollModuleInfo info : KrollModule.getModuleInfos()) {
					if (info.getId().equals(id)) {
						return app.requireModule(tiContext, info);
					}
				}
				throw Context.reportRuntimeError("no module " + id);
			}));
		} finally {
			Context.exit();
		}
		TiScriptRunner.run(null, new TiScope(globals, "app.js", null));
	}

	private UIModule ui() {
		return ((TiApplication) getApplication()).getModule(UIModule.class);
	}

	public List<TiViewProxy> getWindows() {
		return ui().getWindows();
	}

	public List<TiViewProxy> getDialogs() {
		return ui().getDialogs();
	}

	/** Opens a window with these creation properties (url relative to app.js), as a script's open() does. */
	public TiViewProxy openWindow(Map<String, Object> properties)
	{
		TiViewProxy window = ui().newWindow("app.js");
		for (Map.Entry<String, Object> e : properties.entrySet()) {
			window.setProperty(e.getKey(), e.getValue());
		}
		ui().openWindow(window, null);
		return window;
	}

	/** The shown view whose text, title, hint text or image this is, top window and dialogs first, or null. */
	public TiViewProxy find(String textOrTitle) {
		return ui().find(textOrTitle);
	}

	/** The shown views of a type (TextField, TextArea, ...), top window first. */
	public List<TiViewProxy> findAll(String type) {
		return ui().findAll(type);
	}

	/** Taps the view whose text or title this is. */
	public void click(String textOrTitle)
	{
		TiViewProxy view = find(textOrTitle);
		if (view == null) {
			throw new IllegalArgumentException("nothing shows " + textOrTitle + "\n" + printScreen());
		}
		view.fireEvent("click", null);
	}

	/** Presses a dialog's button (an alert's, or the email composer's Send or Cancel). */
	public void pressButton(String name) {
		ui().pressButton(name);
	}

	public String printScreen() {
		return ui().printScreen();
	}
}
