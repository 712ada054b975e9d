package com.renralor.cannapedia.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Runs one of several script functions, picked by _id, or the top-level script when _id is 0. Each
 * function resolves its globals by name in the parent scope when it is called, not when it is
 * created.
 */
public class sub_windows_information extends NativeFunction implements Script {

	/**
	 * Ids 1 to 8 must match the cases in both the constructor and call(); any id left out of
	 * call() runs runScript instead.
	 */
	private static final int id_openSettingsWindow = 1;
	private static final int id_openWebViewWindow = 2;
	private static final int id_openWebViewWindowBarFirst = 3;
	private static final int id_openEmailView = 4;
	private static final int id_onEmailResult = 5;
	private static final int id_onEmailOneClick = 6;
	private static final int id_onEmailTwoClick = 7;
	private static final int id_onEmailThreeClick = 8;

	// Selects which compiled function this instance runs; 0 is the top-level script
	private int _id;

	public sub_windows_information() {
		_id = 0;
	}

	/**
	 * Ids 2 to 8 get their own init helper, while 1 and any other value take the default branch.
	 * Every helper makes the same initScriptFunction call, so the choice only matters if one of
	 * them changes.
	 */
	public sub_windows_information(Scriptable scope, Context cx, int id) {
		_id = id;
		switch (id) {
			case id_openWebViewWindow: initOpenWebViewWindow(cx, scope); break;
			case id_openWebViewWindowBarFirst: initOpenWebViewWindowBarFirst(cx, scope); break;
			case id_openEmailView: initOpenEmailView(cx, scope); break;
			case id_onEmailResult: initOnEmailResult(cx, scope); break;
			case id_onEmailOneClick: initOnEmailOneClick(cx, scope); break;
			case id_onEmailTwoClick: initOnEmailTwoClick(cx, scope); break;
			case id_onEmailThreeClick: initOnEmailThreeClick(cx, scope); break;
			default: initOpenSettingsWindow(cx, scope); break;
		}
	}

