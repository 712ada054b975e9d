/*
 * Builds the profile window, then requests the profile from the server and fills it in when the
 * reply arrives. runScript includes common.js first, so addBarView, addFooterView, showAlert and
 * showConnectionErrorAlert exist in this scope. It lays out the header, photo and name under
 * mainView and keeps every view in a script variable. It then creates an HTTP client whose onload
 * and onerror are instances 1 and 2 of this class, fires show_indicator and sends the request. The
 * handlers look up profileNameLabel, profileImage and the common helpers by name in the script
 * scope, and both paths end by firing hide_indicator.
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
 * sub_windows/PublicProfileScreen.js, opened from childCommentList by a tap on a user's name or photo: shows
 * that user's name and photo from service 51 for win.userId.
 */
public class sub_windows_PublicProfileScreen extends NativeFunction implements Script
{
    private static Integer fullWidth = new Integer(320);
    /**
     * The fixed height of mainView, kept on iPhone; on other platforms runScript replaces it with
     * a height derived from deviceHieght.
     */
    private static Integer mainViewHeight = new Integer(380);
    /**
     * navBarHeight, tabBarHeight and mainViewHeightPadding are used only in that derived height.
     */
    private static Integer navBarHeight = new Integer(45);
    private static Integer tabBarHeight = new Integer(60);
    private static Integer mainViewHeightPadding = new Integer(5);
    private static Integer headerHeight = new Integer(40);
    /**
     * titleFontSize is shared by the PROFILE title and the name label.
     */
    private static Integer titleFontSize = new Integer(30);
    /**
     * fieldTop is the top of both the photo and the name label.
     */
    private static Integer fieldTop = new Integer(10);
    /**
     * imageSize is used for both width and height, so the photo is square.
     */
    private static Integer imageSize = new Integer(100);
    private sub_windows_PublicProfileScreen parentScript;
    /**
     * 0 runs the script, 1 handles the profile reply and 2 a failed request.
     */
    private int functionId;

