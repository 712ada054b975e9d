/*
 * Runs the start-up script once on the root scope and also acts as each of its four event
 * handlers, each a separate instance told apart by functionId, with call() routing to the matching
 * static method. runScript first stores the shared values on Titanium.App and binds indicator,
 * UrbanAirship, tabGroup, tabs, i and tabWindow in the script scope. The handlers are created with
 * that scope as their parent, so they look up indicator and Titanium there each time they fire.
 * Listeners are attached before UrbanAirship.register(), and the tab group is opened last, after
 * every tab is added; the result of open() is what runScript returns.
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
 * app.js, the script the root activity runs first. It sets the app-wide values the windows read
 * (serviceUrl from the app property, isIphone, deviceHieght), shows an activity indicator between the
 * show_indicator and hide_indicator events, registers for push notifications (the device token is kept as
 * the property deviceToken, and a notification opens the window that reads it), and opens the tab group.
 */
public class app extends NativeFunction implements Script
{
    /**
     * The script instance a handler was created by; the top-level instance built by the
     * no-argument constructor leaves it null.
     */
    private app parentScript;
    /**
     * Selects what call() runs: 0 is the top-level script, 1 and 2 show and hide the indicator, 3
     * stores the device token and 4 opens a notification's window. It also drives the parameter
     * and variable metadata at the end of the class.
     */
    private int functionId;

