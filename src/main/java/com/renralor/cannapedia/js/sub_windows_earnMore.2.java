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
 * One class holds both the script body and its three inner functions. Each instance is bound to
 * one of them by functionId, and call dispatches on that id.
 */
public class sub_windows_earnMore extends NativeFunction implements Script
{
    private static Object openRedeemWindow(sub_windows_earnMore jsThis, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Globals such as win, Titanium and the checkmark views are looked up in the function's
        // parent scope, not in the scope passed to call.
        Scriptable state = jsThis.getParentScope();
        // A missing argument is padded to undefined, so a call with no arguments does not index
        // past the array.
        Object j = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        Object rv = Undefined.instance;
        // openWindow(Titanium.UI.createWindow({ url: '../sub_windows/buyMore.js', ..., prevWin: win.title }));
        OptRuntime.callName(new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "UI", cx, state), "createWindow", cx, state), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "barColor", "titleImage", "title", "prevWin"}, new Object[]{"../sub_windows/buyMore.js", "#2e4232", "../images/cannapedia-header.png", "Redeem", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "win"), "title", cx, state)}, new int[]{0, 0, 0, 0, 0}, cx, state), cx, state)}, "openWindow", cx, state);
        return Undefined.instance;
    }
    private static Object openProfileWindow(sub_windows_earnMore jsThis, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable state = jsThis.getParentScope();
        Object event = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        Object rv = Undefined.instance;
        // if (event.row.win_title == 'Complete Profile' && Titanium.App.isProfileCompleted == 1) nothing is opened
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "row", cx, state), "win_title", cx, state), "Complete Profile") && ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "App", cx, state), "isProfileCompleted", cx, state), OptRuntime.oneObj)) {
        // Reached only when the tapped row is the profile row and the profile is already
        // completed, so no window opens. ScriptRuntime.eq is JavaScript loose equality, so a flag
        // of "1" also matches.
        return Undefined.instance;
        }
        // openWindow(Titanium.UI.createWindow({ url: event.row.url, ..., title: event.row.win_title }));
        OptRuntime.callName(new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "UI", cx, state), "createWindow", cx, state), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "navBarHidden", "prevWin", "title", "win_title", "titleImage", "barColor"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "row", cx, state), "url", cx, state), Boolean.FALSE, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "win"), "title", cx, state), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "row", cx, state), "win_title", cx, state), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "row", cx, state), "win_title", cx, state), "../images/cannapedia-header.png", "#2e4232"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, state), cx, state)}, "openWindow", cx, state);
        return Undefined.instance;
    }
    private static Object updateCheckmarks(sub_windows_earnMore jsThis, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable state = jsThis.getParentScope();
        Object j = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        Object rv = Undefined.instance;
        // if (Ti.App.isIphone) {
        if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Ti"), "App", cx, state), "isIphone", cx))) {
        // if (Titanium.App.isNewsLetterSubsribed == 1) {
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "App", cx, state), "isNewsLetterSubsribed", cx, state), OptRuntime.oneObj)) {
        // chkmarkImageView3.image = '../images/Seeds_Images/checkMark.png';
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "image", "../images/Seeds_Images/checkMark.png", cx);
        } else {
        // chkmarkImageView3.image = '../images/Seeds_Images/squarebox.png';
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "image", "../images/Seeds_Images/squarebox.png", cx);
        }
        } else {
        // if (Titanium.App.isNewsLetterSubsribed == 1) {
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "App", cx, state), "isNewsLetterSubsribed", cx, state), OptRuntime.oneObj)) {
        // chkmarkImageView4.show();
        OptRuntime.callProp0(ScriptRuntime.name(cx, state, "chkmarkImageView4"), "show", cx, state);
        // chkmarkImageView3.hide();
        OptRuntime.callProp0(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "hide", cx, state);
        // chkmarkImageView4.visible = true;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView4"), "visible", Boolean.TRUE, cx);
        // chkmarkImageView3.visible = false;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "visible", Boolean.FALSE, cx);
        } else {
        // chkmarkImageView4.hide();
        OptRuntime.callProp0(ScriptRuntime.name(cx, state, "chkmarkImageView4"), "hide", cx, state);
        // chkmarkImageView3.show();
        OptRuntime.callProp0(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "show", cx, state);
        // chkmarkImageView4.visible = false;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView4"), "visible", Boolean.FALSE, cx);
        // chkmarkImageView3.visible = true;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "visible", Boolean.TRUE, cx);
        }
        }
        // if (Titanium.App.isProfileCompleted == 1) {
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "App", cx, state), "isProfileCompleted", cx, state), OptRuntime.oneObj)) {
        // chkmarkImageView2.image = '../images/Seeds_Images/checkMark.png';
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView2"), "image", "../images/Seeds_Images/checkMark.png", cx);
        // This early return keeps the squarebox assignment below from overwriting the checkmark.
        return Undefined.instance;
        }
        // chkmarkImageView2.image = '../images/Seeds_Images/squarebox.png';
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView2"), "image", "../images/Seeds_Images/squarebox.png", cx);
        return Undefined.instance;
    }

    /**
     * Id 0 marks the top-level script instance, which main and exec use.
     */
    public sub_windows_earnMore()
    {
        functionId = 0;
    }

    public sub_windows_earnMore(Scriptable scope, Context cx, int functionId)
    {
        this.functionId = functionId;
        // Id 1 and any unrecognised id take the same initialisation as id 2 and id 3, since all
        // three only call initScriptFunction.
        switch (functionId) {
          case 2:
              this.initFunction2(cx, scope);
              break;
          case 3:
              this.initFunction3(cx, scope);
              break;
          case 1:
          default:
              this.initFunction1(cx, scope);
              break;
        }
    }

    private final void initFunction1(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initFunction2(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initFunction3(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Runs the top-level script through TiScriptRunner, using an instance with id 0.
     */
    public static void main(String[] args)
    {
        TiScriptRunner.main(new sub_windows_earnMore(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Without an active top call, Rhino first sets up the top-level call context through
        // doTopCall, which calls back into this method. Skipping it would run the function bodies
        // with no top call in place.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        // Ids 1 to 3 select the named functions. Id 0 and any other value run the whole script
        // body.
        switch (functionId) {
          case 1:
              return openRedeemWindow(this, cx, scope, thisObj, args);
          case 2:
              return openProfileWindow(this, cx, scope, thisObj, args);
          case 3:
              return updateCheckmarks(this, cx, scope, thisObj, args);
          default:
              return runScript(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // The script is run with the scope itself as this. Only an instance with id 0 reaches
        // runScript here.
        return call(cx, scope, scope, null);
    }

    private int functionId;
}
