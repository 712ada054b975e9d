/*
 * Stand-in for Titanium Mobile (not the real runtime): Titanium.UI creates the views, windows, dialogs and
 * tabs; it keeps the open windows (each window's url script runs in its own scope, with currentWindow set to
 * it, then open and focus fire; close fires focus on the window that opened it) and the shown dialogs, and
 * prints them as the screen's text.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiScope;
import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;

public class UIModule extends KrollModule
{
	/**
	 * Only these types get a create function here, while Titanium.UI also offers others, such as
	 * createWebView and createSlider, which are missing from this stub.
	 */
	private static final String[] TYPES = { "View", "Label", "Button", "ImageView", "ScrollView", "TableView",
		"TableViewRow", "TextField", "TextArea", "Switch", "SearchBar", "AlertDialog", "EmailDialog",
		"ActivityIndicator", "Animation", "Window", "TabGroup", "Tab" };

	final TiContext tiContext;
	private final List<TiViewProxy> windows = new ArrayList<TiViewProxy>();
	private final List<TiViewProxy> dialogs = new ArrayList<TiViewProxy>();

	public UIModule(TiContext tiContext)
	{
		super(tiContext);
		this.tiContext = tiContext;
		for (final String type : TYPES) {
			method("create" + type, (cx, scope, thisObj, args) -> {
				TiScope caller = TiScope.of(scope);
				TiViewProxy view = new TiViewProxy(this, type, KrollMethod.arg(args, 0),
					caller == null ? "app.js" : caller.getPath(), caller == null ? null : caller.getWindow());
				if ("EmailDialog".equals(type)) {
					view.put("SENT", view, 2);
					view.put("CANCELLED", view, 0);
				}
				return view;
			});
		}
		// Only these four keyboard constants are defined, whereas Titanium.UI has many more, such
		// as RETURNKEY_GO and KEYBOARD_NUMBER_PAD.
		put("RETURNKEY_DONE", this, 0);
		put("RETURNKEY_NEXT", this, 4);
		put("KEYBOARD_EMAIL", this, 5);
		put("TEXT_AUTOCAPITALIZATION_NONE", this, 0);
		Context cx = Context.enter();
		try {
			// Titanium.UI.iPhone here holds only SystemButtonStyle.BORDERED and a fixed appBadge
			// of 0, while the real namespace has many more constants, such as
			// SystemButtonStyle.PLAIN and DONE.
			Scriptable iPhone = cx.newObject(tiContext.getScope());
			Scriptable systemButtonStyle = cx.newObject(tiContext.getScope());
			systemButtonStyle.put("BORDERED", systemButtonStyle, 1);
			iPhone.put("SystemButtonStyle", iPhone, systemButtonStyle);
			iPhone.put("appBadge", iPhone, 0);
			put("iPhone", this, iPhone);
		} finally {
			Context.exit();
		}
	}

	public List<TiViewProxy> getWindows() {
		return windows;
	}

	public List<TiViewProxy> getDialogs() {
		return dialogs;
	}

	/** A window whose url is resolved against basePath. */
	public TiViewProxy newWindow(String basePath)
	{
		return new TiViewProxy(this, "Window", null, basePath, null);
	}

	/** Runs the window's script (given, or its url's) in a scope of its own, then fires open and focus. */
	public void openWindow(TiViewProxy window, Script script)
	{
		if (window == null || windows.contains(window)) {
			return;
		}
		windows.add(window);
		put("currentWindow", this, window);
		String url = window.getString("url");
		if (script != null || url != null) {
			String path = script != null ? window.basePath : TiScriptRunner.resolve(window.basePath, url);
			TiScriptRunner.run(script, new TiScope(tiContext.getScope(), path, window));
		}
		window.fireEvent("open", null);
		window.fireEvent("focus", null);
	}

	public void closeWindow(TiViewProxy window)
	{
		if (!windows.remove(window)) {
			return;
		}
		window.fireEvent("close", null);
		TiViewProxy below = window.opener;
		if (below != null && windows.contains(below)) {
			put("currentWindow", this, below);
			below.fireEvent("focus", null);
		}
	}

	void showDialog(TiViewProxy dialog)
	{
		if (!dialogs.contains(dialog)) {
			dialogs.add(dialog);
		}
	}

	private static List<String> buttons(TiViewProxy dialog)
	{
		List<String> names = new ArrayList<String>();
		if ("EmailDialog".equals(dialog.getType())) {
			// An email dialog gets fixed Send and Cancel buttons here, in place of the platform's
			// own mail composer.
			names.add("Send");
			names.add("Cancel");
		} else if (dialog.getProperty("buttonNames") instanceof NativeArray) {
			for (Object name : ((NativeArray) dialog.getProperty("buttonNames")).toArray()) {
				names.add(Context.toString(name));
			}
		} else if ("AlertDialog".equals(dialog.getType())) {
			names.add("OK");
		}
		return names;
	}

	/** The top dialog with that button closes; an alert fires click, the email composer complete. */
	public void pressButton(String name)
	{
		for (int i = dialogs.size() - 1; i >= 0; i--) {
			TiViewProxy dialog = dialogs.get(i);
			int index = buttons(dialog).indexOf(name);
			if (index >= 0) {
				dialogs.remove(i);
				if ("EmailDialog".equals(dialog.getType())) {
					dialog.fireEvent("complete", java.util.Map.of("result", index == 0 ? 2 : 0));
				} else {
					dialog.fireEvent("click", java.util.Map.of("index", index));
				}
				return;
			}
		}
		throw new IllegalArgumentException("no dialog shows the button " + name + "\n" + printScreen());
	}

	public TiViewProxy find(String textOrTitle)
	{
		for (int i = windows.size() - 1; i >= 0; i--) {
			TiViewProxy found = windows.get(i).find(textOrTitle);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The shown views of a type, top window first. */
	public List<TiViewProxy> findAll(String type)
	{
		List<TiViewProxy> found = new ArrayList<TiViewProxy>();
		for (int i = windows.size() - 1; i >= 0; i--) {
			windows.get(i).collect(type, found);
		}
		return found;
	}

	public String printScreen()
	{
		StringBuilder out = new StringBuilder();
		for (TiViewProxy window : windows) {
			window.print(out, "");
		}
		for (TiViewProxy dialog : dialogs) {
			dialog.print(out, "");
			if ("EmailDialog".equals(dialog.getType())) {
				out.append("  to=").append(dialog.getString("toRecipients")).append(" subject=\"")
					.append(dialog.getString("subject")).append("\" body=\"").append(dialog.getString("messageBody")).append("\"\n");
			}
			for (String button : buttons(dialog)) {
				out.append("  [").append(button).append("]\n");
			}
		}
		return out.toString();
	}
}
