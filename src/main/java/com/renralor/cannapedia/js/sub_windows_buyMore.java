/*
 * Builds a purchase screen for seed packages in a Titanium window and fills it from a web service,
 * using one Rhino function class for several compiled JavaScript functions. Each instance holds a
 * functionId, and call() sends it to the top-level script, the row click handler, the HTTP load
 * and error handlers, or displayData. The top-level script lays out the window, creates the table
 * and an HTTP client, and sends a POST request. When the response arrives, the load handler parses
 * it and hands the array to displayData, which appends one row per package. Script-level names
 * such as win, tableview, tempView and userId live in the shared scope, and the handlers resolve
 * them by name there.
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
 * Rhino function object that can also be run as a whole script, so the same class serves as the
 * entry point and as each nested function object.
 */
public class sub_windows_buyMore extends NativeFunction implements Script {
        /**
         * Links each nested function instance back to the top-level script instance that created
         * it; it is assigned right after each nested instance is constructed in runScript.
         */
        private sub_windows_buyMore parentScript;
        // Selects which compiled function this instance runs: 0 is the top-level script.
        private int functionId;

        /**
         * Shared layout numbers passed straight into the view property literals; where arithmetic
         * is needed they go through ScriptRuntime.toNumber, so the boxed values are only read and
         * never changed.
         */
        private static java.lang.Integer contentWidth = new java.lang.Integer(320);
        private static java.lang.Integer mainViewHeight = new java.lang.Integer(380);
        private static java.lang.Integer topBarHeight = new java.lang.Integer(45);
        private static java.lang.Integer bottomBarHeight = new java.lang.Integer(60);
        private static java.lang.Integer smallGap = new java.lang.Integer(5);
        private static java.lang.Integer rowHeight = new java.lang.Integer(40);
        private static java.lang.Integer iconSize = new java.lang.Integer(30);
        private static java.lang.Integer padding = new java.lang.Integer(10);
        private static java.lang.Integer boxWidth = new java.lang.Integer(300);
        private static java.lang.Integer tableWidth = new java.lang.Integer(298);
        private static java.lang.Integer smallOffset = new java.lang.Integer(2);
        private static java.lang.Integer rowContentWidth = new java.lang.Integer(190);
        private static java.lang.Integer seedFontSize = new java.lang.Integer(25);
        private static java.lang.Integer labelFontSize = new java.lang.Integer(18);
        private static java.lang.Integer tinyGap = new java.lang.Integer(3);
        private static java.lang.Integer amountWidth = new java.lang.Integer(55);
        private static java.lang.Integer wideRowWidth = new java.lang.Integer(180);
        private static java.lang.Integer wideAmountWidth = new java.lang.Integer(70);
        private static java.lang.Integer tempViewWidth = new java.lang.Integer(303);
        private static java.lang.Integer extraHeight = new java.lang.Integer(8);

