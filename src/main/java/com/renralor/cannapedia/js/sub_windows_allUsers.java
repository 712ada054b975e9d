/*
 * Builds a Titanium window that lists users fetched over HTTP in a table, lets the person narrow
 * the list by profile name through a search bar, and, when a row is tapped, hands the chosen user
 * back to the previous window and closes this one. One Rhino NativeFunction class plays both the
 * top-level script and each nested JavaScript function; the functionId chosen at construction
 * decides which static body call runs. scriptBody runs first: it binds the shared script variables
 * (win, mainView, rowData, search, tableView and others) in its scope, starts the request and
 * registers the handler instances. The handlers later read those variables by name through their
 * parent scope. rowData starts empty, only the load handler pushes into it, and it is the full
 * list that filtering reads from and that resets restore.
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
 * Implements Script so exec can run an instance as the top-level script, and extends
 * NativeFunction so the same class can be handed to Titanium as an event or network callback.
 */
public class sub_windows_allUsers extends NativeFunction implements Script {

    /**
     * Set on every nested-function instance created in scriptBody to the top-level script instance
     * that made it.
     */
    private sub_windows_allUsers parentScript;

    /**
     * Shared width given to the main view, the search bar, the header and the table view.
     */
    private static Integer fullWidth = new Integer(320);
    /**
     * Starting height of the main view; on non-iPhone devices scriptBody replaces it with a value
     * derived from the device height.
     */
    private static Integer mainViewHeight = new Integer(380);
    private static Integer searchBarHeight = new Integer(45);
    private static Integer headerHeight = new Integer(40);
    /**
     * Also reused as the height of each profile-name label in loadHandler, not only as the title
     * font size.
     */
    private static Integer titleFontSize = new Integer(30);
    private static Integer tableViewHeight = new Integer(345);
    /**
     * Height of every user row and of the message row; the non-iPhone sizing also subtracts it
     * from the device height.
     */
    private static Integer rowHeight = new Integer(60);
    /**
     * Added to the main view height on non-iPhone devices, and reused in loadHandler as the top
     * offset of each row thumbnail.
     */
    private static Integer mainViewHeightPadding = new Integer(5);
    /**
     * Subtracted from the device height, together with rowHeight, when scriptBody sizes the table
     * on non-iPhone devices.
     */
    private static Integer tableViewBottomReserve = new Integer(90);
    private static Integer tableViewHeightPadding = new Integer(7);
    private static Integer tableViewTop = new Integer(44);
    /**
     * Rows whose JSON index leaves a nonzero remainder against this value get the striped
     * background image.
     */
    private static Integer alternateRowModulus = new Integer(2);
    private static Integer thumbnailLeft = new Integer(10);
    private static Integer thumbnailSize = new Integer(50);
    private static Integer profileNameFontSize = new Integer(18);
    /**
     * The name label starts at this left offset, which clears the thumbnail (left 10 plus width
     * 50).
     */
    private static Integer profileNameLeft = new Integer(70);
    private static Integer profileNameTop = new Integer(15);
    private static Integer profileNameWidth = new Integer(200);
    /**
     * Also used as the top offset of the message label shown when the server returns a msg instead
     * of a list.
     */
    private static Integer messageFontSize = new Integer(20);

