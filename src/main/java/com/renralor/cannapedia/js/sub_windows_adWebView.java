/*
 * Runs a Titanium window script as a Rhino function object that can also act as its own event
 * listeners, chosen by functionId. Through main, exec or call, an instance with functionId 0 runs
 * runScript, which includes a shared script, builds a sized container view holding a web view that
 * loads the window's winUrl, and attaches the view to the current window. runScript creates two
 * more instances of the same class with ids 1 and 2 and registers them as the web view's "load"
 * and "error" listeners. Each listener resolves names in the scope it was given at construction,
 * and both fire "hide_indicator" to pair with the "show_indicator" fired before loading.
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
 * JavaScript file compiled with Rhino. It shows a web view inside the
 * current window.
 * 
 * @class {Java} sub_windows_adWebView
 */
public class sub_windows_adWebView extends NativeFunction implements Script
{

    /**
     * Width of the main view.
     * @type {int}
     */
    private static Integer WIDTH = new Integer(320);

    /**
     * Default height of the main view.
     * @type {int}
     */
    private static Integer HEIGHT = new Integer(380);

    /**
     * zIndex of the main view.
     * @type {int}
     */
    private static Integer Z_INDEX = new Integer(100);

    /**
     * Title bar height, subtracted from the device height when not on an iPhone.
     * @type {int}
     */
    private static Integer NAV_BAR_HEIGHT = new Integer(45);

    /**
     * Tab bar height, also subtracted from the device height when not on an iPhone.
     * @type {int}
     */
    private static Integer TAB_BAR_HEIGHT = new Integer(60);

    /**
     * Added back to the computed height when not on an iPhone.
     * @type {int}
     */
    private static Integer HEIGHT_PADDING = new Integer(5);

    /**
     * Script instance that created this function.
     * @type {Java} sub_windows_adWebView
     */
    private sub_windows_adWebView parentScript;


    /**
     * Selects which function this instance runs: 0 the script, 1 the load
     * listener, 2 the error listener.
     * @type {int}
     */
    private int functionId;