        /**
         * Top-level script body: it declares displayData, builds the window layout, then starts
         * the data request and attaches its handlers, returning the result of the last property
         * assignment.
         */
        private static Object runScript(sub_windows_buyMore self, Context cx, Scriptable s, Scriptable thisObj, Object[] args) {
        ScriptRuntime.initScript(self, thisObj, cx, s, false);
        // Declares displayData (id 4) as a function statement before any other step, so the name
        // is bound in scope and the load handler's callName("displayData") can find it later.
        sub_windows_buyMore __createHandlerOrReturn = new sub_windows_buyMore(s, cx, 4);
        __createHandlerOrReturn.parentScript = self;
        OptRuntime.initFunction(__createHandlerOrReturn, 1, s, cx);
        Object tempView = Undefined.instance;
        // The include runs first, so helpers called by name later (addBarView, addFooterView,
        // openWindow, showConnectionErrorAlert) are only looked up in scope at the moment they are
        // called.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "Titanium"), "include", cx, s), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, s);
        // setName with bind writes to the scope that already holds the name, or to the global
        // scope, so the handlers can read win later through their parent scope.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "currentWindow", cx, s), cx, s, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "win"), "setBackgroundImage", cx, s), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, s);
        // Adds the bar view only when isIphone is falsy; getObjectPropNoWarn means a missing
        // property simply counts as false, with no warning.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "App", cx, s), "isIphone", cx))) {
            OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, s, "win"), null}, "addBarView", cx, s);
        }
        // mainView is a vertical stack; the header and later tempView are added to it in order, so
        // the header stays on top.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "createView", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor", "width", "height", "top", "layout"}, new Object[] {"transparent", contentWidth, mainViewHeight, OptRuntime.zeroObj, "vertical"}, new int[] {0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "mainView");
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "App", cx, s), "isIphone", cx))) {
            // On non-iPhone devices the height is recomputed from the device height minus the top
            // and bottom bars plus a small gap, e.g. 480 - 45 - 60 + 5 = 380, which equals the
            // default height.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, s, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "App", cx, s), "deviceHieght", cx, s)) - ScriptRuntime.toNumber(topBarHeight) - ScriptRuntime.toNumber(bottomBarHeight)), smallGap, cx), cx);
        }
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createView", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "width", "height", "top"}, new Object[] {"../images/tabs/row_background.jpg", contentWidth, rowHeight, OptRuntime.zeroObj}, new int[] {0, 0, 0, 0}, cx, s), cx, s), cx, s, "header");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createLabel", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color", "font", "top", "textAlign", "text", "height", "width"}, new Object[] {"", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight", "fontFamily"}, new Object[] {iconSize, "bold", "Helvetica Neue"}, new int[] {0, 0, 0}, cx, s), OptRuntime.zeroObj, "center", "BUY MORE", "auto", "auto"}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "title");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "header"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "title"), cx, s);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "mainView"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "header"), cx, s);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "win"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "mainView"), cx, s);
        // Runs only after mainView is in the window, so the footer is added after the main
        // content.
        OptRuntime.callName0("addFooterView", cx, s);
        // Grey rounded box that frames the table; displayData sets its height only once the row
        // count is known.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "tempView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "createView", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"bordercolor", "backgroundColor", "borderRadius", "borderWidth", "top", "left", "width"}, new Object[] {"gray", "gray", padding, OptRuntime.oneObj, padding, padding, boxWidth}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "tempView");
        // Scrolling is off, so displayData sizes the table to fit all rows exactly instead of
        // letting it scroll.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "tableview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createTableView", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"bordercolor", "separatorColor", "backgroundColor", "borderRadius", "borderWidth", "scrollable", "width", "top", "left"}, new Object[] {"gray", "gray", "#efefef", padding, OptRuntime.oneObj, Boolean.FALSE, tableWidth, OptRuntime.oneObj, OptRuntime.oneObj}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "tableview");
        // Reads the stored loginID once at load time; the click handler puts this value into each
        // purchase URL.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "userId"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "App", cx, s), "Properties", cx, s), "getString", cx, s), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, s), cx, s, "userId");
        Callable __parent__addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "tableview"), "addEventListener", cx, s);
        Scriptable lastStoredScriptable0 = ScriptRuntime.lastStoredScriptable(cx);
        // The click handler is function id 1; it reads e.row.packageId, which displayData stores
        // on every row.
        sub_windows_buyMore __onClick = new sub_windows_buyMore(s, cx, 1);
        __onClick.parentScript = self;
        OptRuntime.call2(__parent__addEventListener, lastStoredScriptable0, "click", __onClick, cx, s);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "dataListXhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "Network", cx, s), "createHTTPClient", cx, s), cx, s, "dataListXhr");
        // POST target is the configured serviceUrl with a fixed suffix appended by string
        // concatenation.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "dataListXhr"), "open", cx, s), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "App", cx, s), "serviceUrl", cx, s), "47"), cx, s);
        // The busy indicator is shown before sending; every path through the load and error
        // handlers ends by firing hide_indicator.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "App", cx, s), "fireEvent", cx, s), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, s);
        OptRuntime.callProp0(ScriptRuntime.name(cx, s, "dataListXhr"), "send", cx, s);
        Object thisObj0 = ScriptRuntime.name(cx, s, "dataListXhr");
        // The load handler is function id 2 and the error handler is id 3; both are attached as
        // the client's onload and onerror properties.
        sub_windows_buyMore __loadHandlerOrReturn = new sub_windows_buyMore(s, cx, 2);
        __loadHandlerOrReturn.parentScript = self;
        ScriptRuntime.setObjectProp(thisObj0, "onload", __loadHandlerOrReturn, cx);
        Object thisObj1 = ScriptRuntime.name(cx, s, "dataListXhr");
        sub_windows_buyMore __errorHandlerOrReturn = new sub_windows_buyMore(s, cx, 3);
        __errorHandlerOrReturn.parentScript = self;
        return ScriptRuntime.setObjectProp(thisObj1, "onerror", __errorHandlerOrReturn, cx);
    }

        /**
         * Row click handler: builds a purchase URL for the tapped package and opens it in a
         * web-view window.
         */
        private static Object clickHandler(sub_windows_buyMore self, Context cx, Scriptable s, Scriptable thisObj, Object[] args) {
        Scriptable s2 = self.getParentScope();
        // padArguments pads a call with no arguments to length 1, so e becomes undefined rather
        // than the index failing.
        Object e = ((args.length >= 1) ? args : ScriptRuntime.padArguments(args, 1))[0];
        Object tempPackageObj = Undefined.instance;
        // Concatenates the purchase address, the clicked row's packageId, a user_id parameter and
        // userId; with packageId 7 and userId "42" the query ends in package_id=7&user_id=42.
        Object url = ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("https://seedshop.example/services/purchase_seed.php?package_id=", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "row", cx, s2), "packageId", cx, s2)), "&user_id="), ScriptRuntime.name(cx, s2, "userId"), cx);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, ""), "API", cx, s2), "info", cx, s2), ScriptRuntime.lastStoredScriptable(cx), url, cx, s2);
        // The new window receives the URL as weburl and the current window's title as prevWin,
        // then openWindow is called with it as the only argument.
        OptRuntime.callName(new Object[] {OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, "Titanium"), "", cx, s2), "createWindow", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"url", "navBarHidden", "titleImage", "barColor", "prevWin", "sender", "weburl"}, new Object[] {"../sub_windows/WebViewWindow.js", Boolean.FALSE, "../images/cannapedia-header.png", "", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, "win"), "title", cx, s2), smallOffset, url}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, s2), cx, s2)}, "openWindow", cx, s2);
        return Undefined.instance;
    }

        /**
         * HTTP load handler; thisObj is the HTTP client, so responseText is read from it.
         */
        private static Object loadHandler(sub_windows_buyMore self, Context cx, Scriptable s, Scriptable thisObj, Object[] args) {
        Scriptable s2 = self.getParentScope();
        Object e = Undefined.instance;
        // A falsy parse result, such as a response body of null, leads to the early-return branch
        // below.
        Object jsArray = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s2, "JSON"), "parse", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, s2);
        if (!ScriptRuntime.toBoolean(jsArray)) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, "Titanium"), "API", cx, s2), "info", cx, s2), ScriptRuntime.lastStoredScriptable(cx), "Error - Null return!", cx, s2);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, "Titanium"), "App", cx, s2), "fireEvent", cx, s2), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, s2);
            return Undefined.instance;
        }
        // On success, displayData takes over the rest of the work, including hiding the indicator.
        OptRuntime.callName(new Object[] {jsArray}, "displayData", cx, s2);
        return Undefined.instance;
    }

        /**
         * HTTP error handler: passes the event's error property to the alert helper, then hides
         * the indicator.
         */
        private static Object errorHandler(sub_windows_buyMore self, Context cx, Scriptable s, Scriptable thisObj, Object[] args) {
        Scriptable s2 = self.getParentScope();
        OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(((args.length >= 1) ? args : ScriptRuntime.padArguments(args, 1))[0], "error", cx, s2)}, "showConnectionErrorAlert", cx, s2);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, "Titanium"), "App", cx, s2), "fireEvent", cx, s2), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, s2);
        return Undefined.instance;
    }

        /**
         * Turns the parsed array into table rows, sizes the table and its frame, and adds them to
         * mainView; it is meant to be called once per response.
         */
        private static Object displayData(sub_windows_buyMore self, Context cx, Scriptable s, Scriptable thisObj, Object[] args) {
        Scriptable s2 = self.getParentScope();
        Object e = ((args.length >= 1) ? args : ScriptRuntime.padArguments(args, 1))[0];
        Object json = Undefined.instance;
        // counter is a boxed number compared with e.length on each pass; an empty array adds no
        // rows and leaves the table height at 0.
        for (Double counter = OptRuntime.zeroObj; ScriptRuntime.cmp_LT(counter, ScriptRuntime.getObjectProp(e, "length", cx, s2)); counter = OptRuntime.wrapDouble(ScriptRuntime.toNumber(counter) + 1.0d)) {
            // Each element must supply nPackageID, nSeed_value and nPackageAmount; the ID is
            // stored on the row as packageId for the click handler.
            Object postParentWindow = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, ""), "", cx, s2), "createTableViewRow", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"height", "win_title", "packageId", "url", "bordercolor", "layout"}, new Object[] {rowHeight, "Add Strain", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(e, counter, cx, s2), "nPackageID", cx, s2), "../sub_windows/add_strain.js", "gray", "horizontal"}, new int[] {0, 0, 0, 0, 0, 0}, cx, s2), cx, s2);
            // Horizontal container of fixed width holding the seed count and the Bonus Seeds
            // caption side by side at the row's left.
            Object seedsTitleLbl = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, ""), "", cx, s2), "createView", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"height", "width", "top", "left", "layout"}, new Object[] {rowHeight, rowContentWidth, OptRuntime.zeroObj, OptRuntime.zeroObj, "horizontal"}, new int[] {0, 0, 0, 0, 0}, cx, s2), cx, s2);
            Object negMinusOneVar = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, ""), "", cx, s2), "createLabel", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color", "font", "top", "left", "textAlign", "text", "height", "width"}, new Object[] {"", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight", "fontFamily"}, new Object[] {seedFontSize, "bold", "Helvetica Neue"}, new int[] {0, 0, 0}, cx, s2), smallGap, padding, "left", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(e, counter, cx, s2), "nSeed_value", cx, s2), "auto", "auto"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, s2), cx, s2);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(seedsTitleLbl, "add", cx, s2), ScriptRuntime.lastStoredScriptable(cx), negMinusOneVar, cx, s2);
            Object seedsTitleLbl2 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, ""), "", cx, s2), "createLabel", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color", "font", "top", "left", "textAlign", "text", "height", "width"}, new Object[] {"", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight", "fontFamily"}, new Object[] {labelFontSize, "normal", "Helvetica Neue"}, new int[] {0, 0, 0}, cx, s2), padding, smallGap, "left", "Bonus Seeds", "auto", "auto"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, s2), cx, s2);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(seedsTitleLbl, "add", cx, s2), ScriptRuntime.lastStoredScriptable(cx), seedsTitleLbl2, cx, s2);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(postParentWindow, "add", cx, s2), ScriptRuntime.lastStoredScriptable(cx), seedsTitleLbl, cx, s2);
            // Amount text is "$" joined with the package amount by string concatenation, e.g. 20
            // gives "$20", right-aligned.
            Object amountLbl = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, ""), "", cx, s2), "createLabel", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color", "font", "top", "left", "textAlign", "text", "width", "height", "width"}, new Object[] {"", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight", "fontFamily"}, new Object[] {labelFontSize, "bold", "Helvetica Neue"}, new int[] {0, 0, 0}, cx, s2), padding, tinyGap, "right", ScriptRuntime.add("$", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(e, counter, cx, s2), "nPackageAmount", cx, s2)), amountWidth, "auto", bottomBarHeight}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, s2), cx, s2);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(postParentWindow, "add", cx, s2), ScriptRuntime.lastStoredScriptable(cx), amountLbl, cx, s2);
            // The buy icon is a square, iconSize on each side, added last so it sits at the right
            // end of the horizontal row.
            Object seeds20ImageView = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, ""), "", cx, s2), "createImageView", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"top", "left", "height", "width", "image"}, new Object[] {smallGap, padding, iconSize, iconSize, "../images/buy.png"}, new int[] {0, 0, 0, 0, 0}, cx, s2), cx, s2);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(postParentWindow, "add", cx, s2), ScriptRuntime.lastStoredScriptable(cx), seeds20ImageView, cx, s2);
            // Non-iPhone layout narrows the seed column and widens the amount column (180 and 70),
            // then pulls the amount label and the icon closer.
            if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, ""), "App", cx, s2), "isIphone", cx))) {
                ScriptRuntime.setObjectProp(seedsTitleLbl, "width", wideRowWidth, cx);
                ScriptRuntime.setObjectProp(amountLbl, "width", wideAmountWidth, cx);
                ScriptRuntime.setObjectProp(amountLbl, "left", OptRuntime.zeroObj, cx);
                ScriptRuntime.setObjectProp(seeds20ImageView, "left", smallGap, cx);
            }
            // Rows are appended one at a time, in array order.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s2, "tableview"), "appendRow", cx, s2), ScriptRuntime.lastStoredScriptable(cx), postParentWindow, cx, s2);
        }
        // Table height equals the row height times the row count, e.g. 3 packages give 40 * 3 =
        // 120, and tempView then gets 120 + 2 = 122.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, s2, "tableview"), "height", OptRuntime.wrapDouble(ScriptRuntime.toNumber(rowHeight) * ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(e, "length", cx, s2))), cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, s2, "tempView"), "height", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, "tableview"), "height", cx, s2), smallOffset, cx), cx);
        // Non-iPhone sizing redoes both heights: with 3 rows the table is 120 + 8 = 128 and
        // tempView is 128 + 5 = 133, and the table is offset 2 left and 3 down inside the frame.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, ""), "App", cx, s2), "isIphone", cx))) {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, s2, "tempView"), "width", tempViewWidth, cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, s2, "tableview"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(rowHeight) * ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(e, "length", cx, s2))), extraHeight, cx), cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, s2, "tempView"), "height", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, "tableview"), "height", cx, s2), smallGap, cx), cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, s2, "tableview"), "left", smallOffset, cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, s2, "tableview"), "top", tinyGap, cx);
        }
        // The table goes into tempView, and tempView goes into mainView, only after sizing, so
        // they are added already at their final size.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s2, "tempView"), "add", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s2, "tableview"), cx, s2);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s2, "mainView"), "add", cx, s2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s2, "tempView"), cx, s2);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s2, "Titanium"), "App", cx, s2), "fireEvent", cx, s2), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, s2);
        return Undefined.instance;
    }

        /**
         * No-argument constructor used for the top-level script; it leaves the scope unset, and
         * exec supplies the scope instead.
         */
        public sub_windows_buyMore() {
            this.functionId = 0;
        }

        /**
         * Constructor for nested functions; every id branch ends in initScriptFunction, which
         * attaches the parent scope that the handlers later read back with getParentScope.
         */
        public sub_windows_buyMore(Scriptable s, Context cx, int i) {
            this.functionId = i;
            switch (i) {
                case 2:
                    initOnLoad(cx, s);
                    return;
                case 3:
                    initOnError(cx, s);
                    return;
                case 4:
                    initDisplayData(cx, s);
                    return;
                default:
                    initDefault(cx, s);
                    return;
            }
        }

        private final void initDefault(Context cx, Scriptable s) {
            initScriptFunction(cx, s);
        }

        private final void initOnLoad(Context cx, Scriptable s) {
            initScriptFunction(cx, s);
        }

        private final void initOnError(Context cx, Scriptable s) {
            initScriptFunction(cx, s);
        }

        private final void initDisplayData(Context cx, Scriptable s) {
            initScriptFunction(cx, s);
        }

        /**
         * Entry point that hands a top-level instance and the arguments to the Titanium script
         * runner.
         */
        public static void main(String[] args) {
            TiScriptRunner.main(new sub_windows_buyMore(), args);
        }

        /**
         * Dispatches by functionId, and any id outside 1 to 4 runs the top-level script; when no
         * top call is active, doTopCall sets one up and calls back into this method.
         */
        @Override
