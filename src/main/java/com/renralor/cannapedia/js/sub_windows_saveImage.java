/*
 * Builds a screen that shows a chosen image and uploads it over HTTP, as a Rhino function object
 * running on the Titanium runtime. One class stands for nine functions: functionId 0 is the
 * top-level script (runScript), and ids 1 to 8 are callbacks that runScript, or the load callback,
 * create from this same class and register on the HTTP client, the save button, the scroll view,
 * the animation and the image view. call is the single entry point and dispatches on functionId.
 * The callbacks share state only through variables that runScript declares in the script scope
 * (win, photoxhr, zoom, scrollView and others), which they resolve by name through their parent
 * scope. runScript must therefore run before any callback fires.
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

public class sub_windows_saveImage extends NativeFunction implements Script
{

	/**
	 * Layout numbers read only by runScript. The save button is created at buttonWidth by
	 * buttonHeight (75 by 40), and when isIphone is false buttonHeight is also subtracted from
	 * mainView's height to size the image.
	 */
	private static Integer buttonWidth = new Integer(75);
	private static Integer buttonHeight = new Integer(40);
	/**
	 * Width the save button is narrowed to when isIphone is false, where it also gets a background
	 * image and is handed to addBarView.
	 */
	private static Integer rightButtonWidth = new Integer(65);
	/**
	 * Initial size of mainView (320 by 380). When isIphone is false its height is replaced by
	 * deviceHieght minus navBarHeight and tabBarHeight, plus mainViewHeightAdjust.
	 */
	private static Integer mainViewWidth = new Integer(320);
	private static Integer mainViewHeight = new Integer(380);
	/**
	 * Terms of that height formula: with deviceHieght 800 the height becomes 800 - 45 - 60 + 5 =
	 * 700.
	 */
	private static Integer navBarHeight = new Integer(45);
	private static Integer tabBarHeight = new Integer(60);
	private static Integer mainViewHeightAdjust = new Integer(5);
	/**
	 * Passed both as the scroll view's maxZoomScale and as the delay of the zoom_all_potrait
	 * animation.
	 */
	private static Integer defaultDelay = new Integer(100);
	/**
	 * Top offset given to fullImage when isIphone is false.
	 */
	private static Integer fullImageTop = new Integer(20);
	/**
	 * zoomScale that a double tap sets on scrollView while zoom is not 1; the other branch resets
	 * the scale to 1.
	 */
	private static Double zoomedScale = OptRuntime.wrapDouble(1.9);
	/**
	 * Set by runScript to the top-level script instance on each callback it creates; the alert
	 * click callback copies it from the load callback that creates it.
	 */
	private sub_windows_saveImage parentScript;
	// selects which compiled function (0 = the script itself) this instance runs
	private int functionId;

	/**
	 * Creates the top-level script (id 0), as main does. No parent scope is set here, so the scope
	 * comes from exec or call.
	 */
	public sub_windows_saveImage ()
	{
		functionId = 0;
	}

	/**
	 * Creates one callback object for id f_id. Every branch, including the default taken by ids 0
	 * and 1, calls initScriptFunction, which in Rhino makes scope the function's parent scope and
	 * gives it the Function prototype. The callbacks later read cx.getParentScope() to find win,
	 * photoxhr and the other script variables, so scope must reach them: runScript passes the
	 * script scope, and onXhrLoad passes its activation.
	 */
	public sub_windows_saveImage (Scriptable scope, Context context, int f_id)
	{
		functionId = f_id;

		switch (f_id) {
			case 2:
				initAlertClick(context, scope);
				return;

			case 3:
				initXhrError(context, scope);
				return;

			case 4:
				initSaveClick(context, scope);
				return;

			case 5:
				initDblClick(context, scope);
				return;

			case 6:
				initScaleChange(context, scope);
				return;

			case 7:
				initAnimationComplete(context, scope);
				return;

			case 8:
				initFullImageLoad(context, scope);
				return;

			default:
				initDefault(context, scope);
				return;
			}
	}

	/**
	 * The eight init methods below have identical bodies and differ only by the id that selects
	 * them, so a change to setup must be made in each of them.
	 */
	private final void initDefault (Context context, Scriptable scope)
	{
		this.initScriptFunction(context, scope);
	}

	private final void initAlertClick (Context context, Scriptable scope)
	{
		this.initScriptFunction(context, scope);
	}

	private final void initXhrError (Context context, Scriptable scope)
	{
		this.initScriptFunction(context, scope);
	}

	private final void initSaveClick (Context context, Scriptable scope)
	{
		this.initScriptFunction(context, scope);
	}

	private final void initDblClick (Context context, Scriptable scope)
	{
		this.initScriptFunction(context, scope);
	}

	private final void initScaleChange (Context context, Scriptable scope)
	{
		this.initScriptFunction(context, scope);
	}

	private final void initAnimationComplete (Context context, Scriptable scope)
	{
		this.initScriptFunction(context, scope);
	}

	private final void initFullImageLoad (Context context, Scriptable scope)
	{
		this.initScriptFunction(context, scope);
	}

	/**
	 * Runs this script through Titanium's script runner, with a fresh top-level instance and the
	 * command-line arguments.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new sub_windows_saveImage(), args);
	}

	/**
	 * Top-level script body, reached through call when functionId is 0. It builds the window, the
	 * HTTP client, the button, the views and the animation in order, and registers callbacks ids 1
	 * and 3 to 8, giving each the script scope. Later steps read values set by earlier ones, for
	 * example mainView's height, so the order matters.
	 */
	static private Object runScript(sub_windows_saveImage cx, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// initScript declares the script's variables in scope before any statement runs. There are
		// nine of them, named by getParamOrVarName for id 0. This is why each later bind call
		// finds an existing binding to write into.
		ScriptRuntime.initScript(cx, thisObj, context, scope, false);
		Object result = Undefined.instance;

		// Loads the shared script first. Names this script calls without defining them, such as
		// addBarView and addFooterView, must resolve in scope by the time they are reached.
		Callable function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "Titanium"), "include", context, scope);
		// lastStoredScriptable returns the this-object that getPropFunctionAndThis just left on
		// the context, so it must be read straight after that lookup and before another lookup
		// replaces it.
		Scriptable target = ScriptRuntime.lastStoredScriptable(context);
		OptRuntime.call1(function, target, "../main_windows/common.js", context, scope);

		// bind finds the scope that holds the declared variable win, and setName stores the
		// current window there for every callback to look up.
		Scriptable binding = ScriptRuntime.bind(context, scope, "win");
		Object value = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "currentWindow", context, scope);
		ScriptRuntime.setName(binding, value, context, scope, "win");

		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "setBackgroundImage", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		OptRuntime.call1(function, target, "../images/background.png", context, scope);

		Object win = ScriptRuntime.name(context, scope, "win");
		Object portrait = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "PORTRAIT", context, scope);
		// Restricts the window's orientationModes to the single value in the one-element array.
		ScriptRuntime.setObjectProp(win, "orientationModes", OptRuntime.newArrayLiteral(new Object[]{portrait}, null, 0, context, scope), context);

		// write the selected image to the application data folder
		binding = ScriptRuntime.bind(context, scope, "");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "Filesystem", context, scope), "getFile", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		Object directory = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "Filesystem", context, scope), "applicationDataDirectory", context, scope);
		ScriptRuntime.setName(binding, OptRuntime.call2(function, target, directory, "camera_photo.png", context, scope), context, scope, "");

		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, ""), "write", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		OptRuntime.call1(function, target, ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "selectImage", context, scope), context, scope);

		// photoxhr is created once per script run and reused for every upload. Its onload (id 1)
		// and onerror (id 3) handlers are attached here, before any send can happen in
		// onSaveClick.
		binding = ScriptRuntime.bind(context, scope, "photoxhr");
		value = OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "Network", context, scope), "createHTTPClient", context, scope);
		ScriptRuntime.setName(binding, value, context, scope, "photoxhr");

		Object photoXhr = ScriptRuntime.name(context, scope, "photoxhr");
		sub_windows_saveImage loadHandler = new sub_windows_saveImage(scope, context, 1);
		loadHandler.parentScript = cx;
		ScriptRuntime.setObjectProp(photoXhr, "onload", loadHandler, context);

		photoXhr = ScriptRuntime.name(context, scope, "photoxhr");
		sub_windows_saveImage errorHandler = new sub_windows_saveImage(scope, context, 3);
		errorHandler.parentScript = cx;
		ScriptRuntime.setObjectProp(photoXhr, "onerror", errorHandler, context);

		// upload button
		binding = ScriptRuntime.bind(context, scope, "saveBtn");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createButton", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		// In each object literal, the int array of zeros marks every property as a plain value
		// rather than a getter or setter.
		Object buttonProperties = ScriptRuntime.newObjectLiteral(new Object[]{"title", "width", "height"}, new Object[]{"Upload", buttonWidth, buttonHeight}, new int[]{0, 0, 0}, context, scope);
		ScriptRuntime.setName(binding, OptRuntime.call1(function, target, buttonProperties, context, scope), context, scope, "saveBtn");

		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "saveBtn"), "addEventListener", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		// A click on the save button runs onSaveClick (id 4), which reads win, photoxhr and JSON
		// through the script scope.
		sub_windows_saveImage saveHandler = new sub_windows_saveImage(scope, context, 4);
		saveHandler.parentScript = cx;
		OptRuntime.call2(function, target, "click", saveHandler, context, scope);

		// Off iPhone the button is restyled, narrowed to rightButtonWidth and passed with win to
		// addBarView. getObjectPropNoWarn yields undefined for a missing isIphone and toBoolean
		// turns that into false, so an absent flag also takes this branch.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "isIphone", context))) {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "saveBtn"), "backgroundImage", "../images/rightBtn.png", context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "saveBtn"), "width", rightButtonWidth, context);
			OptRuntime.callName(new Object[]{ScriptRuntime.name(context, scope, "win"), ScriptRuntime.name(context, scope, "saveBtn")}, "addBarView", context, scope);
		} else {
			// on iPhone the button goes into the navigation bar
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "win"), "rightNavButton", ScriptRuntime.name(context, scope, "saveBtn"), context);
		}

		binding = ScriptRuntime.bind(context, scope, "mainView");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createView", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		// mainView starts at mainViewWidth by mainViewHeight, at top 0, with a transparent
		// background.
		Object viewProperties = ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top"}, new Object[]{"transparent", mainViewWidth, mainViewHeight, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, context, scope);
		ScriptRuntime.setName(binding, OptRuntime.call1(function, target, viewProperties, context, scope), context, scope, "mainView");

		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "App", context, scope), "isIphone", context))) {
			Object mainView = ScriptRuntime.name(context, scope, "mainView");
			// deviceHieght goes through toNumber, so a missing value gives NaN and the computed
			// height is NaN as well.
			double deviceHeight = ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "App", context, scope), "deviceHieght", context, scope));
			// ScriptRuntime.add on two numbers adds numerically: with deviceHieght 800, 800 - 45 -
			// 60 gives 695, and adding 5 gives 700.
			Object height = ScriptRuntime.add(OptRuntime.wrapDouble(deviceHeight - ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(tabBarHeight)), mainViewHeightAdjust, context);
			ScriptRuntime.setObjectProp(mainView, "height", height, context);
		}

		// mainView is added to win before addFooterView is called with no arguments.
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "add", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		OptRuntime.call1(function, target, ScriptRuntime.name(context, scope, "mainView"), context, scope);
		OptRuntime.callName0("addFooterView", context, scope);

		// zoom starts at 0, meaning not zoomed in. Only onScaleChange changes it, to 0 or 1, and
		// applyZoomScale reads it on each double tap.
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "zoom"), OptRuntime.zeroObj, context, scope, "zoom");

		binding = ScriptRuntime.bind(context, scope, "scrollView");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createScrollView", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		// The scroll view takes mainView's height and width as they are at this point, so it must
		// be built after the height adjustment above. Its minZoomScale is 1 and its maxZoomScale
		// is defaultDelay.
		Object scrollProperties = ScriptRuntime.newObjectLiteral(
				new Object[]{"contentWidth", "contentHeight", "showVerticalScrollIndicator", "showHorizontalScrollIndicator", "top", "left", "height", "width", "maxZoomScale", "minZoomScale"},
				new Object[]{"auto", "auto", Boolean.TRUE, Boolean.TRUE, OptRuntime.zeroObj, OptRuntime.zeroObj,
						ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "mainView"), "height", context, scope),
						ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "mainView"), "width", context, scope),
						defaultDelay, OptRuntime.oneObj},
				new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, scope);
		ScriptRuntime.setName(binding, OptRuntime.call1(function, target, scrollProperties, context, scope), context, scope, "scrollView");

		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "addEventListener", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		// A double tap on the scroll view runs applyZoomScale (id 5), and a pinch scale event runs
		// onScaleChange (id 6), which records whether the view is zoomed in.
		sub_windows_saveImage dblClickHandler = new sub_windows_saveImage(scope, context, 5);
		dblClickHandler.parentScript = cx;
		OptRuntime.call2(function, target, "dblclick", dblClickHandler, context, scope);

		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "addEventListener", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		sub_windows_saveImage scaleHandler = new sub_windows_saveImage(scope, context, 6);
		scaleHandler.parentScript = cx;
		OptRuntime.call2(function, target, "scale", scaleHandler, context, scope);

		binding = ScriptRuntime.bind(context, scope, "zoom_all_potrait");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createAnimation", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		// The animation targets mainView's current height and width at top 0, with defaultDelay as
		// its delay. onFullImageLoad sets its duration to 0 before applying it.
		Object animationProperties = ScriptRuntime.newObjectLiteral(
				new Object[]{"height", "top", "width", "delay"},
				new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "mainView"), "height", context, scope), OptRuntime.zeroObj,
						ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "mainView"), "width", context, scope), defaultDelay},
				new int[]{0, 0, 0, 0}, context, scope);
		ScriptRuntime.setName(binding, OptRuntime.call1(function, target, animationProperties, context, scope), context, scope, "zoom_all_potrait");

		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "zoom_all_potrait"), "addEventListener", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		// The complete callback (id 7) returns without acting.
		sub_windows_saveImage completeHandler = new sub_windows_saveImage(scope, context, 7);
		completeHandler.parentScript = cx;
		OptRuntime.call2(function, target, "complete", completeHandler, context, scope);

		binding = ScriptRuntime.bind(context, scope, "fullImage");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createImageView", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		// imgNo starts at 1 and serves as the marker onFullImageLoad checks and clears. Both
		// dimensions are auto, and hires is true.
		Object imageProperties = ScriptRuntime.newObjectLiteral(
				new Object[]{"image", "hires", "imgNo", "height", "width"},
				new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "nativePath", context, scope), Boolean.TRUE, OptRuntime.oneObj, "auto", "auto"},
				new int[]{0, 0, 0, 0, 0}, context, scope);
		ScriptRuntime.setName(binding, OptRuntime.call1(function, target, imageProperties, context, scope), context, scope, "fullImage");

		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "fullImage"), "addEventListener", context, scope);
		target = ScriptRuntime.lastStoredScriptable(context);
		// The image view's load event runs onFullImageLoad (id 8).
		sub_windows_saveImage imageLoadHandler = new sub_windows_saveImage(scope, context, 8);
		imageLoadHandler.parentScript = cx;
		OptRuntime.call2(function, target, "load", imageLoadHandler, context, scope);

		// Off iPhone the image goes straight into mainView at fullImageTop, with height
		// mainView.height minus buttonHeight (700 - 40 = 660) and mainView's width. On iPhone it
		// is placed inside scrollView so that pinch and double-tap zoom apply to it, and
		// scrollView is then added to mainView.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "App", context, scope), "isIphone", context))) {
			// resize the image to fit on screen
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "fullImage"), "top", fullImageTop, context);
			Object fullImage = ScriptRuntime.name(context, scope, "fullImage");
			double viewHeight = ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "mainView"), "height", context, scope));
			ScriptRuntime.setObjectProp(fullImage, "height", OptRuntime.wrapDouble(viewHeight - ScriptRuntime.toNumber(buttonHeight)), context);
			fullImage = ScriptRuntime.name(context, scope, "fullImage");
			ScriptRuntime.setObjectProp(fullImage, "width", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "mainView"), "width", context, scope), context);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope);
			target = ScriptRuntime.lastStoredScriptable(context);
			result = OptRuntime.call1(function, target, ScriptRuntime.name(context, scope, "fullImage"), context, scope);
		} else {
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "add", context, scope);
			target = ScriptRuntime.lastStoredScriptable(context);
			OptRuntime.call1(function, target, ScriptRuntime.name(context, scope, "fullImage"), context, scope);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope);
			target = ScriptRuntime.lastStoredScriptable(context);
			result = OptRuntime.call1(function, target, ScriptRuntime.name(context, scope, "scrollView"), context, scope);
		}
		// Returns whatever the final add call returned; both branches assign result.
		return result;
	}

	/**
	 * Handles the HTTP client's load. thisObj is the client and is read for responseText. A Rhino
	 * activation is created whose parent is this function's parent scope, and the locals json and
	 * msgAlert (see getParamOrVarName for id 1) live in it. The finally block runs
	 * exitActivationFunction even when a step throws, which keeps the context's activation stack
	 * balanced.
	 */
	static private Object onXhrLoad(sub_windows_saveImage cx, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable activation = ScriptRuntime.createFunctionActivation(cx, cx.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(context, activation);
		Object result;

		try {
			// Logs a label and then the reply passed through JSON.stringify, which logs the text
			// quoted and escaped rather than raw.
			Callable function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "API", context, activation), "info", context, activation);
			Scriptable target = ScriptRuntime.lastStoredScriptable(context);
			OptRuntime.call1(function, target, "reply:- ", context, activation);

			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "API", context, activation), "info", context, activation);
			target = ScriptRuntime.lastStoredScriptable(context);
			Callable stringify = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "JSON"), "stringify", context, activation);
			Scriptable jsonTarget = ScriptRuntime.lastStoredScriptable(context);
			Object text = OptRuntime.call1(stringify, jsonTarget, ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, activation);
			OptRuntime.call1(function, target, text, context, activation);

			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "App", context, activation), "fireEvent", context, activation);
			target = ScriptRuntime.lastStoredScriptable(context);
			// The indicator is hidden before parsing, so it is already hidden if JSON.parse throws
			// on a malformed reply. A throw leaves through finally with no alert shown.
			OptRuntime.call1(function, target, "hide_indicator", context, activation);

			Scriptable binding = ScriptRuntime.bind(context, activation, "json");
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "JSON"), "parse", context, activation);
			target = ScriptRuntime.lastStoredScriptable(context);
			Object json = OptRuntime.call1(function, target, ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, activation);
			ScriptRuntime.setName(binding, json, context, activation, "json");

			// A falsy parse result only logs an error. For example, a reply of null or false
			// parses to a falsy value and lands here, while any object goes on to show json.msg.
			if (!ScriptRuntime.toBoolean(ScriptRuntime.name(context, activation, "json"))) {
				function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "API", context, activation), "info", context, activation);
				target = ScriptRuntime.lastStoredScriptable(context);
				OptRuntime.call1(function, target, "Error - Null return!", context, activation);
				result = Undefined.instance;
			} else {
				function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "App", context, activation), "fireEvent", context, activation);
				target = ScriptRuntime.lastStoredScriptable(context);
				OptRuntime.call1(function, target, "hide_indicator", context, activation);
				// Off iPhone an alert dialog is built with a one-entry buttonNames array and
				// cancel index 0. Its title and message (json.msg) are set, and it is shown before
				// its click listener is attached.
				if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "App", context, activation), "isIphone", context))) {
					binding = ScriptRuntime.bind(context, activation, "msgAlert");
					function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "", context, activation), "createAlertDialog", context, activation);
					target = ScriptRuntime.lastStoredScriptable(context);
					Object dialogProperties = ScriptRuntime.newObjectLiteral(new Object[]{"buttonNames", "cancel"},
							new Object[]{OptRuntime.newArrayLiteral(new Object[]{""}, null, 0, context, activation), OptRuntime.zeroObj},
							new int[]{0, 0}, context, activation);
					ScriptRuntime.setName(binding, OptRuntime.call1(function, target, dialogProperties, context, activation), context, activation, "msgAlert");
					ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "msgAlert"), "title", "Leafguide", context);
					Object msgAlert = ScriptRuntime.name(context, activation, "msgAlert");
					ScriptRuntime.setObjectProp(msgAlert, "message", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "json"), "msg", context, activation), context);
					OptRuntime.callProp0(ScriptRuntime.name(context, activation, "msgAlert"), "show", context, activation);
					function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "msgAlert"), "addEventListener", context, activation);
					target = ScriptRuntime.lastStoredScriptable(context);
					// The alert click callback gets the activation as its scope, so its lookup of
					// win passes through the activation to the script scope.
					sub_windows_saveImage fn1 = new sub_windows_saveImage(activation, context, 2);
					fn1.parentScript = cx.parentScript;
					OptRuntime.call2(function, target, "click", fn1, context, activation);
				} else {
					// On iPhone showAlert receives json.msg, and closeWindow(win) is called
					// straight after, without waiting for the user.
					OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "json"), "msg", context, activation)}, "showAlert", context, activation);
					OptRuntime.callName(new Object[]{ScriptRuntime.name(context, activation, "win")}, "closeWindow", context, activation);
				}
				result = Undefined.instance;
			}
		} finally {
			ScriptRuntime.exitActivationFunction(context);
		}
		return result;
	}

	/**
	 * Closes win when the alert's button is clicked. padArguments fills in undefined when fewer
	 * than one argument arrives, so args[0] always exists; the event is not read further.
	 */
	static private Object onAlertClick(sub_windows_saveImage cx, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = cx.getParentScope();
		if (args.length < 1)
			args = ScriptRuntime.padArguments(args, 1);

		Object event = args[0];
		OptRuntime.callName(new Object[]{ScriptRuntime.name(context, parentScope, "win")}, "closeWindow", context, parentScope);

		return Undefined.instance;
	}

	/**
	 * Runs when the upload fails. It passes the error property of the first argument to
	 * showConnectionErrorAlert, then fires hide_indicator just as the load path does. After
	 * padding, args[0] is undefined when no event was passed.
	 */
	static private Object onXhrError(sub_windows_saveImage cx, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = cx.getParentScope();
		if (args.length < 1)
			args = ScriptRuntime.padArguments(args, 1);

		Object error = ScriptRuntime.getObjectProp(args[0], "error", context, parentScope);
		OptRuntime.callName(new Object[]{error}, "showConnectionErrorAlert", context, parentScope);
		Callable function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "fireEvent", context, parentScope);
		Scriptable target = ScriptRuntime.lastStoredScriptable(context);
		OptRuntime.call1(function, target, "hide_indicator", context, parentScope);
		return Undefined.instance;
	}

	/**
	 * Uploads win.selectImage through photoxhr. ScriptRuntime.eq is loose equality, so any
	 * win.from other than "strain", including a missing one, takes the first branch. Each branch
	 * fires show_indicator, reads loginID from the app properties, opens a POST, sets two headers
	 * and sends. open comes before setRequestHeader and send, the order the HTTP client expects,
	 * and the reply arrives at onXhrLoad or onXhrError.
	 */
	static private Object onSaveClick(sub_windows_saveImage cx, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = cx.getParentScope();
		if (args.length < 1)
			args = ScriptRuntime.padArguments(args, 1);

		Object event = args[0];
		Object image = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "selectImage", context, parentScope);
		Callable function;
		Scriptable target;
		if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "from", context, parentScope), "strain")) {
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "fireEvent", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			OptRuntime.call1(function, target, "show_indicator", context, parentScope);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "Properties", context, parentScope), "getString", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			Object loginId = OptRuntime.call1(function, target, "loginID", context, parentScope);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "open", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			Object serviceUrl = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "serviceUrl", context, parentScope);
			// ScriptRuntime.add with a string operand concatenates, so the URL is serviceUrl
			// followed by 14. A missing serviceUrl would give the text undefined14.
			OptRuntime.call2(function, target, "POST", ScriptRuntime.add(serviceUrl, "14"), context, parentScope);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "setRequestHeader", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			OptRuntime.call2(function, target, "enctype", "multipart/form-data;", context, parentScope);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "setRequestHeader", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			OptRuntime.call2(function, target, "ContentType", "image/png", context, parentScope);
			if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "isIphone", context))) {
				// outside iPhone the image is sent as the contents of a written file
				function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "Filesystem", context, parentScope), "getFile", context, parentScope);
				target = ScriptRuntime.lastStoredScriptable(context);
				Object directory = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "Filesystem", context, parentScope), "applicationDataDirectory", context, parentScope);
				// The same camera_photo.png in the application data folder is rewritten with the
				// current selectImage on each click, then read back to fill sImage.
				Object file = OptRuntime.call2(function, target, directory, "camera_photo.png", context, parentScope);
				function = ScriptRuntime.getPropFunctionAndThis(file, "write", context, parentScope);
				target = ScriptRuntime.lastStoredScriptable(context);
				OptRuntime.call1(function, target, image, context, parentScope);
				function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "send", context, parentScope);
				target = ScriptRuntime.lastStoredScriptable(context);
				Callable stringify = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "JSON"), "stringify", context, parentScope);
				Scriptable jsonTarget = ScriptRuntime.lastStoredScriptable(context);
				// The credentials field is a JSON string built from an object literal that holds
				// loginId; the params object carries it and the image as two form fields.
				Object credentials = OptRuntime.call1(stringify, jsonTarget, ScriptRuntime.newObjectLiteral(new Object[]{""}, new Object[]{loginId}, new int[]{0}, context, parentScope), context, parentScope);
				Object params = ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia", "sImage"}, new Object[]{credentials, OptRuntime.callProp0(file, "read", context, parentScope)}, new int[]{0, 0}, context, parentScope);
				OptRuntime.call1(function, target, params, context, parentScope);
			} else {
				// On iPhone selectImage is sent as it is, without the write-and-read file step.
				function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "send", context, parentScope);
				target = ScriptRuntime.lastStoredScriptable(context);
				Callable stringify = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "JSON"), "stringify", context, parentScope);
				Scriptable jsonTarget = ScriptRuntime.lastStoredScriptable(context);
				Object credentials = OptRuntime.call1(stringify, jsonTarget, ScriptRuntime.newObjectLiteral(new Object[]{""}, new Object[]{loginId}, new int[]{0}, context, parentScope), context, parentScope);
				Object params = ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia", "sImage"}, new Object[]{credentials, image}, new int[]{0, 0}, context, parentScope);
				OptRuntime.call1(function, target, params, context, parentScope);
			}
		} else {
			// When win.from is "strain" the flow is the same except for these points. The URL
			// suffix is 27, and the enctype literal has no trailing semicolon. The credentials
			// also carry nStrainID taken from win.strainId, and the image field is named
			// sPhotoName.
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "fireEvent", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			OptRuntime.call1(function, target, "show_indicator", context, parentScope);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "Properties", context, parentScope), "getString", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			Object loginId = OptRuntime.call1(function, target, "loginID", context, parentScope);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "open", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			Object serviceUrl = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "serviceUrl", context, parentScope);
			OptRuntime.call2(function, target, "POST", ScriptRuntime.add(serviceUrl, "27"), context, parentScope);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "setRequestHeader", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			OptRuntime.call2(function, target, "enctype", "multipart/form-data", context, parentScope);
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "setRequestHeader", context, parentScope);
			target = ScriptRuntime.lastStoredScriptable(context);
			OptRuntime.call2(function, target, "ContentType", "image/png", context, parentScope);
			if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "isIphone", context))) {
				function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "Filesystem", context, parentScope), "getFile", context, parentScope);
				target = ScriptRuntime.lastStoredScriptable(context);
				Object directory = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "Filesystem", context, parentScope), "applicationDataDirectory", context, parentScope);
				Object file = OptRuntime.call2(function, target, directory, "camera_photo.png", context, parentScope);
				function = ScriptRuntime.getPropFunctionAndThis(file, "write", context, parentScope);
				target = ScriptRuntime.lastStoredScriptable(context);
				OptRuntime.call1(function, target, image, context, parentScope);
				function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "send", context, parentScope);
				target = ScriptRuntime.lastStoredScriptable(context);
				Callable stringify = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "JSON"), "stringify", context, parentScope);
				Scriptable jsonTarget = ScriptRuntime.lastStoredScriptable(context);
				// strainId is read from win at click time, so the value current when the button is
				// pressed is sent.
				Object strainId = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "strainId", context, parentScope);
				Object credentials = OptRuntime.call1(stringify, jsonTarget, ScriptRuntime.newObjectLiteral(new Object[]{"", "nStrainID"}, new Object[]{loginId, strainId}, new int[]{0, 0}, context, parentScope), context, parentScope);
				Object params = ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia", "sPhotoName"}, new Object[]{credentials, OptRuntime.callProp0(file, "read", context, parentScope)}, new int[]{0, 0}, context, parentScope);
				OptRuntime.call1(function, target, params, context, parentScope);
			} else {
				function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "photoxhr"), "send", context, parentScope);
				target = ScriptRuntime.lastStoredScriptable(context);
				Callable stringify = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "JSON"), "stringify", context, parentScope);
				Scriptable jsonTarget = ScriptRuntime.lastStoredScriptable(context);
				Object strainId = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "strainId", context, parentScope);
				Object credentials = OptRuntime.call1(stringify, jsonTarget, ScriptRuntime.newObjectLiteral(new Object[]{"", "nStrainID"}, new Object[]{loginId, strainId}, new int[]{0, 0}, context, parentScope), context, parentScope);
				Object params = ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia", "sPhotoName"}, new Object[]{credentials, image}, new int[]{0, 0}, context, parentScope);
				OptRuntime.call1(function, target, params, context, parentScope);
			}
		}
		return Undefined.instance;
	}

	/**
	 * Runs on a double tap. While zoom is not 1 it sets scrollView.zoomScale to zoomedScale (1.9);
	 * otherwise it resets the scale to 1. This method never changes zoom itself; only
	 * onScaleChange does, so the next tap's branch depends on the scale event that follows.
	 */
	static private Object applyZoomScale(sub_windows_saveImage cx, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = cx.getParentScope();
		if (args.length < 1)
			args = ScriptRuntime.padArguments(args, 1);

		Object event = args[0];
		if (!ScriptRuntime.eq(ScriptRuntime.name(context, parentScope, "zoom"), OptRuntime.oneObj)) {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, parentScope, "scrollView"), "zoomScale", zoomedScale, context);
		} else {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, parentScope, "scrollView"), "zoomScale", OptRuntime.oneObj, context);
		}
		return Undefined.instance;
	}

	/**
	 * Records the zoom state from the pinch event's scale. For example, a scale of 1.9 makes 1 <
	 * 1.9 true and sets zoom to 1, while 1 or 0.8 sets zoom to 0. A missing scale converts to NaN,
	 * the comparison is false, and zoom becomes 0.
	 */
	static private Object onScaleChange(sub_windows_saveImage cx, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = cx.getParentScope();
		if (args.length < 1)
			args = ScriptRuntime.padArguments(args, 1);

		Object scale = ScriptRuntime.getObjectProp(args[0], "scale", context, parentScope);
		if (!ScriptRuntime.cmp_LT(OptRuntime.oneObj, scale)) {
			// bind searches the parent scope chain for the scope holding zoom, so the write
			// reaches the script variable that applyZoomScale reads.
			ScriptRuntime.setName(ScriptRuntime.bind(context, parentScope, "zoom"), OptRuntime.zeroObj, context, parentScope, "zoom");
		} else {
			ScriptRuntime.setName(ScriptRuntime.bind(context, parentScope, "zoom"), OptRuntime.oneObj, context, parentScope, "zoom");
		}
		return Undefined.instance;
	}

	/**
	 * Runs on the animation's complete event; it returns undefined with no other effect.
	 */
	static private Object onAnimationComplete(sub_windows_saveImage cx, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = cx.getParentScope();
		if (args.length < 1)
			args = ScriptRuntime.padArguments(args, 1);

		Object event = args[0];

		return Undefined.instance;
	}

	/**
	 * Runs on each load of fullImage. imgNo is compared loosely with 0 and then set to 0, so only
	 * a load that finds the starting value 1 gets past the check.
	 */
	static private Object onFullImageLoad(sub_windows_saveImage cx, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = cx.getParentScope();
		if (args.length < 1)
			args = ScriptRuntime.padArguments(args, 1);

		Object event = args[0];
		// only react to the first load of the image
		if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "source", context, parentScope), "imgNo", context, parentScope), OptRuntime.zeroObj)) {
			ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(event, "source", context, parentScope), "imgNo", OptRuntime.zeroObj, context);
			// On iPhone only, the animation's duration is set to 0, so applying it snaps fullImage
			// to mainView's size at top 0 after the animation's delay. Off iPhone the image was
			// already sized in runScript.
			if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, ""), "App", context, parentScope), "isIphone", context))) {
				ScriptRuntime.setObjectProp(ScriptRuntime.name(context, parentScope, "zoom_all_potrait"), "duration", OptRuntime.zeroObj, context);
				Callable function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "fullImage"), "animate", context, parentScope);
				Scriptable target = ScriptRuntime.lastStoredScriptable(context);
				OptRuntime.call1(function, target, ScriptRuntime.name(context, parentScope, "zoom_all_potrait"), context, parentScope);
			}
		}
		return Undefined.instance;
	}

	/**
	 * Rhino entry point for every instance. If no top-level call is active, doTopCall sets one up
	 * and calls back into this method, so the dispatch below always runs inside a top call. id 0,
	 * and any id not listed, runs the script body.
	 */
	@Override
	public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!ScriptRuntime.hasTopCall(context))
			return ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
		switch (this.functionId) {
		case 1:
			return onXhrLoad(this, context, scope, thisObj, args);
		case 2:
			return onAlertClick(this, context, scope, thisObj, args);
		case 3:
			return onXhrError(this, context, scope, thisObj, args);
		case 4:
			return onSaveClick(this, context, scope, thisObj, args);
		case 5:
			return applyZoomScale(this, context, scope, thisObj, args);
		case 6:
			return onScaleChange(this, context, scope, thisObj, args);
		case 7:
			return onAnimationComplete(this, context, scope, thisObj, args);
		case 8:
			return onFullImageLoad(this, context, scope, thisObj, args);
		}
		return runScript(this, context, scope, thisObj, args);
	}

	/**
	 * Script entry: runs the top-level call with scope as both the scope and the this-object, and
	 * with null args, which runScript does not read.
	 */
	@Override
	public final Object exec(Context context, Scriptable scope)
	{
		return call(context, scope, scope, null);
	}

	@Override
	public String getEncodedSource()
	{
		switch (this.functionId)
		{
		case 1:
			return "".substring(423, 1070);
		case 2:
			return "".substring(1031, 1063);
		case 3:
			return "".substring(1094, 1193);
		case 4:
			return "".substring(1315, 2746);
		case 5:
			return "".substring(3509, 3603);
		case 6:
			return "".substring(3647, 3707);
		case 7:
			return "".substring(3896, 3906);
		case 8:
			return "".substring(4071, 4244);
		default:
			return "".substring(0, 4485);
		}
	}

	/**
	 * The switch has only a default case, so every id reports the same name.
	 */
	@Override
	public String getFunctionName()
	{
		switch (this.functionId) {
		default:
			return "";
		}
	}

	/**
	 * 0 is Rhino's Context.VERSION_DEFAULT.
	 */
	@Override
	public int getLanguageVersion()
	{
		return 0;
	}

	/**
	 * Number of parameters plus locals each function declares; Rhino pairs it with
	 * getParamOrVarName. id 0 has 9, matching names 0 to 8; id 1 has 2 (json and msgAlert); id 4
	 * has 4, the event plus three locals.
	 */
	@Override
	public int getParamAndVarCount()
	{
		switch (this.functionId)
		{
		case 1:
			return 2;
		case 2:
			return 1;
		case 3:
			return 1;
		case 4:
			return 4;
		case 5:
			return 1;
		case 6:
			return 1;
		case 7:
			return 1;
		case 8:
			return 1;
		}
		return 9;
	}

	/**
	 * ids 2 to 8 take one parameter, the event. The script and the load callback take none, and
	 * the load callback reaches the client through thisObj instead.
	 */
	@Override
	public int getParamCount()
	{
		switch (this.functionId)
		{
		case 0:
			return 0;
		case 1:
			return 0;
		case 2:
			return 1;
		case 3:
			return 1;
		case 4:
			return 1;
		case 5:
			return 1;
		case 6:
			return 1;
		case 7:
			return 1;
		case 8:
			return 1;
		}
		return 0;
	}

	/**
	 * Every case returns false, so no parameter or variable is const.
	 */
	@Override
	public boolean getParamOrVarConst(int index)
	{
		switch (this.functionId)
		{
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		case 4:
			return false;
		case 5:
			return false;
		case 6:
			return false;
		case 7:
			return false;
		case 8:
			return false;
		}
		return false;
	}

	/**
	 * Maps an index to the name of a parameter or local for the current id. For id 1, index 1 is
	 * msgAlert and any other index is json. For id 4, an index above 3 leaves the inner switch and
	 * reaches the final return. For the script, index 0 and any index above 8 give win.
	 */
	@Override
	public String getParamOrVarName(int index)
	{
		switch (this.functionId)
		{
		case 1:
			switch (index)
			{
			case 1:
				return "msgAlert";
			default:
				return "json";
			}
		case 2:
			return "";
		case 3:
			return "";
		case 4:
			switch (index)
			{
			case 0:
				return "";
			case 1:
				return "image";
			case 2:
				return "";
			case 3:
				return "";
			}

			break;
		case 5:
			return "";
		case 6:
			return "";
		case 7:
			return "";
		case 8:
			return "";
		default:
			switch (index)
			{
			case 1:
				return "";
			case 2:
				return "photoxhr";
			case 3:
				return "saveBtn";
			case 4:
				return "mainView";
			case 5:
				return "zoom";
			case 6:
				return "scrollView";
			case 7:
				return "zoom_all_potrait";
			case 8:
				return "fullImage";
			default:
				return "win";
			}
		}
		return "";
	}

}
