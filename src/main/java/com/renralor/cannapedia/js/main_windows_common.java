/*
 * Defines the shared window helpers in whatever scope runs it. runScript creates one instance per
 * helper, ids 1 to 6, and initFunction binds each in that scope under the name getFunctionName
 * gives, so the including window can call them by name. The helpers look up win, Ti, Titanium,
 * showAlert and closeWindow through their parent scope at call time, so they act on the including
 * window's own win. Only addBarView runs in a fresh activation, and it creates the back-button
 * handler, id 7, inside it. showConnectionErrorAlert calls showAlert by name, and the back button
 * calls closeWindow the same way.
 */
package com.renralor.cannapedia.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * main_windows/common.js, which every window runs in its own scope through Titanium.include. It declares the
 * functions the windows call: addBarView, addFooterView, showAlert, showConnectionErrorAlert, openWindow and
 * closeWindow. The script and each function are instances of this class, told apart by functionId.
 */
public class main_windows_common extends NativeFunction implements Script
{
    /**
     * These constants are boxed once and reused as numeric values in the object literals below;
     * barHeight and fullWidth give the title bar's size.
     */
    private static Integer barHeight = new Integer(45);
    private static Integer fullWidth = new Integer(320);
    private static Integer backWidth = new Integer(80);
    private static Integer buttonHeight = new Integer(35);
    /**
     * smallMargin is used twice: as the back button's left offset and as the right button's right
     * offset.
     */
    private static Integer smallMargin = new Integer(5);
    private static Integer titleFontSize = new Integer(18);
    /**
     * The footer is 355 wide, more than fullWidth at 320. It sits at left 0 and bottom 0, stacked
     * by zIndex 105.
     */
    private static Integer footerWidth = new Integer(355);
    private static Integer footerHeight = new Integer(30);
    private static Integer footerZIndex = new Integer(105);
    /**
     * The script instance a helper belongs to; the back-click handler is given the script's value,
     * not addBarView's.
     */
    private main_windows_common parentScript;
    /**
     * 1 to 6 are the named helpers, 7 is the back-button handler and 0 is the script body.
     */
    private int functionId;

    /**
     * initScript declares the seven names for functionId 0 in scope first, so footer already
     * exists there before addFooterView assigns it.
     */
    private static Object runScript(main_windows_common script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // function addBarView(win, rightButton) ... function closeWindow(w), hoisted into the including scope
        for (int id = 1; id <= 6; id++) {
            // Each helper's parent scope is the including scope, so it resolves win there at call
            // time.
            main_windows_common fn = new main_windows_common(scope, cx, id);
            fn.parentScript = script;
            // Type 1 is a function statement: initFunction defines the function in scope under
            // getFunctionName(), which is why ids 1 to 6 carry names. Id 7 stays out of this loop
            // and is never bound.
            OptRuntime.initFunction(fn, 1, scope, cx);
        }
        // Including the script only adds the functions; the script itself returns undefined.
        return Undefined.instance;
    }