    private static Object runScript(sub_windows_PublicProfileScreen script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // initScript declares the seven script variables first, so the handlers can look them up
        // by name. The include that follows must stay first, because later lines call addBarView
        // and addFooterView by name in this scope.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // Titanium.include("../main_windows/common.js");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
        // var win = Titanium.UI.currentWindow; win.setBackgroundImage("../images/background.png");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
        // The background is set on the current window itself.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, scope);
        // if (!Titanium.App.isIphone) addBarView(win, null);
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx))) {
            OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, scope, "win"), null }, "addBarView", cx, scope);
        }
        // var mainView = Titanium.UI.createView({..., layout: "vertical"}); if (!Ti.App.isIphone) mainView.height = Ti.App.deviceHieght - 45 - 60 + 5;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "top", "layout" }, new Object[] { "transparent", fullWidth, mainViewHeight, OptRuntime.zeroObj, "vertical" }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "mainView");
        // When not on iPhone, the fixed 380 is replaced by deviceHieght minus 45 and 60, plus 5. A
        // deviceHieght of 480 gives 480 - 45 - 60 + 5 = 380, and one of 800 gives 700.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "isIphone", cx))) {
            // toNumber converts deviceHieght before the subtraction, and add then sums the result
            // with the boxed 5; an unset deviceHieght yields NaN.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(tabBarHeight)), mainViewHeightPadding, cx), cx);
        }
        // var header = Ti.UI.createView({...}); var title = Ti.UI.createLabel({text: "PROFILE", ...}); header.add(title); mainView.add(header);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top" }, new Object[] { "../images/tabs/row_background.jpg", fullWidth, headerHeight, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "header");
        // The label is auto-sized and centred in the 40-high header.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "textAlign", "text", "height", "width" }, new Object[] { "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { titleFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, cx, scope), OptRuntime.zeroObj, "center", "PROFILE", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "title");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "header"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "title"), cx, scope);
        // The header is added to mainView first, so in the vertical layout it sits above the photo
        // and the name.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "header"), cx, scope);
        // var profileImage = Ti.UI.createImageView({image: "../images/photo-very-small.png", ...}); var profileNameLabel = Ti.UI.createLabel({text: win.profileName, ...}); both added to mainView
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "profileImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createImageView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "image", "top", "width", "height" }, new Object[] { "../images/photo-very-small.png", fieldTop, imageSize, imageSize }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "profileImage");
        // The placeholder photo shows until a reply supplies sImage.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "profileImage"), cx, scope);
        // The name starts as the current window's profileName and is overwritten with sProfileName
        // on a successful reply.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "profileNameLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "text", "color", "font", "top", "textAlign", "height", "width" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "profileName", cx, scope), "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { titleFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, cx, scope), fieldTop, "center", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "profileNameLabel");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "profileNameLabel"), cx, scope);
        // win.add(mainView); addFooterView();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
        // addFooterView runs after mainView is added and reads this script's win, so win must be
        // bound above this call.
        OptRuntime.callName0("addFooterView", cx, scope);
        // var getProfilexhr = Titanium.Network.createHTTPClient(); getProfilexhr.onload = ...; getProfilexhr.onerror = ...;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "getProfilexhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "getProfilexhr");
        // The handlers are created with this scope as their parent, which is where they find
        // profileNameLabel and profileImage.
        sub_windows_PublicProfileScreen handler1 = new sub_windows_PublicProfileScreen(scope, cx, 1);
        handler1.parentScript = script;
        // onload and onerror are set before open and send, so both are in place for the reply.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "getProfilexhr"), "onload", handler1, cx);
        sub_windows_PublicProfileScreen handler2 = new sub_windows_PublicProfileScreen(scope, cx, 2);
        handler2.parentScript = script;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "getProfilexhr"), "onerror", handler2, cx);
        // show_indicator; getProfilexhr.open("POST", Titanium.App.serviceUrl + "51"); getProfilexhr.send({cannapedia: JSON.stringify({nUserID: win.userId})});
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "show_indicator", cx, scope);
        // The URL is serviceUrl with 51 appended; add concatenates because the right side is a
        // string.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "getProfilexhr"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "51"), cx, scope);
        // The body is an object with a single field whose value is the JSON text of {nUserID:
        // win.userId}. The nested JSON.stringify lookup runs only after lastStoredScriptable has
        // taken the client, because Java evaluates call1's arguments left to right.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "getProfilexhr"), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "nUserID" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "userId", cx, scope) }, new int[] { 0 }, cx, scope), cx, scope) }, new int[] { 0 }, cx, scope), cx, scope);
        return Undefined.instance;
    }

    // var json = JSON.parse(this.responseText); hide_indicator; a reply with msg alerts it; else the name and the photo show.
    private static Object profileLoaded(sub_windows_PublicProfileScreen function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        // thisObj is the HTTP client the handler is attached to, and responseText is read from it.
        // JSON.parse throws on text that is not JSON.
        Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope);
        // hide_indicator fires once the reply is parsed, whatever the reply holds.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope);
        // A null or other falsy reply stops here with nothing shown.
        if (!ScriptRuntime.toBoolean(json)) {
            return Undefined.instance;
        }
        // A truthy msg is shown as an alert, and the view is left as it is.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(json, "msg", cx))) {
            OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(json, "msg", cx, parentScope) }, "showAlert", cx, parentScope);
            return Undefined.instance;
        }
        // profileNameLabel is resolved in the script scope. Its text becomes sProfileName exactly
        // as sent, including undefined.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "profileNameLabel"), "text", ScriptRuntime.getObjectProp(json, "sProfileName", cx, parentScope), cx);
        // The photo changes only when sImage is truthy; otherwise the placeholder stays.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectProp(json, "sImage", cx, parentScope))) {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "profileImage"), "image", ScriptRuntime.getObjectProp(json, "sImage", cx, parentScope), cx);
        }
        return Undefined.instance;
    }

    // showConnectionErrorAlert(e.error);
    private static Object profileError(sub_windows_PublicProfileScreen function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        // e.error is passed on. showConnectionErrorAlert both hides the indicator and shows the
        // alert, so this path also ends with the indicator hidden. A call without e throws when
        // error is read.
        OptRuntime.callName(new Object[] { ScriptRuntime.getObjectProp(e, "error", cx, parentScope) }, "showConnectionErrorAlert", cx, parentScope);
        return Undefined.instance;
    }

    public sub_windows_PublicProfileScreen()
    {
        // The top-level script instance, set up through initScript.
        functionId = 0;
    }

    public sub_windows_PublicProfileScreen(Scriptable scope, Context cx, int functionId)
    {
        this.functionId = functionId;
        // initScriptFunction makes scope the parent scope each handler uses for its lookups.
        initScriptFunction(cx, scope);
    }

    public static void main(String[] args)
    {
        TiScriptRunner.main(new sub_windows_PublicProfileScreen(), args);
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
              return profileLoaded(this, cx, scope, thisObj, args);
          case 2:
              return profileError(this, cx, scope, thisObj, args);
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
        // Only the error handler declares a parameter, e; the load handler reads this instead.
        return functionId == 2 ? 1 : 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        // Seven script variables for 0; each handler has one name, json or e.
        switch (functionId) {
          case 0: return 7;
          default: return 1;
        }
    }

    @Override
    public String getParamOrVarName(int i)
    {
        switch (functionId) {
          case 0: return new String[] { "win", "mainView", "header", "title", "profileImage", "profileNameLabel", "getProfilexhr" }[i];
          case 2: return "e";
          default: return "json";
        }
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // No name is const.
        return false;
    }
}
