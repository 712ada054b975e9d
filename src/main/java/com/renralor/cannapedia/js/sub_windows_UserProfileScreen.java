/*
 * Builds the profile screen in the current Titanium window using Rhino's ScriptRuntime, then talks
 * to the server twice. At start it posts the login ID to serviceUrl plus "49" and fills the two
 * text fields from the reply. On each Save click it posts the login ID and both field values to
 * serviceUrl plus "50". One class serves as both the script body and its five callbacks: each
 * instance carries a functionId, and call() sends id 0 to runScript and ids 1 to 5 to the
 * handlers. The body must run first, because it binds the scope variables, creates the HTTP
 * clients and attaches the callbacks that later read those variables.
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
 * sub_windows/UserProfileScreen.js, opened by earnMore's "Complete Profile" row: loads the logged-in user's
 * profile (service 49) into the Profile Name and Email fields; Save posts service 50, alerts the reply's
 * message and sets Titanium.App.isProfileCompleted from it, which earnMore's check mark reads on focus.
 */
public class sub_windows_UserProfileScreen extends NativeFunction implements Script
{
    /**
     * Layout sizes are kept as boxed Integers so they can go straight into the JavaScript object
     * literals below as number values; 320 is the width of both the main view and the header.
     */
    private static Integer fullWidth = new Integer(320);
    private static Integer mainViewHeight = new Integer(380);
    /**
     * The nav bar and tab bar heights and the padding below are used only in the non-iPhone height
     * formula for mainView.
     */
    private static Integer navBarHeight = new Integer(45);
    private static Integer tabBarHeight = new Integer(60);
    private static Integer mainViewHeightPadding = new Integer(5);
    /**
     * The header height is reused as the height of both text fields.
     */
    private static Integer headerHeight = new Integer(40);
    private static Integer titleFontSize = new Integer(30);
    /**
     * The field top is reused as the Save button's top margin, so the vertical layout spaces the
     * fields and the button evenly.
     */
    private static Integer fieldTop = new Integer(10);
    private static Integer fieldWidth = new Integer(300);
    private static Integer buttonWidth = new Integer(190);
    private static Integer buttonHeight = new Integer(50);
    /**
     * Points a handler back to the instance that ran the script body; it is set right after each
     * handler is created.
     */
    private sub_windows_UserProfileScreen parentScript;
    /**
     * Chooses the role of this instance: 0 is the script body, and 1 to 5 are the callbacks that
     * call() dispatches to.
     */
    private int functionId;