public final Object call(Context cx, Scriptable s, Scriptable thisObj, Object[] args) {
            if (ScriptRuntime.hasTopCall(cx)) {
                switch (this.functionId) {
                    case 1:
                        return clickHandler(this, cx, s, thisObj, args);
                    case 2:
                        return loadHandler(this, cx, s, thisObj, args);
                    case 3:
                        return errorHandler(this, cx, s, thisObj, args);
                    case 4:
                        return displayData(this, cx, s, thisObj, args);
                    default:
                        return runScript(this, cx, s, thisObj, args);
                }
            }
            return ScriptRuntime.doTopCall(this, cx, s, thisObj, args);
        }

        /**
         * Runs the whole script with the scope also as this and with null arguments; runScript
         * never reads its args, so that is fine.
         */
        @Override
public final Object exec(Context cx, Scriptable s) {
            return call(cx, s, s, null);
        }

        /**
         * Each function id returns its own range of one shared source string, with the top-level
         * range starting at 0.
         */
        @Override
public String getEncodedSource() {
            switch (this.functionId) {
                case 1:
                    return (""
).substring(1328, 1767);
                case 2:
                    return (""
).substring(1989, 2127);
                case 3:
                    return (""
).substring(2154, 2253);
                case 4:
                    return (""
).substring(2256, 4250);
                default:
                    return (""
).substring(0, 4252);
            }
        }

        /**
         * Only displayData carries a name, which lets initFunction bind it in scope as a function
         * statement; the handlers are anonymous.
         */
        @Override
