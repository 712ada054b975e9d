/*
 * Builds the Add Strain screen and submits it, running the Titanium script through Rhino's
 * ScriptRuntime and OptRuntime calls. The instance with functionId 0 runs runScript. runScript
 * lays out a vertical view of a header, four text fields and a Submit button, creates one HTTP
 * client, and attaches three more instances of this class as the button's click handler and the
 * client's onload and onerror. Those handlers look up win, the fields and addStrainxhr by name in
 * the scope they were built with, so runScript must have run first. call routes each instance by
 * functionId, and the metadata methods describe the variables each body declares.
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
 * sub_windows/add_strain.js, opened by earnMore's "Add Strain" row: the fields Strain Name, Lineage, Effects
 * and Medical Uses, and a Submit button that posts service 48. An empty name alerts; with no logged-in user
 * it opens userMain.js with from "addstrain". The script and its three handlers are told apart by functionId.
 */
public class sub_windows_add_strain extends NativeFunction implements Script
{
    /**
     * Pixel sizes are boxed as Integer because newObjectLiteral and ScriptRuntime.add take Object
     * values. fullWidth, headerHeight and fieldTop are each reused in several literals, so
     * changing one moves more than one view.
     */
    private static Integer fullWidth = new Integer(320);
    private static Integer mainViewHeight = new Integer(380);
    private static Integer navBarHeight = new Integer(45);
    private static Integer tabBarHeight = new Integer(60);
    /**
     * navBarHeight, tabBarHeight and mainViewHeightPadding are used only in the non-iPhone height
     * sum in runScript and are never passed to a view.
     */
    private static Integer mainViewHeightPadding = new Integer(5);
    private static Integer headerHeight = new Integer(40);
    private static Integer titleFontSize = new Integer(30);
    private static Integer fieldTop = new Integer(10);
    private static Integer fieldWidth = new Integer(300);
    private static Integer buttonWidth = new Integer(190);
    private static Integer buttonHeight = new Integer(50);
    private sub_windows_add_strain parentScript;
    /**
     * Selects which body call runs: 0 for the screen script, 1 for the Submit click, 2 for the
     * HTTP onload and 3 for onerror. The metadata methods below key on the same values.
     */
    private int functionId;

