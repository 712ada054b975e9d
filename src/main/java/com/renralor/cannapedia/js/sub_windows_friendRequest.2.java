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
 * One class serves both the top-level script and each nested script function. scriptIndex picks
 * which body call() runs. Index 0, or any index not listed in call(), runs callScript.
 */
public class sub_windows_friendRequest extends NativeFunction implements Script
{
	/**
	 * Boxed once and shared by every call instead of boxing a literal each time. TITLE_FONT_SIZE
	 * (30) is also used as the height of the name label and both buttons.
	 */
	private static Integer TITLE_FONT_SIZE = new Integer(30);
	private static Integer COUNT_TWO = new Integer(2);
	private static Integer SIZE_SIXTY = new Integer(60);
	private static Integer SIZE_FIVE = new Integer(5);
	private static Integer SIZE_TEN = new Integer(10);
	private static Integer SIZE_FIFTY = new Integer(50);
	private static Integer SIZE_EIGHTEEN = new Integer(18);
	private static Integer SIZE_SEVENTY = new Integer(70);
	private static Integer SIZE_FIFTEEN = new Integer(15);
	private static Integer SIZE_TWO_HUNDRED = new Integer(200);
	private static Integer SIZE_THIRTEEN = new Integer(13);
	private static Integer SIZE_FIFTY_FIVE = new Integer(55);
	private static Integer SIZE_EIGHTY = new Integer(80);
	private static Integer SIZE_TWENTY = new Integer(20);
	private static Integer SIZE_ONE_HUNDRED_EIGHTY = new Integer(180);

	/**
	 * Handlers created in callSetTableData copy this from the function that created them.
	 */
	private sub_windows_friendRequest owner;
	/**
	 * Fixed at construction and never changed afterwards. It chooses both the init path and the
	 * body that call() dispatches to.
	 */
	private int scriptIndex;