public String getFunctionName() {
            switch (this.functionId) {
                case 1:
                    return "";
                case 2:
                    return "";
                case 3:
                    return "";
                case 4:
                    return "displayData";
                default:
                    return "";
            }
        }

        /**
         * Zero is Rhino's default language version.
         */
        @Override
public int getLanguageVersion() {
            return 0;
        }

        /**
         * Parameter-plus-variable totals per function id, matching the name slots reported by
         * getParamOrVarName.
         */
        @Override
public int getParamAndVarCount() {
            switch (this.functionId) {
                case 1:
                    return 3;
                case 2:
                    return 1;
                case 3:
                    return 1;
                case 4:
                    return 8;
                default:
                    return 9;
            }
        }

        /**
         * Parameter counts: the click and error handlers and displayData each take one event or
         * data argument, while the top-level script and the load handler take none.
         */
        @Override
public int getParamCount() {
            switch (this.functionId) {
                case 1:
                    return 1;
                case 2:
                    return 0;
                case 3:
                    return 1;
                case 4:
                    return 1;
                default:
                    return 0;
            }
        }

        /**
         * Both switches are empty, so no slot is ever reported as const.
         */
        @Override
public boolean getParamOrVarConst(int i) {
            switch (this.functionId) {
            }
            switch (i) {
            }
            return false;
        }

        /**
         * Maps a slot index to its variable name per function id; for the top-level script, slot 0
         * falls to the default case and yields win.
         */
        @Override
public String getParamOrVarName(int i) {
            switch (this.functionId) {
                case 1:
                    switch (i) {
                        case 1:
                            return "htmlUrl";
                        case 2:
                            return "newWindow";
                        default:
                            return "";
                    }
                case 2:
                    return "json";
                case 3:
                    return "";
                case 4:
                    switch (i) {
                        case 1:
                            return "";
                        case 2:
                            return "";
                        case 3:
                            return "";
                        case 4:
                            return "";
                        case 5:
                            return "";
                        case 6:
                            return "";
                        case 7:
                            return "seeds20ImageView";
                        default:
                            return "json";
                    }
                default:
                    switch (i) {
                        case 1:
                            return "mainView";
                        case 2:
                            return "header";
                        case 3:
                            return "title";
                        case 4:
                            return "tempView";
                        case 5:
                            return "tableview";
                        case 6:
                            return "userId";
                        case 7:
                            return "dataListXhr";
                        case 8:
                            return "displayData";
                        default:
                            return "win";
                    }
            }
        }
    }
