/*
 * Builds and runs a strains list window for a Titanium app on the Rhino runtime. One class stands
 * for six script functions, and each instance runs the one chosen by its functionId in call.
 * Function 0 (runScript) lays out the window, header and table and binds them as scope names. It
 * then posts win.userId as JSON to serviceUrl plus "22" and leaves the table hidden. The onload
 * handler (id 3) parses the reply and either shows a message or calls getSearchResults (id 2) by
 * name, which builds one row per record. Ids 1 and 4 open new windows on clicks, and id 5 reports
 * request errors.
 */
package com.renralor.cannapedia.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.RegExpProxy;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Compiled script for the strains list window. Each instance runs one of the
 * script's functions, selected by {@code functionId}.
 */
public class sub_windows_strainsList extends NativeFunction implements Script {

    /**
     * Manage button width, 70 units.
     */
    private static Integer BUTTON_WIDTH = new Integer(70);

    /**
     * 35 sets the manage button height and also the "STRAINS" title font size, so changing it
     * changes both.
     */
    private static Integer BUTTON_HEIGHT = new Integer(35);

    /**
     * 320 is the width of the main view and the header, and also of every result row.
     */
    private static Integer VIEW_WIDTH = new Integer(320);

    private static Integer VIEW_HEIGHT = new Integer(380);

    /**
     * 45 is the header height and the table's top, so the table starts right under the header. It
     * is also subtracted from the device height when the non-iPhone layout is sized.
     */
    private static Integer HEADER_HEIGHT = new Integer(45);

    /**
     * 20 is the zIndex of the title and message labels and also the message font size.
     */
    private static Integer LABEL_SIZE = new Integer(20);

    /**
     * 100 is the table's zIndex and also the height of each row's thumbnail.
     */
    private static Integer TABLE_Z_INDEX = new Integer(100);

    /**
     * Table height of 340, kept only on iPhone; the other branch replaces it with "auto".
     */
    private static Integer TABLE_HEIGHT = new Integer(340);

    /**
     * Space taken off the device height, together with the header height, when the main view is
     * fitted on non-iPhone devices.
     */
    private static Integer BOTTOM_OFFSET = new Integer(60);

    /**
     * 5 is the right inset of the text labels and the thumbnail's left edge, and it is added back
     * when the view height is computed.
     */
    private static Integer MARGIN = new Integer(5);

    /**
     * Top offset of the message label that replaces the table when the reply carries a msg.
     */
    private static Integer LABEL_TOP = new Integer(180);

    /**
     * 120 is each row's height and also each thumbnail's width.
     */
    private static Integer ROW_HEIGHT = new Integer(120);

    /**
     * 2 is the divisor that alternates row backgrounds and also the thumbnail border width.
     */
    private static Integer ROW_PARITY = new Integer(2);

    /**
     * Every text label in a row starts at left 140, to the right of the thumbnail that spans 5 to
     * 125.
     */
    private static Integer LEFT_OFFSET = new Integer(140);

    /**
     * Top of the strain name label. The text rows sit at tops 7, 51, 66, 81 and 96.
     */
    private static Integer LABEL_TOP_SMALL = new Integer(7);

    /**
     * 15 is the strain name font size and also the height of the seed rating image.
     */
    private static Integer NAME_FONT_SIZE = new Integer(15);

    /**
     * Lineage text longer than 28 characters is cut to 28 and given "...".
     */
    private static Integer LINEAGE_MAX = new Integer(28);

    private static Integer LINEAGE_TOP = new Integer(51);

    private static Integer FONT_SIZE_SMALL = new Integer(11);

    /**
     * Effects text longer than 16 characters is cut to 16 and given "...", before commas are
     * widened.
     */
    private static Integer EFFECTS_MAX = new Integer(16);

    private static Integer EFFECTS_TOP = new Integer(66);

    /**
     * Medical uses text longer than 18 characters is cut to 18 and given "...", before commas are
     * widened.
     */
    private static Integer MEDICAL_MAX = new Integer(18);

    private static Integer MEDICAL_TOP = new Integer(81);

    /**
     * 96 is the top of both the reviews label and the seed rating image beside it.
     */
    private static Integer REVIEWS_TOP = new Integer(96);

    private static Integer IMAGE_LEFT = new Integer(200);

    private static Integer IMAGE_WIDTH = new Integer(80);

    private static Integer THUMB_TOP = new Integer(10);

