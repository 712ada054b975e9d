/*
 * Builds a window that lists one user's reviews. One class stands for six script functions, chosen
 * by functionId, and call sends each instance to its static body. The body (id 0) lays out a
 * header and a table view, defines setNoData and setTableData in scope, posts the window's userId
 * to the service, and attaches load, error and row-click handlers built from the same class. When
 * the response arrives, onLoad hands a list to setTableData, which fills reviewTable with rows, or
 * a msg to setNoData, which shows it as a label. Handlers reach win, mainView and reviewTable
 * through their parent scope, so the body must run before any of them fire.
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

public class sub_windows_userReviewsList extends NativeFunction implements Script {
    /**
     * Layout sizes in pixels, shared by the body and the row builder. On a device where isIphone
     * is falsy, mainView height becomes deviceHieght - barHeight - footerHeight + smallMargin; for
     * example, 480 - 45 - 60 + 5 = 380, which matches mainViewHeight.
     */
    private static Integer contentWidth = new Integer(320);
    private static Integer mainViewHeight = new Integer(380);
    private static Integer headerHeight = new Integer(40);
    private static Integer titleFontSize = new Integer(30);
    private static Integer tableHeight = new Integer(350);
    private static Integer barHeight = new Integer(45);
    private static Integer footerHeight = new Integer(60);
    private static Integer smallMargin = new Integer(5);
    private static Integer mediumFontSize = new Integer(20);
    private static Integer noDataTop = new Integer(180);
    private static Integer rowStripeModulus = new Integer(2);
    private static Integer rowHeight = new Integer(80);
    private static Integer rowPadding = new Integer(10);
    private static Integer labelHeight = new Integer(25);
    private static Integer ratingTop = new Integer(35);
    private static Integer ratingWidth = new Integer(120);
    private static Integer ratingHeight = new Integer(22);
    private static Integer reviewTop = new Integer(55);
    private static Integer reviewHeight = new Integer(16);
    private static Integer reviewWidth = new Integer(240);
    private static Integer reviewFontSize = new Integer(12);
    private static Integer photoWidth = new Integer(65);
    private sub_windows_userReviewsList parentScript;
    /**
     * Fixed at construction. call and each metadata getter switch on it, so adding a function
     * means adding a case to every one of those switches.
     */
    private int functionId;

    // Function ids: 0 script body, 1 setNoData, 2 onerror, 3 onload, 4 setTableData, 5 row click
    private static Object runScript(sub_windows_userReviewsList function, Context context, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        // Sets up the script's top-level scope before any name is bound; each later bind/setName
        // pair then creates a variable in that scope.
        ScriptRuntime.initScript(function, thisObj, context, scope, false);
        // setNoData and setTableData are created first and defined in scope by initFunction, so
        // that onLoad can later reach them by name through callName.
        sub_windows_userReviewsList setNoDataFunction = new sub_windows_userReviewsList(scope, context, 1);
        setNoDataFunction.parentScript = function;
        OptRuntime.initFunction(setNoDataFunction, 1, scope, context);
        sub_windows_userReviewsList setTableDataFunction = new sub_windows_userReviewsList(scope, context, 4);
        setTableDataFunction.parentScript = function;
        OptRuntime.initFunction(setTableDataFunction, 1, scope, context);
        Object instance = Undefined.instance;
        // Runs common.js into this scope. addBarView, addFooterView, showConnectionErrorAlert and
        // openWindow are called by name below but are not defined in this class, so they must
        // already be in scope when those calls run.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "Titanium"),
                "include", context, scope), ScriptRuntime.lastStoredScriptable(context),
                "../main_windows/common.js", context, scope);
        // win holds the currentWindow object. Its userId feeds the request, and its title becomes
        // prevWin of the detail window opened on a row click.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "win"),
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope,
                "Titanium"), "", context, scope), "currentWindow", context, scope), context, scope,
                "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"),
                "setBackgroundImage", context, scope), ScriptRuntime.lastStoredScriptable(context),
                "../images/background.png", context, scope);
        // When App.isIphone is falsy, addBarView receives win plus a null second argument.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                scope, "Titanium"), "App", context, scope), "isIphone", context))) {
            OptRuntime.callName(new Object[]{ScriptRuntime.name(context, scope, "win"), null}, "addBarView",
                    context, scope);
        }
        // mainView is a transparent container 320 wide and 380 high, placed at top 0. The header
        // goes into it now, and reviewTable goes in only once setTableData runs.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "mainView"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                scope, "Titanium"), "", context, scope), "createView", context, scope),
                ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top"},
                new Object[]{"transparent", contentWidth, mainViewHeight, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0},
                context, scope),
                context, scope), context, scope, "mainView");
        // The header strip is 320 by 40 at top 0 and uses the same image as the odd table rows.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "header"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                scope, ""), "", context, scope), "createView", context, scope),
                ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top"},
                new Object[]{"../images/tabs/row_background.jpg", contentWidth, headerHeight, OptRuntime.zeroObj},
                new int[]{0, 0, 0, 0},
                context, scope), context, scope), context, scope, "header");
        // Bold centred title at 30 points. Both sizes are auto, so the label fits its text inside
        // the 40-high header.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "title"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                scope, ""), "", context, scope), "createLabel", context, scope),
                ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "top", "textAlign", "text", "height",
                "width"},
                new Object[]{"",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{titleFontSize, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, context, scope),
                OptRuntime.zeroObj, "center", "REVIEW LIST", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, context,
                scope), context, scope), context, scope, "title");
        // The title is added into the header first, and the header then into mainView, so both
        // exist before mainView is attached to win at the end.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "header"), "add",
                context, scope), ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.name(context, scope, "title"), context, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"),
                "add", context, scope), ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.name(context, scope, "header"), context, scope);
        // reviewTable starts at top 40, right below the 40-high header, and is 350 high. It is
        // only built here; setTableData adds it to mainView, so a response that goes to setNoData
        // never shows the table.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "reviewTable"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                scope, ""), "", context, scope), "createTableView", context, scope),
                ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.newObjectLiteral(new Object[]{"width", "height", "top", "backgroundColor",
                "separatorColor"}, new Object[]{contentWidth, tableHeight, headerHeight, "transparent", "transparent"},
                new int[]{0, 0, 0, 0, 0},
                context, scope), context, scope), context, scope, "reviewTable");
        // When isIphone is falsy, the fixed 380 height of the container is replaced by one derived
        // from the device height, and the table height is set to auto.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                scope, ""), "App", context, scope), "isIphone", context))) {
            // The subtraction runs in doubles, and the add with smallMargin yields a number. For
            // example, deviceHieght 568 gives 568 - 45 - 60 + 5 = 468.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "mainView"), "height",
                    ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                    scope, ""), "App", context, scope), "deviceHieght", context, scope))
                    - ScriptRuntime.toNumber(barHeight) - ScriptRuntime.toNumber(footerHeight)), smallMargin, context),
                    context);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "reviewTable"), "height", "auto",
                    context);
        }
        // A new HTTP client from Titanium.Network is bound in scope. The open, send, onerror and
        // onload steps below each look it up again by that same name.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, ""),
                OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"),
                "Network", context, scope), "createHTTPClient", context, scope), context, scope, "");
        // userInfo has a single key holding win.userId. It is serialized with JSON.stringify and
        // sent as the cannapedia field.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "userInfo"),
                ScriptRuntime.newObjectLiteral(new Object[]{""},
                new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "userId",
                context, scope)}, new int[]{0}, context, scope), context, scope, "userInfo");
        // Opens a POST to App.serviceUrl joined with the string "13" through the runtime add, so a
        // string serviceUrl is concatenated rather than summed.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, ""), "open",
                context, scope), ScriptRuntime.lastStoredScriptable(context), "POST",
                ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                scope, "Titanium"), "App", context, scope), "serviceUrl", context, scope), "13"),
                context, scope);
        // The body is an object literal with one field, cannapedia, whose value is the JSON text
        // of userInfo.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, ""), "send",
                context, scope), ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"},
                new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context,
                scope, "JSON"), "stringify", context, scope), ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.name(context, scope, "userInfo"), context, scope)}, new int[]{0}, context,
                scope), context, scope);
        // The show_indicator event follows the send. onLoad fires hide_indicator only when the
        // parsed response is truthy.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                scope, "Titanium"), "App", context, scope), "fireEvent", context, scope),
                ScriptRuntime.lastStoredScriptable(context), "show_indicator", context, scope);
        // The error handler is a new id-2 instance set as onerror on the client; it forwards the
        // event's error field to showConnectionErrorAlert.
        Object clientForError = ScriptRuntime.name(context, scope, "");
        sub_windows_userReviewsList onErrorFunction = new sub_windows_userReviewsList(scope, context, 2);
        onErrorFunction.parentScript = function;
        ScriptRuntime.setObjectProp(clientForError, "onerror", onErrorFunction, context);
        // The load handler is an id-3 instance. It reads responseText from its this value, so it
        // has to be invoked with the client as this.
        Object clientForLoad = ScriptRuntime.name(context, scope, "");
        sub_windows_userReviewsList onLoadFunction = new sub_windows_userReviewsList(scope, context, 3);
        onLoadFunction.parentScript = function;
        ScriptRuntime.setObjectProp(clientForLoad, "onload", onLoadFunction, context);
        // getPropFunctionAndThis leaves reviewTable as the stored this. It is saved in tableThis
        // before the click function is built, because building that function runs more runtime
        // code.
        Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope,
                "reviewTable"), "addEventListener", context, scope);
        // Captured now, so the addEventListener call below binds to reviewTable and not to a later
        // stored object.
        Scriptable tableThis = ScriptRuntime.lastStoredScriptable(context);
        sub_windows_userReviewsList clickFunction = new sub_windows_userReviewsList(scope, context, 5);
        clickFunction.parentScript = function;
        OptRuntime.call2(addListener, tableThis, "click", clickFunction, context, scope);
        // mainView goes into win only after the header, the request and the listeners are all set
        // up.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "add",
                context, scope), ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.name(context, scope, "mainView"), context, scope);
        // addFooterView is the last step, and whatever it returns becomes the script's result.
        return OptRuntime.callName0("addFooterView", context, scope);
    }

    /**
     * Shows msg as a bold, centred, 20-point label 180 pixels below the top of mainView. onLoad
     * calls it when the response has a truthy msg. Every call adds a new label, and none is ever
     * removed.
     */
    private static Object setNoData(sub_windows_userReviewsList function, Context context, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = function.getParentScope();
        // A missing argument is padded, so msg becomes undefined instead of causing an index
        // error, and the label then gets undefined as its text.
        Object msg = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        Object instance = Undefined.instance;
        // Names resolve in the function's parent scope, which is the script scope where mainView
        // lives, not in the scope argument passed by the caller.
        Object tempLabel = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                parentScope, ""), "", context, parentScope), "createLabel", context, parentScope),
                ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "text", "top", "textAlign", "height",
                "width"},
                new Object[]{"",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{mediumFontSize, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, context, parentScope), msg,
                noDataTop, "center", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, parentScope), context,
                parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "mainView"),
                "add", context, parentScope), ScriptRuntime.lastStoredScriptable(context), tempLabel, context,
                parentScope);
        return Undefined.instance;
    }

    /**
     * Reads the error field of the first argument and passes it on as the single argument to
     * showConnectionErrorAlert.
     */
    private static Object onError(sub_windows_userReviewsList function, Context context, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = function.getParentScope();
        OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp((args.length < 1 ? ScriptRuntime.padArguments(args, 1)
                : args)[0], "error", context, parentScope)}, "showConnectionErrorAlert", context, parentScope);
        return Undefined.instance;
    }

    /**
     * Handles the finished request. It parses the client's responseText and then sends the result
     * either to setNoData or to setTableData.
     */
    private static Object onLoad(sub_windows_userReviewsList function, Context context, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = function.getParentScope();
        Object instance = Undefined.instance;
        // responseText is read from thisObj, the object the handler was invoked on, and parsed
        // with the scope's JSON.parse.
        Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope,
                "JSON"), "parse", context, parentScope), ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, parentScope);
        Object result;
        // A falsy parse result, such as null from the text "null", returns at once. In that case
        // the view is not changed and hide_indicator is not fired.
        if (!ScriptRuntime.toBoolean(json)) {
            result = Undefined.instance;
        } else {
            // A truthy json.msg selects setNoData(msg); otherwise json itself is treated as the
            // row list. For example, {"msg":"No reviews"} shows a label, while a two-element
            // array, which has no msg, becomes two rows.
            if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(json, "msg", context))) {
                OptRuntime.callName(new Object[]{json}, "setTableData", context, parentScope);
            } else {
                OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(json, "msg", context, parentScope)},
                        "setNoData", context, parentScope);
            }
            // hide_indicator is fired after either branch, closing the show_indicator event the
            // body fired after the send.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                    parentScope, "Titanium"), "App", context, parentScope), "fireEvent", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, parentScope);
            result = Undefined.instance;
        }
        return result;
    }

    /**
     * Turns each element of data into a table row holding a photo, a strain name, a rating image
     * and a review line. It then assigns the rows to reviewTable and adds the table to mainView.
     */
    private static Object setTableData(sub_windows_userReviewsList function, Context context, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = function.getParentScope();
        Object data = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        Object instance = Undefined.instance;
        // The row list starts as an empty script array and is filled by push in the order of data.
        Scriptable tableData = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, parentScope);
        // index is a boxed double, and data.length is read again on every pass. If data has no
        // length, the comparison with undefined is false, so no rows are built, but the empty list
        // is still assigned and the table is still added.
        for (Double index = OptRuntime.zeroObj; ScriptRuntime.cmp_LT(index,
                ScriptRuntime.getObjectProp(data, "length", context, parentScope)); index = OptRuntime.wrapDouble(ScriptRuntime.toNumber(index)
                + 1.0)) {
            Object row;
            // Alternate row backgrounds: even rows clear, odd rows striped
            if (!ScriptRuntime.eq(OptRuntime.wrapDouble(ScriptRuntime.toNumber(index) % ScriptRuntime.toNumber(rowStripeModulus)),
                    OptRuntime.oneObj)) {
                // Every row gets hasChild and a reviewId copied from nReviewID, which onRowClick
                // reads back. For example, index 0 gives 0 % 2 = 0, which is not 1, so it lands
                // here; index 1 goes to the other branch.
                row = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                        parentScope, ""), "", context, parentScope), "createTableViewRow", context, parentScope),
                        ScriptRuntime.lastStoredScriptable(context),
                        ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "height", "width", "hasChild",
                        "reviewId"},
                        new Object[]{"../images/row_clear.jpg", rowHeight, contentWidth, Boolean.TRUE,
                        ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(data, index, context, parentScope),
                        "nReviewID", context, parentScope)}, new int[]{0, 0, 0, 0, 0}, context, parentScope), context,
                        parentScope);
            } else {
                // Same properties as the branch above; only backgroundImage differs.
                row = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                        parentScope, ""), "", context, parentScope), "createTableViewRow", context, parentScope),
                        ScriptRuntime.lastStoredScriptable(context),
                        ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "height", "width", "hasChild",
                        "reviewId"},
                        new Object[]{"../images/tabs/row_background.jpg", rowHeight, contentWidth, Boolean.TRUE,
                        ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(data, index, context, parentScope),
                        "nReviewID", context, parentScope)}, new int[]{0, 0, 0, 0, 0}, context, parentScope), context,
                        parentScope);
            }
            // The strain name label sits at left 80, past the photo, which spans left 5 to 70. It
            // is at top 10 and 25 high, in bold 20 point.
            Object nameLabel = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                    parentScope, ""), "", context, parentScope), "createLabel", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context),
                    ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "height",
                    "font"},
                    new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(data, index, context,
                    parentScope), "sStrainName", context, parentScope), "", "left", rowHeight, rowPadding, labelHeight,
                    ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight", "fontSize"}, new Object[]{"bold", mediumFontSize},
                    new int[]{0, 0}, context, parentScope)}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, parentScope),
                    context, parentScope);
            // The children are added in order: name, rating image, review text, then photo.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context), nameLabel, context, parentScope);
            // Every row is given the same className value.
            ScriptRuntime.setObjectProp(row, "className", "classname", context);
            // Takes the first character of Rating with slice(0, 1), so Rating must support slice.
            // For example, "4.5" gives "4".
            Object rating = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(data,
                    index, context, parentScope), "Rating", context, parentScope), "slice", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context), OptRuntime.zeroObj, OptRuntime.oneObj, context,
                    parentScope);
            // The image path is built as "../images/" + rating + "-seeds.png"; for example, "4"
            // gives "../images/4-seeds.png". The image is 120 by 22 at top 35 and left 80, between
            // the name and the review text.
            Object ratingImage = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                    parentScope, ""), "", context, parentScope), "createImageView", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context),
                    ScriptRuntime.newObjectLiteral(new Object[]{"image", "top", "left", "width", "height",
                    "borderWidth", "borderRadius"},
                    new Object[]{ScriptRuntime.add((Object) ScriptRuntime.add("../images/", rating), "-seeds.png"), ratingTop,
                    rowHeight, ratingWidth, ratingHeight, OptRuntime.zeroObj, OptRuntime.zeroObj},
                    new int[]{0, 0, 0, 0, 0, 0, 0}, context,
                    parentScope), context, parentScope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context), ratingImage, context, parentScope);
            // The review line is at left 80 with a width of 240, so 80 + 240 = 320 reaches the
            // row's right edge. It is 16 high at top 55 in 12-point text.
            Object reviewText = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                    parentScope, ""), "", context, parentScope), "createLabel", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context),
                    ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "height",
                    "width", "font"},
                    new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(data, index, context,
                    parentScope), "Review", context, parentScope), "", "left", rowHeight, reviewTop, reviewHeight,
                    reviewWidth,
                    ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{reviewFontSize}, new int[]{0},
                    context,
                    parentScope)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, parentScope), context, parentScope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context), reviewText, context, parentScope);
            // Placeholder photo, 65 wide and 60 high, at left 5 and top 10. Its height reuses
            // footerHeight, so it spans 10 to 70 inside the 80-high row.
            Object profileImage = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                    parentScope, ""), "", context, parentScope), "createImageView", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context),
                    ScriptRuntime.newObjectLiteral(new Object[]{"image", "top", "left", "width", "height"},
                    new Object[]{"../images/photo-very-small.png", rowPadding, smallMargin, photoWidth, footerHeight},
                    new int[]{0, 0, 0, 0, 0},
                    context, parentScope), context, parentScope);
            // Use the reviewer's photo when one is set, otherwise keep the placeholder
            if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(data, index,
                    context, parentScope), "sPhotoName", context))) {
                // A truthy sPhotoName replaces the placeholder, and its value is used unchanged as
                // the image.
                ScriptRuntime.setObjectProp(profileImage, "image",
                        ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(data, index, context, parentScope),
                        "sPhotoName", context, parentScope), context);
            }
            // The photo is added last, after the three other children.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context), profileImage, context, parentScope);
            // Rows are pushed in the order of data, so the table keeps the server's order.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(tableData, "push", context, parentScope),
                    ScriptRuntime.lastStoredScriptable(context), row, context, parentScope);
        }
        // data is assigned once, after the loop, so the table is filled in one step rather than
        // row by row.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, parentScope, "reviewTable"), "data", tableData,
                context);
        // reviewTable is added to mainView on every call of setTableData.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "mainView"),
                "add", context, parentScope), ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.name(context, parentScope, "reviewTable"), context, parentScope);
        return Undefined.instance;
    }

    /**
     * Opens the detail window for the clicked row. The review id comes from event.row.reviewId,
     * which setTableData copied from nReviewID.
     */
    private static Object onRowClick(sub_windows_userReviewsList function, Context context, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = function.getParentScope();
        // A missing event is padded to undefined.
        Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        Object instance = Undefined.instance;
        // The new window loads userReviewDetail.js with the title Detail, the clicked reviewId,
        // and prevWin set to the title of this window. It is then passed to openWindow rather than
        // opened directly.
        OptRuntime.callName(new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context,
                parentScope, "Titanium"), "", context, parentScope), "createWindow", context, parentScope),
                ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.newObjectLiteral(new Object[]{"url", "title", "reviewId", "barColor", "prevWin",
                "titleImage", "backgroundImage"},
                new Object[]{"../sub_windows/userReviewDetail.js", "Detail",
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "row", context, parentScope), "reviewId",
                context, parentScope), "",
                ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "title", context,
                parentScope), "../images/cannapedia-header.png", "../images/background.png"},
                new int[]{0, 0, 0, 0, 0, 0, 0}, context, parentScope), context, parentScope)}, "openWindow", context,
                parentScope);
        return Undefined.instance;
    }

    /**
     * Builds the id-0 instance for the script body, which main and exec use. Unlike the other
     * constructor, it does not call initScriptFunction.
     */
    public sub_windows_userReviewsList() {
        functionId = 0;
    }

    /**
     * Builds a nested function with the given id. Ids 2 to 5 have their own cases; 1 and any other
     * id fall to initSetNoData. Every init method makes the same initScriptFunction call.
     */
    public sub_windows_userReviewsList(Scriptable scope, Context context, int id) {
        functionId = id;
        switch (id) {
            case 2:
                initOnError(context, scope);
                break;
            case 3:
                initOnLoad(context, scope);
                break;
            case 4:
                initSetTableData(context, scope);
                break;
            case 5:
                initOnRowClick(context, scope);
                break;
            default:
                initSetNoData(context, scope);
                break;
        }
    }

    /**
     * The five init methods all do the same thing and differ only in which case of the constructor
     * calls them.
     */
    private final void initSetNoData(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initOnError(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initOnLoad(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initSetTableData(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initOnRowClick(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    /**
     * Runs the script body through TiScriptRunner, using a fresh id-0 instance.
     */
    public static void main(String[] args) {
        TiScriptRunner.main(new sub_windows_userReviewsList(), args);
    }

    /**
     * Entry point for every function this class represents, whether the body or one of the
     * handlers.
     */
    @Override
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Object result;
        // Without a top call active, doTopCall sets one up and calls back into this method, and
        // that second pass reaches the switch.
        if (!ScriptRuntime.hasTopCall(context)) {
            result = ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        } else {
            // Picks the static body for functionId; 0 and any unlisted id run the script body.
            switch (functionId) {
                case 1:
                    result = setNoData(this, context, scope, thisObj, args);
                    break;
                case 2:
                    result = onError(this, context, scope, thisObj, args);
                    break;
                case 3:
                    result = onLoad(this, context, scope, thisObj, args);
                    break;
                case 4:
                    result = setTableData(this, context, scope, thisObj, args);
                    break;
                case 5:
                    result = onRowClick(this, context, scope, thisObj, args);
                    break;
                default:
                    result = runScript(this, context, scope, thisObj, args);
                    break;
            }
        }
        return result;
    }

    /**
     * Runs the body with scope as both scope and this, and with null args; runScript does not read
     * args.
     */
    @Override
    public final Object exec(Context context, Scriptable scope) {
        return call(context, scope, scope, null);
    }

    @Override
    public String getEncodedSource() {
        String source;
        switch (functionId) {
            case 1:
                source = ""
                        .substring(976, 1238);
                break;
            case 2:
                source = ""
                        .substring(1512, 1563);
                break;
            case 3:
                source = ""
                        .substring(1581, 1769);
                break;
            case 4:
                source = ""
                        .substring(1772, 3241);
                break;
            case 5:
                source = ""
                        .substring(3284, 3588);
                break;
            default:
                source = ""
                        .substring(0, 3636);
                break;
        }
        return source;
    }

    /**
     * Only ids 1 and 4 report a declared name: setNoData and setTableData.
     */
    @Override
    public String getFunctionName() {
        String name;
        switch (functionId) {
            case 1:
                name = "setNoData";
                break;
            case 2:
                name = "";
                break;
            case 3:
                name = "";
                break;
            case 4:
                name = "setTableData";
                break;
            case 5:
                name = "";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * 0 is Context.VERSION_DEFAULT.
     */
    @Override
    public int getLanguageVersion() {
        return 0;
    }

    /**
     * Parameters plus locals for each id, matching the indexes of getParamOrVarName. For example,
     * id 4 has 9: data at index 0 and eight locals at 1 to 8.
     */
    @Override
    public int getParamAndVarCount() {
        int count;
        switch (functionId) {
            case 1:
                count = 2;
                break;
            case 2:
                count = 1;
                break;
            case 3:
                count = 1;
                break;
            case 4:
                count = 9;
                break;
            case 5:
                count = 2;
                break;
            default:
                count = 9;
                break;
        }
        return count;
    }

    /**
     * Ids 1, 2, 4 and 5 take one parameter. onLoad (3) and the body take none; onLoad reads its
     * input from this instead.
     */
    @Override
    public int getParamCount() {
        int count;
        switch (functionId) {
            case 1:
                count = 1;
                break;
            case 2:
                count = 1;
                break;
            case 3:
                count = 0;
                break;
            case 4:
                count = 1;
                break;
            case 5:
                count = 1;
                break;
            default:
                count = 0;
                break;
        }
        return count;
    }

    /**
     * Every path returns false, so no parameter or local of any function is declared const.
     */
    @Override
    public boolean getParamOrVarConst(int index) {
        switch (functionId) {
            case 1:
                switch (index) {
                    default:
                        return false;
                }
            case 2:
            case 3:
                break;
            case 4:
                switch (index) {
                    default:
                        return false;
                }
            case 5:
                switch (index) {
                    default:
                        return false;
                }
            default:
                switch (index) {
                    default:
                        return false;
                }
        }
        return false;
    }

    /**
     * For functions with a parameter, index 0 is that parameter and higher indexes are locals. For
     * the body (default case), index 0 is win, followed by the other script-level variables.
     */
    @Override
    public String getParamOrVarName(int index) {
        String name;
        switch (functionId) {
            case 1:
                switch (index) {
                    case 1:
                        name = "tempLable";
                        break;
                    default:
                        name = "msg";
                        break;
                }
                break;
            case 2:
                name = "";
                break;
            case 3:
                name = "json";
                break;
            case 4:
                switch (index) {
                    case 1:
                        name = "tableData";
                        break;
                    case 2:
                        name = "";
                        break;
                    case 3:
                        name = "row";
                        break;
                    case 4:
                        name = "name";
                        break;
                    case 5:
                        name = "rate";
                        break;
                    case 6:
                        name = "rating";
                        break;
                    case 7:
                        name = "reviewText";
                        break;
                    case 8:
                        name = "profileImage";
                        break;
                    default:
                        name = "data";
                        break;
                }
                break;
            case 5:
                switch (index) {
                    case 1:
                        name = "win_";
                        break;
                    default:
                        name = "";
                        break;
                }
                break;
            default:
                switch (index) {
                    case 1:
                        name = "mainView";
                        break;
                    case 2:
                        name = "header";
                        break;
                    case 3:
                        name = "title";
                        break;
                    case 4:
                        name = "reviewTable";
                        break;
                    case 5:
                        name = "setNoData";
                        break;
                    case 6:
                        name = "";
                        break;
                    case 7:
                        name = "userInfo";
                        break;
                    case 8:
                        name = "setTableData";
                        break;
                    default:
                        name = "win";
                        break;
                }
                break;
        }
        return name;
    }
}