	private static Object callResponseLoad(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		Object instance = Undefined.instance;
		Object result;
		// Only the truthiness of the parsed responseText matters, and the parsed value is not
		// kept. A body of "0", "false", "null" or "\"\"" parses to a falsy value and leaves the
		// indicator showing. JSON.parse throws on text that is not valid JSON, so hide_indicator
		// is not fired then either.
		if (!ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "JSON"), "parse", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, parentScope))) {
			result = Undefined.instance;
		} else {
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "fireEvent", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, parentScope);
			result = Undefined.instance;
		}
		return result;
	}

	/**
	 * Padding makes a call with no arguments read args[0] as undefined instead of running past the
	 * array. Reading error from undefined then raises a script TypeError.
	 */
	private static Object callResponseError(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp((args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0], "error", context, parentScope)}, "showConnectionErrorAlert", context, parentScope);
		return Undefined.instance;
	}

	/**
	 * Builds one row per element of data and only then assigns them to tableView. Empty data still
	 * sets an empty table and adds tableView to mainView. Each call adds tableView to mainView
	 * again.
	 */
	private static Object callSetTableData(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// An activation is needed because rowData, i, row and the views are bound as script
		// variables that the click handlers' scope can see.
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(context, activation);
		try {
			Object[] emptyArgs = ScriptRuntime.emptyArgs;
			ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "rowData"), OptRuntime.newArrayLiteral(emptyArgs, null, 0, context, activation), context, activation, "rowData");
			ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "i"), OptRuntime.zeroObj, context, activation, "i");
			// data.length is re-read on every pass, and the comparison follows script rules, not
			// Java int rules.
			while (ScriptRuntime.cmp_LT(ScriptRuntime.name(context, activation, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "data"), "length", context, activation))) {
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "row"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createTableViewRow", context, activation), context, activation, "row");
				// odd rows get the striped background
				if (!ScriptRuntime.eq(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(context, activation, "i")) % ScriptRuntime.toNumber(COUNT_TWO)), OptRuntime.zeroObj)) {
					ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "row"), "backgroundImage", "../images/tabs/row_background.jpg", context);
				}
				ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "row"), "height", SIZE_SIXTY, context);
				// The placeholder image stays unless the entry's img is truthy, so an empty, null
				// or missing img keeps it. Top 5 plus height 50 ends at 55 in the 60-high row.
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "friendImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createImageView", context, activation), ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(new Object[]{"image", "top", "left", "width", "height"}, new Object[]{"../images/photo-very-small.png", SIZE_FIVE, SIZE_TEN, SIZE_FIFTY, SIZE_FIFTY}, new int[]{0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "friendImage");
				if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "img", context))) {
					ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "friendImage"), "image", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "img", context, activation), context);
				}
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "row"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "friendImage"), context, activation);
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "profileName"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createLabel", context, activation), ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "left", "top", "height", "width", "text"},
						new Object[]{"black", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{SIZE_EIGHTEEN, "bold", "Arial"}, new int[]{0, 0, 0}, context, activation), SIZE_SEVENTY, SIZE_FIFTEEN, TITLE_FONT_SIZE, SIZE_TWO_HUNDRED,
						ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "title", context, activation)}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "profileName");
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "row"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "profileName"), context, activation);
				// Both buttons are 55 wide. Accept sits at right 80, spanning 80 to 135 from the
				// right edge, and Cancel sits at right 10, spanning 10 to 65. That leaves a
				// 15-unit gap between them. top 15 plus height 30 keeps both inside the 60-high
				// row.
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "acceptBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createButton", context, activation), ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(new Object[]{"index", "rowId", "title", "backgroundSelectedImage", "backgroundImage", "font", "color", "width", "height", "top", "right"},
						new Object[]{ScriptRuntime.name(context, activation, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "id", context, activation), "Accept", "../images/submitButton.png", "../images/submitButton.png",
						ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{SIZE_THIRTEEN, "bold", "Arial"}, new int[]{0, 0, 0}, context, activation), "#174038", SIZE_FIFTY_FIVE, TITLE_FONT_SIZE, SIZE_FIFTEEN, SIZE_EIGHTY}, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "acceptBtn");
				Callable acceptAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "acceptBtn"), "addEventListener", context, activation);
				Scriptable acceptListenerThis = ScriptRuntime.lastStoredScriptable(context);
				// Every click handler gets this call's activation as its parent scope, and all
				// rows share that one activation. Reading i or row at click time would give their
				// final values, for example i equal to data.length. So each button carries its own
				// index and rowId, and the handlers read only event.source.
				sub_windows_friendRequest acceptHandler = new sub_windows_friendRequest(activation, context, 7);
				acceptHandler.owner = function.owner;
				OptRuntime.call2(acceptAddListener, acceptListenerThis, "click", acceptHandler, context, activation);
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "row"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "acceptBtn"), context, activation);
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "cancelBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createButton", context, activation), ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(new Object[]{"index", "rowId", "title", "backgroundSelectedImage", "backgroundImage", "font", "color", "width", "height", "top", "right"},
						new Object[]{ScriptRuntime.name(context, activation, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "id", context, activation), "Cancel", "../images/submitButton.png", "../images/submitButton.png",
						ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{SIZE_THIRTEEN, "bold", "Arial"}, new int[]{0, 0, 0}, context, activation), "#174038", SIZE_FIFTY_FIVE, TITLE_FONT_SIZE, SIZE_FIFTEEN, SIZE_TEN}, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "cancelBtn");
				Callable cancelAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "cancelBtn"), "addEventListener", context, activation);
				Scriptable cancelListenerThis = ScriptRuntime.lastStoredScriptable(context);
				sub_windows_friendRequest cancelHandler = new sub_windows_friendRequest(activation, context, 8);
				cancelHandler.owner = function.owner;
				OptRuntime.call2(cancelAddListener, cancelListenerThis, "click", cancelHandler, context, activation);
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "row"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "cancelBtn"), context, activation);
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "rowData"), "push", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "row"), context, activation);
				ScriptRuntime.nameIncrDecr(activation, "i", context, 2);
			}
			// Assigned once after the loop, so the table is filled in a single update rather than
			// row by row.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "tableView"), "data", ScriptRuntime.name(context, activation, "rowData"), context);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "mainView"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "tableView"), context, activation);
			return Undefined.instance;
		} finally {
			ScriptRuntime.exitActivationFunction(context);
		}
	}

	/**
	 * Passes "accept" and the clicked button to sendResponce. The button carries index and rowId.
	 */
	private static Object callAcceptClick(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		OptRuntime.callName(new Object[]{"accept", ScriptRuntime.getObjectProp((args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0], "source", context, parentScope)}, "sendResponce", context, parentScope);
		return Undefined.instance;
	}

	/**
	 * Same shape as the accept handler, but with "cancel" as the action.
	 */
	private static Object callCancelClick(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		OptRuntime.callName(new Object[]{"cancel", ScriptRuntime.getObjectProp((args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0], "source", context, parentScope)}, "sendResponce", context, parentScope);
		return Undefined.instance;
	}

	/**
	 * A missing message argument becomes undefined through padding, so the label gets that as its
	 * text. Each call adds another label to mainView at top 180.
	 */
	private static Object callSetNodata(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		Object message = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		Object instance = Undefined.instance;
		Object label = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "UI", context, parentScope), "createLabel", context, parentScope), ScriptRuntime.lastStoredScriptable(context),
				ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "text", "top", "textAlign", "height", "width"},
				new Object[]{"#2e4232", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{SIZE_TWENTY, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, context, parentScope), message, SIZE_ONE_HUNDRED_EIGHTY, "center", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, parentScope), context, parentScope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "mainView"), "add", context, parentScope), ScriptRuntime.lastStoredScriptable(context), label, context, parentScope);
		return Undefined.instance;
	}

	/**
	 * Index 0 stands for the top-level script; main uses this constructor.
	 */
	public sub_windows_friendRequest()
	{
		scriptIndex = 0;
	}

	/**
	 * Indexes 2 to 9 each have their own init case; any other index, including 1, falls to
	 * initCase1. Every case performs the same initScriptFunction.
	 */
	public sub_windows_friendRequest(final Scriptable scope, final Context cx, int index)
	{
		scriptIndex = index;
		switch(index) {
		case 2:
			initCase2(cx, scope);
			break;
		case 3:
			initCase3(cx, scope);
			break;
		case 4:
			initCase4(cx, scope);
			break;
		case 5:
			initCase5(cx, scope);
			break;
		case 6:
			initCase6(cx, scope);
			break;
		case 7:
			initCase7(cx, scope);
			break;
		case 8:
			initCase8(cx, scope);
			break;
		case 9:
			initCase9(cx, scope);
			break;
		default:
			initCase1(cx, scope);
			break;
		}
	}

	private final void initCase1(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCase2(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCase3(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCase4(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCase5(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCase6(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCase7(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCase8(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCase9(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	public static void main(String[] args)
	{
		TiScriptRunner.main(new sub_windows_friendRequest(), args);
	}

	// dispatches to the compiled body of the script function this instance stands for
	@Override
	public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object result;
		// With no top call on the stack, doTopCall sets one up and calls back into this method,
		// which then takes the switch below. Calling a body directly would skip that setup.
		if (!ScriptRuntime.hasTopCall(context)) {
			result = ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
		} else {
			switch(scriptIndex) {
			case 1:
				result = callFirstAnonymous(this, context, scope, thisObj, args);
				break;
			case 2:
				result = callSecondAnonymous(this, context, scope, thisObj, args);
				break;
			case 3:
				result = callSendResponce(this, context, scope, thisObj, args);
				break;
			case 4:
				result = callResponseLoad(this, context, scope, thisObj, args);
				break;
			case 5:
				result = callResponseError(this, context, scope, thisObj, args);
				break;
			case 6:
				result = callSetTableData(this, context, scope, thisObj, args);
				break;
			case 7:
				result = callAcceptClick(this, context, scope, thisObj, args);
				break;
			case 8:
				result = callCancelClick(this, context, scope, thisObj, args);
				break;
			case 9:
				result = callSetNodata(this, context, scope, thisObj, args);
				break;
			default:
				result = callScript(this, context, scope, thisObj, args);
				break;
			}
		}
		return result;
	}

	@Override
	public final Object exec(Context context, Scriptable scope)
	{
		// Runs as a script, so the scope also serves as this, and args is null instead of an empty
		// array.
		return call(context, scope, scope, null);
	}

}
