/*
 * Runs a Titanium registration screen on the Rhino engine, where one class serves as the top-level
 * script and as each of its nested functions, and functionId picks which body call() runs and
 * which metadata the getters report. The top-level body builds a view holding a four-row table of
 * email, profile name, password and confirm-password fields, two labels and a submit button,
 * creates an HTTP client, then attaches a click handler and onload/onerror handlers, each a new
 * instance of this class with its own id. Script variables live in the scope handed to the script,
 * and the handlers reach them by name through their parent scope, so runScript has to finish
 * before any handler fires. A click validates the email and compares the two passwords, then POSTs
 * a JSON-encoded userInfo object; the load handler parses the reply and shows an alert.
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
 * Each JavaScript function in the script is an instance of this class told apart by functionId: 0
 * for the top-level script, 1 for the click handler, 2 for onload, 3 for onerror, 4 for
 * removeSpaces and 5 for validateEmail. Every override below switches on that id, so adding a
 * function means adding a case to call() and to each metadata getter in step.
 */
public class sub_windows_registerUser extends NativeFunction implements Script {
    /**
     * Used as the submit button's title rather than as a window title.
     */
    private static Object REG_WINDOW_TITLE = "Register";
    private static Object EMAIL_ERROR = "Invalid email id format !";
    private static Object PWD_MISMATCH_ERROR = "Password and confirm password do not match.";
    /**
     * Compared with Titanium.Platform.osname using loose equality to set Titanium.App.isIphone,
     * which then picks iPhone-only and non-iPhone layout and behaviour in the setup and handlers.
     */
    private static Object DEVICE_TYPE_IOS = "iphone";
    private static Object DEFAULT_COLOR = "#999";
    private static Object INPUT_FONT_FAMILY = "Helvetica Neue";
    /**
     * Used twice with different roles: appended to Titanium.App.serviceUrl to form the POST
     * target, and compared with the reply's status field to decide whether registration succeeded.
     */
    private static Object URL_COMMON_STRING = "1";
    /**
     * Key of the single form field sent in the POST body; its value is the JSON text of userInfo.
     */
    private static Object URL_PARAM = "cannapedia";
    private static Object ALERT_MSG_TITLE = "Almost done!";
    private static Object ALERT_MSG_REGISTER = "You're just one click away. Please check your email to confirm your registration.";
    /**
     * Width of mainView and of each table row; the table itself is set narrower by TABLE_WIDTH.
     */
    private static Integer VIEW_WIDTH = new Integer(320);
    private static Integer VIEW_HEIGHT = new Integer(380);
    /**
     * DEVICE_HEIGHT_OFFSET, BOTTOM_OFFSET and EXTRA_PADDING only feed the non-iPhone height
     * formula in runScript: height = deviceHieght - 45 - 60 + 5, so a reported height of 480
     * yields 380.
     */
    private static Integer DEVICE_HEIGHT_OFFSET = new Integer(45);
    private static Integer BOTTOM_OFFSET = new Integer(60);
    private static Integer EXTRA_PADDING = new Integer(5);
    private static Integer SMALL_FONT_SIZE = new Integer(11);
    private static Integer MARGIN = new Integer(20);
    private static Integer SMALL_MARGIN = new Integer(10);
    /**
     * LABEL_WIDTH is also reused as the button width, so changing it resizes the submit button
     * too.
     */
    private static Integer LABEL_HEIGHT = new Integer(30);
    private static Integer LABEL_WIDTH = new Integer(150);
    private static Integer FIELD_FONT_SIZE = new Integer(15);
    private static Integer FIELD_HEIGHT = new Integer(35);
    private static Integer FIELD_WIDTH = new Integer(280);
    /**
     * ROW_HEIGHT sets each table row's height, the table's top offset and the button's height.
     */
    private static Integer ROW_HEIGHT = new Integer(40);
    private static Integer TABLE_WIDTH = new Integer(300);
    private static Integer TABLE_HEIGHT = new Integer(158);
    private static Integer BOTTOM_TEXT_TOP = new Integer(220);
    private static Integer BUTTON_TOP = new Integer(260);
    private static Integer BUTTON_LEFT = new Integer(90);

    /**
     * Set on each nested function instance created in runScript to point at the top-level script
     * instance.
     */
    private sub_windows_registerUser parentScript;

    /**
     * Filled only for the validateEmail instance (id 5), which reads element 0 as its pattern;
     * other instances leave it null.
     */
    private Object[] regExps;

    /**
     * Selects the function body in call() and the answers of getFunctionName, getParamCount and
     * related getters; the no-arg constructor leaves it 0, which dispatches to runScript.
     */
    private int functionId;