    /**
     * Runs the window's top-level script. The steps run in order because later steps read back, by
     * name, the objects that earlier steps bind in scope. It ends by starting the search request.
     */
    private static Object runScript(sub_windows_strainsList enclosing_this, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Sets up the script's declared variables and functions in scope before any name below is
        // bound or read.
        ScriptRuntime.initScript(enclosing_this, thisObj, cx, scope, false);

        // Creates the functionId 2 function and registers it in scope through initFunction, so the
        // onload handler's call to getSearchResults by name finds it.
        sub_windows_strainsList getSearchResultsObj = new sub_windows_strainsList(scope, cx, 2);
        getSearchResultsObj.parentScript = enclosing_this;
        OptRuntime.initFunction(getSearchResultsObj, 1, scope, cx);
        // The include runs first, before any of the by-name calls below, such as addBarView and
        // addFooterView.
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope );
        Object currentWindow = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope);
        // Binds the current window as "win". Every handler later reads win.userId and win.title
        // through this name.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), currentWindow, cx, scope, "win");
        Object manageButton = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "width", "height" }, new Object[] { "My Favorites", BUTTON_WIDTH, BUTTON_HEIGHT }, new int[] { 0, 0, 0 }, cx, scope), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "manageBtn"), manageButton, cx, scope, "manageBtn");
        Callable addManageListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "manageBtn"), "addEventListener", cx, scope);
        Scriptable manageListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        // Each handler is a new instance with its own functionId. Its parentScript points back to
        // the top-level script, and its construction scope is the one it later uses to resolve
        // names.
        sub_windows_strainsList onManageClickObj = new sub_windows_strainsList(scope, cx, 1);
        onManageClickObj.parentScript = enclosing_this;
        OptRuntime.call2( addManageListener, manageListenerThis, "click", onManageClickObj, cx, scope );
        // The favourites button is only placed in the bar when the window belongs to the logged-in user
        Object userId = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "userId", cx, scope);
        Object properties = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope);
        // Reads the stored login ID as a string. ScriptRuntime.eq uses JavaScript loose equality,
        // so a numeric userId of 5 still matches "5".
        Object loginId = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(properties, "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, scope );
        // Four outcomes. Another user's window on non-iPhone gets an empty bar view (addBarView
        // with null), and on iPhone it gets nothing. The user's own window gets the button in the
        // bar view on non-iPhone, or as the right nav button on iPhone.
        if (!ScriptRuntime.eq(userId, loginId)) {
            Object isIphone = ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx);
            if (!ScriptRuntime.toBoolean(isIphone)) {
                OptRuntime.callName( new Object[] { ScriptRuntime.name(cx, scope, "win"), null }, "addBarView", cx, scope );
            }
        } else {
            Object isIphone = ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx);
            if (!ScriptRuntime.toBoolean(isIphone)) {
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "manageBtn"), "backgroundImage", "../images/rightBtn.png", cx);
                OptRuntime.callName( new Object[] { ScriptRuntime.name(cx, scope, "win"), ScriptRuntime.name(cx, scope, "manageBtn") }, "addBarView", cx, scope );
            } else {
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "rightNavButton", ScriptRuntime.name(cx, scope, "manageBtn"), cx);
            }
        }
        // Transparent root view of 320 by 380 at the window origin. The header, the table and any
        // message label are all added to it.
        Object mainView = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "width", "height", "backgroundColor" }, new Object[] { OptRuntime.zeroObj, OptRuntime.zeroObj, VIEW_WIDTH, VIEW_HEIGHT, "transparent" }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"), mainView, cx, scope, "mainView");
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope );
        // The header reuses the row background image and is 45 high, matching the table's top
        // offset.
        Object headerView = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top" }, new Object[] { "../images/tabs/row_background.jpg", VIEW_WIDTH, HEADER_HEIGHT, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "header"), headerView, cx, scope, "header");
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "header"), cx, scope );
        Object titleFont = ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { BUTTON_HEIGHT, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, cx, scope);
        // Title label with a 35-unit bold font and zIndex 20, sized "auto" and centered in the
        // header.
        Object titleSpec = ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "textAlign", "text", "height", "width", "zIndex" }, new Object[] { "", titleFont, OptRuntime.zeroObj, "center", "STRAINS", "auto", "auto", LABEL_SIZE }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, scope);
        Object titleLabel = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), titleSpec, cx, scope );
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "title"), titleLabel, cx, scope, "title");
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "header"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "title"), cx, scope );
        Object networkModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope);
        // The HTTP client is stored under a shared scope name. The onload, open and send steps
        // below read it back by that same name.
        Object httpClient = OptRuntime.callProp0(networkModule, "createHTTPClient", cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), httpClient, cx, scope, "");
        Object onLoadTarget = ScriptRuntime.name(cx, scope, "");
        sub_windows_strainsList onLoadObj = new sub_windows_strainsList(scope, cx, 3);
        onLoadObj.parentScript = enclosing_this;
        // The onload handler (id 3) is attached before open and send are called.
        ScriptRuntime.setObjectProp(onLoadTarget, "onload", onLoadObj, cx);
        // filterAttribute "filter" ties the table's filtering to the filter array that
        // getSearchResults sets on each row.
        Object searchTableView = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "top", "zIndex", "height", "filterAttribute", "separatorColor" }, new Object[] { "../images/background.png", HEADER_HEIGHT, TABLE_Z_INDEX, TABLE_HEIGHT, "filter", "transparent" }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "searchTableView"), searchTableView, cx, scope, "searchTableView");
        Object appModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope);
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(appModule, "isIphone", cx))) {
            // Fit the main view to the device height
            Object deviceHeight = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "deviceHieght", cx, scope);
            // Height is deviceHieght - 45 - 60 + 5. For a deviceHieght of 480 that gives 375 + 5 =
            // 380. The table then sizes itself with "auto".
            Object viewHeight = ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(deviceHeight) - ScriptRuntime.toNumber(HEADER_HEIGHT) - ScriptRuntime.toNumber(BOTTOM_OFFSET)), MARGIN, cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "height", viewHeight, cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "searchTableView"), "height", "auto", cx);
        }
        Callable addRowListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "searchTableView"), "addEventListener", cx, scope);
        Scriptable rowListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        sub_windows_strainsList onRowClickObj = new sub_windows_strainsList(scope, cx, 4);
        onRowClickObj.parentScript = enclosing_this;
        // Row clicks go to handler id 4, which opens the strain detail window for the clicked row.
        OptRuntime.call2( addRowListener, rowListenerThis, "click", onRowClickObj, cx, scope );
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "searchTableView"), cx, scope );
        // addFooterView is looked up by name in the scope and called with no arguments.
        OptRuntime.callName0( "addFooterView", cx, scope );
        // hide_indicator fires here, and show_indicator fires again after the request is sent. The
        // reply handling fires hide_indicator once the rows or the message are shown.
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, scope );
        // Request body object with a single entry holding win.userId. It is JSON-encoded and sent
        // as the "cannapedia" field.
        Object strainInfo = ScriptRuntime.newObjectLiteral(new Object[] { "" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "userId", cx, scope) }, new int[] { 0 }, cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "strainInfo"), strainInfo, cx, scope, "strainInfo");
        Object serviceUrl = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope);
        // POST to serviceUrl with "22" appended by string concatenation. A serviceUrl of "S" gives
        // "S22".
        OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(serviceUrl, "22"), cx, scope );
        Callable send = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "send", cx, scope);
        Scriptable sendThis = ScriptRuntime.lastStoredScriptable(cx);
        Object payload = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "strainInfo"), cx, scope );
        OptRuntime.call1( send, sendThis, ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { payload }, new int[] { 0 }, cx, scope), cx, scope );
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope );
        Object messageFont = ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { LABEL_SIZE, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, cx, scope);
        // Message label with a 20-unit bold font at top 180, created with no text. It is added to
        // mainView and given text only when the reply carries a msg.
        Object messageSpec = ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "textAlign", "height", "width", "zIndex" }, new Object[] { "", messageFont, LABEL_TOP, "center", "auto", "auto", LABEL_SIZE }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope);
        Object messageLabel = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), messageSpec, cx, scope );
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), messageLabel, cx, scope, "");
        // The table stays hidden until a reply arrives. onSearchResponse shows it again when it
        // has results.
        OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "searchTableView"), "hide", cx, scope);
        Object onErrorTarget = ScriptRuntime.name(cx, scope, "");
        sub_windows_strainsList onErrorObj = new sub_windows_strainsList(scope, cx, 5);
        onErrorObj.parentScript = enclosing_this;
        // Assigns the id 5 handler to the onerror property of the object bound under the shared
        // scope name at this point. The value returned by setObjectProp is runScript's result.
        return ScriptRuntime.setObjectProp(onErrorTarget, "onerror", onErrorObj, cx);
    }

    /**
     * Opens the strain management window when the manage button is clicked. win.title is passed as
     * prevWin, and the window opens through openWindow, looked up by name.
     */
    private static Object onManageClick(sub_windows_strainsList enclosing_this, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // The scope given at construction, not the call scope, is used for every name lookup, so
        // win resolves to the script's own window.
        Scriptable parentScope = enclosing_this.getParentScope();
        Object windowFactory = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "", cx, parentScope);
        Callable createWindow = ScriptRuntime.getPropFunctionAndThis(windowFactory, "createWindow", cx, parentScope);
        Scriptable createWindowThis = ScriptRuntime.lastStoredScriptable(cx);
        Object windowSpec = ScriptRuntime.newObjectLiteral(new Object[] { "url", "navBarHidden", "prevWin", "title", "titleImage", "barColor" }, new Object[] { "../sub_windows/manageStrains.js", Boolean.FALSE, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "All User", "../images/cannapedia-header.png", "" }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, parentScope);
        Object newWindow = OptRuntime.call1( createWindow, createWindowThis, windowSpec, cx, parentScope );
        OptRuntime.callName( new Object[] { newWindow }, "openWindow", cx, parentScope );
        return Undefined.instance;
    }

    /**
     * Turns a parsed array of strain records into table rows and replaces the table's data with
     * them. An empty array clears the table. Each record is expected to have sStrainName,
     * nStrainID, sLineage, sEffects, sMedicalUses, Rating and Photo.
     */
    private static Object getSearchResults(sub_windows_strainsList enclosing_this, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = enclosing_this.getParentScope();
        // A missing argument is padded to undefined.
        Object json = ((args.length < 1) ? ScriptRuntime.padArguments(args, 1) : args)[0];
        Scriptable searchData = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope);
        // pos is a boxed double that counts 0, 1, 2 and so on. json.length is read again on every
        // pass.
        for (Double pos = OptRuntime.zeroObj; ScriptRuntime.cmp_LT(pos, ScriptRuntime.getObjectProp(json, "length", cx, parentScope)); pos = OptRuntime.wrapDouble(ScriptRuntime.toNumber(pos) + 1.0)) {
            // Besides layout, the row carries url, name and strainId, which the row click handler
            // reads from rowData. name keeps its original case.
            Object rowSpec = ScriptRuntime.newObjectLiteral(new Object[] { "name", "height", "width", "url", "strainId" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sStrainName", cx, parentScope), ROW_HEIGHT, VIEW_WIDTH, "../sub_windows/strainDetail.js", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "nStrainID", cx, parentScope) }, new int[] { 0, 0, 0, 0, 0 }, cx, parentScope);
            Callable createRow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createTableViewRow", cx, parentScope);
            Object row = OptRuntime.call1( createRow, ScriptRuntime.lastStoredScriptable(cx), rowSpec, cx, parentScope );
            // Alternate row backgrounds
            if (!ScriptRuntime.eq(OptRuntime.wrapDouble(ScriptRuntime.toNumber(pos) % ScriptRuntime.toNumber(ROW_PARITY)), OptRuntime.oneObj)) {
                ScriptRuntime.setObjectProp(row, "backgroundImage", "../images/row_clear.jpg", cx);
            } else {
                ScriptRuntime.setObjectProp(row, "backgroundImage", "../images/tabs/row_background.jpg", cx);
            }

            Callable createNameLabel = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createLabel", cx, parentScope);
            Scriptable createNameLabelThis = ScriptRuntime.lastStoredScriptable(cx);
            // The strain name is shown in upper case, and this upper-case text is what goes into
            // the row's filter array.
            Object upperName = OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sStrainName", cx, parentScope), "toUpperCase", cx, parentScope);
            Object nameSpec = ScriptRuntime.newObjectLiteral(new Object[] { "text", "color", "textAlign", "left", "top", "right", "height", "font" }, new Object[] { upperName, "", "left", LEFT_OFFSET, LABEL_TOP_SMALL, MARGIN, "auto", ScriptRuntime.newObjectLiteral(new Object[] { "fontWeight", "fontSize" }, new Object[] { "bold", NAME_FONT_SIZE }, new int[] { 0, 0 }, cx, parentScope) }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope);
            Object name = OptRuntime.call1( createNameLabel, createNameLabelThis, nameSpec, cx, parentScope );
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), name, cx, parentScope );

            // Long texts are cut and end in "..."
            Object lineageLength = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sLineage", cx, parentScope), "length", cx, parentScope);
            // Uses the full text when its length is at most 28. At length 30 it keeps characters 0
            // to 27 and adds "...", giving 31 characters.
            Object lineageText = !ScriptRuntime.cmp_LT(LINEAGE_MAX, lineageLength)
                    ? ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sLineage", cx, parentScope)
                    : ScriptRuntime.add(OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sLineage", cx, parentScope), "substr", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, LINEAGE_MAX, cx, parentScope ), "...");
            Callable createLineageLabel = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createLabel", cx, parentScope);
            Scriptable createLineageLabelThis = ScriptRuntime.lastStoredScriptable(cx);
            Object lineageSpec = ScriptRuntime.newObjectLiteral(new Object[] { "text", "color", "textAlign", "left", "top", "right", "height", "font" }, new Object[] { lineageText, "", "left", LEFT_OFFSET, LINEAGE_TOP, MARGIN, "auto", ScriptRuntime.newObjectLiteral(new Object[] { "fontWeight", "fontSize" }, new Object[] { "bold", FONT_SIZE_SMALL }, new int[] { 0, 0 }, cx, parentScope) }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope);
            Object lineage = OptRuntime.call1( createLineageLabel, createLineageLabelThis, lineageSpec, cx, parentScope );
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), lineage, cx, parentScope );

            Object effectsLength = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sEffects", cx, parentScope), "length", cx, parentScope);
            Object effectText = !ScriptRuntime.cmp_LT(EFFECTS_MAX, effectsLength)
                    ? ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sEffects", cx, parentScope)
                    : ScriptRuntime.add(OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sEffects", cx, parentScope), "substr", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, EFFECTS_MAX, cx, parentScope ), "...");
            // The global comma regex wrapped for this instance. replace therefore turns every
            // comma into ", ", so "a,b,c" becomes "a, b, c".
            Object patt = enclosing_this.regExps[0];
            // Commas are widened after truncation, so the shown text can be longer than the
            // 16-character cap plus "...".
            Object effectsFormatted = OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(effectText, "replace", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), patt, ", ", cx, parentScope );
            Callable createEffectsLabel = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createLabel", cx, parentScope);
            Scriptable createEffectsLabelThis = ScriptRuntime.lastStoredScriptable(cx);
            // The effects label is prefixed "EFFECTS: " and placed at top 66 with an 11-unit bold
            // font.
            Object effectsSpec = ScriptRuntime.newObjectLiteral(new Object[] { "text", "color", "textAlign", "left", "height", "top", "right", "font" }, new Object[] { ScriptRuntime.add("EFFECTS: ", effectsFormatted), "", "left", LEFT_OFFSET, "auto", EFFECTS_TOP, MARGIN, ScriptRuntime.newObjectLiteral(new Object[] { "fontWeight", "fontSize" }, new Object[] { "bold", FONT_SIZE_SMALL }, new int[] { 0, 0 }, cx, parentScope) }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope);
            Object effects = OptRuntime.call1( createEffectsLabel, createEffectsLabelThis, effectsSpec, cx, parentScope );
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), effects, cx, parentScope );

            Object medicalLength = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sMedicalUses", cx, parentScope), "length", cx, parentScope);
            Object medicalText = !ScriptRuntime.cmp_LT(MEDICAL_MAX, medicalLength)
                    ? ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sMedicalUses", cx, parentScope)
                    : ScriptRuntime.add(OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "sMedicalUses", cx, parentScope), "substr", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, MEDICAL_MAX, cx, parentScope ), "...");
            Object medicalFormatted = OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(medicalText, "replace", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), patt, ", ", cx, parentScope );
            Callable createMedicalLabel = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createLabel", cx, parentScope);
            Scriptable createMedicalLabelThis = ScriptRuntime.lastStoredScriptable(cx);
            // The medical label is prefixed "MEDICAL: " at top 81, with no right inset, unlike the
            // labels above it.
            Object medicalSpec = ScriptRuntime.newObjectLiteral(new Object[] { "text", "color", "textAlign", "left", "height", "top", "font" }, new Object[] { ScriptRuntime.add("MEDICAL: ", medicalFormatted), "", "left", LEFT_OFFSET, "auto", MEDICAL_TOP, ScriptRuntime.newObjectLiteral(new Object[] { "fontWeight", "fontSize" }, new Object[] { "bold", FONT_SIZE_SMALL }, new int[] { 0, 0 }, cx, parentScope) }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope);
            Object medical = OptRuntime.call1( createMedicalLabel, createMedicalLabelThis, medicalSpec, cx, parentScope );
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), medical, cx, parentScope );

            Callable createReviewsLabel = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createLabel", cx, parentScope);
            Scriptable createReviewsLabelThis = ScriptRuntime.lastStoredScriptable(cx);
            // Fixed "REVIEWS: " caption. The seed rating image is placed beside it at the same top
            // of 96.
            Object reviewsSpec = ScriptRuntime.newObjectLiteral(new Object[] { "text", "color", "textAlign", "left", "height", "top", "font" }, new Object[] { "REVIEWS: ", "", "left", LEFT_OFFSET, "auto", REVIEWS_TOP, ScriptRuntime.newObjectLiteral(new Object[] { "fontWeight", "fontSize" }, new Object[] { "bold", FONT_SIZE_SMALL }, new int[] { 0, 0 }, cx, parentScope) }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope);
            Object reviews = OptRuntime.call1( createReviewsLabel, createReviewsLabelThis, reviewsSpec, cx, parentScope );
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), reviews, cx, parentScope );

            Callable createSeedsView = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createImageView", cx, parentScope);
            Scriptable createSeedsViewThis = ScriptRuntime.lastStoredScriptable(cx);
            // Builds the rating image path. A Rating of 3 gives "../images/3-seeds.png".
            Object seedsImage = ScriptRuntime.add((Object) ScriptRuntime.add("../images/", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "Rating", cx, parentScope)), "-seeds.png");
            Object seedsSpec = ScriptRuntime.newObjectLiteral(new Object[] { "image", "top", "left", "width", "height", "borderWidth", "borderRadius" }, new Object[] { seedsImage, REVIEWS_TOP, IMAGE_LEFT, IMAGE_WIDTH, NAME_FONT_SIZE, OptRuntime.zeroObj, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope);
            Object seeds = OptRuntime.call1( createSeedsView, createSeedsViewThis, seedsSpec, cx, parentScope );
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), seeds, cx, parentScope );

            Callable createThumbView = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createImageView", cx, parentScope);
            Scriptable createThumbViewThis = ScriptRuntime.lastStoredScriptable(cx);
            // Thumbnail frame at left 5, top 10, 120 wide and 100 high, with a 2-unit border.
            Object thumbSpec = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "width", "height", "borderColor", "borderWidth", "borderRadius" }, new Object[] { THUMB_TOP, MARGIN, ROW_HEIGHT, TABLE_Z_INDEX, "", ROW_PARITY, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope);
            Object thumbView = OptRuntime.call1( createThumbView, createThumbViewThis, thumbSpec, cx, parentScope );
            // The thumbnail is taken from the local cache, else from the network when online
            Object photo = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "Photo", cx, parentScope);
            // If Photo has no "/", lastIndexOf returns -1 and slice(0) keeps the whole string as
            // the file name.
            Object stIndex = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(photo, "lastIndexOf", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "/", cx, parentScope );
            Object fileName = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(photo, "slice", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(stIndex, OptRuntime.oneObj, cx), cx, parentScope );
            // A string pattern replaces only the first quote, so "a'b'c.jpg" becomes "a''b'c.jpg".
            // The local path and the exists check both use this changed name.
            Object imageURL = OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(fileName, "replace", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "'", "''", cx, parentScope );
            Object localPath = ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Filesystem", cx, parentScope), "applicationDataDirectory", cx, parentScope), "/thumb_images/"), imageURL, cx);
            Callable getFile = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Filesystem", cx, parentScope), "getFile", cx, parentScope);
            Scriptable getFileThis = ScriptRuntime.lastStoredScriptable(cx);
            Object thumbDirectory = ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Filesystem", cx, parentScope), "applicationDataDirectory", cx, parentScope), "/thumb_images");
            Object cachedFile = OptRuntime.call2( getFile, getFileThis, thumbDirectory, imageURL, cx, parentScope );
            // Uses the cached file when it exists. Otherwise it loads the remote Photo URL when
            // Network.online is truthy, or a placeholder image when offline.
            Object thumbImage = !ScriptRuntime.toBoolean(OptRuntime.callProp0(cachedFile, "exists", cx, parentScope))
                    ? !ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "Network", cx, parentScope), "online", cx))
                        ? "../images/backImg.png"
                        : ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(json, pos, cx, parentScope), "Photo", cx, parentScope)
                    : localPath;
            ScriptRuntime.setObjectProp(thumbView, "image", thumbImage, cx);
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), thumbView, cx, parentScope );
            // rowView keeps the thumbnail view so the row click handler can turn it into a blob
            // for the detail window.
            ScriptRuntime.setObjectProp(row, "rowView", thumbView, cx);
            // The filter array holds the effects text, the upper-case name and the medical text.
            // Table filtering matches against these through the table's filterAttribute.
            ScriptRuntime.setObjectProp(row, "filter", OptRuntime.newArrayLiteral(new Object[] { ScriptRuntime.getObjectProp(effects, "text", cx, parentScope), ScriptRuntime.getObjectProp(name, "text", cx, parentScope), ScriptRuntime.getObjectProp(medical, "text", cx, parentScope) }, null, 0, cx, parentScope), cx);
            // Rows go in at the same index as their record.
            ScriptRuntime.setObjectElem((Object) searchData, (Object) pos, row, cx);
        }
        // setData replaces all existing rows, and hide_indicator then ends the progress shown
        // after the request.
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "searchTableView"), "setData", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), searchData, cx, parentScope );
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope );
        return Undefined.instance;
    }

    /**
     * onload handler: thisObj is the HTTP object whose responseText is parsed. A falsy parse
     * result such as null returns early, without firing hide_indicator.
     */
    private static Object onSearchResponse(sub_windows_strainsList enclosing_this, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = enclosing_this.getParentScope();
        Callable parse = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope);
        Scriptable parseThis = ScriptRuntime.lastStoredScriptable(cx);
        Object json = OptRuntime.call1( parse, parseThis, ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope );
        if (!ScriptRuntime.toBoolean(json)) {
            return Undefined.instance;
        }
        // A "msg" in the response is shown instead of the results
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(json, "msg", cx))) {
            // With no msg, the table is shown and getSearchResults, found by name in the script
            // scope, fills it and hides the indicator.
            OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "searchTableView"), "show", cx, parentScope);
            OptRuntime.callName( new Object[] { json }, "getSearchResults", cx, parentScope );
        } else {
            OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "searchTableView"), "hide", cx, parentScope);
            // With a msg, its text goes into the object bound under the shared scope name, that
            // object is added to mainView, and the indicator is hidden here.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, ""), "text", ScriptRuntime.getObjectProp(json, "msg", cx, parentScope), cx);
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "mainView"), "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, ""), cx, parentScope );
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope );
        }
        return Undefined.instance;
    }

    /**
     * Opens the strain detail window for a clicked row, but only when that row's rowData has a url
     * that is neither null nor undefined.
     */
    private static Object onSearchRowClick(sub_windows_strainsList enclosing_this, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = enclosing_this.getParentScope();
        Object e = ((args.length < 1) ? ScriptRuntime.padArguments(args, 1) : args)[0];
        Object url = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "url", cx, parentScope);
        if (url != null && url != Undefined.instance) {
            // Turns the row's cached thumbnail view into a blob, which is passed to the new window
            // as rowImage.
            Object image = OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "row", cx, parentScope), "rowView", cx, parentScope), "toBlob", cx, parentScope);
            Object rowUrl = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "url", cx, parentScope);
            if (rowUrl != null && rowUrl != Undefined.instance) {
                // The window title is the first space-separated word of the name. "Blue Dream"
                // gives "Blue", and a name with no spaces is used whole.
                Object word = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "name", cx, parentScope), "split", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), " ", cx, parentScope );
                Callable createWindow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "", cx, parentScope), "createWindow", cx, parentScope);
                Scriptable createWindowThis = ScriptRuntime.lastStoredScriptable(cx);
                Object windowSpec = ScriptRuntime.newObjectLiteral(new Object[] { "url", "title", "strainId", "barColor", "prevWin", "rowImage", "titleImage", "backgroundImage" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "url", cx, parentScope), ScriptRuntime.getObjectElem(word, OptRuntime.zeroObj, cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "strainId", cx, parentScope), "", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), image, "../images/cannapedia-header.png", "../images/background.png" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope);
                Object strainWindow = OptRuntime.call1( createWindow, createWindowThis, windowSpec, cx, parentScope );
                OptRuntime.callName( new Object[] { strainWindow }, "openWindow", cx, parentScope );
            }
        }
        return Undefined.instance;
    }

    /**
     * onerror handler: passes the event's error property to showConnectionErrorAlert, looked up by
     * name in the script scope.
     */
    private static Object onSearchError(sub_windows_strainsList enclosing_this, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = enclosing_this.getParentScope();
        Object e = ((args.length < 1) ? ScriptRuntime.padArguments(args, 1) : args)[0];
        OptRuntime.callName( new Object[] { ScriptRuntime.getObjectProp(e, "error", cx, parentScope) }, "showConnectionErrorAlert", cx, parentScope );
        return Undefined.instance;
    }

    /**
     * The top-level script instance, functionId 0. It needs no scope at construction because exec
     * and call supply one.
     */
    public sub_windows_strainsList() {
        functionId = 0;
    }

    /**
     * Ids 2 to 5 each get their own init step. Any other id, including 1, takes the plain setup in
     * initManageClick.
     */
    public sub_windows_strainsList(Scriptable scope, Context cx, int fnId) {
        functionId = fnId;
        switch (fnId) {
            case 2: {
                initGetSearchResults(cx, scope);
                break;
            }
            case 3: {
                initOnLoad(cx, scope);
                break;
            }
            case 4: {
                initRowClick(cx, scope);
                break;
            }
            case 5: {
                initError(cx, scope);
                break;
            }
            default: {
                initManageClick(cx, scope);
                break;
            }
        }
    }

    private final void initManageClick(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    /**
     * Only getSearchResults needs a regex. The shared pattern is compiled once, and each instance
     * then gets it wrapped in a RegExp object for its own scope.
     */
    private final void initGetSearchResults(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
        RegExpProxy rep = ScriptRuntime.checkRegExpProxy(cx);
        Object[] wrapped = new Object[1];

        initRegexes( rep , cx);
        wrapped[0] = rep.wrapRegExp(cx, scope, commaRegExp);

        this.regExps = wrapped;
    }

    private final void initOnLoad(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initRowClick(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initError(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    /**
     * Guards one-time compilation of commaRegExp across all instances and threads.
     */
    private static boolean regExpInitDone;

    private sub_windows_strainsList parentScript;

    /**
     * Per-instance wrapped regexes. Only functionId 2 fills it, and index 0 holds the comma
     * pattern.
     */
    private Object[] regExps;

    /**
     * Selects which script function this instance runs. It is fixed at construction and read by
     * call and by every metadata getter.
     */
    private int functionId;

    private static Object commaRegExp;

    /**
     * The method is synchronized, so concurrent first calls compile the pattern only once. The "g"
     * flag makes replace act on every comma.
     */
    private static synchronized void initRegexes(RegExpProxy rep, Context cx) {
        if (regExpInitDone) return;

        commaRegExp = rep.compileRegExp(cx, ",", "g");
        regExpInitDone = true;
    }

    public static void main(String[] args) {
        TiScriptRunner.main(new sub_windows_strainsList(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        switch (functionId) {
            default: {
                return runScript(this, cx, scope, thisObj, args);
            }
            case 1: {
                return onManageClick(this, cx, scope, thisObj, args);
            }
            case 2: {
                return getSearchResults(this, cx, scope, thisObj, args);
            }
            case 3: {
                return onSearchResponse(this, cx, scope, thisObj, args);
            }
            case 4: {
                return onSearchRowClick(this, cx, scope, thisObj, args);
            }
            case 5: {
                return onSearchError(this, cx, scope, thisObj, args);
            }
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        return call(cx, scope, scope, null);
    }

    @Override
    public String getEncodedSource() {
        String value;
        switch (functionId) {
            default: {
                value = ("").substring(0, 6288);
                break;
            }
            case 1: {
                value = ("").substring(221, 474);
                break;
            }
            case 2: {
                value = ("").substring(1372, 4553);
                break;
            }
            case 3: {
                value = ("").substring(4570, 4853);
                break;
            }
            case 4: {
                value = ("").substring(5214, 5667);
                break;
            }
            case 5: {
                value = ("").substring(6234, 6285);
                break;
            }
        }
        return value;
    }

    @Override
    public String getFunctionName() {
        String name;
        switch (functionId) {
            default: {
                name = "";
                break;
            }
            case 1: {
                name = "";
                break;
            }
            case 2: {
                name = "getSearchResults";
                break;
            }
            case 3: {
                name = "";
                break;
            }
            case 4: {
                name = "";
                break;
            }
            case 5: {
                name = "";
                break;
            }
        }
        return name;
    }

    @Override
    public int getLanguageVersion() {
        return 0;
    }

    @Override
    public int getParamAndVarCount() {
        int value;
        switch (functionId) {
            default: {
                value = 10;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 2: {
                value = 19;
                break;
            }
            case 3: {
                value = 1;
                break;
            }
            case 4: {
                value = 4;
                break;
            }
            case 5: {
                value = 1;
                break;
            }
        }
        return value;
    }

    @Override
    public int getParamCount() {
        int value;
        switch (functionId) {
            default: {
                value = 0;
                break;
            }
            case 1: {
                value = 1;
                break;
            }
            case 2: {
                value = 1;
                break;
            }
            case 3: {
                value = 0;
                break;
            }
            case 4: {
                value = 1;
                break;
            }
            case 5: {
                value = 1;
                break;
            }
        }
        return value;
    }

    @Override
    public boolean getParamOrVarConst(int paramOrVarIndex) {
        switch (functionId) {
            case 0: 
                switch (paramOrVarIndex) {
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
                    case 9: 
                        return false;
                }
                break;
            case 1: 
                switch (paramOrVarIndex) {
                    case 0: 
                        return false;
                    case 1: 
                        return false;
                }
                break;
            case 2: 
                switch (paramOrVarIndex) {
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
                    case 9: 
                        return false;
                    case 10: 
                        return false;
                    case 11: 
                        return false;
                    case 12: 
                        return false;
                    case 13: 
                        return false;
                    case 14: 
                        return false;
                    case 15: 
                        return false;
                    case 16: 
                        return false;
                    case 17: 
                        return false;
                    case 18: 
                        return false;
                }
                break;
            case 3: 
            case 5: 
                break;
            case 4: 
                switch (paramOrVarIndex) {
                    case 0: 
                        return false;
                    case 1: 
                        return false;
                    case 2: 
                        return false;
                    case 3: 
                        return false;
                }
                break;
        }
        return false;
    }

    @Override
    public String getParamOrVarName(int paramOrVarIndex) {
        switch (functionId) {
            default: 
                switch (paramOrVarIndex) {
                    case 1: 
                        return "manageBtn";
                    case 2: 
                        return "mainView";
                    case 3: 
                        return "header";
                    case 4: 
                        return "title";
                    case 5: 
                        return "";
                    case 6: 
                        return "getSearchResults";
                    case 7: 
                        return "searchTableView";
                    case 8: 
                        return "strainInfo";
                    case 9: 
                        return "";
                    default: 
                        return "win";
                }
            case 1: 
                switch (paramOrVarIndex) {
                    case 1: 
                        return "newWindow";
                }
                break;
            case 2: 
                switch (paramOrVarIndex) {
                    case 1: 
                        return "pos";
                    case 2: 
                        return "searchData";
                    case 3: 
                        return "row";
                    case 4: 
                        return "name";
                    case 5: 
                        return "lineageText";
                    case 6: 
                        return "lineage";
                    case 7: 
                        return "effectText";
                    case 8: 
                        return "patt";
                    case 9: 
                        return "effects";
                    case 10: 
                        return "medicalText";
                    case 11: 
                        return "medical";
                    case 12: 
                        return "reviews";
                    case 13: 
                        return "seeds";
                    case 14: 
                        return "";
                    case 15: 
                        return "photo";
                    case 16: 
                        return "st_index";
                    case 17: 
                        return "imageURL";
                    case 18: 
                        return "";
                    default: 
                        return "json";
                }
            case 3: 
                return "json";
            case 4: 
                switch (paramOrVarIndex) {
                    case 1: 
                        return "image";
                    case 2: 
                        return "word";
                    case 3: 
                        return "win_";
                }
                break;
            case 5: 
                return "";
        }
        return "";
    }

}
