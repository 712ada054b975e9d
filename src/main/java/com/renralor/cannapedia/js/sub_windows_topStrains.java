/*
 * Builds a "top strains" window. The main script lays out a header, a title and a table. It then
 * POSTs the window's userId, as JSON, to the service URL with "24" appended. One class stands for
 * five functions, picked by functionId: 0 is the main script, 1 is getSearchResults, 2 is the load
 * handler, 3 is the table click handler and 4 is the error handler. The handlers share state only
 * through names bound in the script's scope, such as win, mainView and strainTable, and they look
 * these up through their parent scope. A parsed response either fills the table with one row per
 * strain or shows its msg text. Tapping a row opens a detail window for that strain.
 */
package com.renralor.cannapedia.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.RegExpProxy;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class sub_windows_topStrains extends NativeFunction implements Script {
    /**
     * Holds the "," pattern, compiled once with no flags and shared by every instance. Each
     * instance wraps it into its own regExps array.
     */
    private static Object commaRegExp;

    /**
     * Set to true once commaRegExp is compiled, so later calls to initRegExp skip compiling it
     * again.
     */
    private static boolean regExpInitDone;

    /**
     * Width in points of mainView, the header and every table row.
     */
    private static Integer VIEW_WIDTH = new Integer(320);

    /**
     * Default height of mainView. Outside the iPhone it is replaced by a value computed from the
     * device height.
     */
    private static Integer VIEW_HEIGHT = new Integer(380);

    /**
     * Height of the header. It is also the table's top offset, so the table starts just below the
     * header, and it is subtracted when sizing mainView from the device height.
     */
    private static Integer HEADER_HEIGHT = new Integer(45);

    /**
     * Table height on the iPhone. On other devices the script sets the height to "auto" instead.
     */
    private static Integer TABLE_HEIGHT = new Integer(340);

    private static Integer BOTTOM_OFFSET = new Integer(60);

    /**
     * Used as the left offset of the photo, as the right margin of the text labels, and as the
     * amount added back when computing mainView's height.
     */
    private static Integer MARGIN = new Integer(5);

    private static Integer TITLE_FONT_SIZE = new Integer(35);

    /**
     * Serves as the font size of the message label and as the zIndex of both the title label and
     * the message label.
     */
    private static Integer LABEL_SIZE = new Integer(20);

    private static Integer LABEL_TOP = new Integer(180);

    /**
     * Longest lineage text kept whole; longer text is cut to this many characters. The same value
     * is also the height of the message label.
     */
    private static Integer LINEAGE_MAX = new Integer(28);

    /**
     * Divisor that alternates row backgrounds by index. It is also reused as the photo's
     * borderWidth.
     */
    private static Integer ROW_PARITY = new Integer(2);

    /**
     * Height of each table row. It is also reused as the width of the photo thumbnail.
     */
    private static Integer ROW_HEIGHT = new Integer(120);

    private static Integer LEFT_OFFSET = new Integer(140);

    private static Integer LABEL_TOP_SMALL = new Integer(7);

    /**
     * Font size of the strain name. It is also the height of the seeds rating image.
     */
    private static Integer NAME_FONT_SIZE = new Integer(15);

    private static Integer LINEAGE_TOP = new Integer(51);

    private static Integer FONT_SIZE_SMALL = new Integer(11);

    /**
     * Longest effects text kept whole; anything longer is cut to 16 characters plus "...".
     */
    private static Integer EFFECTS_MAX = new Integer(16);

    private static Integer EFFECTS_TOP = new Integer(66);

    /**
     * Longest medical-uses text kept whole; anything longer is cut to 18 characters plus "...".
     */
    private static Integer MEDICAL_MAX = new Integer(18);

    private static Integer MEDICAL_TOP = new Integer(81);

    /**
     * Top offset of the "REVIEWS: " label and of the seeds rating image, so the two sit on the
     * same line.
     */
    private static Integer REVIEWS_TOP = new Integer(96);

    private static Integer IMAGE_LEFT = new Integer(200);

    private static Integer IMAGE_WIDTH = new Integer(80);

    private static Integer THUMB_TOP = new Integer(10);

    private static Integer THUMB_HEIGHT = new Integer(100);

    private sub_windows_topStrains parentScript;

    /**
     * Per-instance wrapped regular expressions. Only the constructor's default path fills this
     * array, and getSearchResults reads index 0 from it.
     */
    private Object[] regExps;

    /**
     * Picks which of the five functions this instance runs in call. It also selects the metadata
     * that the overriding getters return.
     */
    private int functionId;

    /**
     * Main script body. It builds the views, wires the handlers and sends the request. Each
     * handler is a new instance with its own functionId, created with the script's scope so that
     * later name lookups resolve there. The table is hidden and the request is sent before this
     * method returns; filling the table is left to the load handler.
     */
    private static Object script(sub_windows_topStrains self, Context context, Scriptable scope, Scriptable scriptable, Object[] obj) {
        // Sets up the script's top-level names in the scope before any of them are bound below.
        ScriptRuntime.initScript(self, scriptable, context, scope, false);
        // Instance 1 is getSearchResults. It is registered in the scope so that onResponse can
        // call it by that name.
        sub_windows_topStrains searchResults = new sub_windows_topStrains(scope, context, 1);
        searchResults.parentScript = self;
        OptRuntime.initFunction(searchResults,1,scope,context);

        Object undefinedValue = Undefined.instance;
        // Pulls in a shared script, resolved relative to this one, before the window is touched.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "Titanium"), "include", context, scope), ScriptRuntime.lastStoredScriptable(context), "../main_windows/common.js", context, scope);
        // Binds the current window to the scope name win. Every later view and handler reads it
        // through that name.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "currentWindow", context, scope), context, scope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "setBackgroundImage", context, scope), ScriptRuntime.lastStoredScriptable(context), "../images/background.png", context, scope);
        // Runs addBarView(win, null) only when Titanium.App.isIphone is falsy.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "isIphone", context))){
            OptRuntime.callName(new Object[] {ScriptRuntime.name(context, scope, "win"), null}, "addBarView", context, scope);
        }
        // A transparent 320x380 container at the window's top-left corner. The header and the
        // table are both added to it.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"top", "left", "width", "height", "backgroundColor"}, new Object[]{OptRuntime.zeroObj, OptRuntime.zeroObj, VIEW_WIDTH, VIEW_HEIGHT, "transparent"}, new int[]{0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "mainView");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "mainView"), context, scope);
        // A 320x45 header at top 0 that uses the row background image; the title label goes into
        // it.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top"}, new Object[]{"../images/tabs/row_background.jpg", VIEW_WIDTH, HEADER_HEIGHT, OptRuntime.zeroObj}, new int[]{0, 0, 0,  0}, context, scope), context, scope), context, scope, "header");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "header"), context, scope);
        // Transparent table placed 45 points down, directly under the header, with transparent row
        // separators.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "strainTable"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createTableView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"top", "height", "backgroundColor", "separatorColor"}, new Object[]{HEADER_HEIGHT, TABLE_HEIGHT, "transparent", "transparent"}, new int[]{0, 0, 0,  0}, context, scope), context, scope), context, scope, "strainTable");
        // Outside the iPhone, the view is sized from the device height and the table grows with its rows
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "App", context, scope), "isIphone", context))){
            // Height is deviceHieght minus 45 minus 60, plus 5. For example, a device height of
            // 480 gives 480 - 45 - 60 + 5 = 380. If deviceHieght is not a number, the result is
            // NaN.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "App", context, scope), "deviceHieght", context, scope)) - ScriptRuntime.toNumber(HEADER_HEIGHT) - ScriptRuntime.toNumber(BOTTOM_OFFSET)), MARGIN, context), context);
            // On these devices the table takes its height from its rows instead of the fixed 340.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "strainTable"), "height", "auto", context);
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "strainTable"), context, scope);
        // Centred "TOP STRAINS" title, 35-point bold Helvetica Neue, auto-sized, with zIndex 20 so
        // it draws above the header background.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "top", "textAlign", "text", "height", "width", "zIndex"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{TITLE_FONT_SIZE, "bold", "Helvetica Neue"}, new int[]{0,  0,  0}, context, scope), OptRuntime.zeroObj, "center", "TOP STRAINS", "auto", "auto", LABEL_SIZE}, new int[]{0,  0,  0, 0, 0 , 0, 0, 0}, context, scope), context, scope), context, scope, "title");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "header"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "title"), context, scope);
        // Creates a Titanium.Network HTTP client and binds it to a scope name. The onload handler
        // is attached to that name next.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, ""), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "Network", context, scope), "createHTTPClient", context, scope), context, scope, "");
        // Instance 2 is onResponse. It runs with the client as its this value, which it reads
        // responseText from.
        sub_windows_topStrains callback2 = new sub_windows_topStrains(scope, context, 2);
        callback2.parentScript = self;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, ""), "onload", callback2, context);
        // Instance 3 is onRowClick. It is registered for click events on the table.
        sub_windows_topStrains callback3 = new sub_windows_topStrains(scope, context, 3);
        callback3.parentScript = self;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "strainTable"), "addEventListener", context, scope), ScriptRuntime.lastStoredScriptable(context), "click", callback3, context, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "strainTable"), context, scope);
        OptRuntime.callName0("addFooterView", context, scope);
        // Hides the activity indicator while the layout is being finished, before the request
        // starts.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, scope);
        // Request body object holding one property: the userId read from the current window.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "strainInfo"), ScriptRuntime.newObjectLiteral(new Object[] {""}, new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "userId", context, scope)}, new int[] {0}, context, scope), context, scope, "strainInfo");
        // The URL is serviceUrl with "24" appended. Because "24" is a string, the + is a string
        // concatenation even when serviceUrl is numeric.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, ""), "open", context, scope), ScriptRuntime.lastStoredScriptable(context), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "serviceUrl", context, scope), "24"), context, scope);
        // Sends a form with a single field, cannapedia, whose value is the JSON text of
        // strainInfo.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, ""), "send", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "JSON"), "stringify", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "strainInfo"), context, scope)}, new int[] {0}, context, scope), context, scope);
        // The indicator is shown after the request is sent. onResponse and getSearchResults are
        // the places that hide it again.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "show_indicator", context, scope);
        // Centred bold label at top 180, with height 28 and zIndex 20. It is created here but
        // added to no view.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "top", "textAlign", "height", "width", "zIndex"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{LABEL_SIZE, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, context, scope), LABEL_TOP , "center", LINEAGE_MAX, "auto", LABEL_SIZE}, new int[]{0, 0, 0,  0, 0, 0, 0}, context, scope), context, scope), context, scope, "");
        // The table stays hidden until onResponse gets data without a msg and shows it.
        OptRuntime.callProp0(ScriptRuntime.name(context, scope, "strainTable"), "hide", context, scope);
        // Instance 4 is onError. It is the last handler set, and its return value becomes the
        // script's result.
        sub_windows_topStrains callback4 = new sub_windows_topStrains(scope, context, 4);
        callback4.parentScript = self;
        return ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, ""), "onerror", callback4, context);
    }

    /**
     * Turns an array-like list of strain records into table rows, then hands all rows to
     * strainTable in one setData call. Records are read by index from 0 up to length minus 1. An
     * empty list, or a value with no length, produces an empty row array. Each row carries url,
     * name and strainId; onRowClick reads these back.
     */
    private static Object getSearchResults(sub_windows_topStrains self, Context context, Scriptable scope, Scriptable scriptable, Object[] obj) {
        // Names such as strainTable and Titanium are resolved in the scope this function was
        // created in, not in the scope passed to the call.
        Scriptable parentVar=self.getParentScope();
        // With no argument the array is padded, so searchData is undefined and its length lookup
        // drives the loop test.
        Object searchData = (obj.length < 1
            ? ScriptRuntime.padArguments(obj, 1)
            : obj)[0];
            Object undefinedValue = Undefined.instance;
            Scriptable rows = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, parentVar);
            Double pos = OptRuntime.zeroObj;
            // Uses a JS less-than comparison on numbers, so a length of 0 or a non-numeric length
            // ends the loop before the first row.
            while (ScriptRuntime.cmp_LT(pos, ScriptRuntime.getObjectProp(searchData, "length", context, parentVar))){
                Object row,name, lineage, lineageText, effectText, effects, medical, medicalText, reviews, seeds, patt, photo;
                // Rows alternate between two background images
                if (!ScriptRuntime.eq(OptRuntime.wrapDouble(ScriptRuntime.toNumber(pos) % ScriptRuntime.toNumber(ROW_PARITY)), OptRuntime.oneObj)){
                   row = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, ""), "", context, parentVar), "createTableViewRow", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "height", "width", "url", "name", "strainId"}, new Object[]{"../images/row_clear.jpg", ROW_HEIGHT, VIEW_WIDTH, "strainDetail.js", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sStrainName", context, parentVar), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "nStrainID", context, parentVar)}, new int[]{0, 0, 0, 0,  0, 0}, context, parentVar), context, parentVar);
                }else {
                    row = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, ""), "", context, parentVar), "createTableViewRow", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "height", "width", "url", "strainId", "name"}, new Object[]{"../images/tabs/row_background.jpg", ROW_HEIGHT, VIEW_WIDTH, "strainDetail.js", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "nStrainID", context, parentVar), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sStrainName", context, parentVar)}, new int[]{0, 0, 0, 0,  0, 0}, context, parentVar), context, parentVar);
                }
               // Strain name in upper case, bold 15 point, starting 140 points from the row's left
               // edge and 7 points from its top.
               name = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, ""), "", context, parentVar), "createLabel", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "right", "height", "font"}, new Object[]{OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sStrainName", context, parentVar), "toUpperCase", context, parentVar), "", "left", LEFT_OFFSET, LABEL_TOP_SMALL, MARGIN, "auto", ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight", "fontSize"}, new Object[]{"bold", NAME_FONT_SIZE}, new int[]{0, 0}, context, parentVar)}, new int[]{0, 0, 0, 0,  0, 0, 0, 0}, context, parentVar), context, parentVar);
               OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentVar), ScriptRuntime.lastStoredScriptable(context), name, context, parentVar);
                // Every row gets the same className value.
                ScriptRuntime.setObjectProp(row, "className", "classname", context);
                // Long texts are cut and end in "..."
                lineage = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sLineage", context, parentVar), "length", context, parentVar);
                // Keeps the text when its length is 28 or less; otherwise the result is its first
                // 28 characters plus "...". A 30-character lineage becomes 31 characters.
                lineageText = !ScriptRuntime.cmp_LT(LINEAGE_MAX, lineage)
                        ? ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sLineage", context, parentVar)
                        : ScriptRuntime.add(OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sLineage", context, parentVar), "substr", context, parentVar), ScriptRuntime.lastStoredScriptable(context), OptRuntime.zeroObj, LINEAGE_MAX, context, parentVar), "...");
                lineage = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, ""), "", context, parentVar), "createLabel", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "right", "height", "font"}, new Object[]{lineageText, "", "left", LEFT_OFFSET, LINEAGE_TOP, MARGIN, "auto", ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight", "fontSize"}, new Object[]{"bold", FONT_SIZE_SMALL}, new int[]{0, 0}, context, parentVar)}, new int[]{0, 0, 0, 0,  0, 0, 0, 0}, context, parentVar), context, parentVar);
               OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentVar), ScriptRuntime.lastStoredScriptable(context), lineage, context, parentVar);
                effects = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sEffects", context, parentVar), "length", context, parentVar);
                // Cut rule with a limit of 16. For example, "Happy,Euphoric,Uplifted" (23
                // characters) becomes "Happy,Euphoric,U...". The cut counts characters before any
                // comma is replaced.
                effectText = !ScriptRuntime.cmp_LT(EFFECTS_MAX, effects)
                        ? ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sEffects", context, parentVar)
                        : ScriptRuntime.add(OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sEffects", context, parentVar), "substr", context, parentVar), ScriptRuntime.lastStoredScriptable(context), OptRuntime.zeroObj, EFFECTS_MAX, context, parentVar), "...");
                // Commas in the lists are followed by a space
                patt = self.regExps[0];
                // The pattern has no global flag, so replace changes only the first comma.
                // Continuing the example gives "Happy, Euphoric,U...".
                effectText = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(effectText, "replace", context, parentVar), ScriptRuntime.lastStoredScriptable(context), patt, ", ", context, parentVar);
               effects = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, ""), "", context, parentVar), "createLabel", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "height", "top", "right", "font"}, new Object[]{ScriptRuntime.add("EFFECTS: ", effectText), "", "left", LEFT_OFFSET, "auto", EFFECTS_TOP, MARGIN, ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight", "fontSize"}, new Object[]{"bold", FONT_SIZE_SMALL}, new int[]{0, 0}, context, parentVar)}, new int[]{0, 0, 0, 0,  0, 0, 0, 0}, context, parentVar), context, parentVar);
               OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentVar), ScriptRuntime.lastStoredScriptable(context), effects, context, parentVar);
                medical = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sMedicalUses", context, parentVar), "length", context, parentVar);
                // Cuts medical uses at 18 characters plus "..." and then replaces the first comma,
                // reusing the pattern fetched for effects. This label sets no right margin, unlike
                // the name, lineage and effects labels.
                medicalText = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(!ScriptRuntime.cmp_LT(MEDICAL_MAX, medical)
                        ? ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sMedicalUses", context, parentVar)
                        : ScriptRuntime.add(OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "sMedicalUses", context, parentVar), "substr", context, parentVar), ScriptRuntime.lastStoredScriptable(context), OptRuntime.zeroObj, MEDICAL_MAX, context, parentVar), "..."), "replace", context, parentVar), ScriptRuntime.lastStoredScriptable(context), patt, ", ", context, parentVar);
                medical = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, ""), "", context, parentVar), "createLabel", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "height", "top", "font"}, new Object[]{ScriptRuntime.add("MEDICAL: ", medicalText), "", "left", LEFT_OFFSET, "auto", MEDICAL_TOP, ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight", "fontSize"}, new Object[]{"bold", FONT_SIZE_SMALL}, new int[]{0, 0}, context, parentVar)}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, parentVar), context, parentVar);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentVar), ScriptRuntime.lastStoredScriptable(context), medical, context, parentVar);
                // The label carries only the fixed "REVIEWS: " text. The rating is shown by the
                // image placed to its right.
                reviews = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, ""), "", context, parentVar), "createLabel", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "height", "top", "font"}, new Object[]{"REVIEWS: ", "", "left", LEFT_OFFSET, "auto", REVIEWS_TOP, ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight", "fontSize"}, new Object[]{"bold", FONT_SIZE_SMALL}, new int[]{0, 0}, context, parentVar)}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, parentVar), context, parentVar);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentVar), ScriptRuntime.lastStoredScriptable(context), reviews, context, parentVar);
                // The image path is built from the record's Rating. For example, Rating 4 gives
                // "../images/4-seeds.png". The image sits at top 96 and left 200, and is 80 wide
                // and 15 high.
                seeds = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, ""), "", context, parentVar), "createImageView", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"image", "top", "left", "width", "height", "borderWidth", "borderRadius"}, new Object[]{ScriptRuntime.add((Object) ScriptRuntime.add("../images/", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "Rating", context, parentVar)), "-seeds.png"), REVIEWS_TOP, IMAGE_LEFT, IMAGE_WIDTH, NAME_FONT_SIZE, OptRuntime.zeroObj, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, parentVar), context, parentVar);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentVar), ScriptRuntime.lastStoredScriptable(context), seeds, context, parentVar);
                // Thumbnail from the record's Photo, at top 10 and left 5, sized 120x100, with
                // borderWidth 2 and no rounding.
                photo = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, ""), "", context, parentVar), "createImageView", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"image", "top", "left", "width", "height", "borderColor", "borderWidth", "borderRadius"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(searchData, pos, context, parentVar), "Photo", context, parentVar), THUMB_TOP, MARGIN, ROW_HEIGHT, THUMB_HEIGHT, "", ROW_PARITY, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, parentVar), context, parentVar);
                ScriptRuntime.setObjectProp(row, "className", "classname", context);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", context, parentVar), ScriptRuntime.lastStoredScriptable(context), photo, context, parentVar);
                // filter reads back the text of the effects, name and medical labels just built.
                // It therefore holds the cut and comma-adjusted strings, including the "EFFECTS: "
                // and "MEDICAL: " prefixes.
                ScriptRuntime.setObjectProp(row, "filter", OptRuntime.newArrayLiteral(new Object[]{ScriptRuntime.getObjectProp(effects, "text", context, parentVar), ScriptRuntime.getObjectProp(name, "text", context, parentVar), ScriptRuntime.getObjectProp(medical, "text", context, parentVar)}, null, 0, context, parentVar), context);
                // Rows are stored at the same index as their record, so the row order follows the
                // order of the response.
                ScriptRuntime.setObjectElem(rows, pos, row, context);
                pos = OptRuntime.wrapDouble(ScriptRuntime.toNumber(pos) + 1.0);
            }
            // Replaces the table's contents in one call after every row is built, then hides the
            // indicator.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentVar, "strainTable"), "setData", context, parentVar), ScriptRuntime.lastStoredScriptable(context), rows, context, parentVar);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, "Titanium"), "App", context, parentVar), "fireEvent", context, parentVar), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, parentVar);

            return Undefined.instance;
        }



        /**
         * onload handler. It parses the client's responseText as JSON and picks one of two
         * outcomes. A result without a truthy msg is treated as the strain list itself and passed
         * whole to getSearchResults. A truthy msg hides the table and puts the message text on
         * screen instead. JSON.parse throws on invalid text, and that exception leaves this
         * handler.
         */
        private static Object onResponse(sub_windows_topStrains self, Context context, Scriptable scope, Scriptable scriptable, Object[] obj){
            Scriptable parentVar=self.getParentScope();
            Object undefinedValue = Undefined.instance;
            Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentVar, "JSON"), "parse", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(scriptable, "responseText", context), context, parentVar);
            // A falsy parse result, such as null, false, 0 or "", returns at once and fires no
            // event, so the indicator is left as it is.
            if (!ScriptRuntime.toBoolean(json)){
                return Undefined.instance;
            } else {
                // A "msg" in the response is shown instead of the table
                if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(json, "msg", context))){
                    OptRuntime.callProp0(ScriptRuntime.name(context, parentVar, "strainTable"), "show", context, parentVar);
                    // The table is shown before it is filled. getSearchResults fires
                    // hide_indicator itself, so this branch does not need to.
                    OptRuntime.callName(new Object[] { json }, "getSearchResults", context, parentVar);
                } else {
                    OptRuntime.callProp0(ScriptRuntime.name(context, parentVar, "strainTable"), "hide", context, parentVar);
                    // Sets the msg text on a label bound to a scope name and adds that label to
                    // mainView.
                    ScriptRuntime.setObjectProp(ScriptRuntime.name(context, parentVar, ""), "text", ScriptRuntime.getObjectProp(json, "msg", context, parentVar), context);
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentVar, "mainView"), "add", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, parentVar, ""), context, parentVar);
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, "Titanium"), "App", context, parentVar), "fireEvent", context, parentVar), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, parentVar);
                }
                return Undefined.instance;
            }
        }



    /**
     * Click handler for the table. It acts only when the clicked row's data has a truthy url,
     * which every row built by getSearchResults has. It renames the current window and opens a new
     * window for the row's strain through openWindow.
     */
    private static Object onRowClick(sub_windows_topStrains self, Context context, Scriptable scope, Scriptable scriptable, Object[] obj){
        Scriptable parentVar=self.getParentScope();
        Object event =(obj.length < 1 ? ScriptRuntime.padArguments(obj, 1) : obj)[0];
        Object undefinedValue = Undefined.instance;
        // Clicks without rowData.url, for example outside any row's data, fall through and do
        // nothing.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(event, "rowData", context, parentVar), "url", context))){
            // The first word of the strain name becomes the window title
            Object word = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", context, parentVar), "name", context, parentVar), "split", context, parentVar), ScriptRuntime.lastStoredScriptable(context), " ", context, parentVar);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, parentVar, "win"), "title", ScriptRuntime.getObjectElem(word, OptRuntime.zeroObj, context, parentVar), context);
            // New window with the row's url and strainId. prevWin reads win.title after the line
            // above has set it, so it equals the first word. The window also gets a header title
            // image and the background image.
            Object win_ = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, "Titanium"), "", context, parentVar), "createWindow", context, parentVar), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"url", "title", "strainId", "barColor", "prevWin", "titleImage", "backgroundImage"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", context, parentVar), "url", context, parentVar), ScriptRuntime.getObjectElem(word, OptRuntime.zeroObj, context, parentVar), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", context, parentVar), "strainId", context, parentVar), "", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentVar, "win"), "title", context, parentVar), "../images/cannapedia-header.png", "../images/background.png"}, new int[]{0, 0, 0, 0,  0, 0, 0}, context, parentVar), context, parentVar);
            OptRuntime.callName(new Object[] { win_ }, "openWindow", context, parentVar);
        }
        return Undefined.instance;
    }

    /**
     * Error handler. It passes the error property of its first argument to
     * showConnectionErrorAlert. With no argument, the padded value is undefined.
     */
    private static Object onError(sub_windows_topStrains self, Context context, Scriptable scope, Scriptable scriptable, Object[] obj){
        Scriptable parentVar=self.getParentScope();
        OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp((obj.length < 1
                    ? ScriptRuntime.padArguments(obj, 1)
                    : obj)[0], "error", context, parentVar) }, "showConnectionErrorAlert", context, parentVar);
            return Undefined.instance;
        }

        /**
         * Used for the main script, as main does. It runs no init step, so regExps stays null for
         * this instance.
         */
        public sub_windows_topStrains() {
            functionId = 0;
        }

        // functionId selects which compiled function this instance stands for
        public sub_windows_topStrains(Scriptable scriptable, Context context, int functionId) {
            this.functionId = functionId;
            switch (functionId) {
                case 4:
                    initOnError(context, scriptable);
                    break;
                case 3:
                    initOnRowClick(context, scriptable);
                    break;
                case 2:
                    initOnResponse(context, scriptable);
                    break;
                default:
                    initRegExps(context, scriptable);
                    break;
            }
        }

        /**
         * Compiles the shared pattern on first use, then wraps it for this scope, so each instance
         * gets its own wrapper around the one compiled pattern.
         */
        private final void initRegExps(Context context, Scriptable scope){
            initScriptFunction(context, scope);
            RegExpProxy regExpProxy = ScriptRuntime.checkRegExpProxy(context);
            initRegExp(regExpProxy, context);
            regExps = new Object[]{regExpProxy.wrapRegExp(context, scope, commaRegExp)};
    }

    private final void initOnResponse(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initOnRowClick(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initOnError(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

        /**
         * Static and synchronized, so concurrent constructors compile the pattern only once. The
         * flag is set only after commaRegExp is assigned.
         */
        private synchronized static void initRegExp(RegExpProxy regExpProxy, Context context){
        if (regExpInitDone){
            return;
        }
            commaRegExp = regExpProxy.compileRegExp(context, ",", "");
            regExpInitDone = true;
        }

        public static void main(String[] args){
            // Runs the main script through Titanium's runner, using a no-argument instance whose
            // functionId is 0.
            TiScriptRunner.main(new sub_windows_topStrains(), args);
        }

        @Override
        public final Object call(Context context, Scriptable scope, Scriptable scriptable, Object[] obj){
            if (!ScriptRuntime.hasTopCall(context)) {
                return ScriptRuntime.doTopCall(this, context, scope, scriptable, obj);
            } else{
                switch (functionId) {
                    case 4:
                        return onError(this, context, scope, scriptable, obj);
                    case 3:
                        return onRowClick(this, context, scope, scriptable, obj);
                    case 2:
                        return onResponse(this, context, scope, scriptable, obj);
                    case 1:
                        return getSearchResults(this, context, scope, scriptable, obj);
                }
                return script(this, context, scope, scriptable, obj);
            }
        }

        @Override
        public final Object exec(Context context, Scriptable scope) {
            // Runs the function with the scope as its own this value and no arguments, which the
            // main script does not read.
            return call(context, scope, scope, null);
        }

        @Override
        public String getEncodedSource(){
            switch (functionId) {
                case 4 :
                    return ""
                            .substring(5247, 5298);
                case 3 :
                    return ""
                            .substring(4306, 4696);
                case 2 :
                    return ""
                            .substring(3987, 4262);
                case 1 :
                    return ""
                            .substring(1096, 3970);
                default :
                    return ""
                            .substring(0, 5301);
            }
        }

        @Override
        public String getFunctionName(){
            switch (functionId) {
                case 4:
                    return "";
                case 3:
                    return "";
                case 2:
                    return "";
                case 1:
                    return "getSearchResults";
                default:
                    return "";
            }
        }

        @Override
        public int getLanguageVersion(){
            // Reports 0 as the language version for every function.
            return 0;
        }

        @Override
        public int getParamAndVarCount(){
            switch (functionId) {
                case 4:
                    return 1;
                case 3:
                    return 3;
                case 2:
                    return 1;
                case 1:
                    return 15;
                default:
                    return 9;
            }
        }
        @Override
        public int getParamCount(){
            switch (functionId) {
                case 4:
                    return 1;
                case 3:
                    return 1;
                case 2:
                    return 0;
                case 1:
                    return 1;
                default:
                    return 0;
            }
        }

        @Override
        public boolean getParamOrVarConst(int index){
            switch (functionId) {
                case 4:
                    switch (index) {
                        default :
                            return false;
                    }
                case 3:
                    switch (index) {
                        default :
                            return false;
                    }
                case 2:
                    switch (index) {
                        default :
                            return false;
                    }
                case 1:
                    switch (index) {
                        default :
                            return false;
                    }
                default:
                    switch (index) {
                        default :
                            return false;
                    }
            }
        }

        @Override
        public String getParamOrVarName(int index){
            switch (functionId) {
                case 4:
                    return "";
                case 3:
                    switch (index) {
                        case 2 :
                            return "win_";
                        case 1 :
                            return "word";
                        default :
                            return "";
                    }
                case 2:
                    return "json";
                case 1:
                    switch (index) {
                        case 14 :
                            return "";
                        case 13 :
                            return "seeds";
                        case 12 :
                            return "reviews";
                        case 11 :
                            return "medical";
                        case 10 :
                            return "medicalText";
                        case 9 :
                            return "effects";
                        case 8 :
                            return "patt";
                        case 7 :
                            return "effectText";
                        case 6 :
                            return "lineage";
                        case 5 :
                            return "lineageText";
                        case 4 :
                            return "name";
                        case 3 :
                            return "row";
                        case 2 :
                            return "searchData";
                        case 1 :
                            return "pos";
                        default :
                            return "json";
                    }
                default:
                    switch (index) {
                        case 8 :
                            return "";
                        case 7 :
                            return "strainInfo";
                        case 6 :
                            return "getSearchResults";
                        case 5 :
                            return "";
                        case 4 :
                            return "title";
                        case 3 :
                            return "strainTable";
                        case 2 :
                            return "header";
                        case 1 :
                            return "mainView";
                        default :
                            return "win";
                    }
            }
        }

}
