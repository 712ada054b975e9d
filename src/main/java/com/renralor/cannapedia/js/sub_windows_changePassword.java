/*
 * Builds a change-password screen on the Titanium platform and posts the change to a web service;
 * the screen logic is a Rhino script compiled into Java. One class plays seven roles, chosen by
 * functionId: 0 is the top-level script, which call routes into runScript, and 1 to 6 are event
 * handlers that runScript creates and registers. runScript binds the window, three password fields
 * in table rows, a submit button and an HTTP client as names in the script scope. Each handler
 * gets that same scope from getParentScope, so when its event fires it reads or rebinds those
 * names (textField, userInfo, win and the fields). The submit handler sends a request only when
 * the new and confirm values are equal, and the client's load and error handlers report the
 * outcome.
 */
package com.renralor.cannapedia.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Every instance is a NativeFunction whose behaviour depends only on functionId. The public
 * no-argument constructor yields the script itself (id 0), and the three-argument constructor
 * yields one handler per id.
 */
public class sub_windows_changePassword extends NativeFunction implements Script
{
	/**
	 * Layout numbers are boxed Integers because they go straight into JavaScript object literals
	 * as property values. contentWidth is shared by mainView and all three rows.
	 */
	private static Integer contentWidth = new Integer(320);
	/**
	 * This height of 380 is used as is only when isIphone is truthy; otherwise runScript replaces
	 * it with a value derived from the device height.
	 */
	private static Integer mainViewHeight = new Integer(380);
	/**
	 * navBarHeight and tabBarHeight exist only to be subtracted from deviceHieght in the height
	 * formula in runScript.
	 */
	private static Integer navBarHeight = new Integer(45);
	private static Integer tabBarHeight = new Integer(60);
	/**
	 * The padding of 5 is added back after the bar heights are subtracted. For example, a
	 * deviceHieght of 480 gives 480 - 45 - 60 + 5 = 380.
	 */
	private static Integer mainViewHeightPadding = new Integer(5);
	private static Integer fontSize = new Integer(15);
	/**
	 * fieldHeight, fieldWidth and cornerRadius are applied the same way to all three text fields.
	 * cornerRadius serves as each field's left offset and as the table's borderRadius.
	 */
	private static Integer fieldHeight = new Integer(35);
	private static Integer fieldWidth = new Integer(280);
	private static Integer cornerRadius = new Integer(10);
	/**
	 * Each of the three table rows is 50 high.
	 */
	private static Integer rowHeight = new Integer(50);
	/**
	 * topOffset of 40 is used twice: as the table's top and as the submit button's height.
	 */
	private static Integer topOffset = new Integer(40);
	private static Integer tableWidth = new Integer(300);
	/**
	 * The table spans from 40 to 187 (40 + 147), so the button at buttonTop 200 begins 13 below
	 * it.
	 */
	private static Integer tableHeight = new Integer(147);
	private static Integer buttonWidth = new Integer(150);
	private static Integer buttonTop = new Integer(200);
	/**
	 * With buttonLeft 90 and buttonWidth 150, the button covers x 90 to 240 inside mainView.
	 */
	private static Integer buttonLeft = new Integer(90);

	@Override
	public int getLanguageVersion() { return 0; }

	@Override
	public String getFunctionName() { switch (this.functionId) { default: {
		return "";}
	}}

	/**
	 * The declared arity is 1 for the three focus handlers, the click handler and the error
	 * handler (each takes an event), 0 for the load handler, and 0 for the top-level script.
	 */
	@Override
	public int getParamCount() { switch (this.functionId) {
	case FocusHandlerID1:
	case FocusHandlerID2:
	case FocusHandlerID3:
	case ClickHandlerID4:
		return 1;
	case LoadHandlerID5:
		return 0;
	case ErrorHandlerID6:
		return 1;
	default:
		return 0;
	}}

