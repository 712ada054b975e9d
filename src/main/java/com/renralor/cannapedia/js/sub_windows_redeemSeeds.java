/*
 * Implements one Titanium screen as a Rhino NativeFunction, where a single class stands for both
 * the top-level script and each of its callbacks, chosen by functionId. Running the script (id 0)
 * includes common.js and takes the current window as win. It creates an HTTP client whose onerror
 * and onload are instances with ids 1 and 2, then lays out a header, an image and two buttons
 * whose click listeners are ids 3 and 4. The handlers look up names such as win through the scope
 * given to them when buildWindow created them, so they depend on the bindings that buildWindow
 * makes. Layout numbers come from static integers assigned once in the static initializer.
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
 * Each instance is one JavaScript function: id 0 is the whole script and ids 1 to 4 are callbacks.
 * Every switch below dispatches on that id, and the default branches serve id 0.
 */
public class sub_windows_redeemSeeds extends NativeFunction implements Script
{
	/**
	 * Fixed at construction. It selects the arity, variable names and body that the overrides and
	 * call use for this instance.
	 */
	private int functionId;

	/**
	 * Holds the top-level script instance on each handler built by buildWindow, and stays null on
	 * the top-level instance itself.
	 */
	private sub_windows_redeemSeeds parentScript;


	/**
	 * The static Integer fields are layout numbers shared by all instances, assigned once in the
	 * static block and read only by buildWindow.
	 */
	private static Integer fullWidth;

	private static Integer mainViewHeight;

	private static Integer deviceHeightOffset;

	private static Integer bottomBarOffset;

	private static Integer smallMargin;

	private static Integer headerHeight;

	private static Integer titleFontSize;

	private static Integer seedsImageTop;

	private static Integer seedsImageHeight;

	private static Integer seedsImageWidth;

	private static Integer buttonFontSize;

	private static Integer buyMoreTop;

	private static Integer buyMoreRight;

	private static Integer buyMoreSize;

	private static Integer submitWidth;

	private static Integer submitTop;

	private static Integer submitLeft;

	/**
	 * Creates the top-level script instance, as main does; with id 0, call dispatches to
	 * buildWindow.
	 */
	public sub_windows_redeemSeeds()
	{
		functionId = 0;
	}

	/**
	 * Builds a handler attached to scope t. Id 1 falls to the default branch (initHandleError), so
	 * ids 1 to 4 all end in initScriptFunction with the same arguments.
	 */
	public sub_windows_redeemSeeds(Scriptable t, Context cx, int i)
	{
		functionId = i;
		switch (functionId) {
			default :
				initHandleError(cx, t);
			break;
		case 2 :
			initHandleLoad(cx, t);
			break;
		case 3 :
			initHandleBuyMoreClick(cx, t);
			break;
		case 4 :
			initHandleSubmitClick(cx, t);
			break;
		}
	}

	/**
	 * Declared JavaScript arity: each handler takes one parameter (the event or callback argument)
	 * and the top-level script takes none.
	 */
	@Override
	public int getParamCount()
	{
		int _argCount;
		switch (functionId) {
			default :
				_argCount = 0;
			break;
		case 1 :
			_argCount = 1;
			break;
		case 2 :
			_argCount = 1;
			break;
		case 3 :
			_argCount = 1;
			break;
		case 4 :
			_argCount = 1;
			break;
		}
		return _argCount;
	}

	/**
	 * Number of slots named by getParamOrVarName. The script has 9 top-level variables, win
	 * through seedsImageView3. The load and buy-more handlers have their parameter plus one local
	 * (json, nextWin), and the error and submit handlers have only the parameter.
	 */
	@Override
	public int getParamAndVarCount()
	{
		int _varCount;
		switch (functionId) {
			default :
				_varCount = 9;
			break;
		case 1 :
			_varCount = 1;
			break;
		case 2 :
			_varCount = 2;
			break;
		case 3 :
			_varCount = 2;
			break;
		case 4 :
			_varCount = 1;
			break;
		}
		return _varCount;
	}

	/**
	 * For a handler, index 0 is its parameter, whose name here is empty, and index 1 is the local.
	 * For the script, index 0 and any index outside 1 to 8 yield win.
	 */
	@Override
	public String getParamOrVarName(int i)
	{
		String _varName;
		switch (functionId) {
			default :
				switch (i) {
					default :
						_varName = "win";
					break;
					case 1 :
						_varName = "subscribexhr";
					break;
					case 2 :
						_varName = "mainView";
					break;
					case 3 :
						_varName = "header";
					break;
					case 4 :
						_varName = "title";
					break;
					case 5 :
						_varName = "seedsImageView";
					break;
					case 6 :
						_varName = "btnBuyMore";
					break;
					case 7 :
						_varName = "btnSubmit";
					break;
					case 8 :
						_varName = "seedsImageView3";
					break;
				}
			break;
		case 1 :
			_varName = "";
		break;
		case 2 :
			_varName = "";
			switch (i) {
				default :
				break;
				case 1 :
					_varName = "json";
				break;
			}
		break;
		case 3 :
			_varName = "";
			switch (i) {
				default :
				break;
				case 1 :
					_varName = "nextWin";
				break;
			}
		break;
		case 4 :
			_varName = "";
		break;
		}
		return _varName;
	}