	private final void initOpenSettingsWindow(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOpenWebViewWindow(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOpenWebViewWindowBarFirst(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOpenEmailView(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOnEmailResult(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOnEmailOneClick(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOnEmailTwoClick(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOnEmailThreeClick(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// With no top-level call active on this context, doTopCall sets one up and calls back in,
		// so the switch below always runs inside a top call.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}
		switch (_id) {
			case id_openSettingsWindow: return openSettingsWindow(this, cx, scope, thisObj, args);
			case id_openWebViewWindow: return openWebViewWindow(this, cx, scope, thisObj, args);
			case id_openWebViewWindowBarFirst: return openWebViewWindowBarFirst(this, cx, scope, thisObj, args);
			case id_openEmailView: return openEmailView(this, cx, scope, thisObj, args);
			case id_onEmailResult: return onEmailResult(this, cx, scope, thisObj, args);
			case id_onEmailOneClick: return onEmailOneClick(this, cx, scope, thisObj, args);
			case id_onEmailTwoClick: return onEmailTwoClick(this, cx, scope, thisObj, args);
			case id_onEmailThreeClick: return onEmailThreeClick(this, cx, scope, thisObj, args);
			// Covers _id 0 from the no-argument constructor and any id with no case above.
			default: return runScript(this, cx, scope, thisObj, args);
		}
	}

	public static void main(String[] args) {
		TiScriptRunner.main(new sub_windows_information(), args);
	}

	/**
	 * Runs with the scope as both scope and this, and with a null argument array.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope) {
		return call(cx, scope, scope, null);
	}

	private static Object openSettingsWindow(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		// Padding makes index 0 exist, so a call with no arguments yields undefined here instead
		// of failing on the array index.
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openWindow(Titanium.UI.createWindow({url:"../sub_windows/settings.js", navBarHidden:false, titleImage:"../images/cannapedia-header.png", prevWin:win.title, barColor:"#2e4232"}));
		Object createWindow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope);
		// This must be read right after getPropFunctionAndThis, before another function-and-this
		// lookup replaces the stored object; it supplies Titanium.UI as `this` for createWindow.
		Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
		Object[] map = new Object[] { "url", "navBarHidden", "titleImage", "prevWin", "barColor" };
		// Keys and values are parallel arrays of equal length; each 0 in the int array marks that
		// entry as a plain value property. prevWin reads win.title at click time, so it follows
		// later title changes.
		Object options = ScriptRuntime.newObjectLiteral(map, new Object[] { "../sub_windows/settings.js", Boolean.FALSE, "../images/cannapedia-header.png", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "#2e4232" }, new int [] {0, 0, 0, 0, 0}, cx, parentScope);
		Object window = OptRuntime.call1((org.mozilla.javascript.Callable) createWindow, uiThis, options, cx, parentScope);
		OptRuntime.callName(new Object[] { window }, "openWindow", cx, parentScope);
		return Undefined.instance;
	}

	private static Object openWebViewWindow(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openWindow(Titanium.UI.createWindow({url:"../sub_windows/WebViewWindow.js", navBarHidden:false, titleImage:"../images/cannapedia-header.png", prevWin:win.title, barColor:"#2e4232", sender:0}));
		Object createWindow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope);
		Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
		Object[] map = new Object[] { "url", "navBarHidden", "titleImage", "prevWin", "barColor", "sender" };
		// sender 0 marks this entry point; openWebViewWindowBarFirst opens the same page with
		// sender 1.
		Object options = ScriptRuntime.newObjectLiteral(map, new Object[] { "../sub_windows/WebViewWindow.js", Boolean.FALSE, "../images/cannapedia-header.png", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "#2e4232", OptRuntime.zeroObj }, new int [] {0, 0, 0, 0, 0, 0}, cx, parentScope);
		Object window = OptRuntime.call1((org.mozilla.javascript.Callable) createWindow, uiThis, options, cx, parentScope);
		OptRuntime.callName(new Object[] { window }, "openWindow", cx, parentScope);
		return Undefined.instance;
	}

	private static Object openWebViewWindowBarFirst(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openWindow(Titanium.UI.createWindow({url:"../sub_windows/WebViewWindow.js", navBarHidden:false, titleImage:"../images/cannapedia-header.png", barColor:"#2e4232", prevWin:win.title, sender:1}));
		Object createWindow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope);
		Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
		Object[] map = new Object[] { "url", "navBarHidden", "titleImage", "barColor", "prevWin", "sender" };
		// Same page as openWebViewWindow but with sender 1. Key order differs from that method,
		// but the literal's properties get the same values.
		Object options = ScriptRuntime.newObjectLiteral(map, new Object[] { "../sub_windows/WebViewWindow.js", Boolean.FALSE, "../images/cannapedia-header.png", "#2e4232", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), OptRuntime.oneObj }, new int [] {0, 0, 0, 0, 0, 0}, cx, parentScope);
		Object window = OptRuntime.call1((org.mozilla.javascript.Callable) createWindow, uiThis, options, cx, parentScope);
		OptRuntime.callName(new Object[] { window }, "openWindow", cx, parentScope);
		return Undefined.instance;
	}

	private static Object openEmailView(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		// A missing argument becomes undefined and is still placed into the recipient array.
		Object recipient = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// if (!emailDialog.isSupported())
		if (!ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "emailDialog"), "isSupported", cx, parentScope))) {
			// Ti.UI.createAlertDialog({title:"Error", message:"Email not available"}).show();
			Object createAlertDialog = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createAlertDialog", cx, parentScope);
			Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
			Object options = ScriptRuntime.newObjectLiteral(new Object[] { "title", "message" }, new Object[] { "Error", "Email not available" }, new int [] {0, 0}, cx, parentScope);
			Object dialog = OptRuntime.call1((org.mozilla.javascript.Callable) createAlertDialog, uiThis, options, cx, parentScope);
			OptRuntime.callProp0(dialog, "show", cx, parentScope);
		} else {
			// emailDialog.setToRecipients([recipient]);
			Object setToRecipients = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "emailDialog"), "setToRecipients", cx, parentScope);
			// Each setter is looked up again on a fresh name lookup of emailDialog, so its `this`
			// is read straight after its own lookup.
			Scriptable dialogThis = ScriptRuntime.lastStoredScriptable(cx);
			Object recipients = OptRuntime.newArrayLiteral(new Object[] { recipient }, null, 0, cx, parentScope);
			OptRuntime.call1((org.mozilla.javascript.Callable) setToRecipients, dialogThis, recipients, cx, parentScope);
			// emailDialog.setSubject("Subject");
			Object setSubject = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "emailDialog"), "setSubject", cx, parentScope);
			dialogThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call1((org.mozilla.javascript.Callable) setSubject, dialogThis, "Subject", cx, parentScope);
			// emailDialog.setMessageBody("Message");
			Object setMessageBody = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "emailDialog"), "setMessageBody", cx, parentScope);
			dialogThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call1((org.mozilla.javascript.Callable) setMessageBody, dialogThis, "Message", cx, parentScope);
			// emailDialog.open();
			OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "emailDialog"), "open", cx, parentScope);
		}
		return Undefined.instance;
	}

	private static Object onEmailResult(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		// Needs an event object; without an argument, event is undefined and reading result from
		// it throws.
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// if (e.result == emailDialog.SENT && Ti.Platform.osname != "android") showAlert("message was sent");
		if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(event, "result", cx, parentScope),
				ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "emailDialog"), "SENT", cx, parentScope))
				&& !ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "Platform", cx, parentScope), "osname", cx, parentScope), "android")) {
			OptRuntime.callName(new Object[] { "message was sent" }, "showAlert", cx, parentScope);
		}
		return Undefined.instance;
	}

	private static Object onEmailOneClick(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openEmailView(email1.text)
		Object address = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "email1"), "text", cx, parentScope);
		// Calls openEmailView by its script name in the parent scope rather than the Java method
		// directly, so a script-level redefinition takes effect.
		OptRuntime.callName(new Object[] { address }, "openEmailView", cx, parentScope);
		return Undefined.instance;
	}

	private static Object onEmailTwoClick(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openEmailView(email2.text)
		Object address = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "email2"), "text", cx, parentScope);
		OptRuntime.callName(new Object[] { address }, "openEmailView", cx, parentScope);
		return Undefined.instance;
	}

	private static Object onEmailThreeClick(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openEmailView(email3.text)
		Object address = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "email3"), "text", cx, parentScope);
		OptRuntime.callName(new Object[] { address }, "openEmailView", cx, parentScope);
		return Undefined.instance;
	}
}