	/**
	 * Each handler has one slot: its event argument, or the local json in the load handler. The
	 * script has 15 slots, matching indices 0 to 14 in getParamOrVarName.
	 */
	@Override
	public int getParamAndVarCount() { switch (this.functionId) {
	case FocusHandlerID1:
	case FocusHandlerID2:
	case FocusHandlerID3:
	case ClickHandlerID4:
	case LoadHandlerID5:
	case ErrorHandlerID6:
		return 1;
	default:
		return 15;
	}}

	@Override
	public boolean getParamOrVarConst(int varIdx) { switch (varIdx) { default: {
		return false;}
	}}

	/**
	 * For handlers the index is ignored, since each has only one slot. For the script, index 0
	 * falls through to the default case and is "win".
	 */
	@Override
	public String getParamOrVarName(int varIdx) { switch (this.functionId) {
	case FocusHandlerID1:
	case FocusHandlerID2:
	case FocusHandlerID3:
	case ClickHandlerID4:
		return "";
	case LoadHandlerID5:
		return "json";
	case ErrorHandlerID6:
		return "";
	default:
		switch (varIdx) { case 2: {
			return "";}
		case 13: {
			return "btnSubmit";}
		case 14: {
			return "userInfo";}
		case 7: {
			return "newPassTextField";}
		case 5: {
			return "oldPassTextField";}
		case 9: {
			return "confirmPassTextField";}
		case 8: {
			return "newRow";}
		case 6: {
			return "oldRow";}
		case 10: {
			return "confirmRow";}
		case 3: {
			return "textField";}
		case 11: {
			return "tableData";}
		case 12: {
			return "table";}
		case 1: {
			return "mainView";}
		case 4: {
			return "defaultColor";}
		default: {
			return "win";}
		}
	}}
	/**
	 * Runs the top-level script (functionId 0) through TiScriptRunner with the command-line
	 * arguments.
	 */
	public static void main(String args[])
	{
		TiScriptRunner.main(new sub_windows_changePassword(), args);
	}

	/**
	 * An id of 0 makes call dispatch to runScript. No initScriptFunction runs here; exec or the
	 * runner supplies the scope later.
	 */
	public sub_windows_changePassword()
	{
		this.functionId = 0;
	}