    /**
     * Every name this binds lives in scope, which is also the parent scope the handlers are built
     * with, so the handlers see the values left here for win, the fields and addStrainxhr.
     */
    private static Object runScript(sub_windows_add_strain script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares the ten names from getParamOrVarName in scope before any statement runs, so the
        // later bind calls find them in this scope.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // Titanium.include("../main_windows/common.js");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
        // var win = Titanium.UI.currentWindow; win.setBackgroundImage("../images/background.png");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
        // getPropFunctionAndThis stores the receiver that lastStoredScriptable returns, and Java
        // evaluates call arguments left to right, so the pair must stay adjacent in each call.
        // Another lookup between them would call the method on the wrong object.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, scope);
        // if (!Titanium.App.isIphone) addBarView(win, null);
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx))) {
            // isIphone is read with getObjectPropNoWarn, so a missing property gives undefined,
            // which counts as false and adds the bar.
            OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, scope, "win"), null }, "addBarView", cx, scope);
        }
        // var mainView = Titanium.UI.createView({..., layout: "vertical"}); if (!Ti.App.isIphone) mainView.height = Ti.App.deviceHieght - 45 - 60 + 5;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "top", "layout" }, new Object[] { "transparent", fullWidth, mainViewHeight, OptRuntime.zeroObj, "vertical" }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "mainView");
        // Runs after the view is created, so on non-iPhone devices it replaces the fixed 380
        // height set in the literal.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "isIphone", cx))) {
            // The subtraction is done in Java doubles and ScriptRuntime.add then adds the padding.
            // For a deviceHieght of 800 this gives 800 - 45 - 60 = 695, plus 5, so the height is
            // 700.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(tabBarHeight)), mainViewHeightPadding, cx), cx);
        }
        // var header = Ti.UI.createView({...}); var title = Ti.UI.createLabel({text: "ADD STRAIN", ...}); header.add(title); mainView.add(header);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top" }, new Object[] { "../images/tabs/row_background.jpg", fullWidth, headerHeight, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "header");
        // The nested literal becomes the label's font. Every 0 in the int arrays marks a plain
        // value property, not a getter or setter.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "textAlign", "text", "height", "width" }, new Object[] { "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { titleFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, cx, scope), OptRuntime.zeroObj, "center", "ADD STRAIN", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "title");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "header"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "title"), cx, scope);
        // The header is added before the fields, and the vertical layout stacks children in the
        // order they are added, so the header stays on top.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "header"), cx, scope);
        // var strainNameField = Ti.UI.createTextField({hintText: "Strain Name", ...}); lineageField, effectsField, medicalUsesField the same; each added to mainView
        String[] fieldNames = { "strainNameField", "lineageField", "effectsField", "medicalUsesField" };
        // hints is read with the same index as fieldNames, so both arrays must keep the same
        // length and order. The first name, strainNameField, is the field submitStrain checks.
        String[] hints = { "Strain Name", "Lineage", "Effects", "Medical Uses" };
        for (int i = 0; i < fieldNames.length; i++) {
            // Each field reuses headerHeight 40 as its height and fieldTop 10 as its gap. bind and
            // setName store the field under its script name so the handlers can find it later.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, fieldNames[i]), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTextField", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "hintText", "color", "top", "width", "height" }, new Object[] { hints[i], "#2e4232", fieldTop, fieldWidth, headerHeight }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, fieldNames[i]);
            // Adding inside the loop puts the fields in array order under the header, with Strain
            // Name first.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, fieldNames[i]), cx, scope);
        }
        // var submitBtn = Ti.UI.createButton({title: "Submit", ...}); mainView.add(submitBtn);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "submitBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "color", "backgroundImage", "top", "width", "height" }, new Object[] { "Submit", "#fff", "../images/submitButton.png", fieldTop, buttonWidth, buttonHeight }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "submitBtn");
        // Added last, so the button sits below Medical Uses.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "submitBtn"), cx, scope);
        // win.add(mainView); addFooterView();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
        // Called only after mainView has been added to the window.
        OptRuntime.callName0("addFooterView", cx, scope);
        // var addStrainxhr = Titanium.Network.createHTTPClient();
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "addStrainxhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "addStrainxhr");
        // submitBtn.addEventListener("click", function () {...}); addStrainxhr.onload = function () {...}; addStrainxhr.onerror = function (e) {...};
        sub_windows_add_strain submitClick = new sub_windows_add_strain(scope, cx, 1);
        // Each handler is a new instance whose constructor gives it scope as its parent scope. The
        // handlers resolve every name in that parent scope, not in the scope a later call passes
        // in.
        submitClick.parentScript = script;
        // The instance itself is passed as the listener function; its call runs submitStrain
        // because its functionId is 1.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "submitBtn"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "click", submitClick, cx, scope);
        sub_windows_add_strain onloadHandler = new sub_windows_add_strain(scope, cx, 2);
        onloadHandler.parentScript = script;
        // One client serves every submit, so its onload and onerror are set once here rather than
        // on each click.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "addStrainxhr"), "onload", onloadHandler, cx);
        sub_windows_add_strain onerrorHandler = new sub_windows_add_strain(scope, cx, 3);
        onerrorHandler.parentScript = script;
        // The value of this last assignment, the onerror handler, is what runScript, and so exec,
        // returns.
        return ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "addStrainxhr"), "onerror", onerrorHandler, cx);
    }

    /**
     * Submit: an empty strain name alerts; with no logged-in user userMain.js opens (from "addstrain"), and
     * otherwise the strain is posted to service 48.
     */
    private static Object submitStrain(sub_windows_add_strain function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Names are looked up in the construction scope, where runScript bound them; the scope
        // argument of this call is not used.
        Scriptable parentScope = function.getParentScope();
        // Read once, then used both for the empty check and as sStrainName in the payload.
        Object strainName = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "strainNameField"), "value", cx, parentScope);
        // if (strainNameField.value == null || strainNameField.value == "") { showAlert("Please enter the strain name."); return; }
        if (ScriptRuntime.eq(strainName, null) || ScriptRuntime.eq(strainName, "")) {
            // ScriptRuntime.eq is loose equality, so an undefined value also matches null. Only an
            // empty name stops here; an empty Lineage, Effects or Medical Uses is still sent.
            OptRuntime.callName(new Object[] { "Please enter the strain name." }, "showAlert", cx, parentScope);
            return Undefined.instance;
        }
        // getString returns the stored login, for example "1". A null, undefined or empty value is
        // falsy, so the user is sent to log in first, with nothing posted and no indicator shown.
        Object loginID = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "Properties", cx, parentScope), "getString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, parentScope);
        // if (!Titanium.App.Properties.getString("loginID")) { openWindow(Titanium.UI.createWindow({url: "../sub_windows/userMain.js", ..., from: "addstrain"})); return; }
        if (!ScriptRuntime.toBoolean(loginID)) {
            // prevWin carries this window's title into the login window, and from marks that the
            // login window was opened from here.
            OptRuntime.callName(new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "navBarHidden", "barColor", "title", "prevWin", "titleImage", "backgroundImage", "from" }, new Object[] { "../sub_windows/userMain.js", Boolean.FALSE, "#2e4232", "Profile", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "../images/cannapedia-header.png", "../images/background.png", "addstrain" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope), cx, parentScope) }, "openWindow", cx, parentScope);
            return Undefined.instance;
        }
        // Titanium.App.fireEvent("show_indicator");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, parentScope);
        // addStrainxhr.open("POST", Titanium.App.serviceUrl + "48");
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "addStrainxhr"), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "serviceUrl", cx, parentScope), "48"), cx, parentScope);
        // addStrainxhr.send({cannapedia: JSON.stringify({nUserID: ..., sStrainName: ..., sLineage: ..., sEffects: ..., sMedicalUses: ...})});
        Scriptable strainInfo = ScriptRuntime.newObjectLiteral(new Object[] { "nUserID", "sStrainName", "sLineage", "sEffects", "sMedicalUses" }, new Object[] { loginID, strainName, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "lineageField"), "value", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "effectsField"), "value", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "medicalUsesField"), "value", cx, parentScope) }, new int[] { 0, 0, 0, 0, 0 }, cx, parentScope);
        // The body is a single form field, cannapedia, holding the JSON text. With loginID "1" and
        // the name Blue it reads {"nUserID":"1","sStrainName":"Blue",...}; the user id goes out as
        // a string because getString returned one. open must have been called just before this on
        // the same client.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "addStrainxhr"), "send", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "stringify", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), strainInfo, cx, parentScope) }, new int[] { 0 }, cx, parentScope), cx, parentScope);
        return Undefined.instance;
    }

    // var json = JSON.parse(this.responseText); hide_indicator; if (json) { showAlert(json.msg); if (json.status == "1") closeWindow(win); }
    private static Object strainLoaded(sub_windows_add_strain function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        // responseText is read from thisObj, the object the handler is invoked on. If JSON.parse
        // throws on a body that is not JSON, the lines after it do not run, including
        // hide_indicator.
        Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope);
        // Hides the indicator that submitStrain showed, before any alert appears.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope);
        // A falsy parse result, such as from the body null, shows nothing and leaves the window
        // open.
        if (ScriptRuntime.toBoolean(json)) {
            OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(json, "msg", cx, parentScope) }, "showAlert", cx, parentScope);
            // Loose equality, so a status of 1 as a number or "1" as a string both close the
            // window; any other status only shows msg.
            if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(json, "status", cx, parentScope), "1")) {
                OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, parentScope, "win") }, "closeWindow", cx, parentScope);
            }
        }
        return Undefined.instance;
    }

    // showConnectionErrorAlert(e.error);
    private static Object strainError(sub_windows_add_strain function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        // padArguments extends a short args array with undefined, so a call with no arguments
        // still has an element 0 to read.
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        // Only the error property of e is passed on to the alert.
        OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(e, "error", cx, parentScope) }, "showConnectionErrorAlert", cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Top-level instance for main and exec. No parent scope is set here; runScript takes its scope
     * from the call.
     */
    public sub_windows_add_strain()
    {
        functionId = 0;
    }

    /**
     * Handler instance: initScriptFunction sets scope as its parent scope, which the handler
     * bodies read through getParentScope.
     */
    public sub_windows_add_strain(Scriptable scope, Context cx, int functionId)
    {
        this.functionId = functionId;
        initScriptFunction(cx, scope);
    }

    public static void main(String[] args)
    {
        // Hands a fresh top-level instance, with functionId 0, to TiScriptRunner.
        TiScriptRunner.main(new sub_windows_add_strain(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Without an active top call, doTopCall sets one up and calls back into call, which then
        // reaches the switch below.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        switch (functionId) {
          case 1:
              return submitStrain(this, cx, scope, thisObj, args);
          case 2:
              return strainLoaded(this, cx, scope, thisObj, args);
          case 3:
              return strainError(this, cx, scope, thisObj, args);
          default:
              // Any id other than 1, 2 or 3, including 0, runs the screen script.
              return runScript(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // Uses scope as both the scope and this, with null args, which runScript does not read.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName()
    {
        return "";
    }

    @Override
    public int getLanguageVersion()
    {
        return 0;
    }

    @Override
    public int getParamCount()
    {
        // Only the onerror body, id 3, has a parameter, e.
        return functionId == 3 ? 1 : 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        // Each count must equal the length of the matching array in getParamOrVarName: ten script
        // variables, loginID and strainInfo for submit, json for onload, and e for onerror.
        switch (functionId) {
          case 0: return 10;
          case 1: return 2;
          case 2: return 1;
          default: return 1;
        }
    }

    @Override
    public String getParamOrVarName(int i)
    {
        switch (functionId) {
          // The index order must match the counts above; the script's ten names are the ones
          // initScript declares.
          case 0: return new String[] { "win", "mainView", "header", "title", "strainNameField", "lineageField", "effectsField", "medicalUsesField", "submitBtn", "addStrainxhr" }[i];
          case 1: return new String[] { "loginID", "strainInfo" }[i];
          case 2: return "json";
          default: return "e";
        }
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // None of the names is a const.
        return false;
    }
}