    /**
     * Runs the top-level script. It builds the UI, sends the user-list request, then attaches the
     * HTTP and UI callbacks, each as a new instance of this class with its own functionId.
     * Everything it creates is bound as a name in scope, which is how the handlers reach it later.
     */
    private static Object scriptBody(sub_windows_allUsers outerScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Declares the script's variables in scope before any statement runs, so the later setName
        // calls and the handlers' name lookups find them.
        ScriptRuntime.initScript(outerScript, thisObj, cx, scope, false);
        Object httpClient;
        // Nested function declaration "filterRecords"
        sub_windows_allUsers self = new sub_windows_allUsers(scope, cx, 4) ;
        self.parentScript = outerScript;
        OptRuntime.initFunction(self, 1, scope, cx);

        // Loads the shared script before any UI is built, so functions called here by name, such
        // as addBarView and addFooterView, can resolve.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, scope);
        // Restricts the window to a single allowed orientation, portrait.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "orientationModes", OptRuntime.newArrayLiteral(new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "PORTRAIT", cx, scope)}, null, 0, cx, scope), cx);
        // The stored login ID; loadHandler compares each record against it so the logged-in user
        // is left out of the list.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "userId"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, scope), cx, scope, "userId");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top"}, new Object[]{"transparent", fullWidth, mainViewHeight, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "mainView");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
        // Full, unfiltered list of table rows. loadHandler fills it, filterRecords reads it, and
        // the change and cancel handlers restore the table from it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "rowData"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "rowData");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "search"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createSearchBar", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"barColor", "height", "width", "top", "hintText"}, new Object[]{"", searchBarHeight, fullWidth, OptRuntime.zeroObj, "Search Friends"}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "search");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top"}, new Object[]{"../images/tabs/row_background.jpg", fullWidth, headerHeight, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "header");
        // On any device where isIphone is falsy, the shared addBarView helper is called with the
        // window and null.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx))) {
            OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, scope, "win"), null}, "addBarView", cx, scope);
        }
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "top", "textAlign", "text", "height", "width"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{titleFontSize, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, cx, scope), OptRuntime.zeroObj, "center", "Select User", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "title");
        // Vertical layout stacks the children in the order they are added. Header, search bar and
        // table all use top 0, so the order of the add calls below decides what appears above
        // what.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "layout", "vertical", cx);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "header"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "title"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "header"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "search"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top"}, new Object[]{"transparent", fullWidth, tableViewHeight, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "tableView");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tableView"), cx, scope);
        // Non-iPhone sizing from the App object's deviceHieght. For example, with deviceHieght 800
        // the main view height becomes 800 - 45 - 60 + 5 = 700, the table height becomes 800 - 90
        // - 60 + 7 = 657, and the table top is set to 44.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "isIphone", cx))) {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(searchBarHeight) - ScriptRuntime.toNumber(rowHeight)), mainViewHeightPadding, cx), cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tableView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(tableViewBottomReserve) - ScriptRuntime.toNumber(rowHeight)), tableViewHeightPadding, cx), cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "tableView"), "top", tableViewTop, cx);
        }
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "arrUserIDs"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "arrUserIDs");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "arrUserImages"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "arrUserImages");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "arrUserNames"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "arrUserNames");
        // Creates the HTTP client and binds it in scope; the open, send and handler assignments
        // below all look it up again by that same name.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "");
        // Shows the activity indicator before the request starts; loadHandler hides it again when
        // a response arrives.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope);
        // POSTs to the App object's serviceUrl with a fixed suffix joined on by string
        // concatenation.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "10"), cx, scope);
        OptRuntime.callProp0(ScriptRuntime.name(cx, scope, ""), "send", cx, scope);
        httpClient = ScriptRuntime.name(cx, scope, "");
        // Error callback (id 1) and load callback (id 2) become the client's onerror and onload
        // properties.
        sub_windows_allUsers self1 = new sub_windows_allUsers(scope, cx, 1) ;
        self1.parentScript = outerScript;
        ScriptRuntime.setObjectProp(httpClient, "onerror", self1, cx);
        httpClient = ScriptRuntime.name(cx, scope, "");
        sub_windows_allUsers self2 = new sub_windows_allUsers(scope, cx, 2) ;
        self2.parentScript = outerScript;
        ScriptRuntime.setObjectProp(httpClient, "onload", self2, cx);

        Callable addEventListener;
        Scriptable listenerTarget;
        sub_windows_allUsers handler;

        // Each listener below fetches addEventListener with its receiver, then calls it with a new
        // handler instance: table click goes to rowSelected, and the search bar's change, return,
        // cancel and focus events go to ids 5 through 8.
        addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tableView"), "addEventListener", cx, scope);
        listenerTarget = ScriptRuntime.lastStoredScriptable(cx);
        handler = new sub_windows_allUsers(scope, cx, 3);
        handler.parentScript = outerScript;
        OptRuntime.call2(addEventListener, listenerTarget, "click", handler, cx, scope);

        addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope);
        listenerTarget = ScriptRuntime.lastStoredScriptable(cx);
        handler = new sub_windows_allUsers(scope, cx, 5);
        handler.parentScript = outerScript;
        OptRuntime.call2(addEventListener, listenerTarget, "change", handler, cx, scope);

        addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope);
        listenerTarget = ScriptRuntime.lastStoredScriptable(cx);
        handler = new sub_windows_allUsers(scope, cx, 6);
        handler.parentScript = outerScript;
        OptRuntime.call2(addEventListener, listenerTarget, "return", handler, cx, scope);

        addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope);
        listenerTarget = ScriptRuntime.lastStoredScriptable(cx);
        handler = new sub_windows_allUsers(scope, cx, 7);
        handler.parentScript = outerScript;
        OptRuntime.call2(addEventListener, listenerTarget, "cancel", handler, cx, scope);

        addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope);
        listenerTarget = ScriptRuntime.lastStoredScriptable(cx);
        handler = new sub_windows_allUsers(scope, cx, 8);
        handler.parentScript = outerScript;
        OptRuntime.call2(addEventListener, listenerTarget, "focus", handler, cx, scope);
        // The shared addFooterView helper runs last, and its return value becomes the script's
        // result.
        return OptRuntime.callName0("addFooterView", cx, scope);
    }

    /**
     * Passes the error event's error property to the shared showConnectionErrorAlert helper.
     */
    private static Object errorHandler(sub_windows_allUsers outerScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Handlers resolve shared names through the scope they were created in, which is
        // scriptBody's scope, not through the scope passed to this call.
        Scriptable parentScope = outerScript.getParentScope();
        // padArguments makes a missing event argument undefined instead of causing an index error.
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];

        OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(e, "error", cx, parentScope)}, "showConnectionErrorAlert", cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Turns the response into table rows. A JSON array of user records becomes one row per user
     * except the logged-in one. An object with a truthy msg becomes a single message row. Either
     * way the table is then shown from rowData.
     */
    private static Object loadHandler(sub_windows_allUsers outerScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = outerScript.getParentScope();
        Object json, i, friendImage, tempLable, row, titlerow;
        // The indicator is hidden first, so it goes away even when parsing throws or the
        // falsy-JSON check returns early.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope);

        json = Undefined.instance;
        // thisObj is the HTTP client that fired onload, so responseText is read from it.
        // JSON.parse throws on malformed text, and that exception leaves this handler.
        json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope);
        // A falsy parse result, such as null, returns before setData, leaving the table as it was.
        if (!ScriptRuntime.toBoolean(json)) {
            return Undefined.instance;
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), json, cx, parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(json, "length", cx, parentScope), cx, parentScope);
        // A falsy msg means the response is treated as an array of user records; a truthy msg
        // switches to the single message row.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(json, "msg", cx))) {
            i = OptRuntime.zeroObj;
            while (true) {
                // The loop re-reads json.length on every pass and stops once i reaches it; an
                // empty array yields no rows but still reaches setData.
                if (!(ScriptRuntime.cmp_LT(i, ScriptRuntime.getObjectProp(json, "length", cx, parentScope)))) {
                    break;
                } else {
                    // The logged-in user is not listed
                    if (ScriptRuntime.eq(ScriptRuntime.name(cx, parentScope, "userId"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, i, cx, parentScope), "", cx, parentScope))) {
                        // The skip path must advance i itself, because the increment at the end of
                        // the body is not reached on continue.
                        i = OptRuntime.wrapDouble(ScriptRuntime.toNumber(i) + (double)1);
                        continue;
                    }
                    row = OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createTableViewRow", cx, parentScope);
                    // Striping follows the JSON index, not the visible position. If record 1 is
                    // the skipped user, the rows for indexes 0 and 2 sit next to each other and
                    // both stay plain.
                    if (!ScriptRuntime.eq(OptRuntime.wrapDouble(ScriptRuntime.toNumber(i) % ScriptRuntime.toNumber(alternateRowModulus)), OptRuntime.zeroObj)) {
                        ScriptRuntime.setObjectProp(row, "backgroundImage", "../images/tabs/row_background.jpg", cx);
                    }
                    ScriptRuntime.setObjectProp(row, "height", rowHeight, cx);
                    // userId and profileName stored on the row are what rowSelected copies back
                    // and what filterRecords matches against.
                    ScriptRuntime.setObjectProp(row, "userId", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, i, cx, parentScope), "", cx, parentScope), cx);
                    // Every user row shares one className, which lets Titanium treat them as rows
                    // of the same layout.
                    ScriptRuntime.setObjectProp(row, "className", "friendsclassname", cx);
                    // A 50 by 50 placeholder thumbnail at top 5 and left 10, replaced below when
                    // the record has a truthy sImage.
                    friendImage = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createImageView", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"image", "top", "left", "width", "height"}, new Object[]{"../images/photo-very-small.png", mainViewHeightPadding, thumbnailLeft, thumbnailSize, thumbnailSize}, new int[]{0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope);


                    if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(json, i, cx, parentScope), "sImage", cx))) {
                        ScriptRuntime.setObjectProp(friendImage, "image", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, i, cx, parentScope), "sImage", cx, parentScope), cx);
                    }
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), friendImage, cx, parentScope);
                    // The name label sits beside the thumbnail, 200 wide and 30 high.
                    tempLable = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createLabel", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "left", "top", "height", "width", "text"}, new Object[]{"black", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{profileNameFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, parentScope), profileNameLeft, profileNameTop, titleFontSize, profileNameWidth, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, i, cx, parentScope), "sProfileName", cx, parentScope)}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope);
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), tempLable, cx, parentScope);
                    ScriptRuntime.setObjectProp(row, "profileName", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, i, cx, parentScope), "sProfileName", cx, parentScope), cx);
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "rowData"), "push", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), row, cx, parentScope);
                    i = OptRuntime.wrapDouble(ScriptRuntime.toNumber(i) + (double)1);
                }
            }
        }
        else {
            // Message branch: a centered label whose text is json.msg, placed inside a transparent
            // row 60 high.
            titlerow = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createLabel", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "text", "top", "textAlign", "height", "width"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{messageFontSize, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, cx, parentScope), ScriptRuntime.getObjectProp(json, "msg", cx, parentScope), messageFontSize, "center", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope);
            row = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createTableViewRow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"height"}, new Object[]{rowHeight}, new int[]{0}, cx, parentScope), cx, parentScope);
            ScriptRuntime.setObjectProp(row, "backgroundColor", "transparent", cx);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), titlerow, cx, parentScope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "rowData"), "push", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), row, cx, parentScope);
        }
        // Shows the full rowData. Later filtering produces new arrays and never changes rowData.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "tableView"), "setData", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, "rowData"), cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Table click handler. It copies the tapped row's profileName into the previous window's
     * userSelLabel text, copies the row's userId onto a property of the previous window, then
     * closes this window through the shared closeWindow helper. The message row carries neither
     * property, so tapping it copies undefined.
     */
    private static Object rowSelected(sub_windows_allUsers outerScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = outerScript.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];

        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "prevWindow", cx, parentScope), "userSelLabel", cx, parentScope), "text", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "profileName", cx, parentScope), cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "prevWindow", cx, parentScope), "", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "userId", cx, parentScope), cx);
        OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, parentScope, "win")}, "closeWindow", cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Shows only the rows whose profileName contains str, ignoring case. It builds a new array
     * each time, so rowData stays the full list.
     */
    private static Object filterRecords(sub_windows_allUsers outerScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = outerScript.getParentScope();
        Object str = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];

        Object i, isInTheName, filterData;
        filterData = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope);
        i = OptRuntime.zeroObj;
        while (true) {
            // Scans every row in rowData, re-reading its length on each pass.
            if (!(ScriptRuntime.cmp_LT(i, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "rowData"), "length", cx, parentScope)))) {
                break;
            } else {
                // Case-insensitive substring match on the profile name
                if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, parentScope, "rowData"), i, cx, parentScope), "profileName", cx))) {
                    // Both sides are lower-cased before indexOf. For example, str "jo" against
                    // "Big John" gives "big john".indexOf("jo") = 4, so the row is kept; an empty
                    // str gives index 0, which keeps every named row.
                    isInTheName = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, parentScope, "rowData"), i, cx, parentScope), "profileName", cx, parentScope), "toLowerCase", cx, parentScope), "indexOf", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.callProp0(str, "toLowerCase", cx, parentScope), cx, parentScope);
                    // indexOf returns -1 on no match, so 0 <= index is the match test.
                    if (ScriptRuntime.cmp_LE(OptRuntime.zeroObj, isInTheName)) {
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(filterData, "push", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, parentScope, "rowData"), i, cx, parentScope), cx, parentScope);
                    }
                }
                i = OptRuntime.wrapDouble(ScriptRuntime.toNumber(i) + (double)1);
            }
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "tableView"), "setData", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), filterData, cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Search-bar change handler. An empty value restores the full rowData directly instead of
     * filtering, which also keeps the message row that filterRecords would drop. Any other value
     * is passed to filterRecords by name.
     */
    private static Object searchChange(sub_windows_allUsers outerScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = outerScript.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];

        if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "value", cx, parentScope), "length", cx, parentScope), OptRuntime.zeroObj)) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "tableView"), "setData", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, "rowData"), cx, parentScope);
        }
        else {
            OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(e, "value", cx, parentScope)}, "filterRecords", cx, parentScope);
        }
        return Undefined.instance;
    }

    /**
     * On return, the handler only blurs the bar and hides its cancel button. The table keeps
     * whatever filter is showing.
     */
    private static Object searchReturn(sub_windows_allUsers outerScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = outerScript.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "search"), "blur", cx, parentScope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "search"), "showCancel", Boolean.FALSE, cx);
        return Undefined.instance;
    }

    /**
     * On cancel, the handler blurs the bar, clears its text, hides the cancel button and puts back
     * the full unfiltered rowData.
     */
    private static Object searchCancel(sub_windows_allUsers outerScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = outerScript.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];

        OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "search"), "blur", cx, parentScope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "search"), "value", "", cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "search"), "showCancel", Boolean.FALSE, cx);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "tableView"), "setData", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, "rowData"), cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Shows the cancel button while the bar has focus; the return and cancel handlers hide it
     * again.
     */
    private static Object searchFocus(sub_windows_allUsers outerScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = outerScript.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "search"), "showCancel", Boolean.TRUE, cx);
        return Undefined.instance;
    }

    /**
     * Selects the role of this instance: 0 is the top-level script, and 1 through 8 map to the
     * handlers listed in call.
     */
    private int functionId;

    /**
     * Used by main to build the top-level script instance, with functionId 0.
     */
    public sub_windows_allUsers() {
        functionId = 0;
    }

    /**
     * Every id takes the same path: initScriptFunction ties the new function to the given scope
     * chain, which the handlers later read back through getParentScope.
     */
    public sub_windows_allUsers(Scriptable scopeChain, Context cx, int functionId) {
        this.functionId = functionId;
        switch (functionId) {
            case 1:
                initScriptFunction(cx, scopeChain);
                break;
            case 2:
                initScriptFunction(cx, scopeChain);
                break;
            case 3:
                initScriptFunction(cx, scopeChain);
                break;
            case 4:
                initScriptFunction(cx, scopeChain);
                break;
            case 5:
                initScriptFunction(cx, scopeChain);
                break;
            case 6:
                initScriptFunction(cx, scopeChain);
                break;
            case 7:
                initScriptFunction(cx, scopeChain);
                break;
            case 8:
                initScriptFunction(cx, scopeChain);
                break;
            case 0:
            default:
                initScriptFunction(cx, scopeChain);
                break;
        }
    }

    /**
     * Hands a top-level script instance to the Titanium runner along with the command-line
     * arguments.
     */
    public static void main(String[] args) {
        TiScriptRunner.main(new sub_windows_allUsers (), args);
    }

    // Dispatches to the script body (id 0) or one of its nested functions
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Without an active top call on this Context, Rhino's doTopCall sets one up and calls back
        // into this method, which then reaches the switch.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        switch (functionId) {
            case 1:
                return errorHandler(this, cx, scope, thisObj, args);
            case 2:
                return loadHandler(this, cx, scope, thisObj, args);
            case 3:
                return rowSelected(this, cx, scope, thisObj, args);
            case 4:
                return filterRecords(this, cx, scope, thisObj, args);
            case 5:
                return searchChange(this, cx, scope, thisObj, args);
            case 6:
                return searchReturn(this, cx, scope, thisObj, args);
            case 7:
                return searchCancel(this, cx, scope, thisObj, args);
            case 8:
                return searchFocus(this, cx, scope, thisObj, args);
            case 0:
            default:
                return scriptBody(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // Runs the script with the scope as both scope and this, and null arguments. scriptBody
        // never reads its arguments.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getEncodedSource() {
        switch (functionId) {
            case 1:
                return "".substring(1661, 1712);
            case 2:
                return "".substring(1730, 3235);
            case 3:
                return "".substring(3277, 3434);
            case 4:
                return "".substring(3438, 3771);
            case 5:
                return "".substring(3810, 3937);
            case 6:
                return "".substring(3978, 4032);
            case 7:
                return "".substring(4073, 4182);
            case 8:
                return "".substring(4222, 4257);
            case 0:
            default:
                return "".substring(0, 4280);
        }
    }

    @Override
    public String getFunctionName() {
        // Only the filterRecords function (id 4) reports its name.
        switch (functionId) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "filterRecords";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            case 0:
            default:
                return "";
        }
    }

    @Override
    public int getLanguageVersion() {
        return 0;
    }

    @Override
    public int getParamAndVarCount() {
        // Number of parameter and variable slots per function. Each count matches the index range
        // in getParamOrVarName; for example, the top-level script has 13 slots, indexes 0 to 12.
        switch (functionId) {
            case 1:
                return 1;
            case 2:
                return 8;
            case 3:
                return 1;
            case 4:
                return 5;
            case 5:
                return 2;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            case 0:
            default:
                return 13;
        }
    }

    @Override
    public int getParamCount() {
        // Each event and network handler, other than the load handler, declares one parameter, and
        // filterRecords declares str. The top-level script and the load handler declare none.
        switch (functionId) {
            case 1:
                return 1;
            case 2:
                return 0;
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
            case 0:
            default:
                return 0;
        }
    }

    @Override
    public boolean getParamOrVarConst(int index) {
        return false;
    }

    @Override
    public String getParamOrVarName(int index) {
        // Index 0, and any index a case does not list, falls through to the default name. For
        // example, id 2 with index 0 returns "json", and id 0 with index 0 returns "win".
        switch (functionId) {
            case 1:
                return "";
            case 2:
                switch (index) {
                    case 1:
                        return "userData";
                    case 2:
                        return "";
                    case 3:
                        return "row";
                    case 4:
                        return "friendImage";
                    case 5:
                        return "";
                    case 6:
                        return "tempLable";
                    case 7:
                        return "titlerow";
                    default:
                        return "json";
                }
            case 3:
                return "";
            case 4:
                switch (index) {
                    case 1:
                        return "filterData";
                    case 2:
                        return "";
                    case 3:
                        return "pName";
                    case 4:
                        return "isInTheName";
                    default:
                        return "str";
                }
            case 5:
                switch (index) {
                    case 1:
                        return "value";
                    default:
                        return "";
                }
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            case 0:
            default:
                switch (index) {
                    case 1:
                        return "userId";
                    case 2:
                        return "mainView";
                    case 3:
                        return "rowData";
                    case 4:
                        return "search";
                    case 5:
                        return "header";
                    case 6:
                        return "title";
                    case 7:
                        return "tableView";
                    case 8:
                        return "";
                    case 9:
                        return "arrUserIDs";
                    case 10:
                        return "arrUserImages";
                    case 11:
                        return "arrUserNames";
                    case 12:
                        return "filterRecords";
                    default:
                        return "win";
                }
        }
    }
}