	/**
	 * Runs the script with the given scope serving as both the scope and this. The null args go
	 * unused by runScript.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
		return call(cx, scope, scope, null);
	}

	/**
	 * Top-level script body: it binds UI objects and the HTTP client by name in the given scope
	 * and then wires handlers to them. Handler names are looked up at event time, so every binding
	 * a handler reads must be in place before runScript returns.
	 */
	private static Object runScript(sub_windows_changePassword scpt, Context __cx__, final Scriptable __scope__, final Scriptable __this__, Object[] args)
	{
		// Initializes the script's top-level declarations in scope; this must happen before any
		// ScriptRuntime.name lookups below.
		ScriptRuntime.initScript(scpt, __this__, __cx__, __scope__, false);
		// Calls Titanium.include for the shared common.js first, so what it defines is in scope
		// before the window is built.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "Titanium"),
				"include", __cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				"../main_windows/common.js", __cx__, __scope__);
		// Sets Titanium.App.isIphone to true only when Titanium.Platform.osname loosely equals
		// "iphone"; any other value, including undefined, gives false.
		ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, __scope__, "Titanium"),
				"App", __cx__, __scope__), "isIphone",
				!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, "Titanium"), "Platform", __cx__, __scope__), "osname", __cx__, __scope__), "iphone")
				? Boolean.FALSE : Boolean.TRUE, __cx__);
		// win is bound to the currentWindow property reached through the Titanium object; focus
		// and load handlers later look up win and the fields from this scope.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "win"),
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, __scope__,
				"Titanium"), "", __cx__, __scope__), "currentWindow", __cx__, __scope__), __cx__, __scope__,
				"win");
		// mainView starts at the fixed 320 by 380 size with a transparent background; the next
		// block may overwrite its height.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "mainView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, ""), "", __cx__, __scope__), "createView", __cx__, __scope__),
				ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.newObjectLiteral(new Object[] {"top", "left", "width", "height", "backgroundColor"},
				new Object[] {OptRuntime.zeroObj, OptRuntime.zeroObj, contentWidth, mainViewHeight, "transparent"},
				new int[] {0,0,0,0,0}, __cx__, __scope__), __cx__, __scope__), __cx__, __scope__, "mainView");
		// This check reads isIphone through a different lookup than the assignment above. When
		// that value is falsy, height is recomputed as deviceHieght - 45 - 60 + 5;
		// ScriptRuntime.add produces numeric addition because the left side is already a wrapped
		// double.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, ""), "App", __cx__, __scope__), "isIphone", __cx__))) {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx__, __scope__, "mainView"), "height",
					ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
					__scope__, ""), "App", __cx__, __scope__), "deviceHieght", __cx__, __scope__))
					- ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(tabBarHeight)), mainViewHeightPadding, __cx__), __cx__);
		}
		// The view is added to the window before it is populated; the table and button are added
		// to mainView further down.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "win"), "add",
				__cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.name(__cx__, __scope__, "mainView"), __cx__, __scope__);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "win"),
				"setBackgroundImage", __cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				"../images/background.png", __cx__, __scope__);
		// Only when Titanium.App.isIphone is falsy does this call addBarView with win and null as
		// its two arguments.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, "Titanium"), "App", __cx__, __scope__), "isIphone", __cx__))) {
			OptRuntime.callName(new Object[] {ScriptRuntime.name(__cx__, __scope__, "win"), null}, "addBarView",
					__cx__, __scope__);
		}
		// The result of Titanium.Network.createHTTPClient() is stored under a scope binding. The
		// click handler later calls open and send on the object looked up by that same name, and
		// onload and onerror are attached to it at the end of runScript.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, ""),
				OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, __scope__, "Titanium"),
				"Network", __cx__, __scope__), "createHTTPClient", __cx__, __scope__), __cx__, __scope__, "");
		// The defaultColor binding is bound here and is not read again in this script.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "defaultColor"), "#999", __cx__, __scope__,
				"defaultColor");

		// The old-password field is masked (passwordMask true) and has autocapitalization turned
		// off. The new and confirm fields below take the same literal, with passwordMask and
		// hintText listed in the other order.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "oldPassTextField"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, ""), "", __cx__, __scope__), "createTextField", __cx__, __scope__),
				ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.newObjectLiteral(new Object[] {"color", "font", "height", "width", "left", "hintText",
				"passwordMask", "autocapitalization"},
				new Object[] {"",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontFamily", "fontWeight"},
				new Object[] {fontSize, "Helvetica Neue", "bold"}, new int[] {0,0,0}, __cx__, __scope__),
				fieldHeight, fieldWidth, cornerRadius, "Old password", Boolean.TRUE,
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, __scope__,
				"Titanium"), "", __cx__, __scope__), "TEXT_AUTOCAPITALIZATION_NONE", __cx__, __scope__)},
				new int[] {0,0,0,0,0,0,0,0}, __cx__, __scope__), __cx__, __scope__), __cx__, __scope__,
				"oldPassTextField");
		// The addEventListener function and its this are fetched together. lastStoredScriptable
		// must be read right after getPropFunctionAndThis, before another lookup replaces the
		// stored this, and before the handler is constructed.
		Callable oldAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__,
				"oldPassTextField"), "addEventListener", __cx__, __scope__);
		Scriptable oldAddListenerThis = ScriptRuntime.lastStoredScriptable(__cx__);
		// The handler is built with the script's own scope, so its getParentScope resolves
		// oldPassTextField and textField in the same place runScript bound them.
		sub_windows_changePassword oldFocusHandler = new sub_windows_changePassword(__scope__, __cx__, FocusHandlerID1);
		oldFocusHandler.parentScript = scpt;
		OptRuntime.call2(oldAddListener, oldAddListenerThis, "focus", oldFocusHandler, __cx__, __scope__);
		// Each row holds one text field; the three rows share identical size and style options.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "oldRow"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, ""), "", __cx__, __scope__), "createTableViewRow", __cx__, __scope__),
				ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.newObjectLiteral(new Object[] {"className", "layout", "height", "width",
				"selectedBackgroundColor"}, new Object[] {"LoginData", ",vertical", rowHeight, contentWidth, "white"},
				new int[] {0,0,0,0,0}, __cx__, __scope__), __cx__, __scope__), __cx__, __scope__, "oldRow");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "oldRow"), "add",
				__cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.name(__cx__, __scope__, "oldPassTextField"), __cx__, __scope__);

		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "newPassTextField"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, ""), "", __cx__, __scope__), "createTextField", __cx__, __scope__),
				ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.newObjectLiteral(new Object[] {"color", "font", "height", "width", "left", "passwordMask",
				"hintText", "autocapitalization"},
				new Object[] {"",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontFamily", "fontWeight"},
				new Object[] {fontSize, "Helvetica Neue", "bold"}, new int[] {0,0,0}, __cx__, __scope__),
				fieldHeight, fieldWidth, cornerRadius, Boolean.TRUE, "New password",
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, __scope__,
				"Titanium"), "", __cx__, __scope__), "TEXT_AUTOCAPITALIZATION_NONE", __cx__, __scope__)},
				new int[] {0,0,0,0,0,0,0,0}, __cx__, __scope__), __cx__, __scope__), __cx__, __scope__,
				"newPassTextField");
		Callable newAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__,
				"newPassTextField"), "addEventListener", __cx__, __scope__);
		Scriptable newAddListenerThis = ScriptRuntime.lastStoredScriptable(__cx__);
		sub_windows_changePassword newFocusHandler = new sub_windows_changePassword(__scope__, __cx__, FocusHandlerID2);
		newFocusHandler.parentScript = scpt;
		OptRuntime.call2(newAddListener, newAddListenerThis, "focus", newFocusHandler, __cx__, __scope__);
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "newRow"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, ""), "", __cx__, __scope__), "createTableViewRow", __cx__, __scope__),
				ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.newObjectLiteral(new Object[] {"className", "layout", "height", "width",
				"selectedBackgroundColor"}, new Object[] {"LoginData", ",vertical", rowHeight, contentWidth, "white"},
				new int[] {0,0,0,0,0}, __cx__, __scope__), __cx__, __scope__), __cx__, __scope__, "newRow");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "newRow"), "add",
				__cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.name(__cx__, __scope__, "newPassTextField"), __cx__, __scope__);

		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "confirmPassTextField"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, ""), "", __cx__, __scope__), "createTextField", __cx__, __scope__),
				ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.newObjectLiteral(new Object[] {"color", "font", "height", "width", "left", "passwordMask",
				"hintText", "autocapitalization"},
				new Object[] {"",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontFamily", "fontWeight"},
				new Object[] {fontSize, "Helvetica Neue", "bold"}, new int[] {0,0,0}, __cx__, __scope__),
				fieldHeight, fieldWidth, cornerRadius, Boolean.TRUE, "Confirm password",
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, __scope__,
				"Titanium"), "", __cx__, __scope__), "TEXT_AUTOCAPITALIZATION_NONE", __cx__, __scope__)},
				new int[] {0,0,0,0,0,0,0,0}, __cx__, __scope__), __cx__, __scope__), __cx__, __scope__,
				"confirmPassTextField");
		Callable confirmAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__,
				"confirmPassTextField"), "addEventListener", __cx__, __scope__);
		Scriptable confirmAddListenerThis = ScriptRuntime.lastStoredScriptable(__cx__);
		sub_windows_changePassword confirmFocusHandler = new sub_windows_changePassword(__scope__, __cx__, FocusHandlerID3);
		confirmFocusHandler.parentScript = scpt;
		OptRuntime.call2(confirmAddListener, confirmAddListenerThis, "focus", confirmFocusHandler, __cx__, __scope__);
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "confirmRow"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, ""), "", __cx__, __scope__), "createTableViewRow", __cx__, __scope__),
				ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.newObjectLiteral(new Object[] {"className", "layout", "height", "width",
				"selectedBackgroundColor"}, new Object[] {"LoginData", ",vertical", rowHeight, contentWidth, "white"},
				new int[] {0,0,0,0,0}, __cx__, __scope__), __cx__, __scope__), __cx__, __scope__, "confirmRow");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "confirmRow"),
				"add", __cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.name(__cx__, __scope__, "confirmPassTextField"), __cx__, __scope__);

		// tableData gets the rows in display order: old, new, confirm. The table takes the array
		// at creation, so all pushes must finish before createTableView.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "tableData"),
				OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, __cx__, __scope__), __cx__, __scope__,
				"tableData");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "tableData"),
				"push", __cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.name(__cx__, __scope__, "oldRow"), __cx__, __scope__);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "tableData"),
				"push", __cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.name(__cx__, __scope__, "newRow"), __cx__, __scope__);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "tableData"),
				"push", __cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.name(__cx__, __scope__, "confirmRow"), __cx__, __scope__);
		// The table is non-scrollable, 300 by 147 at top 40, so the three rows of 50 each stay
		// fixed in place.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "table"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, "Titanium"), "", __cx__, __scope__), "createTableView", __cx__, __scope__),
				ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.newObjectLiteral(new Object[] {"data", "separatorColor", "scrollable", "top", "width",
				"height", "borderRadius"},
				new Object[] {ScriptRuntime.name(__cx__, __scope__, "tableData"), "lightgray", Boolean.FALSE, topOffset,
				tableWidth, tableHeight, cornerRadius}, new int[] {0,0,0,0,0,0,0}, __cx__, __scope__), __cx__, __scope__),
				__cx__, __scope__, "table");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "mainView"),
				"add", __cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.name(__cx__, __scope__, "table"), __cx__, __scope__);

		// The button's font literal lists fontWeight before fontFamily, unlike the text fields;
		// the values are the same.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "btnSubmit"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				__scope__, "Titanium"), "", __cx__, __scope__), "createButton", __cx__, __scope__),
				ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.newObjectLiteral(new Object[] {"title", "color", "backgroundImage", "font", "height",
				"width", "top", "left"},
				new Object[] {"Change", "", "../images/submitButton.png",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight", "fontFamily"},
				new Object[] {fontSize, "bold", "Helvetica Neue"}, new int[] {0,0,0}, __cx__, __scope__),
				topOffset, buttonWidth, buttonTop, buttonLeft}, new int[] {0,0,0,0,0,0,0,0}, __cx__, __scope__),
				__cx__, __scope__), __cx__, __scope__, "btnSubmit");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__, "mainView"),
				"add", __cx__, __scope__), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.name(__cx__, __scope__, "btnSubmit"), __cx__, __scope__);
		// addFooterView is called with no arguments after all content is in mainView.
		OptRuntime.callName0("addFooterView", __cx__, __scope__);
		// userInfo is bound in the script scope here, so that the click handler's setName updates
		// this binding rather than creating another one.
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, __scope__, "userInfo"), "", __cx__, __scope__, "userInfo");
		Callable submitAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, __scope__,
				"btnSubmit"), "addEventListener", __cx__, __scope__);
		Scriptable submitAddListenerThis = ScriptRuntime.lastStoredScriptable(__cx__);
		sub_windows_changePassword clickHandler = new sub_windows_changePassword(__scope__, __cx__, ClickHandlerID4);
		clickHandler.parentScript = scpt;
		// The click handler is registered last among the listeners; it relies on every field
		// binding and on the HTTP client binding made above.
		OptRuntime.call2(submitAddListener, submitAddListenerThis, "click", clickHandler, __cx__, __scope__);

		// onload and onerror are set as properties on the object found under the HTTP client's
		// binding, not through addEventListener.
		Object loadClient = ScriptRuntime.name(__cx__, __scope__, "");
		sub_windows_changePassword loadHandler = new sub_windows_changePassword(__scope__, __cx__, LoadHandlerID5);
		loadHandler.parentScript = scpt;
		ScriptRuntime.setObjectProp(loadClient, "onload", loadHandler, __cx__);
		Object errorClient = ScriptRuntime.name(__cx__, __scope__, "");
		sub_windows_changePassword errorHandler = new sub_windows_changePassword(__scope__, __cx__, ErrorHandlerID6);
		errorHandler.parentScript = scpt;
		// The script's completion value is the result of assigning onerror.
		return ScriptRuntime.setObjectProp(errorClient, "onerror", errorHandler, __cx__);
	}
	/**
	 * Handler ids start at 1 because 0 marks the top-level script in call, getParamCount and the
	 * other dispatch switches.
	 */
	private static final int FocusHandlerID1 = 1;
	private static final int FocusHandlerID2 = 2;
	private static final int FocusHandlerID3 = 3;
	private static final int ClickHandlerID4 = 4;
	private static final int LoadHandlerID5 = 5;
	private static final int ErrorHandlerID6 = 6;
	private sub_windows_changePassword parentScript;
	/**
	 * functionId is fixed at construction and selects which body call runs and which metadata the
	 * getters report.
	 */
	private int functionId;
	/**
	 * Each handler is constructed with an id and a scope. The switch sends ids 2 to 6 to their
	 * init methods, and any other id, including 1 and 0, goes to initFocusHandlerID1; since every
	 * init method only calls initScriptFunction, all ids get the same setup.
	 */
	public sub_windows_changePassword(Scriptable scope, Context cx, int id)
	{
		this.functionId = id;
		switch(id) {
		case FocusHandlerID2:
			initFocusHandlerID2(cx, scope);
			break;
		case FocusHandlerID3:
			initFocusHandlerID3(cx, scope);
			break;
		case ClickHandlerID4:
			initClickHandlerID4(cx, scope);
			break;
		case LoadHandlerID5:
			initLoadHandlerID5(cx, scope);
			break;
		case ErrorHandlerID6:
			initErrorHandlerID6(cx, scope);
			break;
		default:
			initFocusHandlerID1(cx, scope);
			break;
		}
	}

	/**
	 * Focus handler for the old-password field. It rebinds the shared textField name to
	 * oldPassTextField, so that name always points at the most recently focused field. The event
	 * argument is read but not used.
	 */
	private final Object onOldPassFocus(Context __cx__, final Scriptable __scope__, final Scriptable __this__, Object[] __args__)
	{
		// The handler resolves names through its parent scope (the scope it was built with), not
		// the scope passed to call.
		Scriptable scope = getParentScope();
		Object[] _args;
		// Missing arguments are padded so that _args[0] exists, with undefined in the empty slots.
		if (__args__.length<1) {
			_args = ScriptRuntime.padArguments(__args__, 1);
		} else {
			_args = __args__;
		}
		Object event = _args[0];
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, scope, "textField"),
				ScriptRuntime.name(__cx__, scope, "oldPassTextField"), __cx__, scope, "textField");
		return Undefined.instance;
	}
	private final void initFocusHandlerID1(Context cx,Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}
	/**
	 * Same as onOldPassFocus, but textField is rebound to newPassTextField.
	 */
	private final Object onNewPassFocus(Context __cx__, final Scriptable __scope__, final Scriptable __this__, Object[] __args__)
	{
		Scriptable scope = getParentScope();
		Object[] _args;
		if (__args__.length<1) {
			_args = ScriptRuntime.padArguments(__args__, 1);
		} else {
			_args = __args__;
		}
		Object event = _args[0];
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, scope, "textField"),
				ScriptRuntime.name(__cx__, scope, "newPassTextField"), __cx__, scope, "textField");
		return Undefined.instance;
	}
	private final void initFocusHandlerID2(Context cx,Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}
	/**
	 * Same as onOldPassFocus, but textField is rebound to confirmPassTextField.
	 */
	private final Object onConfirmPassFocus(Context __cx__, final Scriptable __scope__, final Scriptable __this__, Object[] __args__)
	{
		Scriptable scope = getParentScope();
		Object[] _args;
		if (__args__.length<1) {
			_args = ScriptRuntime.padArguments(__args__, 1);
		} else {
			_args = __args__;
		}
		Object event = _args[0];
		ScriptRuntime.setName(ScriptRuntime.bind(__cx__, scope, "textField"),
				ScriptRuntime.name(__cx__, scope, "confirmPassTextField"), __cx__, scope, "textField");
		return Undefined.instance;
	}
	private final void initFocusHandlerID3(Context cx,Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}
	/**
	 * Click handler for the submit button. It compares the values of the new and confirm fields
	 * with loose equality, so two empty fields count as equal and the request is still sent.
	 */
	private final Object onSubmitClick(Context __cx__, final Scriptable __scope__, final Scriptable __this__, Object[] __args__)
	{
		Scriptable scope = getParentScope();
		Object[] _args;
		if (__args__.length<1) {
			_args = ScriptRuntime.padArguments(__args__, 1);
		} else {
			_args = __args__;
		}
		Object event = _args[0];
		// new and confirm password must match as typed
		if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, scope,
				"newPassTextField"), "value", __cx__, scope),
				ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, scope,
				"confirmPassTextField"), "value", __cx__, scope))) {
			// show_indicator is fired before the request; the load handler fires hide_indicator
			// once a response arrives.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
					scope, "Titanium"), "App", __cx__, scope), "fireEvent", __cx__, scope),
					ScriptRuntime.lastStoredScriptable(__cx__), "show_indicator", __cx__, scope);
			// userInfo becomes an object holding the stored loginID property (read with
			// Titanium.App.Properties.getString), sPassword taken from the old field and
			// sNewPassword taken from the new field.
			ScriptRuntime.setName(ScriptRuntime.bind(__cx__, scope, "userInfo"),
					ScriptRuntime.newObjectLiteral(new Object[] {"", "sPassword", "sNewPassword"},
					new Object[] {OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
					scope, "Titanium"), "App", __cx__, scope), "Properties", __cx__, scope),
					"getString", __cx__, scope), ScriptRuntime.lastStoredScriptable(__cx__), "loginID", __cx__,
					scope),
					ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, scope, "oldPassTextField"), "value",
					__cx__, scope),
					ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__, scope, "newPassTextField"), "value",
					__cx__, scope)}, new int[] {0,0,0}, __cx__, scope), __cx__, scope, "userInfo");
			// The POST target is Titanium.App.serviceUrl joined with "3" by JavaScript +. When
			// serviceUrl is a string, this appends the character rather than adding a number.
			OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, scope, ""),
					"open", __cx__, scope), ScriptRuntime.lastStoredScriptable(__cx__), "POST",
					ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
					scope, "Titanium"), "App", __cx__, scope), "serviceUrl", __cx__, scope), "3"),
					__cx__, scope);
			// The body is a single form-style field, cannapedia, whose value is the JSON text of
			// userInfo.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, scope, ""),
					"send", __cx__, scope), ScriptRuntime.lastStoredScriptable(__cx__),
					ScriptRuntime.newObjectLiteral(new Object[] {"cannapedia"},
					new Object[] {OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__,
					scope, "JSON"), "stringify", __cx__, scope),
					ScriptRuntime.lastStoredScriptable(__cx__), ScriptRuntime.name(__cx__, scope, "userInfo"),
					__cx__, scope)}, new int[] {0}, __cx__, scope), __cx__, scope);
		}
		else
		{
			// On a mismatch, no request is sent and the indicator is never shown.
			OptRuntime.callName(new Object[] {"New password and confirm password do not match."}, "showAlert", __cx__,
					scope);
		}
		return Undefined.instance;
	}
	private final void initClickHandlerID4(Context cx,Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}
	/**
	 * Load handler for the HTTP client. It takes no declared parameters and reads responseText
	 * from the object it is called on.
	 */
	private final Object onLoad(Context __cx__, final Scriptable __scope__, final Scriptable __this__, Object[] __args__)
	{
		Scriptable scope = getParentScope();
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx__,
				scope, "Titanium"), "App", __cx__, scope), "fireEvent", __cx__, scope),
				ScriptRuntime.lastStoredScriptable(__cx__), "hide_indicator", __cx__, scope);
		// JSON.parse throws on text that is not valid JSON, and the exception then propagates out
		// of this handler before any alert is shown.
		Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx__, scope,
				"JSON"), "parse", __cx__, scope), ScriptRuntime.lastStoredScriptable(__cx__),
				ScriptRuntime.getObjectProp(__this__, "responseText", __cx__), __cx__, scope);
		// Only a truthy parse result closes the window and shows its msg property. A result of
		// null, false, 0 or an empty string leaves the window open and shows nothing.
		if (ScriptRuntime.toBoolean(json)) {
			// closeWindow runs before showAlert, so the alert appears after the window has been
			// asked to close.
			OptRuntime.callName(new Object[] {ScriptRuntime.name(__cx__, scope, "win")}, "closeWindow", __cx__,
					scope);
			OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(json, "msg", __cx__, scope)}, "showAlert",
					__cx__, scope);
		}
		return Undefined.instance;
	}
	private final void initLoadHandlerID5(Context cx,Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}
	/**
	 * Error handler for the HTTP client. It passes the error property of its first argument to
	 * showConnectionErrorAlert.
	 */
	private final Object onError(Context __cx__, final Scriptable __scope__, final Scriptable __this__, Object[] __args__)
	{
		Scriptable scope = getParentScope();
		Object[] _args;
		if (__args__.length<1) {
			_args = ScriptRuntime.padArguments(__args__, 1);
		} else {
			_args = __args__;
		}
		OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(_args[0], "error", __cx__, scope)},
				"showConnectionErrorAlert", __cx__, scope);
		return Undefined.instance;
	}
	private final void initErrorHandlerID6(Context cx,Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	// dispatches to the top-level script or to one of its nested functions
	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// If no top-level call is active, doTopCall sets one up and calls back into this method,
		// which then reaches the dispatch below.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this,cx, scope, thisObj, args);
		}
		Object _retval;
		// Ids 1 to 6 run their handler bodies, and any other value, 0 included, runs the whole
		// script.
		switch(this.functionId){
		case FocusHandlerID1:
			_retval = onOldPassFocus(cx, scope, thisObj, args);
			break;
		case FocusHandlerID2:
			_retval = onNewPassFocus(cx, scope, thisObj, args);
			break;
		case FocusHandlerID3:
			_retval = onConfirmPassFocus(cx, scope, thisObj, args);
			break;
		case ClickHandlerID4:
			_retval = onSubmitClick(cx, scope, thisObj, args);
			break;
		case LoadHandlerID5:
			_retval = onLoad(cx, scope, thisObj, args);
			break;
		case ErrorHandlerID6:
			_retval = onError(cx, scope, thisObj, args);
			break;

		default:
			_retval = runScript(this,cx,scope, thisObj, args);
			break;
		}
		return _retval;
	}

	@Override
	public String getEncodedSource()
	{
		switch(this.functionId){
		case FocusHandlerID1:
			return "".substring(933, 976);
		case FocusHandlerID2:
			return "".substring(1502, 1545);
		case FocusHandlerID3:
			return "".substring(2083, 2130);
		case ClickHandlerID4:
			return "".substring(2988, 3486);
		case LoadHandlerID5:
			return "".substring(3505, 3672);
		case ErrorHandlerID6:
			return "".substring(3691, 3742);

		default:
			return "".substring(0, 3745);
		}
	}
}