    /**
     * Runs once per window with functionId 0 and builds the UI in this order: header, fields,
     * button, main view, footer. After that it creates two HTTP clients and attaches their
     * callbacks, and fires only the profile load.
     */
    private static Object runScript(sub_windows_UserProfileScreen script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // initScript declares the nine names from getParamOrVarName on the scope, which lets the
        // bind/setName pairs below find a home for win, mainView and the rest.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // Titanium.include("../main_windows/common.js");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
        // var win = Titanium.UI.currentWindow; win.setBackgroundImage("../images/background.png");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, scope);
        // if (!Titanium.App.isIphone) addBarView(win, null);
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx))) {
            // The argument array is passed unchanged as the call's arguments, so addBarView
            // receives win and a null second argument.
            OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, scope, "win"), null }, "addBarView", cx, scope);
        }
        // var mainView = Titanium.UI.createView({..., layout: "vertical"}); if (!Ti.App.isIphone) mainView.height = Ti.App.deviceHieght - 45 - 60 + 5;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "top", "layout" }, new Object[] { "transparent", fullWidth, mainViewHeight, OptRuntime.zeroObj, "vertical" }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "mainView");
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "isIphone", cx))) {
            // Worked case: if deviceHieght is 480, the subtraction gives 480 - 45 - 60 = 375.0,
            // and ScriptRuntime.add with two numbers adds them, giving 380. An undefined
            // deviceHieght turns into NaN through toNumber.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(tabBarHeight)), mainViewHeightPadding, cx), cx);
        }
        // var header = Ti.UI.createView({...}); var title = Ti.UI.createLabel({text: "MY PROFILE", ...}); header.add(title); mainView.add(header);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top" }, new Object[] { "../images/tabs/row_background.jpg", fullWidth, headerHeight, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "header");
        // Auto height and width let the label size itself to the "MY PROFILE" text inside the
        // 40-pixel header.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "textAlign", "text", "height", "width" }, new Object[] { "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { titleFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, cx, scope), OptRuntime.zeroObj, "center", "MY PROFILE", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "title");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "header"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "title"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "header"), cx, scope);
        // var profileNameField = Ti.UI.createTextField({hintText: "Profile Name", ...}); var emailField = Ti.UI.createTextField({hintText: "Email", ...}); both added to mainView
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "profileNameField"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTextField", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "hintText", "color", "top", "width", "height" }, new Object[] { "Profile Name", "#2e4232", fieldTop, fieldWidth, headerHeight }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "profileNameField");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "profileNameField"), cx, scope);
        // The email field takes its keyboard type and capitalization values from the Ti.UI
        // constants at build time, so no letters are capitalized automatically in an address.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emailField"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTextField", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "hintText", "color", "top", "width", "height", "keyboardType", "autocapitalization" }, new Object[] { "Email", "#2e4232", fieldTop, fieldWidth, headerHeight, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "KEYBOARD_EMAIL", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "TEXT_AUTOCAPITALIZATION_NONE", cx, scope) }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "emailField");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "emailField"), cx, scope);
        // var saveBtn = Ti.UI.createButton({title: "Save", ...}); mainView.add(saveBtn); win.add(mainView); addFooterView();
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "saveBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "color", "backgroundImage", "top", "width", "height" }, new Object[] { "Save", "#fff", "../images/submitButton.png", fieldTop, buttonWidth, buttonHeight }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "saveBtn");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "saveBtn"), cx, scope);
        // mainView is attached to win only after all its children have been added, and
        // addFooterView runs last, once the main content is in the window.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
        OptRuntime.callName0("addFooterView", cx, scope);
        // var getProfilexhr = Titanium.Network.createHTTPClient(); getProfilexhr.onload = ...; getProfilexhr.onerror = ...;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "getProfilexhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "getProfilexhr");
        // Each handler is built with the script scope, so its getParentScope returns the scope
        // where getProfilexhr, the fields and the helper functions are bound.
        sub_windows_UserProfileScreen handler1 = new sub_windows_UserProfileScreen(scope, cx, 1);
        handler1.parentScript = script;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "getProfilexhr"), "onload", handler1, cx);
        sub_windows_UserProfileScreen handler2 = new sub_windows_UserProfileScreen(scope, cx, 2);
        handler2.parentScript = script;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "getProfilexhr"), "onerror", handler2, cx);
        // show_indicator; getProfilexhr.open("POST", Titanium.App.serviceUrl + "49"); getProfilexhr.send({cannapedia: JSON.stringify({nUserID: Titanium.App.Properties.getString("loginID")})});
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope);
        // The right operand is a string, so ScriptRuntime.add concatenates: the service number is
        // appended to serviceUrl as text.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "getProfilexhr"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "49"), cx, scope);
        // The request body has a single key, cannapedia, whose value is a JSON string; for
        // example, loginID "12" gives {"nUserID":"12"}. The ID is read from the property at send
        // time.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "getProfilexhr"), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "nUserID" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, scope) }, new int[] { 0 }, cx, scope), cx, scope) }, new int[] { 0 }, cx, scope), cx, scope);
        // var saveProfilexhr = Titanium.Network.createHTTPClient(); saveBtn.addEventListener("click", ...); saveProfilexhr.onload = ...; saveProfilexhr.onerror = ...;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "saveProfilexhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "saveProfilexhr");
        sub_windows_UserProfileScreen saveClick = new sub_windows_UserProfileScreen(scope, cx, 3);
        saveClick.parentScript = script;
        // The listener is an instance with functionId 3, so a click runs saveProfile with the
        // button as thisObj.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "saveBtn"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "click", saveClick, cx, scope);
        sub_windows_UserProfileScreen handler4 = new sub_windows_UserProfileScreen(scope, cx, 4);
        handler4.parentScript = script;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "saveProfilexhr"), "onload", handler4, cx);
        sub_windows_UserProfileScreen handler5 = new sub_windows_UserProfileScreen(scope, cx, 5);
        handler5.parentScript = script;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "saveProfilexhr"), "onerror", handler5, cx);
        // The script body's value is always undefined; all later work happens in the callbacks.
        return Undefined.instance;
    }

    // var json = JSON.parse(this.responseText); hide_indicator; a reply with msg alerts it; else the fields show the profile.
    private static Object profileLoaded(sub_windows_UserProfileScreen function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Names are looked up in the parent scope, not in the scope passed to the call, so that
        // the screen's variables are found.
        Scriptable parentScope = function.getParentScope();
        // responseText is read from thisObj, which is the client the callback belongs to.
        Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope);
        // The indicator is hidden before the reply is checked, so all three outcomes below leave
        // it hidden.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope);
        // A reply such as "null", "false" or "0" parses to a falsy value and leaves the fields
        // untouched.
        if (!ScriptRuntime.toBoolean(json)) {
            return Undefined.instance;
        }
        // getObjectPropNoWarn reads msg without Rhino's missing-property warning; a missing or
        // empty msg counts as false and falls through to the fields.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(json, "msg", cx))) {
            // When msg is present, only the alert appears and the fields keep their hint text.
            OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(json, "msg", cx, parentScope) }, "showAlert", cx, parentScope);
            return Undefined.instance;
        }
        // Missing sProfileName or sEmail keys set the field value to undefined.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "profileNameField"), "value", ScriptRuntime.getObjectProp(json, "sProfileName", cx, parentScope), cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "emailField"), "value", ScriptRuntime.getObjectProp(json, "sEmail", cx, parentScope), cx);
        return Undefined.instance;
    }

    // showConnectionErrorAlert(e.error);
    private static Object profileError(sub_windows_UserProfileScreen function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        // padArguments fills in undefined when the client calls back with no arguments, so index 0
        // can always be read.
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        // Only the event's error property reaches showConnectionErrorAlert, and the fields are
        // left as they were.
        OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(e, "error", cx, parentScope) }, "showConnectionErrorAlert", cx, parentScope);
        return Undefined.instance;
    }

    // Save: show_indicator; saveProfilexhr posts service 50 with the two fields.
    private static Object saveProfile(sub_windows_UserProfileScreen function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Because each click reopens the shared saveProfilexhr, a click made while a save is still
        // pending reuses the same client.
        Scriptable parentScope = function.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, parentScope);
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "saveProfilexhr"), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "serviceUrl", cx, parentScope), "50"), cx, parentScope);
        // The field values are read at click time, so the body carries whatever the user has
        // typed, together with loginID under nUserID.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "saveProfilexhr"), "send", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "stringify", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "nUserID", "sProfileName", "sEmail" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "Properties", cx, parentScope), "getString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "profileNameField"), "value", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "emailField"), "value", cx, parentScope) }, new int[] { 0, 0, 0 }, cx, parentScope), cx, parentScope) }, new int[] { 0 }, cx, parentScope), cx, parentScope);
        return Undefined.instance;
    }

    // var json = JSON.parse(this.responseText); hide_indicator; if (json) { Titanium.App.isProfileCompleted = json.isProfileCompleted; showAlert(json.msg); }
    private static Object profileSaved(sub_windows_UserProfileScreen function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope);
        // As with the profile load, hide_indicator fires before the reply is inspected, so every
        // parsed reply clears the indicator that saveProfile showed.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope);
        if (!ScriptRuntime.toBoolean(json)) {
            return Undefined.instance;
        }
        // The flag is copied even when the reply has no isProfileCompleted key, in which case it
        // becomes undefined.
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "isProfileCompleted", ScriptRuntime.getObjectProp(json, "isProfileCompleted", cx, parentScope), cx);
        // The alert comes after the flag is set, so anything that reads isProfileCompleted while
        // the alert is showing already sees the new value.
        OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(json, "msg", cx, parentScope) }, "showAlert", cx, parentScope);
        return Undefined.instance;
    }

    // showConnectionErrorAlert(e.error);
    private static Object saveError(sub_windows_UserProfileScreen function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        // Same padding as profileError: a call with no arguments makes e undefined before its
        // error property is read.
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(e, "error", cx, parentScope) }, "showConnectionErrorAlert", cx, parentScope);
        return Undefined.instance;
    }

    /**
     * The no-argument form builds the script body with functionId 0 and no scope; main uses it.
     */
    public sub_windows_UserProfileScreen()
    {
        functionId = 0;
    }

    /**
     * The scoped form builds a callback; initScriptFunction records scope as the parent scope that
     * the handlers use for name lookups.
     */
    public sub_windows_UserProfileScreen(Scriptable scope, Context cx, int functionId)
    {
        this.functionId = functionId;
        initScriptFunction(cx, scope);
    }

    public static void main(String[] args)
    {
        // A fresh instance with functionId 0 and the command-line arguments are handed to
        // TiScriptRunner.main.
        TiScriptRunner.main(new sub_windows_UserProfileScreen(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // When no top-level call is active, doTopCall sets one up and calls back into this method,
        // so the switch below always runs inside a top call.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        // Ids 1 to 5 match the handlers created in runScript; 0 and any other id fall to the
        // default and run the script body.
        switch (functionId) {
          case 1:
              return profileLoaded(this, cx, scope, thisObj, args);
          case 2:
              return profileError(this, cx, scope, thisObj, args);
          case 3:
              return saveProfile(this, cx, scope, thisObj, args);
          case 4:
              return profileSaved(this, cx, scope, thisObj, args);
          case 5:
              return saveError(this, cx, scope, thisObj, args);
          default:
              return runScript(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // Running as a script passes the scope as thisObj and null as args; runScript never reads
        // args, so the null does no harm there.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName()
    {
        // Every instance reports an empty name, so the body and the callbacks all appear as
        // anonymous functions.
        return "";
    }

    @Override
    public int getLanguageVersion()
    {
        // 0 is Rhino's default language version value.
        return 0;
    }

    @Override
    public int getParamCount()
    {
        // Only the two error callbacks declare a parameter, the event e that profileError and
        // saveError read.
        return functionId == 2 || functionId == 5 ? 1 : 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        switch (functionId) {
          // Nine is the length of the variable-name array for functionId 0; the two lists must
          // change together.
          case 0: return 9;
          default: return 1;
        }
    }

    @Override
    public String getParamOrVarName(int i)
    {
        switch (functionId) {
          // An index of 9 or more throws ArrayIndexOutOfBoundsException, so callers must keep i
          // below getParamAndVarCount.
          case 0: return new String[] { "win", "mainView", "header", "title", "profileNameField", "emailField", "saveBtn", "getProfilexhr", "saveProfilexhr" }[i];
          case 2: return "e";
          case 5: return "e";
          // The load and save callbacks bind their parsed reply to json; ids 2 and 5 return e
          // instead.
          default: return "json";
        }
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // None of the parameters or variables are declared const, so the body and the handlers can
        // reassign any of them.
        return false;
    }
}