    /**
     * The Android title bar: a back button titled win.prevWin that closes the window, win.title, and the right
     * button if one is given. Runs with an activation, so the back button's handler sees win.
     */
    private static Object addBarView(main_windows_common function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // The activation holds win and rightButton from args, plus the locals barView and
        // backButton, the four names getParamOrVarName lists for id 1. Missing arguments become
        // undefined.
        scope = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        // Entered here and left in the finally below, so the context's activation stack stays
        // balanced even when a Titanium call throws.
        ScriptRuntime.enterActivationFunction(cx, scope);
        try {
            // var barView = Ti.UI.createView({backgroundColor: "#2e4232", width: 320, height: 45, top: 0});
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "barView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "top" }, new Object[] { "#2e4232", fullWidth, barHeight, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "barView");
            // if (win.prevWin) { var backButton = Ti.UI.createButton({title: win.prevWin, ...}); backButton.addEventListener("click", function () { closeWindow(win); }); barView.add(backButton); }
            if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx, scope, "win"), "prevWin", cx))) {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "backButton"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "left", "width", "height" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "prevWin", cx, scope), smallMargin, backWidth, buttonHeight }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "backButton");
                // Created with the activation as its scope, so backClick's win lookup finds this
                // call's win rather than the including window's.
                main_windows_common backClick = new main_windows_common(scope, cx, 7);
                // The handler takes the script's parentScript, not this helper instance.
                backClick.parentScript = function.parentScript;
                OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "backButton"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "click", backClick, cx, scope);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "barView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "backButton"), cx, scope);
            }
            // barView.add(Ti.UI.createLabel({text: win.title, color: "#fff", ...}));
            Object titleLabel = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "text", "color", "font", "textAlign", "height", "width" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "title", cx, scope), "#fff", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight" }, new Object[] { titleFontSize, "bold" }, new int[] { 0, 0 }, cx, scope), "center", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope);
            // The title label is added after the back button, so when both are present the back
            // button is the first child.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "barView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), titleLabel, cx, scope);
            // if (rightButton) { rightButton.right = 5; barView.add(rightButton); }
            if (ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope, "rightButton"))) {
                // right is set before the button is added, placing it 5 from the bar's right edge.
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "rightButton"), "right", smallMargin, cx);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "barView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "rightButton"), cx, scope);
            }
            // win.add(barView);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "barView"), cx, scope);
            return Undefined.instance;
        } finally {
            // Runs on every exit path, including the return above.
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    // footer = Ti.UI.createView({backgroundImage: "../images/footer.png", ...}); win.add(footer);
    private static Object addFooterView(main_windows_common function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Unlike addBarView, this helper has no activation. footer is assigned in the including
        // scope, where runScript's initScript declared it, so each window has one footer variable
        // and a second call adds another view and replaces the variable.
        Scriptable parentScope = function.getParentScope();
        ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "footer"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createView", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "bottom", "left", "zIndex" }, new Object[] { "../images/footer.png", footerWidth, footerHeight, OptRuntime.zeroObj, OptRuntime.zeroObj, footerZIndex }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, parentScope), cx, parentScope), cx, parentScope, "footer");
        // win is read from the including scope, so the window must bind win before calling.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "win"), "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, "footer"), cx, parentScope);
        return Undefined.instance;
    }

    // Ti.UI.createAlertDialog({title: "Cannapedia", message: message, buttonNames: ["OK"]}).show();
    private static Object showAlert(main_windows_common function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        // A call without an argument shows the alert with an undefined message.
        Object message = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        // The dialog has a fixed title and a single OK button. show is called on it at once, and
        // nothing keeps a reference to it.
        Object dialog = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createAlertDialog", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "message", "buttonNames" }, new Object[] { "Cannapedia", message, OptRuntime.newArrayLiteral(new Object[] { "OK" }, null, 0, cx, parentScope) }, new int[] { 0, 0, 0 }, cx, parentScope), cx, parentScope);
        OptRuntime.callProp0(dialog, "show", cx, parentScope);
        return Undefined.instance;
    }

    // Titanium.App.fireEvent("hide_indicator"); showAlert("Could not reach the server: " + error);
    private static Object showConnectionErrorAlert(main_windows_common function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object error = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        // hide_indicator goes first, so the indicator that app.js shows is hidden before the alert
        // appears.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope);
        // add follows JavaScript +: a string on the left concatenates, so an undefined error reads
        // as the prefix followed by undefined. showAlert is found by name in the including scope.
        OptRuntime.callName(new Object[] { ScriptRuntime.add("Could not reach the server: ", error) }, "showAlert", cx, parentScope);
        return Undefined.instance;
    }

    // w.open();
    private static Object openWindow(main_windows_common function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // w must be a window. With no argument it is undefined, and calling open on it throws.
        Object w = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        OptRuntime.callProp0(w, "open", cx, function.getParentScope());
        return Undefined.instance;
    }

    // w.close();
    private static Object closeWindow(main_windows_common function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Same as openWindow but calls close; backClick reaches this helper by name.
        Object w = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        OptRuntime.callProp0(w, "close", cx, function.getParentScope());
        return Undefined.instance;
    }

    // The back button's click: closeWindow(win), win being addBarView's parameter.
    private static Object backClick(main_windows_common function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // The parent scope here is addBarView's activation, so win is that call's first argument.
        // closeWindow is not in the activation and is found further up, in the including scope.
        Scriptable parentScope = function.getParentScope();
        OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, parentScope, "win") }, "closeWindow", cx, parentScope);
        return Undefined.instance;
    }

    public main_windows_common()
    {
        // The top-level script instance; runScript sets it up through initScript, not
        // initScriptFunction.
        functionId = 0;
    }

    public main_windows_common(Scriptable scope, Context cx, int functionId)
    {
        this.functionId = functionId;
        // initScriptFunction makes scope the parent scope that getParentScope() returns.
        initScriptFunction(cx, scope);
    }

    public static void main(String[] args)
    {
        TiScriptRunner.main(new main_windows_common(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Without an active top call, doTopCall sets one up and re-enters this method.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        switch (functionId) {
          case 1:
              return addBarView(this, cx, scope, thisObj, args);
          case 2:
              return addFooterView(this, cx, scope, thisObj, args);
          case 3:
              return showAlert(this, cx, scope, thisObj, args);
          case 4:
              return showConnectionErrorAlert(this, cx, scope, thisObj, args);
          case 5:
              return openWindow(this, cx, scope, thisObj, args);
          case 6:
              return closeWindow(this, cx, scope, thisObj, args);
          case 7:
              return backClick(this, cx, scope, thisObj, args);
          default:
              return runScript(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName()
    {
        // Names ids 1 to 6 for initFunction to bind. backClick, id 7, and the script get an empty
        // name.
        switch (functionId) {
          case 1: return "addBarView";
          case 2: return "addFooterView";
          case 3: return "showAlert";
          case 4: return "showConnectionErrorAlert";
          case 5: return "openWindow";
          case 6: return "closeWindow";
          default: return "";
        }
    }

    @Override
    public int getLanguageVersion()
    {
        return 0;
    }

    @Override
    public int getParamCount()
    {
        switch (functionId) {
          // addBarView takes win and rightButton; showAlert, showConnectionErrorAlert, openWindow
          // and closeWindow take one parameter each.
          case 1: return 2;
          case 3: case 4: case 5: case 6: return 1;
          default: return 0;
        }
    }

    @Override
    public int getParamAndVarCount()
    {
        switch (functionId) {
          // The script lists the six function names plus footer. addBarView adds barView and
          // backButton to its two parameters.
          case 0: return 7;
          case 1: return 4;
          case 3: case 4: case 5: case 6: return 1;
          default: return 0;
        }
    }

    @Override
    public String getParamOrVarName(int i)
    {
        switch (functionId) {
          case 0: return new String[] { "addBarView", "addFooterView", "showAlert", "showConnectionErrorAlert", "openWindow", "closeWindow", "footer" }[i];
          case 1: return new String[] { "win", "rightButton", "barView", "backButton" }[i];
          case 3: return "message";
          case 4: return "error";
          // The default covers 5 and 6, whose one parameter is w.
          default: return "w";
        }
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // No name is const.
        return false;
    }
}
