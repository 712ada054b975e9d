package com.renralor.cannapedia.js;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * The script and each of its nested functions are instances of this one class, told apart by the
 * number passed at construction.
 */
public class sub_windows_friendRequest extends NativeFunction
        implements Script
{
    private static Integer TOP_GAP = new Integer(40);
    private static Integer FULL_WIDTH = new Integer(320);
    private static Integer FULL_HEIGHT = new Integer(380);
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
     * The top-level script instance. Nested functions and their handlers all point back to it, so
     * handlers made inside sendResponse copy f.owner rather than f.
     */
    private sub_windows_friendRequest owner;
    private Object[] regExpData;
    private int scriptIndex;

    private static Object runScript(sub_windows_friendRequest f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Must run before any bind or setName below, so that the script's names live in this
        // scope.
        ScriptRuntime.initScript(f, thisObj, cx, scope, false);
        // Declare the script's top-level functions in its scope
        sub_windows_friendRequest sendResponseFunction = new sub_windows_friendRequest(scope, cx, 3);
        sendResponseFunction.owner = f; OptRuntime.initFunction(sendResponseFunction, 1, scope, cx);
        sub_windows_friendRequest secondFunction = new sub_windows_friendRequest(scope, cx, 6);
        secondFunction.owner = f; OptRuntime.initFunction(secondFunction, 1, scope, cx);
        sub_windows_friendRequest thirdFunction = new sub_windows_friendRequest(scope, cx, 9);
        thirdFunction.owner = f; OptRuntime.initFunction(thirdFunction, 1, scope, cx);
        // Runs before any call by name below, so that anything it defines in scope already exists
        // when those names are looked up.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, scope);
        // getObjectPropNoWarn yields undefined for a missing isIphone, which counts as false, so
        // the bar view is added unless isIphone is truthy.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
        {
            OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, scope, "win"), null }, "addBarView", cx, scope);
        }
        // The table's top of 40 equals the header height, both taken from TOP_GAP, so the rows
        // start just below the header.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "top" }, new Object[] { "transparent", TOP_GAP }, new int[] { 0, 0 }, cx, scope), cx, scope), cx, scope, "tableView");
        // Shared row list. handleLoad appends to it and sendResponse removes from it, both through
        // this top-level name.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "data"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "data");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "getFriendRequestxhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "getFriendRequestxhr");
        // The matching hide_indicator is fired only at the end of handleLoad.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "sendInfo"), ScriptRuntime.newObjectLiteral(new Object[] { "nUserID" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, scope) }, new int[] { 0 }, cx, scope), cx, scope, "sendInfo");
        // Adding the string "5" always concatenates, so the endpoint is serviceUrl with "5"
        // appended, never a numeric sum.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "getFriendRequestxhr"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "5"), cx, scope);
        // The body has one field, cannapedia, holding sendInfo as JSON text, e.g.
        // {"nUserID":"42"}.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "getFriendRequestxhr"), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "sendInfo"), cx, scope) }, new int[] { 0 }, cx, scope), cx, scope);
        Object httpClient = ScriptRuntime.name(cx, scope, "getFriendRequestxhr"); sub_windows_friendRequest onloadHandler = new sub_windows_friendRequest(scope, cx, 1); onloadHandler.owner = f;
        ScriptRuntime.setObjectProp(httpClient, "onload", onloadHandler, cx);
        httpClient = ScriptRuntime.name(cx, scope, "getFriendRequestxhr"); sub_windows_friendRequest onerrorHandler = new sub_windows_friendRequest(scope, cx, 2); onerrorHandler.owner = f;
        ScriptRuntime.setObjectProp(httpClient, "onerror", onerrorHandler, cx);
        // The window area is 320 by 380 at the top. The header below spans the full 320 width and
        // is 40 high.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "top" }, new Object[] { "transparent", FULL_WIDTH, FULL_HEIGHT, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "mainView");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top" }, new Object[] { "../images/tabs/row_background.jpg", FULL_WIDTH, TOP_GAP, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "header");

        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "textAlign", "text", "height", "width" }, new Object[] { "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { TITLE_FONT_SIZE, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, cx, scope), OptRuntime.zeroObj, "center", "Friends Request", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "title");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "header"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "title"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "header"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
        // Whatever addFooterView returns becomes the script's result.
        return OptRuntime.callName0("addFooterView", cx, scope);
    }

    /**
     * Runs as the HTTP client's onload, so thisObj is the client. Names resolve in the script
     * scope, so data is the shared list.
     */
    private static Object handleLoad(sub_windows_friendRequest f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = f.getParentScope();
        // Malformed responseText makes JSON.parse throw out of this handler.
        Object response = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope);
        // A falsy result returns here, before hide_indicator is fired.
        if (!ScriptRuntime.toBoolean(response))
            return Undefined.instance;
        // A truthy msg means the server sent a message instead of a list. Otherwise the response
        // is read as an array of requests.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(response, "msg", cx)))
        {
            Double index = OptRuntime.zeroObj;
            // The length is re-read on every pass. A response without a length compares false, so
            // no rows are added and setTableData still runs.
            while (ScriptRuntime.cmp_LT(index, ScriptRuntime.getObjectProp(response, "length", cx, parentScope)))
            {
                // Each request becomes one row: nRequestID to id, Profilename to title, sImage to
                // img. Rows are appended and data is not cleared first.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "data"), "push", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "id", "title", "img" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(response, index, cx, parentScope), "nRequestID", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(response, index, cx, parentScope), "Profilename", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(response, index, cx, parentScope), "sImage", cx, parentScope) }, new int[] { 0, 0, 0 }, cx, parentScope), cx, parentScope);
                index = OptRuntime.wrapDouble(ScriptRuntime.toNumber(index) + 1.0D);
            }
            OptRuntime.callName0("setTableData", cx, parentScope);
        } else {
            OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(response, "msg", cx, parentScope) }, "setNodata", cx, parentScope);
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope);
        return Undefined.instance;
    }

    private static Object handleError(sub_windows_friendRequest f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = f.getParentScope();
        // Pads a call with no arguments so that paddedArgs[0] exists as undefined.
        Object[] paddedArgs = args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args;
        OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(paddedArgs[0], "error", cx, parentScope) }, "showConnectionErrorAlert", cx, parentScope);
        return Undefined.instance;
    }

    private static Object sendResponse(sub_windows_friendRequest f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        NativeFunction function = f;
        Scriptable parentScope = function.getParentScope();
        // The activation scope holds this call's arguments and locals, so names like btnType and
        // Btn resolve here before the script scope.
        scope = ScriptRuntime.createFunctionActivation(function, parentScope, args);
        // Paired with exitActivationFunction in the finally block, so the context's activation is
        // restored even when a call throws.
        ScriptRuntime.enterActivationFunction(cx, scope);
        try
        {
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "responceRequestxhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "responceRequestxhr");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope);
            // The check below uses loose equality, so any btnType other than "accept", including
            // undefined, sends "2".
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "req"), "", cx, scope, "req");
            // "1" accepts the request, "2" declines it
            if (!ScriptRuntime.eq(ScriptRuntime.name(cx, scope, "btnType"), "accept"))
            {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "req"), "2", cx, scope, "req");
            } else {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "req"), "1", cx, scope, "req");
            }
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "sendInfo"), ScriptRuntime.newObjectLiteral(new Object[] { "nRequestID", "nUserID", "bAccept" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Btn"), "rowId", cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, scope), ScriptRuntime.name(cx, scope, "req") }, new int[] { 0, 0, 0 }, cx, scope), cx, scope, "sendInfo");
            // The endpoint is serviceUrl with "6" appended, the same way as the list request.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "responceRequestxhr"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "6"), cx, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "responceRequestxhr"), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "sendInfo"), cx, scope) }, new int[] { 0 }, cx, scope), cx, scope);
            Object httpClient = ScriptRuntime.name(cx, scope, "responceRequestxhr"); sub_windows_friendRequest handler = new sub_windows_friendRequest(scope, cx, 4); handler.owner = f.owner;
            ScriptRuntime.setObjectProp(httpClient, "onload", handler, cx);
            httpClient = ScriptRuntime.name(cx, scope, "responceRequestxhr"); handler = new sub_windows_friendRequest(scope, cx, 5); handler.owner = f.owner;
            ScriptRuntime.setObjectProp(httpClient, "onerror", handler, cx);
            // Removes one row at Btn.index as soon as the request is sent, without waiting for the
            // reply. Btn.index must match the row's position in data.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "data"), "splice", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Btn"), "index", cx, scope), OptRuntime.oneObj, cx, scope);
            // Redraws the table from data after the removal.
            OptRuntime.callName0("setTableData", cx, scope);
            return Undefined.instance;
        }
        finally
        {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

}