	/**
	 * No parameter or variable of any function is declared const.
	 */
	@Override
	public boolean getParamOrVarConst(int i)
	{
		return false;
	}

	/**
	 * Every id yields an empty name, so each function reports itself as anonymous.
	 */
	@Override
	public String getFunctionName()
	{
		String _functionName;
		switch (functionId) {
			default :
				_functionName = "";
			break;
		}
		return _functionName;
	}

	@Override
	public String getEncodedSource()
	{
		String _source;
		switch (functionId) {
			default :
				_source = ""
						.substring(0, 2786);
			break;
		case 1 :
			_source = ""
					.substring(232, 331);
			break;
		case 2 :
			_source = ""
					.substring(358, 747);
			break;
		case 3 :
			_source = ""
					.substring(1936, 2160);
			break;
		case 4 :
			_source = ""
					.substring(2459, 2500);
			break;
		}
		return _source;
	}

	/**
	 * Version 0 is the value Rhino uses for its default language version.
	 */
	@Override
	public int getLanguageVersion()
	{
		return(int) 0x0;
	}

	/**
	 * Hands a fresh top-level instance and the command-line arguments to TiScriptRunner.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new sub_windows_redeemSeeds(), args);
	}

	/**
	 * Runs this function with scope serving as both scope and this, and with null arguments. For
	 * the top-level instance that means buildWindow.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
		return call(cx, scope, scope, null);
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Without an active top call, doTopCall sets one up and calls back into this method, so
		// the switch below always runs inside a top call.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}
		switch (functionId) {
			default :
				return sub_windows_redeemSeeds.buildWindow(this, cx, scope, thisObj, args);
			case 1 :
				return sub_windows_redeemSeeds.handleError(this, cx, scope, thisObj, args);
			case 2 :
				return sub_windows_redeemSeeds.handleLoad(this, cx, scope, thisObj, args);
			case 3 :
				return sub_windows_redeemSeeds.handleBuyMoreClick(this, cx, scope, thisObj, args);
			case 4 :
				return sub_windows_redeemSeeds.handleSubmitClick(this, cx, scope, thisObj, args);
		}
	}

	/**
	 * Each init method only attaches the instance to initialScope. The handler later reads that
	 * scope through getParentScope to resolve names such as win and Titanium.
	 */
	private final void initHandleError(Context encodedSourceCx, Scriptable initialScope)
	{
		this.initScriptFunction(encodedSourceCx, initialScope);

	}

	private final void initHandleLoad(Context encodedSourceCx, Scriptable initialScope)
	{
		this.initScriptFunction(encodedSourceCx, initialScope);

	}

	private final void initHandleBuyMoreClick(Context encodedSourceCx, Scriptable initialScope)
	{
		this.initScriptFunction(encodedSourceCx, initialScope);

	}

	private final void initHandleSubmitClick(Context encodedSourceCx, Scriptable initialScope)
	{
		this.initScriptFunction(encodedSourceCx, initialScope);

	}