    /**
     * initScript first declares the names getParamOrVarName gives for functionId 0 in scope, so
     * each later setName assigns a property that already exists there.
     */
    private static Object runScript(app script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // Titanium.App.serviceUrl = Titanium.App.Properties.getString("serviceUrl");
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "serviceUrl", cx, scope), cx);
        // Titanium.App.isIphone = Titanium.Platform.osname == "iphone";
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", ScriptRuntime.wrapBoolean(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "osname", cx, scope), "iphone")), cx);
        // Titanium.App.deviceHieght = Titanium.Platform.displayCaps.platformHeight;
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "deviceHieght", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformHeight", cx, scope), cx);

        // var indicator = Titanium.UI.createActivityIndicator({message: "Loading..."});
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "indicator"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createActivityIndicator", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "message" }, new Object[] { "Loading..." }, new int[] { 0 }, cx, scope), cx, scope), cx, scope, "indicator");
        // Titanium.App.addEventListener("show_indicator", function () { indicator.show(); });
        app showHandler = new app(scope, cx, 1);
        // initScriptFunction in the constructor made scope this handler's parent scope, so it
        // resolves indicator against this script's scope whenever the event fires, not against the
        // scope of whoever fires it.
        showHandler.parentScript = script;
        // Any window can fire show_indicator and hide_indicator on Titanium.App. Both only call
        // show or hide on the one shared indicator, so overlapping requests are not counted and
        // the first hide closes it.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", showHandler, cx, scope);
        // Titanium.App.addEventListener("hide_indicator", function () { indicator.hide(); });
        app hideHandler = new app(scope, cx, 2);
        hideHandler.parentScript = script;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", hideHandler, cx, scope);

        // var UrbanAirship = require("ti.urbanairship");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "UrbanAirship"), OptRuntime.callName(new Object[] { "ti.urbanairship" }, "require", cx, scope), cx, scope, "UrbanAirship");
        // UrbanAirship.addEventListener("success", function (e) { Titanium.App.Properties.setString("deviceToken", e.deviceToken); });
        app successHandler = new app(scope, cx, 3);
        // The success handler keeps only e.deviceToken, under the property deviceToken; a later
        // success overwrites it.
        successHandler.parentScript = script;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "UrbanAirship"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "success", successHandler, cx, scope);
        // UrbanAirship.addEventListener("callback", function (e) { ... });
        app callbackHandler = new app(scope, cx, 4);
        // Both UrbanAirship listeners are attached before register() is called below, so they are
        // in place for whatever register triggers.
        callbackHandler.parentScript = script;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "UrbanAirship"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "callback", callbackHandler, cx, scope);
        // UrbanAirship.register();
        OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "UrbanAirship"), "register", cx, scope);

        // var tabGroup = Titanium.UI.createTabGroup();
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tabGroup"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTabGroup", cx, scope), cx, scope, "tabGroup");
        // var tabs = [["sub_windows/userMain.js", "Profile"], ...];
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tabs"), OptRuntime.newArrayLiteral(new Object[] {
                OptRuntime.newArrayLiteral(new Object[] { "sub_windows/userMain.js", "Profile" }, null, 0, cx, scope),
                OptRuntime.newArrayLiteral(new Object[] { "sub_windows/topStrains.js", "Top Strains" }, null, 0, cx, scope),
                OptRuntime.newArrayLiteral(new Object[] { "sub_windows/earnMore.js", "Earn More" }, null, 0, cx, scope),
                OptRuntime.newArrayLiteral(new Object[] { "sub_windows/redeemSeeds.js", "Redeem" }, null, 0, cx, scope),
                OptRuntime.newArrayLiteral(new Object[] { "sub_windows/friendRequest.js", "Friend Requests" }, null, 0, cx, scope),
                OptRuntime.newArrayLiteral(new Object[] { "sub_windows/information.js", "Information" }, null, 0, cx, scope) }, null, 0, cx, scope), cx, scope, "tabs");
        // for (var i = 0; i < tabs.length; i++) {
        //     var tabWindow = Titanium.UI.createWindow({url: tabs[i][0], title: tabs[i][1], navBarHidden: false, barColor: "#2e4232"});
        //     tabGroup.addTab(Titanium.UI.createTab({title: tabs[i][1], window: tabWindow}));
        // }
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "i"), OptRuntime.zeroObj, cx, scope, "i");
        // tabs.length is read on every pass; with the six entries above, i runs from 0 to 5 and is
        // left at 6. i, tabs and tabWindow are script variables, not Java locals, so they stay in
        // scope after the loop.
        while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, scope, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "tabs"), "length", cx, scope))) {
            // tab is the pair [url, title]: index 0 becomes the window's url, and index 1 is the
            // title of both the window and the tab.
            Object tab = ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "tabs"), ScriptRuntime.name(cx, scope, "i"), cx, scope);
            // tabWindow is rebound on every pass and read back by name on the next line, so each
            // tab gets the window created in the same pass.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tabWindow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "title", "navBarHidden", "barColor" }, new Object[] { ScriptRuntime.getObjectIndex(tab, 0.0, cx), ScriptRuntime.getObjectIndex(tab, 1.0, cx), Boolean.FALSE, "#2e4232" }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "tabWindow");
            Object tabProxy = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "window" }, new Object[] { ScriptRuntime.getObjectIndex(tab, 1.0, cx), ScriptRuntime.name(cx, scope, "tabWindow") }, new int[] { 0, 0 }, cx, scope), cx, scope);
            // Tabs are added in array order, so Profile comes first and Information last.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), tabProxy, cx, scope);
            // toNumber followed by + 1.0 keeps i numeric. wrapDouble boxes the result, so from the
            // first increment on, i holds a Double.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "i"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "i")) + 1.0), cx, scope, "i");
        }
        // tabGroup.open();
        return OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "tabGroup"), "open", cx, scope);
    }

    // indicator.show();
    private static Object showIndicator(app function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // The scope argument is ignored. Lookups use the parent scope fixed at construction, which
        // is the script's scope.
        OptRuntime.callProp0(ScriptRuntime.name(cx, function.getParentScope(), "indicator"), "show", cx, function.getParentScope());
        return Undefined.instance;
    }

    // indicator.hide();
    private static Object hideIndicator(app function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Resolves indicator the same way as showIndicator, in the script's scope.
        OptRuntime.callProp0(ScriptRuntime.name(cx, function.getParentScope(), "indicator"), "hide", cx, function.getParentScope());
        return Undefined.instance;
    }

    // Titanium.App.Properties.setString("deviceToken", e.deviceToken);
    private static Object storeDeviceToken(app function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Runs in the script's scope, not the caller's.
        Scriptable parentScope = function.getParentScope();
        // padArguments fills missing arguments with undefined. A call with no arguments therefore
        // gives e = undefined, and the property read on the next line throws a script error rather
        // than an index error.
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        // Titanium.App.Properties keeps the token under the deviceToken key, where other windows
        // can read it.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "Properties", cx, parentScope), "setString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "deviceToken", ScriptRuntime.getObjectProp(e, "deviceToken", cx, parentScope), cx, parentScope);
        return Undefined.instance;
    }

    /**
     * A notification opens the window that reads it: a "comment" one addChildComment with its nCommentID, a
     * "message" one messageDetail with its nMessageID.
     */
    private static Object openNotification(app function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        // e.data is read once and shared by both type tests. A notification without data throws as
        // soon as type is read from undefined.
        Object data = ScriptRuntime.getObjectProp(e, "data", cx, parentScope);
        // w starts as undefined, so a type other than comment or message leaves it falsy and no
        // window opens.
        Object w = Undefined.instance;
        // if (e.data.type == "comment") w = Titanium.UI.createWindow({url: "sub_windows/addChildComment.js", sNotification: "comment", nCommentID: e.data.nCommentID, ...});
        if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(data, "type", cx, parentScope), "comment")) {
            // sNotification and nCommentID are passed as properties of the new window, together
            // with a fixed title, bar colour and background.
            w = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "sNotification", "nCommentID", "title", "navBarHidden", "barColor", "backgroundImage" }, new Object[] { "sub_windows/addChildComment.js", "comment", ScriptRuntime.getObjectProp(data, "nCommentID", cx, parentScope), "Comments", Boolean.FALSE, "#2e4232", "images/background.png" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope), cx, parentScope);
        // else if (e.data.type == "message") w = Titanium.UI.createWindow({url: "sub_windows/messageDetail.js", sNotification: "message", nMessageID: e.data.nMessageID, ...});
        } else if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(data, "type", cx, parentScope), "message")) {
            // Same shape as the comment case, with nMessageID in place of nCommentID and the
            // message window's url and title.
            w = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "sNotification", "nMessageID", "title", "navBarHidden", "barColor", "backgroundImage" }, new Object[] { "sub_windows/messageDetail.js", "message", ScriptRuntime.getObjectProp(data, "nMessageID", cx, parentScope), "Message", Boolean.FALSE, "#2e4232", "images/background.png" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope), cx, parentScope);
        }
        // if (w) w.open();
        if (ScriptRuntime.toBoolean(w)) {
            OptRuntime.callProp0(w, "open", cx, parentScope);
        }
        return Undefined.instance;
    }

    /**
     * Used for the top-level script: functionId is 0 and there is no initScriptFunction, because
     * runScript sets the script up through initScript instead.
     */
    public app()
    {
        functionId = 0;
    }

    /**
     * Used for each handler. initScriptFunction records scope as the parent scope that
     * getParentScope() later returns.
     */
    public app(Scriptable scope, Context cx, int functionId)
    {
        this.functionId = functionId;
        initScriptFunction(cx, scope);
    }

    public static void main(String[] args)
    {
        // Hands a fresh top-level instance and the command-line arguments to TiScriptRunner.
        TiScriptRunner.main(new app(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // When no top call is active on the context, doTopCall sets one up and calls back into
        // this method, so the switch below always runs inside a top call.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        // 0 and any unknown id fall through to the script body.
        switch (functionId) {
          case 1:
              return showIndicator(this, cx, scope, thisObj, args);
          case 2:
              return hideIndicator(this, cx, scope, thisObj, args);
          case 3:
              return storeDeviceToken(this, cx, scope, thisObj, args);
          case 4:
              return openNotification(this, cx, scope, thisObj, args);
          default:
              return runScript(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // Running as a Script passes the scope as both scope and this, with null args; runScript
        // never reads args.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName()
    {
        // Every instance is anonymous: the handlers are passed to addEventListener directly and
        // are never looked up by name.
        return "";
    }

    @Override
    public int getLanguageVersion()
    {
        // 0 is Rhino's default language version.
        return 0;
    }

    @Override
    public int getParamCount()
    {
        // Only the success and callback handlers take a parameter, e.
        return functionId == 3 || functionId == 4 ? 1 : 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        // Counts the names getParamOrVarName returns: the six script variables for 0, e for 3, and
        // e and w for 4.
        switch (functionId) {
          case 0: return 6;
          case 3: return 1;
          case 4: return 2;
          default: return 0;
        }
    }

    @Override
    public String getParamOrVarName(int i)
    {
        switch (functionId) {
          case 0: return new String[] { "indicator", "UrbanAirship", "tabGroup", "tabs", "i", "tabWindow" }[i];
          // For functionId 4, index 0 is the parameter e and index 1 is the local w.
          case 4: return new String[] { "e", "w" }[i];
          default: return "e";
        }
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // No parameter or variable is const.
        return false;
    }
}
