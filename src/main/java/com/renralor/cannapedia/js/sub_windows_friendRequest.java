/*
 * Builds a friend-request screen inside a Titanium window by running compiled JavaScript on Rhino.
 * runScript lays out the window, header and title, declares the nested functions, and POSTs the
 * logged-in user id to fetch pending requests; handleLoad turns the reply into the shared data
 * array and then calls setTableData or setNodata. setTableData rebuilds one table row per data
 * entry, each with Accept and Cancel buttons whose clicks call sendResponce, which POSTs the
 * choice, removes the entry from data and rebuilds the table. One class stands for the script and
 * for every nested function; functionId picks the body in call() and the entry in each metadata
 * table.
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
 * Extending NativeFunction and implementing Script lets one instance be run as a whole script
 * through exec and called as a script function through call.
 */
public class sub_windows_friendRequest extends NativeFunction
        implements Script
{
    /**
     * Layout numbers shared by the views built below; several are reused for unrelated properties,
     * for example TITLE_FONT_SIZE (30) is also the height of each row's name label and buttons,
     * and PHOTO_LEFT (10) is also the Cancel button's right offset.
     */
    private static Integer HEADER_HEIGHT = new Integer(40);
    private static Integer FULL_WIDTH = new Integer(320);
    private static Integer FULL_HEIGHT = new Integer(380);
    private static Integer TITLE_FONT_SIZE = new Integer(30);
    /**
     * Used only as the modulus in i % 2, which picks alternate rows for the striped background.
     */
    private static Integer ROW_PARITY = new Integer(2);
    /**
     * ROW_HEIGHT 60 equals PHOTO_TOP 5 plus PHOTO_SIZE 50 plus 5, so the photo has 5 units above
     * and below it.
     */
    private static Integer ROW_HEIGHT = new Integer(60);
    private static Integer PHOTO_TOP = new Integer(5);
    private static Integer PHOTO_LEFT = new Integer(10);
    private static Integer PHOTO_SIZE = new Integer(50);
    private static Integer NAME_FONT_SIZE = new Integer(18);
    /**
     * NAME_LEFT 70 equals PHOTO_LEFT 10 plus PHOTO_SIZE 50 plus 10, leaving a 10-unit gap between
     * photo and name.
     */
    private static Integer NAME_LEFT = new Integer(70);
    private static Integer ROW_ITEM_TOP = new Integer(15);
    private static Integer NAME_WIDTH = new Integer(200);
    private static Integer BUTTON_FONT_SIZE = new Integer(13);
    private static Integer BUTTON_WIDTH = new Integer(55);
    /**
     * With BUTTON_WIDTH 55, Accept at right 80 spans 80 to 135 from the right edge, and Cancel at
     * right 10 spans 10 to 65, leaving 15 between them.
     */
    private static Integer ACCEPT_RIGHT = new Integer(80);
    private static Integer MESSAGE_FONT_SIZE = new Integer(20);
    /**
     * Places the no-data message at 180 within mainView's 380 height, well below the 40-unit
     * header.
     */
    private static Integer MESSAGE_TOP = new Integer(180);
    /**
     * The top-level script instance. Nested functions and their handlers all point back to it, so
     * handlers made inside sendResponse copy f.parentScript rather than f.
     */
    private sub_windows_friendRequest parentScript;
    /**
     * Fixed at construction: 0 for the top-level script, 1 to 9 for nested functions; call() and
     * every metadata method switch on it, so a new function needs a case in each.
     */
    private int functionId;

    private static Object runScript(sub_windows_friendRequest f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares the top-level variables named by getParamOrVarName's default branch in scope
        // before any statement runs.
        ScriptRuntime.initScript(f, thisObj, cx, scope, false);
        // Declare the script's top-level functions in its scope
        sub_windows_friendRequest sendResponseFunction = new sub_windows_friendRequest(scope, cx, 3);
        // Each function object stores f as parentScript; initFunction with type 1 binds it in
        // scope under its getFunctionName name before the body below runs.
        sendResponseFunction.parentScript = f; OptRuntime.initFunction(sendResponseFunction, 1, scope, cx);
        // secondFunction (id 6) is setTableData and thirdFunction (id 9) is setNodata; handleLoad
        // and sendResponce reach them only by name lookup.
        sub_windows_friendRequest secondFunction = new sub_windows_friendRequest(scope, cx, 6);
        secondFunction.parentScript = f; OptRuntime.initFunction(secondFunction, 1, scope, cx);
        sub_windows_friendRequest thirdFunction = new sub_windows_friendRequest(scope, cx, 9);
        thirdFunction.parentScript = f; OptRuntime.initFunction(thirdFunction, 1, scope, cx);
        // common.js is included into this scope before anything else; addBarView,
        // showConnectionErrorAlert and addFooterView are later looked up by name only at the
        // moment they are called.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
        // win is the current window; every view built here reaches it through mainView.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, scope);
        // isIphone is read without a warning when absent; when it is missing or falsy,
        // addBarView(win, null) runs.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
        {
            OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, scope, "win"), null }, "addBarView", cx, scope);
        }
        // The table's top of 40 equals the header height, both HEADER_HEIGHT, so the rows
        // start just below the header.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "top" }, new Object[] { "transparent", HEADER_HEIGHT }, new int[] { 0, 0 }, cx, scope), cx, scope), cx, scope, "tableView");
        // data is the one list shared by handleLoad, setTableData and sendResponce; entries are
        // {id, title, img}, and an entry's position in data is the index stored on its row's
        // buttons.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "data"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "data");
        // An HTTP client used only for the initial request list.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "getFriendRequestxhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "getFriendRequestxhr");
        // The matching hide_indicator is fired first in handleLoad.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope);
        // nUserID comes from the stored loginID property; this object is stringified into the
        // cannapedia field of the request body.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "sendInfo"), ScriptRuntime.newObjectLiteral(new Object[] { "nUserID" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, scope) }, new int[] { 0 }, cx, scope), cx, scope, "sendInfo");
        // The URL is serviceUrl plus "5" by string concatenation, so a serviceUrl of "S" gives
        // "S5"; sendResponce uses "6" for the answer.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "getFriendRequestxhr"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "5"), cx, scope);
        // The body is {cannapedia: JSON.stringify(sendInfo)}, for example {cannapedia:
        // '{"nUserID":"42"}'} when loginID is "42".
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "getFriendRequestxhr"), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "sendInfo"), cx, scope) }, new int[] { 0 }, cx, scope), cx, scope);
        // Handler id 1 (handleLoad) is created with the top-level scope as parent, so its name
        // lookups reach data, setTableData and setNodata.
        Object httpClient = ScriptRuntime.name(cx, scope, "getFriendRequestxhr"); sub_windows_friendRequest onloadHandler = new sub_windows_friendRequest(scope, cx, 1); onloadHandler.parentScript = f;
        ScriptRuntime.setObjectProp(httpClient, "onload", onloadHandler, cx);
        // Handler id 2 runs handleError with the same top-level parent scope.
        httpClient = ScriptRuntime.name(cx, scope, "getFriendRequestxhr"); sub_windows_friendRequest onerrorHandler = new sub_windows_friendRequest(scope, cx, 2); onerrorHandler.parentScript = f;
        ScriptRuntime.setObjectProp(httpClient, "onerror", onerrorHandler, cx);
        // mainView covers 320 by 380 from the top; the table is added to it only later by
        // setTableData, and setNodata adds its message label to it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "top" }, new Object[] { "transparent", FULL_WIDTH, FULL_HEIGHT, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "mainView");
        // The header strip is FULL_WIDTH by HEADER_HEIGHT at top 0 with the row background image.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top" }, new Object[] { "../images/tabs/row_background.jpg", FULL_WIDTH, HEADER_HEIGHT, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "header");

        // A bold centred label at top 0 with automatic size, placed inside the header.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "textAlign", "text", "height", "width" }, new Object[] { "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { TITLE_FONT_SIZE, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, cx, scope), OptRuntime.zeroObj, "center", "Friends Request", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "title");
        // Title goes into header, header into mainView, then mainView into win.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "header"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "title"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "header"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
        // The script's result is whatever addFooterView returns; exec and call pass it back
        // unchanged.
        return OptRuntime.callName0("addFooterView", cx, scope);
    }

    private static Object handleLoad(sub_windows_friendRequest f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Names are resolved in the scope this handler was created in (the top-level scope), not
        // in the scope argument.
        Scriptable parentScope = f.getParentScope();
        // The indicator is hidden before parsing, so it goes away even when JSON.parse throws.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope);
        // responseText is read from the object the handler is called on; text that is not valid
        // JSON makes JSON.parse throw out of the handler.
        Object response = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope);
        // A falsy result returns here.
        if (!ScriptRuntime.toBoolean(response))
            return Undefined.instance;
        // A truthy msg means the server sent a message instead of a list, and setNodata(msg) shows
        // it; otherwise response is read as an array.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(response, "msg", cx)))
        {
            Double index = OptRuntime.zeroObj;
            // The counter is a JS number boxed as a Double and compared by JS rules; a missing
            // length gives NaN, 0 < NaN is false, and nothing is pushed.
            while (ScriptRuntime.cmp_LT(index, ScriptRuntime.getObjectProp(response, "length", cx, parentScope)))
            {
                // Each element maps nRequestID to id, Profilename to title and sImage to img,
                // appended after any existing entries; for example {nRequestID:7, Profilename:"A",
                // sImage:""} pushes {id:7, title:"A", img:""}.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "data"), "push", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "id", "title", "img" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(response, index, cx, parentScope), "nRequestID", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(response, index, cx, parentScope), "Profilename", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(response, index, cx, parentScope), "sImage", cx, parentScope) }, new int[] { 0, 0, 0 }, cx, parentScope), cx, parentScope);
                index = OptRuntime.wrapDouble(ScriptRuntime.toNumber(index) + 1.0D);
            }
            // All rows are rebuilt once, after every entry has been pushed.
            OptRuntime.callName0("setTableData", cx, parentScope);
        } else {
            OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(response, "msg", cx, parentScope) }, "setNodata", cx, parentScope);
        }
        return Undefined.instance;
    }

    private static Object handleError(sub_windows_friendRequest f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = f.getParentScope();
        // padArguments fills a missing first argument with undefined so index 0 is always in
        // range.
        Object[] paddedArgs = args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args;
        // Passes the event's error property to showConnectionErrorAlert, looked up by name from
        // the top-level scope.
        OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(paddedArgs[0], "error", cx, parentScope) }, "showConnectionErrorAlert", cx, parentScope);
        return Undefined.instance;
    }

    private static Object sendResponse(sub_windows_friendRequest f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        NativeFunction function = f;
        Scriptable parentScope = function.getParentScope();
        // The activation holds the parameters btnType and Btn plus the locals responceRequestxhr,
        // req and sendInfo; this local sendInfo shadows the top-level one.
        scope = ScriptRuntime.createFunctionActivation(function, parentScope, args);
        // Every enterActivationFunction must be paired with exitActivationFunction; the finally
        // block keeps the pair even when a call throws.
        ScriptRuntime.enterActivationFunction(cx, scope);
        try
        {
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "responceRequestxhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "responceRequestxhr");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope);
            // req starts as an empty string and is always overwritten by one of the two branches
            // below.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "req"), "", cx, scope, "req");
            // "1" accepts the request, "2" declines it
            if (!ScriptRuntime.eq(ScriptRuntime.name(cx, scope, "btnType"), "accept"))
            {
                // eq is JS loose equality, so any btnType other than "accept", such as "cancel"
                // from callCancelClick or undefined, selects "2".
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "req"), "2", cx, scope, "req");
            } else {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "req"), "1", cx, scope, "req");
            }
            // Btn is the clicked button; its rowId (the entry's id) becomes nRequestID. For
            // example, Accept on a row with id 7 sends {nRequestID:7, nUserID:loginID,
            // bAccept:"1"}.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "sendInfo"), ScriptRuntime.newObjectLiteral(new Object[] { "nRequestID", "nUserID", "bAccept" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Btn"), "rowId", cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, scope), ScriptRuntime.name(cx, scope, "req") }, new int[] { 0, 0, 0 }, cx, scope), cx, scope, "sendInfo");
            // The answer goes to serviceUrl plus "6".
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "responceRequestxhr"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "6"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "responceRequestxhr"), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "sendInfo"), cx, scope) }, new int[] { 0 }, cx, scope), cx, scope);
            // Handlers 4 and 5 take this call's activation as parent scope, so names resolve
            // through it first; parentScript is copied from f so it stays the top-level script.
            Object httpClient = ScriptRuntime.name(cx, scope, "responceRequestxhr"); sub_windows_friendRequest handler = new sub_windows_friendRequest(scope, cx, 4); handler.parentScript = f.parentScript;
            ScriptRuntime.setObjectProp(httpClient, "onload", handler, cx);
            httpClient = ScriptRuntime.name(cx, scope, "responceRequestxhr"); handler = new sub_windows_friendRequest(scope, cx, 5); handler.parentScript = f.parentScript;
            ScriptRuntime.setObjectProp(httpClient, "onerror", handler, cx);
            // The entry at the button's row position is removed and the table rebuilt without
            // waiting for the reply; data [a,b,c] with Btn.index 1 becomes [a,c], and the rebuild
            // renumbers the buttons 0 and 1, which keeps later indexes right.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "data"), "splice", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Btn"), "index", cx, scope), OptRuntime.oneObj, cx, scope);
            OptRuntime.callName0("setTableData", cx, scope);
            return Undefined.instance;
        }
        finally
        {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * One class serves both the top-level script and each nested script function. functionId picks
     * which body call() runs. Index 0, or any index not listed in call(), runs runScript.
     */



	private static Object callResponseLoad(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The parent scope here is the sendResponce activation this handler was created in; names
		// not found there fall through to the top-level scope.
		Scriptable parentScope = function.getParentScope();
		Object instance = Undefined.instance;
		// Hides the indicator shown by sendResponce before its request.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "fireEvent", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, parentScope);
		// The parsed value is not kept. JSON.parse throws on text that is not valid JSON.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "JSON"), "parse", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, parentScope);
		return Undefined.instance;
	}

	private static Object callResponseError(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Same as handleError, but reached through the sendResponce activation as parent scope.
		Scriptable parentScope = function.getParentScope();
		// A missing first argument is padded to undefined before its error property is read and
		// passed on.
		OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp((args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0], "error", context, parentScope)}, "showConnectionErrorAlert", context, parentScope);
		return Undefined.instance;
	}

	private static Object callSetTableData(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// A fresh activation per call holds rowData, i, row, friendImage, profileName, acceptBtn
		// and cancelBtn, so every rebuild starts from an empty rowData; data, tableView and
		// mainView resolve from the top-level scope.
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(context, activation);
		try {
			Object[] emptyArgs = ScriptRuntime.emptyArgs;
			ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "rowData"), OptRuntime.newArrayLiteral(emptyArgs, null, 0, context, activation), context, activation, "rowData");
			// i starts at 0 and is compared with data.length on every pass, so an empty data
			// builds no rows and tableView.data becomes an empty array.
			ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "i"), OptRuntime.zeroObj, context, activation, "i");
			while (ScriptRuntime.cmp_LT(ScriptRuntime.name(context, activation, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "data"), "length", context, activation))) {
				// A new row is created for every entry; rows from an earlier rebuild are not
				// reused.
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "row"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createTableViewRow", context, activation), context, activation, "row");
				// odd rows get the striped background
				if (!ScriptRuntime.eq(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(context, activation, "i")) % ScriptRuntime.toNumber(ROW_PARITY)), OptRuntime.zeroObj)) {
					ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "row"), "backgroundImage", "../images/tabs/row_background.jpg", context);
				}
				// Every row gets ROW_HEIGHT, 60.
				ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "row"), "height", ROW_HEIGHT, context);
				// Starts with the placeholder photo at 10,5 sized 50 by 50; the next step swaps in
				// the entry's image.
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "friendImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createImageView", context, activation), ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(new Object[]{"image", "top", "left", "width", "height"}, new Object[]{"../images/photo-very-small.png", PHOTO_TOP, PHOTO_LEFT, PHOTO_SIZE, PHOTO_SIZE}, new int[]{0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "friendImage");
				// Only a truthy img replaces the placeholder, so an empty string or missing img
				// keeps it.
				if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "img", context))) {
					ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "friendImage"), "image", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "img", context, activation), context);
				}
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "row"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "friendImage"), context, activation);
				// The name label shows data[i].title at left 70, top 15, 200 wide and 30 high.
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "profileName"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createLabel", context, activation), ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "left", "top", "height", "width", "text"},
						new Object[]{"black", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{NAME_FONT_SIZE, "bold", "Arial"}, new int[]{0, 0, 0}, context, activation), NAME_LEFT, ROW_ITEM_TOP, TITLE_FONT_SIZE, NAME_WIDTH,
						ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "title", context, activation)}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "profileName");
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "row"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "profileName"), context, activation);
				// The button carries index = i and rowId = data[i].id as its own properties, read
				// back by sendResponce through e.source; this matters because all handlers of one
				// rebuild share this activation, where i ends equal to data.length.
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "acceptBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createButton", context, activation), ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(new Object[]{"index", "rowId", "title", "backgroundSelectedImage", "backgroundImage", "font", "color", "width", "height", "top", "right"},
						new Object[]{ScriptRuntime.name(context, activation, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "id", context, activation), "Accept", "../images/submitButton.png", "../images/submitButton.png",
						ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{BUTTON_FONT_SIZE, "bold", "Arial"}, new int[]{0, 0, 0}, context, activation), "#174038", BUTTON_WIDTH, TITLE_FONT_SIZE, ROW_ITEM_TOP, ACCEPT_RIGHT}, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "acceptBtn");
				Callable acceptAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "acceptBtn"), "addEventListener", context, activation);
				Scriptable acceptListenerThis = ScriptRuntime.lastStoredScriptable(context);
				// Click handler id 7 takes this activation as parent scope and keeps the top-level
				// script as parentScript.
				sub_windows_friendRequest acceptHandler = new sub_windows_friendRequest(activation, context, 7);
				acceptHandler.parentScript = function.parentScript;
				OptRuntime.call2(acceptAddListener, acceptListenerThis, "click", acceptHandler, context, activation);
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "row"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "acceptBtn"), context, activation);
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "cancelBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createButton", context, activation), ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(new Object[]{"index", "rowId", "title", "backgroundSelectedImage", "backgroundImage", "font", "color", "width", "height", "top", "right"},
						new Object[]{ScriptRuntime.name(context, activation, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "data"), ScriptRuntime.name(context, activation, "i"), context, activation), "id", context, activation), "Cancel", "../images/submitButton.png", "../images/submitButton.png",
						ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{BUTTON_FONT_SIZE, "bold", "Arial"}, new int[]{0, 0, 0}, context, activation), "#174038", BUTTON_WIDTH, TITLE_FONT_SIZE, ROW_ITEM_TOP, PHOTO_LEFT}, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "cancelBtn");
				Callable cancelAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "cancelBtn"), "addEventListener", context, activation);
				Scriptable cancelListenerThis = ScriptRuntime.lastStoredScriptable(context);
				// Click handler id 8 is built the same way for the Cancel button.
				sub_windows_friendRequest cancelHandler = new sub_windows_friendRequest(activation, context, 8);
				cancelHandler.parentScript = function.parentScript;
				OptRuntime.call2(cancelAddListener, cancelListenerThis, "click", cancelHandler, context, activation);
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "row"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "cancelBtn"), context, activation);
				// The row is pushed only after its photo, label and both buttons are added.
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "rowData"), "push", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "row"), context, activation);
				// Flag 2 is the post-increment form, i++; i is read back by name on the next
				// comparison.
				ScriptRuntime.nameIncrDecr(activation, "i", context, 2);
			}
			// Assigning tableView.data replaces all of the table's rows with rowData at once.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "tableView"), "data", ScriptRuntime.name(context, activation, "rowData"), context);
			// tableView is added to mainView on every rebuild, including each one that follows
			// sendResponce.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "mainView"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "tableView"), context, activation);
			return Undefined.instance;
		} finally {
			ScriptRuntime.exitActivationFunction(context);
		}
	}

	private static Object callAcceptClick(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// Calls sendResponce("accept", e.source); the source is the clicked button carrying index
		// and rowId.
		OptRuntime.callName(new Object[]{"accept", ScriptRuntime.getObjectProp((args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0], "source", context, parentScope)}, "sendResponce", context, parentScope);
		return Undefined.instance;
	}

	private static Object callCancelClick(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// Passes "cancel", which sendResponce turns into bAccept "2".
		OptRuntime.callName(new Object[]{"cancel", ScriptRuntime.getObjectProp((args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0], "source", context, parentScope)}, "sendResponce", context, parentScope);
		return Undefined.instance;
	}

	private static Object callSetNodata(sub_windows_friendRequest function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// The first argument, or undefined when none is passed, becomes the label text.
		Object message = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		Object instance = Undefined.instance;
		// A bold centred label at MESSAGE_TOP with automatic size, kept only in a Java variable.
		Object label = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "UI", context, parentScope), "createLabel", context, parentScope), ScriptRuntime.lastStoredScriptable(context),
				ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "text", "top", "textAlign", "height", "width"},
				new Object[]{"#2e4232", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{MESSAGE_FONT_SIZE, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, context, parentScope), message, MESSAGE_TOP, "center", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, parentScope), context, parentScope);
		// The label is added on top of whatever mainView already holds, including a table added
		// earlier.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "mainView"), "add", context, parentScope), ScriptRuntime.lastStoredScriptable(context), label, context, parentScope);
		return Undefined.instance;
	}

	public sub_windows_friendRequest()
	{
		// functionId 0 selects every default branch: runScript in call(), the eleven top-level
		// names and the full source range.
		functionId = 0;
	}

	/**
	 * Indexes 2 to 9 each have their own init case; any other index, including 1, falls to
	 * initHandleLoad. Every case performs the same initScriptFunction.
	 */
	public sub_windows_friendRequest(final Scriptable scope, final Context cx, int index)
	{
		// functionId is stored before the init call, so it is set whenever initScriptFunction
		// runs.
		functionId = index;
		// Each branch calls initScriptFunction, which makes the given scope this function's
		// parent; the bodies read that parent through getParentScope.
		switch(index) {
		case 2:
			initHandleError(cx, scope);
			break;
		case 3:
			initSendResponse(cx, scope);
			break;
		case 4:
			initCallResponseLoad(cx, scope);
			break;
		case 5:
			initCallResponseError(cx, scope);
			break;
		case 6:
			initCallSetTableData(cx, scope);
			break;
		case 7:
			initCallAcceptClick(cx, scope);
			break;
		case 8:
			initCallCancelClick(cx, scope);
			break;
		case 9:
			initCallSetNodata(cx, scope);
			break;
		default:
			initHandleLoad(cx, scope);
			break;
		}
	}

	private final void initHandleLoad(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initHandleError(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initSendResponse(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCallResponseLoad(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCallResponseError(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCallSetTableData(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCallAcceptClick(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCallCancelClick(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initCallSetNodata(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	public static void main(String[] args)
	{
		// Hands a top-level instance (functionId 0) and the command-line arguments to
		// TiScriptRunner.main.
		TiScriptRunner.main(new sub_windows_friendRequest(), args);
	}

	// dispatches to the compiled body of the script function this instance stands for
	@Override
	public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object result;
		// Without an active top call, doTopCall sets one up and calls back into call(), which then
		// takes the switch below.
		if (!ScriptRuntime.hasTopCall(context)) {
			result = ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
		} else {
			// Ids 1 to 9 map to their bodies; 0 and every other value run runScript.
			switch(functionId) {
			case 1:
				result = handleLoad(this, context, scope, thisObj, args);
				break;
			case 2:
				result = handleError(this, context, scope, thisObj, args);
				break;
			case 3:
				result = sendResponse(this, context, scope, thisObj, args);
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
				result = runScript(this, context, scope, thisObj, args);
				break;
			}
		}
		return result;
	}

	@Override
	public final Object exec(Context context, Scriptable scope)
	{
		// Runs the top-level body with scope as both scope and this; args is null, which runScript
		// never reads.
		return call(context, scope, scope, null);
	}

    // Selects the encoded source text for the current function id and returns it.



    @Override
    public String getEncodedSource()
    {
        String our_source = "";

        switch (functionId)
        {
            case 1:
                return our_source.substring(686, 1054);

            case 2:
                return our_source.substring(1089, 1140);

            case 3:
                return our_source.substring(1143, 1908);

            case 4:
                return our_source.substring(1651, 1765);

            case 5:
                return our_source.substring(1799, 1850);

            case 6:
                return our_source.substring(2469-52, 4115-52);

            case 7:
                return our_source.substring(3449, 3498);

            case 8:
                return our_source.substring(3895, 3944);

            case 9:
                return our_source.substring(4117-52, 4379-52);

            case 0:
            default:
                return our_source.substring(0, 4373);
        }

    }

    /**
     * Describes a script and its nested functions through fixed tables keyed by functionId. Every method must
     * cover the same ids, and the default branch stands for the top-level script.
     */



    @Override
    public int getParamAndVarCount()
    {
        // The count is parameters plus locals and must match the names getParamOrVarName gives for
        // that id; for example id 3 has 2 parameters and 3 locals, 5 in all, and the default has
        // the 11 names win to setNodata.
        switch (functionId)
        {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 5;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 7;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 2;
        }
        return 11;
    }

    @Override
    public int getParamCount()
    {
        // Parameters are the first getParamCount names of each id, so id 3's btnType and Btn are
        // parameters and its other three names are locals.
        switch (functionId)
        {
            case 0:
                default:
                    return 0;
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 0;
            case 5:
                return 1;
            case 6:
                return 0;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
        }
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // Every branch only breaks and result stays false, so no parameter or variable is ever
        // reported as constant.
        boolean result = false;
        switch (functionId)
        {
            case 1:
                switch (i)
                {
                    case 0:
                    default:
                        break;
                }
                break;
            case 2:
                break;
            case 3:
                switch (i)
                {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    default:
                        break;
                }
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                switch (i)
                {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    default:
                        break;
                }
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                switch (i)
                {
                    case 0:
                    case 1:
                    default:
                        break;
                }
                break;
            default:
                switch (i)
                {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    default:
                        break;
                }
        }
        return result;
    }

    @Override
    public String getParamOrVarName(int i)
    {
        // In each branch index 0 and any out-of-range index share the default name; for example id
        // 6 with i of 0 or 7 gives "rowData".
        switch (functionId)
        {
            case 1:
                switch (i)
                {
                    case 1:
                        return "msgArray";
                    case 2:
                        return "i";
                    case 0:
                    default:
                        return "json";
                }
            case 2:
                return "e";
            case 3:
                switch (i)
                {
                    case 1:
                        return "Btn";
                    case 2:
                        return "responceRequestxhr";
                    case 3:
                        return "req";
                    case 4:
                        return "sendInfo";
                    case 0:
                    default:
                        return "btnType";
                }
            case 4:
                return "json";
            case 5:
                return "e";
            case 6:
                switch (i)
                {
                    case 1:
                        return "i";
                    case 2:
                        return "row";
                    case 3:
                        return "friendImage";
                    case 4:
                        return "profileName";
                    case 5:
                        return "acceptBtn";
                    case 6:
                        return "cancelBtn";
                    case 0:
                    default:
                        return "rowData";
                }
            case 7:
                return "e";
            case 8:
                return "e";
            case 9:
                switch (i)
                {
                    case 1:
                        return "tempLable";
                    case 0:
                    default:
                        return "msg";
                }
            default:
                switch (i)
                {
                    case 1:
                        return "tableView";
                    case 2:
                        return "data";
                    case 3:
                        return "getFriendRequestxhr";
                    case 4:
                        return "sendInfo";
                    case 5:
                        return "sendResponce";
                    case 6:
                        return "mainView";
                    case 7:
                        return "header";
                    case 8:
                        return "title";
                    case 9:
                        return "setTableData";
                    case 10:
                        return "setNodata";
                    case 0:
                    default:
                        return "win";
                }
            }
    }

    @Override
    public int getLanguageVersion()
    {
        // 0 is Rhino's Context.VERSION_DEFAULT.
        return 0;
    }

    @Override
    public String getFunctionName()
    {
        // Only ids 3, 6 and 9 have names, and those are the names runScript's initFunction binds
        // in scope; handlers and the top-level script return an empty name.
        switch (functionId)
        {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "sendResponce";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "setTableData";
            case 7:
                return "";
            case 8:
                return "";
            case 9:
                return "setNodata";
            default:
                return "";
        }
    }

}