	/**
	 * Runs as the HTTP client's onerror. A missing first argument is padded with undefined so that
	 * args[0] stays in range. Its error property goes to showConnectionErrorAlert, and then
	 * hide_indicator is fired on the app so the loading indicator closes.
	 */
	private static Object handleError(sub_windows_redeemSeeds t, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable initialScope = t.getParentScope();
		OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp((args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0], "error", cx, initialScope)}, "showConnectionErrorAlert", cx, initialScope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, initialScope, "Titanium"), "App", cx, initialScope), "fireEvent", cx, initialScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, initialScope);
		return Undefined.instance;

	}

	/**
	 * Runs as the HTTP client's onload, where thisObj is the client, so responseText holds the
	 * response body. JSON.parse throws on text that is not JSON, and that exception leaves this
	 * handler before any branch runs.
	 */
	private static Object handleLoad(sub_windows_redeemSeeds t, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable initialScope = t.getParentScope();
		Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, initialScope, "JSON"), "parse", cx, initialScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, initialScope);

		// A falsy parse result, such as the body "null" parsing to null, is only logged. The flag
		// is left unchanged, no hide_indicator is fired and the window stays open.
		if (!ScriptRuntime.toBoolean(json)) {
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, initialScope, "Titanium"), "API", cx, initialScope), "info", cx, initialScope), ScriptRuntime.lastStoredScriptable(cx), "Error - Null return!", cx, initialScope);
		} else {
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, initialScope, ""), "API", cx, initialScope), "info", cx, initialScope), ScriptRuntime.lastStoredScriptable(cx), json, cx, initialScope);
			// Toggle the newsletter subscription flag between 0 and 1.
			if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, initialScope, "Titanium"), "App", cx, initialScope), "isNewsLetterSubsribed", cx, initialScope), OptRuntime.zeroObj)) {

				// Uses loose equality with 0. A flag of 1 becomes 0, and a flag of 0 or "0"
				// becomes 1. A flag that is undefined is not == 0, so it is set to 0.
				ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, initialScope, "Titanium"), "App", cx, initialScope), "isNewsLetterSubsribed", OptRuntime.zeroObj, cx);
			} else {

				ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, initialScope, "Titanium"), "App", cx, initialScope), "isNewsLetterSubsribed", OptRuntime.oneObj, cx);
			}
			// The order is: hide the indicator, show the server's msg field, then close win. win
			// resolves to the binding made in buildWindow.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, initialScope, "Titanium"), "App", cx, initialScope), "fireEvent", cx, initialScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, initialScope);
			OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(json, "msg", cx, initialScope)}, "showAlert", cx, initialScope);
			OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, initialScope, "win")}, "closeWindow", cx, initialScope);
		}
		return Undefined.instance;

	}

	/**
	 * Opens a new window for buyMore.js with the title "Redeem". prevWin receives the current
	 * window's title as read at click time, not when the listener was attached.
	 */
	private static Object handleBuyMoreClick(sub_windows_redeemSeeds t, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable initialScope = t.getParentScope();
		OptRuntime.callName(new Object[] {OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, initialScope, "Titanium"), "", cx, initialScope), "createWindow", cx, initialScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"url", "barColor", "titleImage", "title", "prevWin"}, new Object[] {"../sub_windows/buyMore.js", "", "../images/cannapedia-header.png", "Redeem", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, initialScope, "win"), "title", cx, initialScope)}, new int[] {0, 0, 0, 0, 0}, cx, initialScope), cx, initialScope)}, "openWindow", cx, initialScope);
		return Undefined.instance;

	}

	/**
	 * Shows only the "Launching Soon" alert; no request or window is involved.
	 */
	private static Object handleSubmitClick(sub_windows_redeemSeeds t, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable initialScope = t.getParentScope();
		OptRuntime.callName(new Object[] {"Launching Soon"}, "showAlert", cx, initialScope);
		return Undefined.instance;

	}

	static {
		fullWidth = Integer.parseInt("320", 10);
		mainViewHeight = Integer.parseInt("380", 10);
		deviceHeightOffset = Integer.parseInt("45", 10);
		bottomBarOffset = Integer.parseInt("60", 10);
		smallMargin = Integer.parseInt("5", 10);
		headerHeight = Integer.parseInt("40", 10);
		titleFontSize = Integer.parseInt("30", 10);
		seedsImageTop = Integer.parseInt("10", 10);
		seedsImageHeight = Integer.parseInt("224", 10);
		seedsImageWidth = Integer.parseInt("310", 10);
		buttonFontSize = Integer.parseInt("21", 10);
		buyMoreTop = Integer.parseInt("12", 10);
		buyMoreRight = Integer.parseInt("8", 10);
		buyMoreSize = Integer.parseInt("56", 10);
		submitWidth = Integer.parseInt("250", 10);
		submitTop = Integer.parseInt("15", 10);
		submitLeft = Integer.parseInt("35", 10);
	}

	/**
	 * Builds the screen top-down. Each view is bound as a scope variable with bind and setName
	 * before use, and the handlers receive scope as their parent, so they can reach win and the
	 * views by name after this returns.
	 */
	private static Object buildWindow(sub_windows_redeemSeeds t, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		ScriptRuntime.initScript(t, thisObj, cx, scope, false);
		// The include comes first because addBarView, showAlert, closeWindow and addFooterView are
		// called by name but not defined in this file.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "subscribexhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "subscribexhr");
		Object errorTarget = ScriptRuntime.name(cx, scope, "subscribexhr");
		// Each handler is a new instance of this class with its own id, given scope as its parent
		// scope and t as its parentScript.
		sub_windows_redeemSeeds errorHandler = new sub_windows_redeemSeeds(scope, cx, 1);
		errorHandler.parentScript = t;
		ScriptRuntime.setObjectProp(errorTarget, "onerror", errorHandler, cx);
		Object loadTarget = ScriptRuntime.name(cx, scope, "subscribexhr");
		sub_windows_redeemSeeds loadHandler = new sub_windows_redeemSeeds(scope, cx, 2);
		loadHandler.parentScript = t;
		ScriptRuntime.setObjectProp(loadTarget, "onload", loadHandler, cx);
		// Only non-iPhone devices get the bar view added to win, with null as the second argument.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx))) {
			OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, scope, "win"), null}, "addBarView", cx, scope);
		}
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor", "width", "height", "layout", "top"}, new Object[] {"transparent", fullWidth, mainViewHeight, "vertical", OptRuntime.zeroObj}, new int[] {0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "mainView");
		// On non-iPhone devices the main view height follows the device height.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "isIphone", cx))) {
			// Example: a device height of 480 gives 480 − 45 − 60 = 375, and adding smallMargin
			// gives 380, the same as the fixed mainViewHeight. ScriptRuntime.add sums numbers
			// here, so the result is numeric rather than a string.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(deviceHeightOffset) - ScriptRuntime.toNumber(bottomBarOffset)), smallMargin, cx), cx);
		}
		// The header spans the full 320 width and is 40 high at top 0. The title is added to the
		// header before the header goes into mainView, whose vertical layout stacks children in
		// the order they are added.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "width", "height", "top"}, new Object[] {"../images/tabs/row_background.jpg", fullWidth, headerHeight, OptRuntime.zeroObj}, new int[] {0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "header");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color", "font", "top", "textAlign", "text", "height", "width"}, new Object[] {"", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight", "fontFamily"}, new Object[] {titleFontSize, "bold", "Helvetica Neue"}, new int[] {0, 0, 0}, cx, scope), OptRuntime.zeroObj, "center", "REDEEM SEEDS", "auto", "auto"}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "title");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "header"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "title"), cx, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "header"), cx, scope);
		// The seed image sits 10 below the header and 5 from the left. At 310 wide it ends at 315,
		// inside the 320 width.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "seedsImageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"top", "left", "height", "width", "backgroundImage"}, new Object[] {seedsImageTop, smallMargin, seedsImageHeight, seedsImageWidth, "../images/Seeds_Images/extraseeds.png"}, new int[] {0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "seedsImageView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "seedsImageView"), cx, scope);
		// The 56-by-56 buy button is placed 12 from the top and 8 from the right of the seed
		// image, and it is added to that image view rather than to mainView.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "btnBuyMore"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color", "backgroundImage", "font", "top", "right", "height", "width"}, new Object[] {"", "../images/Seeds_Images/cannapedia-Buy.png", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight", "fontFamily"}, new Object[] {buttonFontSize, "bold", "Helvetica Neue"}, new int[] {0, 0, 0}, cx, scope), buyMoreTop, buyMoreRight, buyMoreSize, buyMoreSize}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "btnBuyMore");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "seedsImageView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "btnBuyMore"), cx, scope);
		// getPropFunctionAndThis stores btnBuyMore as the call's this, and lastStoredScriptable
		// reads it at once, before any later lookup replaces the stored value.
		Callable buyMoreListen = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "btnBuyMore"), "addEventListener", cx, scope);
		Scriptable buyMoreThis = ScriptRuntime.lastStoredScriptable(cx);
		sub_windows_redeemSeeds buyMoreHandler = new sub_windows_redeemSeeds(scope, cx, 3);
		buyMoreHandler.parentScript = t;
		OptRuntime.call2(buyMoreListen, buyMoreThis, "click", buyMoreHandler, cx, scope);
		// The submit button reuses headerHeight (40) as its height and sits 15 below the image and
		// 35 from the left. At 250 wide it ends at 285, inside the 320 width.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "btnSubmit"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"title", "color", "backgroundImage", "font", "height", "width", "top", "left"}, new Object[] {"Launch Store", "", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight", "fontFamily"}, new Object[] {buttonFontSize, "bold", "Helvetica Neue"}, new int[] {0, 0, 0}, cx, scope), headerHeight, submitWidth, submitTop, submitLeft}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "btnSubmit");
		Callable submitListen = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "btnSubmit"), "addEventListener", cx, scope);
		Scriptable submitThis = ScriptRuntime.lastStoredScriptable(cx);
		sub_windows_redeemSeeds submitHandler = new sub_windows_redeemSeeds(scope, cx, 4);
		submitHandler.parentScript = t;
		OptRuntime.call2(submitListen, submitThis, "click", submitHandler, cx, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "btnSubmit"), cx, scope);
		// This image view reuses submitTop (15) as its top and headerHeight (40) as its left
		// offset, and gets its picture through the image property after creation.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "seedsImageView3"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createImageView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"top", "left", "height", "width"}, new Object[] {submitTop, headerHeight, "auto", "auto"}, new int[] {0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "seedsImageView3");
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "seedsImageView3"), "image", "../images/Seeds_Images/store_text.png", cx);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "seedsImageView3"), cx, scope);
		// mainView is added to win last, after all its children are in place.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
		// The script's result is whatever addFooterView returns.
		return OptRuntime.callName0("addFooterView", cx, scope);

	}
}
