/*
 * Builds a Titanium photo-grid window on the Rhino runtime, with one class standing in for several
 * JavaScript functions, each picked by functionId. The top-level script puts a scroll view inside
 * a photo view, fires show_indicator, and POSTs the window's userId as JSON to the app's service
 * URL. It then attaches response and error handlers to the request. The response handler either
 * lays the returned photos out as thumbnails in three columns or shows the server's msg through
 * setNoData; each thumbnail's click handler opens a detail window. All parts share state through
 * scope names such as win, photoArr and scrollView, so the top-level script must run before any
 * handler fires.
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

public class sub_windows_photos extends NativeFunction implements Script
{
	/**
	 * Width of both the scroll content and the photo view; VIEW_HEIGHT is the photo view's height
	 * unless it is recomputed for non-iPhone devices.
	 */
	private static Integer VIEW_WIDTH = new Integer(320);
	private static Integer VIEW_HEIGHT = new Integer(385);
	/**
	 * Used only on non-iPhone devices: the photo view height becomes the App device height minus
	 * both bars plus MARGIN, e.g. 480 − 45 − 60 + 5 = 380.
	 */
	private static Integer NAV_BAR_HEIGHT = new Integer(45);
	private static Integer TAB_BAR_HEIGHT = new Integer(60);
	private static Integer MARGIN = new Integer(5);
	/**
	 * Rows start at top ROW_START and move down by ROW_STEP, so row tops are 2, 111, 220 and so
	 * on.
	 */
	private static Integer ROW_START = new Integer(2);
	private static Integer COLUMNS = new Integer(3);
	private static Integer ROW_STEP = new Integer(109);
	/**
	 * Columns start at left MARGIN and move right by COLUMN_STEP, giving lefts of 5, 110 and 215;
	 * with 100-wide thumbnails the third ends at 315, inside the 320 width.
	 */
	private static Integer COLUMN_STEP = new Integer(105);
	private static Integer THUMB_WIDTH = new Integer(100);
	private static Integer ROW_HEIGHT = new Integer(114);
	/**
	 * Styling for the strain-name caption drawn over the bottom of each thumbnail cell.
	 */
	private static Double LABEL_OPACITY = OptRuntime.wrapDouble(0.8);
	private static Integer LABEL_HEIGHT = new Integer(14);
	private static Integer LABEL_FONT_SIZE = new Integer(12);
	private static Integer LABEL_BOTTOM = new Integer(10);
	/**
	 * Styling and vertical position of the message label that setNoData adds to the scroll view.
	 */
	private static Integer MESSAGE_FONT_SIZE = new Integer(20);
	private static Integer MESSAGE_TOP = new Integer(180);


	/**
	 * Body of the top-level script, reached through call's default branch. It declares setNoData,
	 * builds the views, sends the request, and wires the handlers that run later, in that order.
	 */
	private static Object runScript(sub_windows_photos _fnOuter, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Must come first so the script's declared variables and functions exist in scope before
		// any line below reads or assigns them.
		ScriptRuntime.initScript(_fnOuter, thisObj, cx, scope, false);
		sub_windows_photos fn;
		// Function id 4 is setNoData; initFunction binds it in scope so onResponse can later call
		// it by name.
		fn = new sub_windows_photos(scope, cx, 4);
		fn.parentScript = _fnOuter;
		OptRuntime.initFunction(fn, 1, scope, cx);
		// Functions called by name further down, such as addBarView, addFooterView, openWindow and
		// showConnectionErrorAlert, are resolved in scope at call time; this include runs before
		// any of them is called.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
		// photoArr starts as an empty array, so it already holds an array before any response
		// replaces it.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "photoArr"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "photoArr");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, scope);
		// An auto content height lets the scroll area grow as thumbnail cells are added to it.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "scrollView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createScrollView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"top", "contentWidth", "contentHeight"}, new Object[]{OptRuntime.zeroObj, VIEW_WIDTH, "auto"}, new int[]{0, 0, 0}, cx, scope), cx, scope), cx, scope, "scrollView");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "photoView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"top", "width", "height"}, new Object[]{OptRuntime.zeroObj, VIEW_WIDTH, VIEW_HEIGHT}, new int[]{0, 0, 0}, cx, scope), cx, scope), cx, scope, "photoView");
		// The bar view is added only when App.isIphone is falsy.
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
		{
			OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, scope, "win"), null}, "addBarView", cx, scope);
		}
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "isIphone", cx)))
		{
			// Fit the photo view to the device height minus the bars
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "photoView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(NAV_BAR_HEIGHT) - ScriptRuntime.toNumber(TAB_BAR_HEIGHT)), MARGIN, cx), cx);
		}
		// The scroll view is nested in the photo view before the photo view is added to the
		// window.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "photoView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "scrollView"), cx, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "photoView"), cx, scope);
		// The HTTP client is stored under a scope name; the open, send and handler assignments
		// below look it up again by name.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "");
		// Shows a busy indicator before the request; onResponse fires hide_indicator as its first
		// step.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "userInfo"), ScriptRuntime.newObjectLiteral(new Object[]{""}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "userId", cx, scope)}, new int[]{0}, cx, scope), cx, scope, "userInfo");
		// ScriptRuntime.add concatenates when serviceUrl is a string, so the request goes to
		// serviceUrl followed by "26".
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "26"), cx, scope);
		// The body carries a single field, cannapedia, holding the JSON text of userInfo.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "userInfo"), cx, scope)}, new int[]{0}, cx, scope), cx, scope);
		OptRuntime.callName0("addFooterView", cx, scope);
		Object elem5 = ScriptRuntime.name(cx, scope, "");
		// Handler id 1 becomes onResponse; its parentScript is this top-level instance, which it
		// passes on to the click handlers it creates.
		fn = new sub_windows_photos(scope, cx, 1);
		fn.parentScript = _fnOuter;
		ScriptRuntime.setObjectProp(elem5, "onload", fn, cx);
		Object ID = ScriptRuntime.name(cx, scope, "");
		// Handler id 3 becomes onError; the value of this assignment is the script's return value.
		fn = new sub_windows_photos(scope, cx, 3);
		fn.parentScript = _fnOuter;
		return ScriptRuntime.setObjectProp(ID, "onerror", fn, cx);
	}

	/**
	 * Handles the parsed reply, with this bound to the HTTP client. Locals such as json, xCord,
	 * yCord, view, imageview and strainName live in a fresh activation scope whose parent is the
	 * function's parent scope. The finally block always exits that activation, even when parsing
	 * or view creation throws.
	 */
	private static Object onResponse(sub_windows_photos _fnOuter, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable scope1 = ScriptRuntime.createFunctionActivation(_fnOuter, _fnOuter.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, scope1);
		Object result;
		try
		{
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope1, "Titanium"), "App", cx, scope1), "fireEvent", cx, scope1), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, scope1);
			// JSON.parse of responseText; if it throws, the error propagates after the finally
			// block runs.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "json"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope1, "JSON"), "parse", cx, scope1), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, scope1), cx, scope1, "json");
			// A falsy parse result ends the handler without drawing anything.
			if(!ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope1, "json")))
			{
				result = Undefined.instance;
			} else
			{
				// Without a truthy msg the reply is treated as the photo list; otherwise msg is
				// shown through setNoData.
				if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx, scope1, "json"), "msg", cx)))
				{
					// Replaces the shared photoArr, so every click handler sends this response
					// array to the detail window.
					ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "photoArr"), ScriptRuntime.name(cx, scope1, "json"), cx, scope1, "photoArr");
					ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, ""), OptRuntime.oneObj, cx, scope1, "");
					// The loop position starts at 1 and continues while it is at most
					// photoArr.length, so an empty array draws nothing.
					while(ScriptRuntime.cmp_LE(ScriptRuntime.name(cx, scope1, ""), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope1, "photoArr"), "length", cx, scope1)))
					{
						// Thumbnails are laid out in rows of three
						if(!ScriptRuntime.eq(ScriptRuntime.name(cx, scope1, ""), OptRuntime.oneObj))
						{
							ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, ""), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope1, "")) - ScriptRuntime.toNumber(OptRuntime.oneObj)), cx, scope1, "");
							// For positions after the first, one less than the position is tested
							// against COLUMNS: positions 2 and 3 give lefts 110 and 215, and
							// position 4 gives 3 % 3 = 0, so a new row starts at top 111, left 5.
							if(!ScriptRuntime.eq(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope1, "")) % ScriptRuntime.toNumber(COLUMNS)), OptRuntime.zeroObj))
							{
								ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "xCord"), ScriptRuntime.add(ScriptRuntime.name(cx, scope1, "xCord"), COLUMN_STEP, cx), cx, scope1, "xCord");
							} else
							{
								ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "yCord"), ScriptRuntime.add(ScriptRuntime.name(cx, scope1, "yCord"), ROW_STEP, cx), cx, scope1, "yCord");
								ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "xCord"), MARGIN, cx, scope1, "xCord");
							}
						} else
						{
							// The first thumbnail resets both coordinates to the top-left origin
							// (5, 2).
							ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "xCord"), MARGIN, cx, scope1, "xCord");
							ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "yCord"), ROW_START, cx, scope1, "yCord");
						}
						// The cell is 100 wide and 114 tall, holding the image on top and the
						// caption across its lower part.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "view"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope1, ""), "", cx, scope1), "createView", cx, scope1), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"top", "left", "width", "height"}, new Object[]{ScriptRuntime.name(cx, scope1, "yCord"), ScriptRuntime.name(cx, scope1, "xCord"), THUMB_WIDTH, ROW_HEIGHT}, new int[]{0, 0, 0, 0}, cx, scope1), cx, scope1), cx, scope1, "view");
						ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, ""), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope1, "")) - ScriptRuntime.toNumber(OptRuntime.oneObj)), cx, scope1, "");
						// The image view fills the top 100×100 of the cell. It carries imgNo, the
						// large-image URL and the strain name so that the click handler can read
						// them from e.source.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "imageview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope1, ""), "", cx, scope1), "createImageView", cx, scope1), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"image", "top", "left", "width", "height", "imgNo", "imageUrl", "name"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope1, "photoArr"), ScriptRuntime.name(cx, scope1, ""), cx, scope1), "sPhotoName", cx, scope1), OptRuntime.zeroObj, OptRuntime.zeroObj, THUMB_WIDTH, THUMB_WIDTH, ScriptRuntime.name(cx, scope1, ""), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope1, "photoArr"), ScriptRuntime.name(cx, scope1, ""), cx, scope1), "sLargePhotoName", cx, scope1), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope1, "photoArr"), ScriptRuntime.name(cx, scope1, ""), cx, scope1), "sStrainName", cx, scope1)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, scope1), cx, scope1), cx, scope1, "imageview");
						OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope1, "view"), "add", cx, scope1), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope1, "imageview"), cx, scope1);
						// The caption shows sStrainName on a semi-transparent black strip 14 high,
						// sitting 10 above the cell's bottom.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, scope1, "strainName"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope1, "Titanium"), "", cx, scope1), "createLabel", cx, scope1), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "backgroundColor", "opacity", "width", "height", "font", "bottom", "left"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope1, "photoArr"), ScriptRuntime.name(cx, scope1, ""), cx, scope1), "sStrainName", cx, scope1), "", "#000", LABEL_OPACITY, THUMB_WIDTH, LABEL_HEIGHT, ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{LABEL_FONT_SIZE}, new int[]{0}, cx, scope1), LABEL_BOTTOM, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, scope1), cx, scope1), cx, scope1, "strainName");
						OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope1, "view"), "add", cx, scope1), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope1, "strainName"), cx, scope1);
						Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope1, "imageview"), "addEventListener", cx, scope1);
						Scriptable fnThis0 = ScriptRuntime.lastStoredScriptable(cx);
						// Each thumbnail gets its own click function whose parent scope is this
						// activation, so names such as photoArr and win resolve through the scope
						// chain.
						sub_windows_photos fn = new sub_windows_photos(scope1, cx, 2);
						// Passes on the top-level script instance rather than this handler.
						fn.parentScript = _fnOuter.parentScript;
						OptRuntime.call2(addEventListener, fnThis0, "click", fn, cx, scope1);
						OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope1, "scrollView"), "add", cx, scope1), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope1, "view"), cx, scope1);
						// Advances the loop position by one.
						ScriptRuntime.nameIncrDecr(scope1, "", cx, 2);
					}
				} else
				{
					OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope1, "json"), "msg", cx, scope1)}, "setNoData", cx, scope1);
				}
				result = Undefined.instance;
			}
		}
		finally
		{
			ScriptRuntime.exitActivationFunction(cx);
		}
		return result;
	}

	/**
	 * Opens the detail window for a tapped thumbnail. A missing argument is padded to undefined.
	 * The options passed to openWindow hold the full photoArr, the tapped image's imgNo and name
	 * taken from e.source, and win.title as prevWin.
	 */
	private static Object onPhotoClick(sub_windows_photos _fnOuter, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = _fnOuter.getParentScope();
		Object e;
		if(args.length < 1)
			e = ScriptRuntime.padArguments(args, 1)[0];
		else
			e = args[0];
		OptRuntime.callName(new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "", cx, parentScope), "createWindow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "barColor", "titleImage", "title", "strainImages", "currImage", "strainName", "prevWin"}, new Object[]{"../sub_windows/image.js", "", "../images/cannapedia-header.png", "Profile", ScriptRuntime.name(cx, parentScope, "photoArr"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "source", cx, parentScope), "imgNo", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "source", cx, parentScope), "name", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope)}, "openWindow", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * Passes the event's error property to showConnectionErrorAlert; a missing argument is padded
	 * to undefined first.
	 */
	private static Object onError(sub_windows_photos _fnOuter, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = _fnOuter.getParentScope();
		Object e;
		if(args.length < 1)
			e = ScriptRuntime.padArguments(args, 1)[0];
		else
			e = args[0];
		Object temp = ScriptRuntime.getObjectProp(e, "error", cx, parentScope);
		temp = OptRuntime.callName(new Object[]{temp}, "showConnectionErrorAlert", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * Adds a centered, bold, 20-point label with the given message at top 180 inside the shared
	 * scroll view; a missing message is padded to undefined.
	 */
	private static Object setNoData(sub_windows_photos _fnOuter, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = _fnOuter.getParentScope();
		Object message;
		if(args.length < 1)
			message = ScriptRuntime.padArguments(args, 1)[0];
		else
			message = args[0];
		Object tempLable = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createLabel", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "text", "top", "textAlign", "height", "width"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{MESSAGE_FONT_SIZE, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, cx, parentScope), message, MESSAGE_TOP, "center", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "scrollView"), "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), tempLable, cx, parentScope);
		return Undefined.instance;
	}
	
	/**
	 * The top-level script instance shared by every function created from it; functionId picks
	 * which body call runs.
	 */
	private sub_windows_photos parentScript;
	private int functionId;

	/**
	 * Id 0 falls to the default branch of call, so this instance runs the top-level script.
	 */
	public sub_windows_photos()
	{
		functionId = 0;
	}

	/**
	 * Each init helper calls initScriptFunction so that getParentScope later returns the scope
	 * given here.
	 */
	private final void initOnResponse(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initOnPhotoClick(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initOnError(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initSetNoData(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	/**
	 * Records the id that call and the metadata getters switch on, then sets up the function for
	 * that scope.
	 */
	public sub_windows_photos(Scriptable scope, Context cx, int functionId)
	{
		this.functionId = functionId;
		switch(functionId)
		{
		default:
			initOnResponse(cx, scope);
			break;

		case 2:
			initOnPhotoClick(cx, scope);
			break;

		case 1:
			initOnResponse(cx, scope);
			break;

		case 3:
			initOnError(cx, scope);
			break;

		case 4:
			initSetNoData(cx, scope);
			break;
		}
	}

	/**
	 * Hands a fresh top-level instance to TiScriptRunner to run with the command-line arguments.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new sub_windows_photos(), args);
	}

	/**
	 * Without an active top call, doTopCall sets one up and calls back in; only then is the body
	 * chosen by functionId.
	 */
	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if(!ScriptRuntime.hasTopCall(cx))
		{
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}
		switch(functionId)
		{
		case 2:
			return onPhotoClick(this, cx, scope, thisObj, args);

		case 1:
			return onResponse(this, cx, scope, thisObj, args);

		case 3:
			return onError(this, cx, scope, thisObj, args);

		case 4:
			return setNoData(this, cx, scope, thisObj, args);

		default:
			return runScript(this, cx, scope, thisObj, args);
		}
	}

	/**
	 * Runs the top-level body with the scope also serving as this, and null arguments.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
		return call(cx, scope, scope, null);
	}

	@Override
	public String getEncodedSource()
	{
		String temp;
		switch(functionId)
		{
		case 4:
			temp = "".substring(2293, 2557);
			break;

		case 2:
			temp = "".substring(1860, 2181);
			break;

		case 1:
			temp = "".substring(848, 2220);
			break;

		case 3:
			temp = "".substring(2239, 2290);
			break;

		default:
			temp = "".substring(0, 2559);
			break;
		}
		return temp;
	}

	/**
	 * Id 4 reports setNoData, the same name under which runScript binds that function.
	 */
	@Override
	public String getFunctionName()
	{
		String temp;
		switch(functionId)
		{
		case 2:
			temp = "";
			break;

		case 1:
			temp = "";
			break;

		case 4:
			temp = "setNoData";
			break;

		case 3:
			temp = "";
			break;

		default:
			temp = "";
			break;
		}
		return temp;
	}

	@Override
	public int getLanguageVersion()
	{
		return 0;
	}

	/**
	 * Slot counts per id: for example, onResponse (id 1) reports 8, with json at index 0 through
	 * strainName at index 7 in getParamOrVarName.
	 */
	@Override
	public int getParamAndVarCount()
	{
		int temp;
		switch(functionId)
		{
		case 2:
			temp = 2;
			break;

		case 1:
			temp = 8;
			break;

		case 4:
			temp = 2;
			break;

		case 3:
			temp = 1;
			break;

		default:
			temp = 6;
			break;
		}
		return temp;
	}

	/**
	 * Ids 2, 3 and 4 each take one parameter (the event or message); the top-level script and
	 * onResponse take none.
	 */
	@Override
	public int getParamCount()
	{
		int temp;
		switch(functionId)
		{
		case 0:
			temp = 0;
			break;

		case 2:
			temp = 1;
			break;

		case 1:
			temp = 0;
			break;

		case 4:
			temp = 1;
			break;

		case 3:
			temp = 1;
			break;

		default:
			temp = 0;
			break;
		}
		return temp;
	}

	/**
	 * Every branch reports false, so no parameter or variable of any id is treated as constant.
	 */
	@Override
	public boolean getParamOrVarConst(int index)
	{
		boolean thisObj;
		switch(functionId)
		{
		case 0:
			switch(index)
			{
			}
			thisObj = false;
			break;

		case 2:
			switch(index)
			{
			}
			thisObj = false;
			break;

		case 1:
			switch(index)
			{
			}
			thisObj = false;
			break;

		case 4:
			switch(index)
			{
			}
			thisObj = false;
			break;

		case 3:
			switch(index)
			{
			}
			thisObj = false;
			break;

		default:
			thisObj = false;
			break;
		}
		return thisObj;
	}

	/**
	 * Maps each id's slot index to its name: for example, id 4 uses msg at index 0 and tempLable
	 * at index 1, and the top-level script starts with win at index 0.
	 */
	@Override
	public String getParamOrVarName(int index)
	{
		String thisObj;
		switch(functionId)
		{
		case 2:
			switch(index)
			{
			case 1:
				thisObj = "fullImgWin";
				break;

			default:
				thisObj = "";
				break;
			}
			break;

		case 1:
			switch(index)
			{
			case 1:
				thisObj = "xCord";
				break;

			case 3:
				thisObj = "";
				break;

			case 7:
				thisObj = "strainName";
				break;

			case 2:
				thisObj = "yCord";
				break;

			case 4:
				thisObj = "";
				break;

			case 5:
				thisObj = "view";
				break;

			case 6:
				thisObj = "imageview";
				break;

			default:
				thisObj = "json";
				break;
			}
			break;

		case 4:
			switch(index)
			{
			case 1:
				thisObj = "tempLable";
				break;

			default:
				thisObj = "msg";
				break;
			}
			break;

		case 3:
			thisObj = "";
			break;

		default:
			switch(index)
			{
			case 1:
				thisObj = "photoArr";
				break;

			case 3:
				thisObj = "photoView";
				break;

			case 4:
				thisObj = "";
				break;

			case 5:
				thisObj = "setNoData";
				break;

			case 2:
				thisObj = "scrollView";
				break;

			default:
				thisObj = "win";
				break;
			}
			break;
		}
		return thisObj;
	}
}