    /**
     * <p>Runs the script body: builds the main view, adds a web view loading
     * the window's winUrl and registers the load and error listeners.</p>
     * 
     * @param self {sub_windows_adWebView}
     * @param cx {Context}
     * @param scope {Scriptable}
     * @param thisObject {Scriptable}
     * @param argumentsArray {Object[]}
     * @memberof sub_windows_adWebView
     * @method runScript
     * @return {Object}
     */
    private static Object runScript(sub_windows_adWebView self, Context cx,
            Scriptable scope, Scriptable thisObject, Object[] argumentsArray)
    {

        // initScript declares the script's variables in the scope before any is assigned, using
        // the counts and names this class reports through getParamAndVarCount and
        // getParamOrVarName for functionId 0.
        ScriptRuntime.initScript(self, thisObject, cx, scope, false);

        // refObj holds the result of the latest call, and runScript returns whatever the final
        // addFooterView call leaves in it.
        Object refObj = Undefined.instance;

        // Includes ../main_windows/common.js before any other step. Each call in this method
        // follows one pattern: getPropFunctionAndThis looks up the function, and
        // lastStoredScriptable then returns the object it was found on, which becomes the call's
        // this. Java evaluates the arguments left to right, so that object is read right after the
        // lookup and before any other lookup replaces it.
        refObj = OptRuntime
                .call1(
                        ScriptRuntime
                                .getPropFunctionAndThis(
                                        ScriptRuntime.name(cx, scope,
                                                "Titanium"), "include", cx,
                                        scope), ScriptRuntime
                                .lastStoredScriptable(cx),
                        "../main_windows/common.js", cx, scope);

        // Binds win to the currentWindow property of an object reached from Titanium. Every later
        // step that touches the window reads it back through this name.
        ScriptRuntime
                .setName(
                        ScriptRuntime.bind(cx, scope, "win"),
                        ScriptRuntime
                                .getObjectProp(ScriptRuntime.getObjectProp(
                                        ScriptRuntime.name(cx, scope,
                                                "Titanium"), "", cx, scope),
                                        "currentWindow", cx, scope), cx, scope,
                        "win");

        // Fires "show_indicator" on Titanium.App before the page loads; each listener fires
        // "hide_indicator" once the web view reports a load or an error.
        refObj = OptRuntime
                .call1(
                        ScriptRuntime
                                .getPropFunctionAndThis(
                                        ScriptRuntime.getObjectProp(ScriptRuntime
                                                .name(cx, scope, "Titanium"),
                                                "App", cx, scope), "fireEvent",
                                        cx, scope), ScriptRuntime
                                .lastStoredScriptable(cx), "show_indicator", cx,
                        scope);

        refObj = OptRuntime
                .call1(
                        ScriptRuntime.getPropFunctionAndThis(
                                ScriptRuntime.name(cx, scope, "win"),
                                "setBackgroundImage", cx, scope),
                        ScriptRuntime.lastStoredScriptable(cx),
                        "../images/background.png", cx, scope);

        // Reads the isIphone flag without a missing-property warning and converts it with
        // JavaScript truthiness, so an undefined flag counts as false and the bar view is added.
        if (!ScriptRuntime
                .toBoolean(ScriptRuntime.getObjectPropNoWarn(
                        ScriptRuntime
                                .getObjectProp(ScriptRuntime.name(cx, scope,
                                        "Titanium"), "App", cx, scope),
                        "isIphone", cx)))
        {

            // Calls addBarView by name with two arguments, win and null. The function is looked up
            // in the scope at the moment of the call.
            OptRuntime.callName(new Object[] {
                    ScriptRuntime.name(cx, scope, "win"), null }, "addBarView",
                    cx, scope);
        }

        // Creates mainView with a transparent background, 320 wide, 380 high, top 0 and zIndex
        // 100. The zeros in the int array mark every property as a plain value rather than a
        // getter or setter.
        ScriptRuntime
                .setName(
                        ScriptRuntime.bind(cx, scope, "mainView"),
                        OptRuntime
                                .call1(
                                        ScriptRuntime
                                                .getPropFunctionAndThis(
                                                        ScriptRuntime.getObjectProp(
                                                                ScriptRuntime.name(
                                                                        cx,
                                                                        scope,
                                                                        "Titanium"),
                                                                "", cx, scope),
                                                        "createView", cx,
                                                        scope),
                                        ScriptRuntime.lastStoredScriptable(cx),
                                        ScriptRuntime
                                                .newObjectLiteral(
                                                        new Object[] {
                                                                "backgroundColor",
                                                                "width",
                                                                "height", "top",
                                                                "zIndex" },
                                                        new Object[] {
                                                                "transparent",
                                                                sub_windows_adWebView.WIDTH,
                                                                sub_windows_adWebView.HEIGHT,
                                                                OptRuntime.zeroObj,
                                                                sub_windows_adWebView.Z_INDEX },
                                                        new int[] {
                                                                0, 0, 0, 0,
                                                                0 }, cx,
                                                        scope), cx, scope), cx,
                        scope, "mainView");

        // Makes the same non-iPhone test again, here to replace the default height of 380 with one
        // computed from the device height.
        if (!ScriptRuntime
                .toBoolean(ScriptRuntime.getObjectPropNoWarn(
                        ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                                scope, ""), "App", cx, scope), "isIphone", cx)))
        {

            // height = deviceHieght - NAV_BAR_HEIGHT - TAB_BAR_HEIGHT + HEIGHT_PADDING
            ScriptRuntime
                    .setObjectProp(
                            ScriptRuntime.name(cx, scope, "mainView"),
                            "height",
                            ScriptRuntime
                                    .add(
                                            OptRuntime
                                                    .wrapDouble(ScriptRuntime
                                                            .toNumber(ScriptRuntime
                                                                    .getObjectProp(
                                                                            ScriptRuntime
                                                                                    .getObjectProp(
                                                                                            ScriptRuntime.name(
                                                                                                    cx,
                                                                                                    scope,
                                                                                                    ""),
                                                                                            "App",
                                                                                            cx,
                                                                                            scope),
                                                                            "deviceHieght",
                                                                            cx,
                                                                            scope))
                                                            - ScriptRuntime
                                                                    .toNumber(sub_windows_adWebView.NAV_BAR_HEIGHT)
                                                            - ScriptRuntime
                                                                    .toNumber(sub_windows_adWebView.TAB_BAR_HEIGHT)),
                                            sub_windows_adWebView.HEIGHT_PADDING,
                                            cx), cx);

        }

        // Creates the web view with mainView's height and width as they stand at this point. The
        // height adjustment above must therefore come first, or the web view would keep the
        // default 380 on every device. Because the values are read rather than linked, a later
        // change to mainView's height does not resize the web view.
        ScriptRuntime
                .setName(
                        ScriptRuntime.bind(cx, scope, ""),
                        OptRuntime
                                .call1(
                                        ScriptRuntime
                                                .getPropFunctionAndThis(
                                                        ScriptRuntime.getObjectProp(
                                                                ScriptRuntime.name(
                                                                        cx,
                                                                        scope,
                                                                        ""), "",
                                                                cx, scope),
                                                        "createWebView", cx,
                                                        scope),
                                        ScriptRuntime.lastStoredScriptable(cx),
                                        ScriptRuntime
                                                .newObjectLiteral(
                                                        new Object[] {
                                                                "height",
                                                                "width" },
                                                        new Object[] {
                                                                ScriptRuntime
                                                                        .getObjectProp(
                                                                                ScriptRuntime
                                                                                        .name(cx,
                                                                                                scope,
                                                                                                "mainView"),
                                                                                "height",
                                                                                cx,
                                                                                scope),
                                                                ScriptRuntime
                                                                        .getObjectProp(
                                                                                ScriptRuntime
                                                                                        .name(cx,
                                                                                                scope,
                                                                                                "mainView"),
                                                                                "width",
                                                                                cx,
                                                                                scope) },
                                                        new int[] { 0, 0 },
                                                        cx, scope), cx, scope),
                        cx, scope, "");

        // Points the web view at the window's winUrl property. If win has no such property, the
        // undefined value is what gets assigned.
        ScriptRuntime
                .setObjectProp(
                        ScriptRuntime.name(cx, scope, ""),
                        "url",
                        ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                                scope, "win"), "winUrl", cx, scope), cx);

        // The function and its this are kept in locals because a new listener instance is built
        // between the lookup and the call. This keeps the this from lastStoredScriptable paired
        // with its own lookup.
        Callable addLoadListener = ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, ""), "addEventListener", cx,
                scope);
        // Read at once after the lookup, because any later property lookup overwrites the stored
        // scriptable.
        Scriptable loadListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        // Creates a second instance of this class with functionId 1, so that when the web view
        // calls it, call dispatches to loadListener. The constructor ties the instance to the
        // current scope, and the listener resolves Titanium there later.
        sub_windows_adWebView loadListener = new sub_windows_adWebView(scope,
                cx, 1);
        // Records the creating script on the listener. The listener bodies shown never read this
        // field.
        loadListener.parentScript = self;
        refObj = OptRuntime.call2(addLoadListener, loadListenerThis, "load",
                loadListener, cx, scope);

        // Registers the error listener with the same two-step lookup as the load listener, this
        // time with functionId 2, which dispatches to errorListener.
        Callable addErrorListener = ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, ""), "addEventListener", cx,
                scope);
        Scriptable errorListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        sub_windows_adWebView errorListener = new sub_windows_adWebView(scope,
                cx, 2);
        errorListener.parentScript = self;
        refObj = OptRuntime.call2(addErrorListener, errorListenerThis, "error",
                errorListener, cx, scope);

        // The web view is added to mainView only after its url and both listeners are set.
        refObj = OptRuntime
                .call1(
                        ScriptRuntime.getPropFunctionAndThis(
                                ScriptRuntime.name(cx, scope, "mainView"),
                                "add", cx, scope), ScriptRuntime
                                .lastStoredScriptable(cx),
                        ScriptRuntime.name(cx, scope, ""), cx, scope);

        // Attaches mainView to the window only after the web view is inside it, so the window
        // receives a container that is already complete.
        refObj = OptRuntime
                .call1(
                        ScriptRuntime.getPropFunctionAndThis(
                                ScriptRuntime.name(cx, scope, "win"), "add", cx,
                                scope), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.name(cx, scope, "mainView"), cx, scope);

        // addFooterView is looked up by name and called with no arguments; its result is the
        // script's return value.
        refObj = OptRuntime.callName0("addFooterView", cx, scope);

        return refObj;

    }

    /**
     * Load listener of the web view: fires "hide_indicator".
     * 
     * @param self {sub_windows_adWebView}
     * @param cx {Context}
     * @param scope {Scriptable}
     * @param thisObject {Scriptable}
     * @param argumentsArray {Object[]}
     * @memberof sub_windows_adWebView
     * @method loadListener
     * @return {Object}
     */
    private static Object loadListener(sub_windows_adWebView self, Context cx,
            Scriptable scope, Scriptable thisObject, Object[] argumentsArray)
    {

        // Names are resolved in the scope the instance received at construction, through
        // initScriptFunction, and not in the scope argument of the call. So Titanium is looked up
        // where runScript created the listener.
        Scriptable l0scope = self.getParentScope();

        // The listener always returns undefined, whatever the fired event contains.
        Object refObj = Undefined.instance;

        Object[] arguments;

        // padArguments fills missing arguments with undefined up to one entry, so reading index 0
        // cannot go past the end when the listener is called with no arguments. Longer argument
        // arrays are used unchanged.
        if (argumentsArray.length < 1)
        {

            arguments = ScriptRuntime.padArguments(argumentsArray, 1);

        }

        else
        {

            arguments = argumentsArray;

        }

        Object event = arguments[0];

        // Fires "hide_indicator", which closes the pair started by the "show_indicator" event in
        // runScript.
        OptRuntime
                .call1(
                        ScriptRuntime
                                .getPropFunctionAndThis(
                                        ScriptRuntime
                                                .getObjectProp(
                                                        ScriptRuntime.name(
                                                                cx, l0scope,
                                                                "Titanium"),
                                                        "App", cx, l0scope),
                                        "fireEvent", cx, l0scope), ScriptRuntime
                                .lastStoredScriptable(cx), "hide_indicator", cx,
                        l0scope);

        return refObj;

    }

    /**
     * Error listener of the web view: fires "hide_indicator" and shows the
     * event's message through showAlert.
     * 
     * @param self {sub_windows_adWebView}
     * @param cx {Context}
     * @param scope {Scriptable}
     * @param thisObject {Scriptable}
     * @param argumentsArray {Object[]}
     * @memberof sub_windows_adWebView
     * @method errorListener
     * @return {Object}
     */
    private static Object errorListener(sub_windows_adWebView self, Context cx,
            Scriptable scope, Scriptable thisObject, Object[] argumentsArray)
    {

        // Names are resolved in the scope from construction, as in loadListener, so Titanium and
        // showAlert are found where runScript registered this listener.
        Scriptable l0scope = self.getParentScope();

        Object refObj = Undefined.instance;

        Object[] arguments;

        // Pads the arguments to at least one entry, so arguments[0] exists even if the error event
        // is delivered with no arguments. In that case its value is undefined.
        if (argumentsArray.length < 1)
        {

            arguments = ScriptRuntime.padArguments(argumentsArray, 1);

        }

        else
        {

            arguments = argumentsArray;

        }

        // Hides the indicator before the alert is shown, so the loading state ends whether the
        // page loads or fails.
        OptRuntime
                .call1(
                        ScriptRuntime
                                .getPropFunctionAndThis(
                                        ScriptRuntime
                                                .getObjectProp(
                                                        ScriptRuntime.name(
                                                                cx, l0scope,
                                                                "Titanium"),
                                                        "App", cx, l0scope),
                                        "fireEvent", cx, l0scope), ScriptRuntime
                                .lastStoredScriptable(cx), "hide_indicator", cx,
                        l0scope);

        // Passes the event's message property as the only argument to showAlert, which is called
        // by name in the construction scope.
        OptRuntime
                .callName(
                        new Object[] { ScriptRuntime
                                .getObjectProp(arguments[0], "message",
                                        cx, l0scope) }, "showAlert",
                        cx, l0scope);

        return refObj;

    }

    /** 
     * Creates the script instance.
     * @memberof sub_windows_adWebView
     */
    public sub_windows_adWebView()
    {
        // Id 0 makes call dispatch to runScript. This is the instance that main and the Rhino
        // script runner execute.
        this.functionId = 0;
    }

    /**
     * Creates a listener function of the given type.
     * @param scope {Scriptable}
     * @param cx {Context}
     * @param functionType {int}
     * @memberof sub_windows_adWebView
     */
    public sub_windows_adWebView(Scriptable scope, Context cx, int functionType)
    {
        // Stores the id before initialisation, because call, the count methods and the name
        // methods all branch on it for the whole life of the instance.
        this.functionId = functionType;

        // Ids 1 and 2 pick a named initialiser. Any other value falls to the load-listener path,
        // which does the same work, because both helpers only call initScriptFunction.
        switch (this.functionId)
        {
            case 1:
                initLoadListener(cx, scope);
                break;
            case 2:
                initErrorListener(cx, scope);
                break;
            default:
                initLoadListener(cx, scope);
        }
    }

    private final void initLoadListener(Context cx, Scriptable scope)
    {
        // initScriptFunction links the function to the given scope and sets its prototype. The
        // listener bodies later read that scope back through getParentScope.
        initScriptFunction(cx, scope);
    }

    private final void initErrorListener(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Main method.
     * @param arg {String[]}
     * @memberof sub_windows_adWebView
     * @return {void}
     */
    public static void main(String[] arg)
    {
        // Passes a new id-0 instance, so running the class as a program runs the script body
        // through the Titanium script runner with the given arguments.
        TiScriptRunner.main(new sub_windows_adWebView(), arg);
    }

    /**
     * Main call method.
     * @type {call}
     * @param cx {Context}
     * @param scope {Scriptable}
     * @param thisObj {Scriptable}
     * @param args {Object[]}
     * @memberof sub_windows_adWebView
     * @return {Object}
     */
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj,
            Object[] args)
    {
        // If no top-level Rhino call is active on the context, doTopCall sets one up and calls
        // back into this method. The switch below therefore always runs inside a top call.
        if (!ScriptRuntime.hasTopCall(cx))
        {

            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);

        }

        // Dispatch depends only on functionId: 1 for load, 2 for error, and 0 or any other value
        // for the script body.
        switch (this.functionId)
        {
            case 1:
                return loadListener(this, cx, scope, thisObj, args);
            case 2:
                return errorListener(this, cx, scope, thisObj, args);
            default:
                return runScript(this, cx, scope, thisObj, args);
        }

    }

    /**
     * Main exec method.
     * @type {exec}
     * @param cx {Context}
     * @param scope {Scriptable}
     * @memberof sub_windows_adWebView
     * @return {Object}
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // Runs the script with the scope as both the scope and this, and with null arguments. That
        // is acceptable only because runScript never reads its arguments; on the listener ids it
        // would reach the argument-length check.
        return call(cx, scope, scope, null);
    }

    /**
     * Main encode source method.
     * @type {encodeSource}
     * @memberof sub_windows_adWebView
     * @return {String}
     */
    public String getEncodedSource()
    {
        switch (this.functionId)
        {
            case 1:
                return "".substring(635, 694);
            case 2:
                return "".substring(735, 823);
            default:
                return "".substring(0, 900);
        }
    }

    /**
     * Main get function name method.
     * @type {getFunctionName}
     * @memberof sub_windows_adWebView
     * @return {String}
     */
    public String getFunctionName()
    {
        // Every id returns the same name from this single default branch.
        switch (this.functionId)
        {
            default:
                return "";
        }
    }

    /**
     * Main get language version method.
     * @type {getLanguageVersion}
     * @memberof sub_windows_adWebView
     * @return {int}
     */
    public int getLanguageVersion()
    {
        // Zero is Rhino's Context.VERSION_DEFAULT, so no specific JavaScript language version is
        // requested.
        return 0;
    }

    /**
     * Main get param and var count method.
     * @type {getParamAndVarCount}
     * @memberof sub_windows_adWebView
     * @return {int}
     */
    public int getParamAndVarCount()
    {

        // Totals of parameters and variables per id. Id 0 reports three script variables for
        // initScript to declare, and each listener reports one slot for its event parameter. Ids
        // outside 0 to 2 report zero.
        int result = 0;

        switch (this.functionId)
        {
            case 1:
                result = 1;
                break;
            case 2:
                result = 1;
                break;
            case 0:
                result = 3;
                break;
        }

        return result;

    }

    /**
     * Main get param count method.
     * @type {getParamCount}
     * @memberof sub_windows_adWebView
     * @return {int}
     */
    public int getParamCount()
    {

        // Only the listeners take a parameter, the event passed to them. The script body declares
        // variables but takes no parameters, so it reports zero.
        int result = 0;

        switch (this.functionId)
        {
            case 1:
                result = 1;
                break;
            case 2:
                result = 1;
                break;
            case 0:
                result = 0;
                break;
        }

        return result;

    }

    /**
     * Main get param or var const method.
     * @type {getParamOrVarConst}
     * @param param1 {int}
     * @memberof sub_windows_adWebView
     * @return {boolean}
     */
    public boolean getParamOrVarConst(int param1)
    {

        // Every branch yields false, so none of the three script variables or the listener
        // parameters is declared const, and all can be reassigned.
        boolean result = false;

        switch (this.functionId)
        {
            case 1:
                result = false;
                break;
            case 2:
                result = false;
                break;
            case 0:
                switch (param1)
                {
                    case 0:
                        result = false;
                        break;
                    case 1:
                        result = false;
                        break;
                    case 2:
                        result = false;
                        break;
                }
                break;
        }

        return result;

    }

    /**
     * Main get param or var name method.
     * @type {getParamOrVarName}
     * @param param1 {int}
     * @memberof sub_windows_adWebView
     * @return {String}
     */
    public String getParamOrVarName(int param1)
    {

        // For id 0, index 0 falls to the default branch and names win, index 1 names mainView, and
        // index 2 names the third variable that runScript binds the web view to. The order must
        // agree with the count of three reported for id 0. The listener ids return the same name
        // for any index.
        String result = "";

        switch (this.functionId)
        {
            case 1:
                result = "";
                break;
            case 2:
                result = "";
                break;
            case 0:
                switch (param1)
                {
                    case 1:
                        result = "mainView";
                        break;
                    case 2:
                        result = "";
                        break;
                    default:
                        result = "win";
                        break;
                }
                break;
        }

        return result;

    }

}