    /**
     * Body of the top-level script. It declares the script's variables, defines the two named
     * helpers, decides the platform flag, then builds and attaches the UI widgets in order, and
     * finishes by wiring the event handlers. Each widget is bound to a scope variable via
     * bind/setName so that later lines and the handlers can find it by name rather than through
     * Java locals.
     */
    private static Object runScript(sub_windows_registerUser self,
                                    Context cx,
                                    Scriptable s,
                                    Scriptable thisObj,
                                    Object[] parameters)
    {
        // Declares the script's variables and function names in the scope before any of them is
        // assigned; the names and count come from getParamOrVarName and getParamAndVarCount for id
        // 0.
        ScriptRuntime.initScript(self, thisObj, cx, s, false);
        // The helpers are created before any other statement so they already exist in the scope
        // when the click handler later calls validateEmail by name. The type argument 1 marks each
        // as a function statement, which defines it in scope under the name its getFunctionName
        // returns.
        sub_windows_registerUser removeSpacesFunction = new sub_windows_registerUser(s, cx, 4);
        removeSpacesFunction.parentScript = self;
        OptRuntime.initFunction(removeSpacesFunction, 1, s, cx);
        sub_windows_registerUser validateEmailFunction = new sub_windows_registerUser(s, cx, 5);
        validateEmailFunction.parentScript = self;
        OptRuntime.initFunction(validateEmailFunction, 1, s, cx);
        Object undefinedValue = Undefined.instance;
        // getPropFunctionAndThis leaves the receiver (here Titanium) in the context's last stored
        // scriptable, so lastStoredScriptable must be read right after it, before any other lookup
        // overwrites it; every method call in this class follows that order.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "Titanium"), "include", cx, s), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, s);
        // Stores the platform flag on Titanium.App so the handlers and the shared script can read
        // it; it is TRUE only when osname loosely equals "iphone" and FALSE otherwise.
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "App", cx, s), "isIphone", !ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "Platform", cx, s), "osname", cx, s), sub_windows_registerUser.DEVICE_TYPE_IOS) ? Boolean.FALSE : Boolean.TRUE, cx);
        // win holds the window this script runs in; the background, bar view, mainView and the
        // load handler's closeWindow call all use it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "currentWindow", cx, s), cx, s, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "win"), "setBackgroundImage", cx, s), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, s);
        // On platforms where isIphone is false the window gets an extra bar view via addBarView,
        // called with win and a null second argument.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "App", cx, s), "isIphone", cx)))
        {
            OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, s, "win"), null}, "addBarView", cx, s);
        }

        // mainView starts at the top-left corner with a fixed 320 by 380 transparent frame; the
        // next block may replace the height.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createView", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"top", "left", "width", "height", "backgroundColor"}, new Object[]{OptRuntime.zeroObj, OptRuntime.zeroObj, sub_windows_registerUser.VIEW_WIDTH, sub_windows_registerUser.VIEW_HEIGHT, "transparent"}, new int[]{0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "mainView");
        // For non-iPhone devices the fixed 380 is replaced by a height derived from the stored
        // device height, e.g. 568 - 45 - 60 + 5 = 468; the subtraction is done as doubles and the
        // padding is added with JavaScript addition.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "App", cx, s), "isIphone", cx)))
        {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, s, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "App", cx, s), "deviceHieght", cx, s)) - ScriptRuntime.toNumber(sub_windows_registerUser.DEVICE_HEIGHT_OFFSET) - ScriptRuntime.toNumber(sub_windows_registerUser.BOTTOM_OFFSET)), sub_windows_registerUser.EXTRA_PADDING, cx), cx);
        }
        // mainView is attached to the window after its height is settled, and its children are
        // added afterwards.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "win"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "mainView"), cx, s);
        // Creates one HTTP client per script run and keeps it in a scope variable.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, ""), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "Network", cx, s), "createHTTPClient", cx, s), cx, s, "");
        // Header label placed at top 20, left 10, with zIndex 20 so it draws above the table when
        // they overlap.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "headerText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createLabel", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "top", "left", "text", "height", "width", "zIndex"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{sub_windows_registerUser.SMALL_FONT_SIZE, sub_windows_registerUser.INPUT_FONT_FAMILY, "bold"}, new int[]{0, 0, 0}, cx, s), sub_windows_registerUser.MARGIN, sub_windows_registerUser.SMALL_MARGIN, "All fields are required.", "auto", "auto", sub_windows_registerUser.MARGIN}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "headerText");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "mainView"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "headerText"), cx, s);
        // Shared text colour for the four field labels created below.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "defaultColor"), sub_windows_registerUser.DEFAULT_COLOR, cx, s, "defaultColor");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "emailLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createLabel", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "text", "textAlign", "left", "height", "width"}, new Object[]{ScriptRuntime.name(cx, s, "defaultColor"), ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight"}, new Object[]{"bold"}, new int[]{0}, cx, s), "Email Address", "left", sub_windows_registerUser.SMALL_MARGIN, sub_windows_registerUser.LABEL_HEIGHT, sub_windows_registerUser.LABEL_WIDTH}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "emailLabel");
        // The email field uses the email keyboard and no autocapitalization; its value is read
        // twice by the click handler, once for validation and once for the request body.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "emailTextField"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createTextField", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "height", "width", "left", "hintText", "autocapitalization", "keyboardType"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{sub_windows_registerUser.FIELD_FONT_SIZE, sub_windows_registerUser.INPUT_FONT_FAMILY, "bold"}, new int[]{0, 0, 0}, cx, s), sub_windows_registerUser.FIELD_HEIGHT, sub_windows_registerUser.FIELD_WIDTH, sub_windows_registerUser.SMALL_MARGIN, "Email Address", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "TEXT_AUTOCAPITALIZATION_NONE", cx, s), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "KEYBOARD_EMAIL", cx, s)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "emailTextField");
        // Every row uses the class name RegistrationData, is 40 high and 320 wide, and holds
        // exactly one text field added right after the row is created.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "emailRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createTableViewRow", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"className", "layout", "height", "width", "selectedBackgroundColor"}, new Object[]{"RegistrationData", ",vertical", sub_windows_registerUser.ROW_HEIGHT, sub_windows_registerUser.VIEW_WIDTH, "white"}, new int[]{0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "emailRow");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "emailRow"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "emailTextField"), cx, s);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "profileNameLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createLabel", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "text", "textAlign", "left", "height", "width"}, new Object[]{ScriptRuntime.name(cx, s, "defaultColor"), ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight"}, new Object[]{"bold"}, new int[]{0}, cx, s), "Profile Name", "left", sub_windows_registerUser.SMALL_MARGIN, sub_windows_registerUser.LABEL_HEIGHT, sub_windows_registerUser.LABEL_WIDTH}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "profileNameLabel");
        // Same shape as the email field but without a keyboard type, so the platform default
        // keyboard is used.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "profileNameTextField"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createTextField", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "height", "width", "left", "hintText", "autocapitalization"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{sub_windows_registerUser.FIELD_FONT_SIZE, sub_windows_registerUser.INPUT_FONT_FAMILY, "bold"}, new int[]{0, 0, 0}, cx, s), sub_windows_registerUser.FIELD_HEIGHT, sub_windows_registerUser.FIELD_WIDTH, sub_windows_registerUser.SMALL_MARGIN, "Profile Name", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "TEXT_AUTOCAPITALIZATION_NONE", cx, s)}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "profileNameTextField");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "profileNameRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createTableViewRow", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"className", "layout", "height", "width", "selectedBackgroundColor"}, new Object[]{"RegistrationData", ",vertical", sub_windows_registerUser.ROW_HEIGHT, sub_windows_registerUser.VIEW_WIDTH, "white"}, new int[]{0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "profileNameRow");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "profileNameRow"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "profileNameTextField"), cx, s);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "passwordLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createLabel", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "text", "textAlign", "left", "height", "width"}, new Object[]{ScriptRuntime.name(cx, s, "defaultColor"), ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight"}, new Object[]{"bold"}, new int[]{0}, cx, s), "Password", "left", sub_windows_registerUser.SMALL_MARGIN, sub_windows_registerUser.LABEL_HEIGHT, sub_windows_registerUser.LABEL_WIDTH}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "passwordLabel");
        // passwordMask hides the typed characters; the click handler compares this field's value
        // with the confirm field's value.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "passwordTextField"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createTextField", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "height", "width", "left", "passwordMask", "hintText", "autocapitalization"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{sub_windows_registerUser.FIELD_FONT_SIZE, sub_windows_registerUser.INPUT_FONT_FAMILY, "bold"}, new int[]{0, 0, 0}, cx, s), sub_windows_registerUser.FIELD_HEIGHT, sub_windows_registerUser.FIELD_WIDTH, sub_windows_registerUser.SMALL_MARGIN, Boolean.TRUE, "Password", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "TEXT_AUTOCAPITALIZATION_NONE", cx, s)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "passwordTextField");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "passwordRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createTableViewRow", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"className", "layout", "height", "width", "selectedBackgroundColor"}, new Object[]{"RegistrationData", ",vertical", sub_windows_registerUser.ROW_HEIGHT, sub_windows_registerUser.VIEW_WIDTH, "white"}, new int[]{0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "passwordRow");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "passwordRow"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "passwordTextField"), cx, s);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "cnfrmpasswordLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createLabel", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "text", "textAlign", "left", "height", "width"}, new Object[]{ScriptRuntime.name(cx, s, "defaultColor"), ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight"}, new Object[]{"bold"}, new int[]{0}, cx, s), "Confirm Password", "left", sub_windows_registerUser.SMALL_MARGIN, sub_windows_registerUser.LABEL_HEIGHT, sub_windows_registerUser.LABEL_WIDTH}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "cnfrmpasswordLabel");
        // Only compared against the password field in the click handler; its own value is not
        // sent.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "cnfrmpasswordTextField"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createTextField", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "height", "width", "left", "passwordMask", "hintText", "autocapitalization"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{sub_windows_registerUser.FIELD_FONT_SIZE, sub_windows_registerUser.INPUT_FONT_FAMILY, "bold"}, new int[]{0, 0, 0}, cx, s), sub_windows_registerUser.FIELD_HEIGHT, sub_windows_registerUser.FIELD_WIDTH, sub_windows_registerUser.SMALL_MARGIN, Boolean.TRUE, "Confirm Password", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "TEXT_AUTOCAPITALIZATION_NONE", cx, s)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "cnfrmpasswordTextField");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "cnfrmpasswordRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createTableViewRow", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"className", "layout", "height", "width", "selectedBackgroundColor"}, new Object[]{"RegistrationData", ",vertical", sub_windows_registerUser.ROW_HEIGHT, sub_windows_registerUser.VIEW_WIDTH, "white"}, new int[]{0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "cnfrmpasswordRow");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "cnfrmpasswordRow"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "cnfrmpasswordTextField"), cx, s);
        // The push order below sets the on-screen row order: email, profile name, password,
        // confirm password.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "tableData"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, s), cx, s, "tableData");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "tableData"), "push", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "emailRow"), cx, s);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "tableData"), "push", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "profileNameRow"), cx, s);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "tableData"), "push", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "passwordRow"), cx, s);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "tableData"), "push", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "cnfrmpasswordRow"), cx, s);
        // The table sits 40 below mainView's top, is 300 wide and 158 high, and scrolling is
        // turned off so its rows stay fixed in place.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "table"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "createTableView", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"data", "separatorColor", "scrollable", "top", "width", "height", "borderRadius"}, new Object[]{ScriptRuntime.name(cx, s, "tableData"), "lightgray", Boolean.FALSE, sub_windows_registerUser.ROW_HEIGHT, sub_windows_registerUser.TABLE_WIDTH, sub_windows_registerUser.TABLE_HEIGHT, sub_windows_registerUser.SMALL_MARGIN}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "table");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "mainView"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "table"), cx, s);
        // Notice label positioned at top 220 below the table, with the same left margin and zIndex
        // as the header.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "bottomText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, ""), "", cx, s), "createLabel", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "top", "left", "text", "height", "width", "zIndex"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily"}, new Object[]{sub_windows_registerUser.SMALL_FONT_SIZE, sub_windows_registerUser.INPUT_FONT_FAMILY}, new int[]{0, 0}, cx, s), sub_windows_registerUser.BOTTOM_TEXT_TOP, sub_windows_registerUser.SMALL_MARGIN, "By registering, you are acknowledging you have read and agreed to the Terms & Conditions set forth by Verdania.", "auto", "auto", sub_windows_registerUser.MARGIN}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "bottomText");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "mainView"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "bottomText"), cx, s);
        // Submit button 150 wide and 40 high at top 260, left 90, drawn with a background image;
        // its click handler is attached further down.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "btnRegister"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "Titanium"), "", cx, s), "createButton", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "color", "backgroundImage", "font", "height", "width", "top", "left"}, new Object[]{sub_windows_registerUser.REG_WINDOW_TITLE, "", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{sub_windows_registerUser.FIELD_FONT_SIZE, "bold", sub_windows_registerUser.INPUT_FONT_FAMILY}, new int[]{0, 0, 0}, cx, s), sub_windows_registerUser.ROW_HEIGHT, sub_windows_registerUser.LABEL_WIDTH, sub_windows_registerUser.BUTTON_TOP, sub_windows_registerUser.BUTTON_LEFT}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, s), cx, s), cx, s, "btnRegister");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "mainView"), "add", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "btnRegister"), cx, s);
        // Called after all children are on mainView, with no arguments.
        OptRuntime.callName0("addFooterView", cx, s);
        // userInfo starts as a string and is replaced by the request object in the click handler
        // before it is serialised.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "userInfo"), "", cx, s, "userInfo");
        // The function and its receiver are read as a pair: addEventListener is looked up on the
        // button, and the button is taken from the last stored scriptable right away so call2
        // invokes it with the correct this.
        Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "btnRegister"), "addEventListener", cx, s);
        Scriptable button = ScriptRuntime.lastStoredScriptable(cx);
        // Each handler is a fresh instance whose constructor runs initOnClick, initOnLoad or
        // initOnError for its id, giving it the script scope as parent scope.
        sub_windows_registerUser clickHandler = new sub_windows_registerUser(s, cx, 1);
        clickHandler.parentScript = self;
        OptRuntime.call2(addEventListener, button, "click", clickHandler, cx, s);
        Object loadTarget = ScriptRuntime.name(cx, s, "");
        sub_windows_registerUser loadHandler = new sub_windows_registerUser(s, cx, 2);
        loadHandler.parentScript = self;
        // The load handler is stored as the onload property of the looked-up object, so it runs
        // with that object as thisObj and reads responseText from it.
        ScriptRuntime.setObjectProp(loadTarget, "onload", loadHandler, cx);
        Object errorTarget = ScriptRuntime.name(cx, s, "");
        sub_windows_registerUser errorHandler = new sub_windows_registerUser(s, cx, 3);
        errorHandler.parentScript = self;
        // The value of this last assignment becomes the script's return value.
        return ScriptRuntime.setObjectProp(errorTarget, "onerror", errorHandler, cx);
    }

    /**
     * Click handler (id 1). Checks the email first and the passwords second, so an invalid email
     * reports only the email error even when the passwords differ too. Only when both checks pass
     * does it build userInfo and send the request; each path returns undefined.
     */
    private static Object onClick(sub_windows_registerUser self,
                                  Context cx,
                                  Scriptable s,
                                  Scriptable thisObj,
                                  Object[] parameters)
    {
        // Names are resolved in the parent scope, the script scope set at construction, so
        // emailTextField and the other script variables are found regardless of the scope argument
        // passed by the caller.
        Scriptable scope = self.getParentScope();
        // Padding guarantees parameters[0] exists, filling it with undefined when the event
        // arrives without arguments.
        if(parameters.length < 1)
        {
            parameters = ScriptRuntime.padArguments(parameters, 1);
        }
        Object event = parameters[0];
        // validateEmail is looked up by name, so it resolves to the function runScript defined in
        // the script scope; any falsy result shows the email error.
        if(!ScriptRuntime.toBoolean(OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "emailTextField"), "value", cx, scope)}, "validateEmail", cx, scope)))
        {
            OptRuntime.callName(new Object[]{sub_windows_registerUser.EMAIL_ERROR}, "showAlert", cx, scope);
        }
        else if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "passwordTextField"), "value", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "cnfrmpasswordTextField"), "value", cx, scope)))
        {
            // The two password values passed a loose equality check to reach this branch, so
            // mismatches fall through to the final else. dev_type becomes 1 when isIphone is falsy
            // and 0 when it is truthy.
            if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
            {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "dev_type"), OptRuntime.oneObj, cx, scope, "dev_type");
            }
            else
            {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "dev_type"), OptRuntime.zeroObj, cx, scope, "dev_type");
            }
            // The loading indicator is raised before the request is sent; the load handler lowers
            // it after parsing a truthy reply.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope);
            Object profileName = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "profileNameTextField"), "value", cx, scope);
            Object email = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "emailTextField"), "value", cx, scope);
            Object password = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "passwordTextField"), "value", cx, scope);
            Object deviceId = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "", cx, scope);
            // Reads the deviceToken string stored in the app properties.
            Object deviceToken = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "deviceToken", cx, scope);
            Object deviceType = ScriptRuntime.name(cx, scope, "dev_type");
            // Field names sent to the server: sProfileName, sEmail, sPassword, sDeviceID,
            // sDeviceToken and nDeviceType, with nDeviceType holding the 0 or 1 chosen above.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "userInfo"), ScriptRuntime.newObjectLiteral(new Object[]{"sProfileName", "sEmail", "sPassword", "sDeviceID", "sDeviceToken", "nDeviceType"}, new Object[]{profileName, email, password, deviceId, deviceToken, deviceType}, new int[]{0, 0, 0, 0, 0, 0}, cx, scope), cx, scope, "userInfo");
            // The target URL is serviceUrl followed by "1", joined with JavaScript addition, which
            // concatenates when serviceUrl is a string: a serviceUrl of "X/" gives "X/1". open
            // must be called before send.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), sub_windows_registerUser.URL_COMMON_STRING, cx), cx, scope);
            // The body is an object with one key whose value is JSON.stringify(userInfo), so the
            // server receives the whole record as one JSON string field rather than as separate
            // form fields.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{sub_windows_registerUser.URL_PARAM}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "userInfo"), cx, scope)}, new int[]{0}, cx, scope), cx, scope);
        }
        else
        {
            // Reached when the email is valid but the password and confirm values are not loosely
            // equal.
            OptRuntime.callName(new Object[]{sub_windows_registerUser.PWD_MISMATCH_ERROR}, "showAlert", cx, scope);
        }
        return Undefined.instance;
    }

    /**
     * Load handler (id 2). Parses the reply body as JSON, hides the indicator, shows either the
     * server's msg or a fixed success alert depending on status, and on iPhone closes the window;
     * it returns undefined on every path.
     */
    private static Object onLoad(sub_windows_registerUser self,
                                 Context cx,
                                 Scriptable s,
                                 Scriptable thisObj,
                                 Object[] parameters)
    {
        Scriptable scope = self.getParentScope();
        Object msg = Undefined.instance;
        // thisObj is the object the handler is invoked on, whose responseText holds the reply
        // body; JSON.parse throws on text that is not valid JSON, and the exception then
        // propagates out before any line below runs.
        Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "parse", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, scope);
        Object result;
        // A falsy parse result such as null, false, 0 or an empty string skips the whole branch,
        // so neither alert is shown and hide_indicator is not fired.
        if(!ScriptRuntime.toBoolean(json))
        {
            result = Undefined.instance;
        }
        else
        {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, scope);
            msg = ScriptRuntime.getObjectProp(json, "msg", cx, scope);
            // status is compared with "1" by loose equality, so both the number 1 and the string
            // "1" count as success; any other value shows the server's msg text instead.
            if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(json, "status", cx, scope), sub_windows_registerUser.URL_COMMON_STRING))
            {
                OptRuntime.callName(new Object[]{msg}, "showAlert", cx, scope);
            }
            else
            {
                // On success a fixed title and message are shown rather than the server's msg.
                OptRuntime.callName(new Object[]{sub_windows_registerUser.ALERT_MSG_TITLE, sub_windows_registerUser.ALERT_MSG_REGISTER}, "showAlertWithTitle", cx, scope);
            }
            // When the isIphone flag read here is truthy the window is closed after the alert; on
            // other platforms the form stays open.
            if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "isIphone", cx)))
            {
                OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, scope, "win")}, "closeWindow", cx, scope);
            }
            result = Undefined.instance;
        }
        return result;
    }

    /**
     * Error handler (id 3). Forwards the error property of its first argument to
     * showConnectionErrorAlert and returns undefined; it does not lower the loading indicator.
     */
    private static Object onError(sub_windows_registerUser self,
                                  Context cx,
                                  Scriptable s,
                                  Scriptable thisObj,
                                  Object[] parameters)
    {
        Scriptable scope = self.getParentScope();
        // Padding makes parameters[0] available as undefined when the handler is called with no
        // arguments.
        if(parameters.length < 1)
        {
            parameters = ScriptRuntime.padArguments(parameters, 1);
        }
        OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(parameters[0], "error", cx, scope)}, "showConnectionErrorAlert", cx, scope);
        return Undefined.instance;
    }

    /**
     * removeSpaces (id 4) takes one argument. It splits the value on single space characters and
     * joins the pieces with nothing, which removes every space: "a b  c" splits into
     * ["a","b","","c"] and joins to "abc". Tabs and other whitespace are left as they are.
     */
    private static Object removeSpaces(sub_windows_registerUser self,
                                       Context cx,
                                       Scriptable s,
                                       Scriptable thisObj,
                                       Object[] parameters)
    {
        Scriptable scope = self.getParentScope();
        if(parameters.length < 1)
        {
            parameters = ScriptRuntime.padArguments(parameters, 1);
        }
        // The argument must have a split method, so a string is expected; undefined here makes the
        // lookup fail.
        Object string = parameters[0];
        Object parts = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(string, "split", cx, scope), ScriptRuntime.lastStoredScriptable(cx), " ", cx, scope);
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(parts, "join", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "", cx, scope);
    }

    /**
     * validateEmail (id 5) tests its argument against the pattern built in initValidateEmail and
     * returns a boolean.
     */
    private static Object validateEmail(sub_windows_registerUser self,
                                        Context cx,
                                        Scriptable s,
                                        Scriptable thisObj,
                                        Object[] parameters)
    {
        Scriptable scope = self.getParentScope();
        if(parameters.length < 1)
        {
            parameters = ScriptRuntime.padArguments(parameters, 1);
        }
        Object email = parameters[0];
        Object reg = Undefined.instance;
        // The pattern is read from this instance's regExps, filled in the constructor, so the
        // function only works on an instance built with id 5.
        Object matches = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(self.regExps[0], "test", cx, scope), ScriptRuntime.lastStoredScriptable(cx), email, cx, scope);
        // test already yields a boolean; the loose comparison with false maps false to FALSE and
        // true to TRUE.
        return ScriptRuntime.eq(matches, Boolean.FALSE) ? Boolean.FALSE : Boolean.TRUE;
    }


    /**
     * Each init method links the instance to the given scope and its Function prototype through
     * initScriptFunction; this must run before call(), since every handler reads getParentScope.
     */
    private void initRemoveSpaces(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
    /**
     * Besides the usual scope setup, wraps the shared pattern in a RegExp object owned by this
     * instance, so each validateEmail instance gets its own wrapper around one shared pattern.
     */
    private void initValidateEmail(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
        Object[] wrapped = new Object[(1)];
        // Fails when the context has no regular expression support, so the constructor for id 5
        // needs such a context.
        RegExpProxy proxy = ScriptRuntime.checkRegExpProxy(cx);
        initRegExp(proxy, cx);
        wrapped[0] = proxy.wrapRegExp(cx, scope, sub_windows_registerUser.regExpCompiled);
        regExps = wrapped;
    }
    private void initOnClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
    private void initOnLoad(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
    private void initOnError(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    // The email pattern is compiled once and shared by every validateEmail instance
    private static synchronized void initRegExp(RegExpProxy proxy, Context cx)
    {
        // The flag is set only after the compiled pattern is stored, and the method is
        // synchronized, so the pattern is built at most once even if two threads construct
        // validateEmail instances together.
        if(!sub_windows_registerUser.regExpInitDone)
        {
            String source = "";
            String flags = "";
            sub_windows_registerUser.regExpCompiled = proxy.compileRegExp(cx, source, flags);
            sub_windows_registerUser.regExpInitDone = true;
        }
    }
    /**
     * Builds the top-level script instance (functionId 0); main and Rhino's script loading use
     * this form, and exec or call then runs runScript.
     */
    public sub_windows_registerUser()
    {
        functionId = 0;
    }
    /**
     * The constructor both records the id and performs that function's setup. Ids 1 and any value
     * outside 2–5 take the click handler's setup, while call() dispatches on functionId by itself,
     * so an instance built with id 0 here would still run runScript when called.
     */
    public sub_windows_registerUser(Scriptable _s, Context _cx, int id)
    {
        functionId = id;
        switch(id)
        {
            case 4:
                initRemoveSpaces(_cx, _s);
                break;
            case 5:
                initValidateEmail(_cx, _s);
                break;
            case 2:
                initOnLoad(_cx, _s);
                break;
            case 3:
                initOnError(_cx, _s);
                break;
            case 1:
            default:
                initOnClick(_cx, _s);
                break;
        }
    }
    /**
     * Hands a fresh top-level instance and the command-line arguments to TiScriptRunner.
     */
    public static void main(String[] args)
    {
        TiScriptRunner.main(new sub_windows_registerUser(), args);
    }
    /**
     * Rhino needs a top-level call frame on the context: the first entry goes through doTopCall,
     * which sets one up and calls back into this method, and the second pass then dispatches on
     * functionId.
     */
    @Override
    public final Object call(Context cx, Scriptable s, Scriptable thisObj, Object[] parameters)
    {
        Object result;
        if(!ScriptRuntime.hasTopCall(cx))
        {
            result = ScriptRuntime.doTopCall(this, cx, s, thisObj, parameters);
        }
        else
        {
            switch(functionId)
            {
                case 4:
                    result = removeSpaces(this, cx, s, thisObj, parameters);
                    break;
                case 5:
                    result = validateEmail(this, cx, s, thisObj, parameters);
                    break;
                case 1:
                    result = onClick(this, cx, s, thisObj, parameters);
                    break;
                case 2:
                    result = onLoad(this, cx, s, thisObj, parameters);
                    break;
                case 3:
                    result = onError(this, cx, s, thisObj, parameters);
                    break;
                default:
                    result = runScript(this, cx, s, thisObj, parameters);
                    break;
            }
        }
        return result;
    }
    @Override
    public final Object exec(Context cx, Scriptable s)
    {
        // Runs the script with the scope as both scope and this; the null argument array is never
        // read on the runScript path.
        return this.call(cx, s, s, null);
    }
    /**
     * Returns this function's slice of the shared encodedSource string, using fixed start and end
     * offsets per functionId; the top-level script's range starts at offset 0 and spans the nested
     * functions' ranges.
     */
    @Override
    public String getEncodedSource()
    {
        String s;
        switch(functionId)
        {
            case 4:
                s = encodedSource.substring(5883, 5947);
                break;
            case 5:
                s = encodedSource.substring(5949, 6092);
                break;
            case 1:
                s = encodedSource.substring(4614, 5420);
                break;
            case 2:
                s = encodedSource.substring(5439, 5810);
                break;
            case 3:
                s = encodedSource.substring(5829, 5880);
                break;
            default:
                s = encodedSource.substring(0, 6094);
                break;
        }
        return s;
    }
    /**
     * Only removeSpaces and validateEmail carry names, which is what lets initFunction define them
     * in the scope; the handlers are anonymous and are reached through the properties they are
     * stored in.
     */
    @Override
    public String getFunctionName()
    {
        String s;
        switch(functionId)
        {
            case 4:
                s = "removeSpaces";
                break;
            case 5:
                s = "validateEmail";
                break;
            case 1:
                s = "";
                break;
            case 2:
                s = "";
                break;
            case 3:
                s = "";
                break;
            default:
                s = "";
                break;
        }
        return s;
    }
    /**
     * 0 is Rhino's default language version.
     */
    @Override
    public int getLanguageVersion()
    {
        return 0;
    }
    /**
     * Counts parameters plus local variables per function and must agree with getParamOrVarName:
     * the top-level script reports 24, matching names at indexes 0 (win) through 23
     * (validateEmail); validateEmail reports 2 (email, reg) and the load handler 2 (json, msg).
     */
    @Override
    public int getParamAndVarCount()
    {
        int n;
        switch(functionId)
        {
            case 4:
                n = 1;
                break;
            case 5:
                n = 2;
                break;
            case 1:
                n = 1;
                break;
            case 2:
                n = 2;
                break;
            case 3:
                n = 1;
                break;
            default:
                n = 24;
                break;
        }
        return n;
    }
    /**
     * The load handler declares no parameters, so its 2 slots in getParamAndVarCount are both
     * locals; the other nested functions each take one parameter.
     */
    @Override
    public int getParamCount()
    {
        int n;
        switch(functionId)
        {
            case 4:
                n = 1;
                break;
            case 5:
                n = 1;
                break;
            case 1:
                n = 1;
                break;
            case 2:
                n = 0;
                break;
            case 3:
                n = 1;
                break;
            default:
                n = 0;
                break;
        }
        return n;
    }
    /**
     * Index 0 of each function falls to its default case, so the first parameter or variable name
     * comes from there: validateEmail maps 0 to "email" and 1 to "reg", and the top-level script
     * maps 0 to "win". Indexes past the reported count also return the default name.
     */
    @Override
    public String getParamOrVarName(int index)
    {
        String s;
        switch(functionId)
        {
            case 4:
                switch(index)
                {
                    default:
                        s = "string";
                        break;
                }
                break;
            case 5:
                switch(index)
                {
                    case 1:
                        s = "reg";
                        break;
                    default:
                        s = "email";
                        break;
                }
                break;
            case 1:
                switch(index)
                {
                    default:
                        s = "";
                        break;
                }
                break;
            case 2:
                switch(index)
                {
                    case 1:
                        s = "msg";
                        break;
                    default:
                        s = "json";
                        break;
                }
                break;
            case 3:
                switch(index)
                {
                    default:
                        s = "";
                        break;
                }
                break;
            default:
                switch(index)
                {
                    case 1:
                        s = "mainView";
                        break;
                    case 2:
                        s = "";
                        break;
                    case 3:
                        s = "headerText";
                        break;
                    case 4:
                        s = "defaultColor";
                        break;
                    case 5:
                        s = "emailLabel";
                        break;
                    case 6:
                        s = "emailTextField";
                        break;
                    case 7:
                        s = "emailRow";
                        break;
                    case 8:
                        s = "profileNameLabel";
                        break;
                    case 9:
                        s = "profileNameTextField";
                        break;
                    case 10:
                        s = "profileNameRow";
                        break;
                    case 11:
                        s = "passwordLabel";
                        break;
                    case 12:
                        s = "passwordTextField";
                        break;
                    case 13:
                        s = "passwordRow";
                        break;
                    case 14:
                        s = "cnfrmpasswordLabel";
                        break;
                    case 15:
                        s = "cnfrmpasswordTextField";
                        break;
                    case 16:
                        s = "cnfrmpasswordRow";
                        break;
                    case 17:
                        s = "tableData";
                        break;
                    case 18:
                        s = "table";
                        break;
                    case 19:
                        s = "bottomText";
                        break;
                    case 20:
                        s = "btnRegister";
                        break;
                    case 21:
                        s = "userInfo";
                        break;
                    case 22:
                        s = "removeSpaces";
                        break;
                    case 23:
                        s = "validateEmail";
                        break;
                    default:
                        s = "win";
                        break;
                }
                break;
        }
        return s;
    }
    /**
     * Every slot in every function reports false, so none of the parameters or variables is
     * treated as const.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
        boolean b;
        switch(functionId)
        {
            case 4:
                switch(index)
                {
                    default:
                        b = false;
                        break;
                }
                break;
            case 5:
                switch(index)
                {
                    default:
                        b = false;
                        break;
                }
                break;
            case 1:
                switch(index)
                {
                    default:
                        b = false;
                        break;
                }
                break;
            case 2:
                switch(index)
                {
                    default:
                        b = false;
                        break;
                }
                break;
            case 3:
                switch(index)
                {
                    default:
                        b = false;
                        break;
                }
                break;
            default:
                switch(index)
                {
                    default:
                        b = false;
                        break;
                }
                break;
        }
        return b;
    }

    /**
     * Shared by every instance; getEncodedSource returns a substring of it selected by functionId.
     */
    private static final String encodedSource = "";

    /**
     * Written only inside initRegExp, which initValidateEmail calls before reading it, so the read
     * happens in the same thread after the write.
     */
    private static Object regExpCompiled;
    /**
     * Guards initRegExp so the pattern is compiled once per class load.
     */
    private static boolean regExpInitDone;

}
