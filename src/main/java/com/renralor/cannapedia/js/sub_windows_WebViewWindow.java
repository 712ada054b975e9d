/*
 * Runs the script of a Titanium sub-window that shows a web view, as a Rhino NativeFunction that
 * is also a Script. exec and call both end in runScript. runScript pulls in a shared script, binds
 * win to the current window, creates a fixed-size web view, and resizes it on non-iPhone devices.
 * It then picks the view's URL from win.sender, adds the view to win, and adds a footer. The
 * static Integer fields hold the layout numbers the script uses.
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

public class sub_windows_WebViewWindow extends NativeFunction implements Script
{
	private int functionId;

	/**
	 * The layout constants are boxed Integers so they can be passed straight into ScriptRuntime
	 * calls as script numbers.
	 */
	private static Integer WEBVIEW_HEIGHT = new Integer (385);
	private static Integer WEBVIEW_WIDTH = new Integer (320);
	private static Integer TOP_BAR_HEIGHT = new Integer (45);
	private static Integer BOTTOM_BAR_HEIGHT = new Integer (60);
	private static Integer HEIGHT_ADJUST = new Integer (5);
	private static Integer SENDER_TYPE_TWO = new Integer (2);
	private static Integer FOOTER_WIDTH = new Integer (355);
	
  public sub_windows_WebViewWindow()
  {
    functionId = 0;
  }

  public static void main(String argv[])
  {

    // Hands a new instance and the command-line arguments to TiScriptRunner to execute.
    TiScriptRunner.main(new sub_windows_WebViewWindow(), argv);

  }

  public final Object call(Context cx, Scriptable scope, Scriptable thisObj,
                           Object[] args)
  {

    // Without an active top-level call, doTopCall first sets one up and then re-enters call, so
    // runScript always runs inside a top call.
    if (!ScriptRuntime.hasTopCall(cx)) {
        return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
    }

    return runScript(this, cx, scope, thisObj, args);

  }

  public final Object exec(Context cx, Scriptable scope)
  {
    // Runs the script with the scope also serving as this and with no arguments.
    return call(cx, scope, scope, null);
  }

  public String getEncodedSource()
  {
return "".substring(0, 651);
  }

  public int getParamCount()
  {
    return 0;
  }
  public int getParamAndVarCount()
  {
    // Two slots, matching the two names that getParamOrVarName returns.
    return 2;
  }
  // script for the sub window for the webview
  private static Object runScript(sub_windows_WebViewWindow script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
  {
    // The include runs before any lookup of addBarView, addFooterView or footer below, because
    // those names are all resolved from scope at run time.
    ScriptRuntime.initScript(script, thisObj, cx, scope, false);
    Object undefVal = Undefined.instance;
    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
    // win is bound to the currentWindow of a property read from Titanium.
    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), cx, scope, "win");
    // Only when Titanium.App.isIphone is falsy is addBarView called, with win and null.
    if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
      OptRuntime.callName(new Object[] {
        ScriptRuntime.name(cx, scope, "win"), null
      }, "addBarView", cx, scope);
    // Creates a 320 by 385 web view at top 0 and left 0 and stores it in scope under the name that
    // later lines read back as the view.
    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createWebView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
      "height", "top", "width", "left"
    }, new Object[] {
      WEBVIEW_HEIGHT, OptRuntime.zeroObj, WEBVIEW_WIDTH, OptRuntime.zeroObj
    }, new int[] {
      0, 0, 0, 0
    }, cx, scope), cx, scope), cx, scope, "");
    // On non-iPhone devices the height becomes deviceHieght − 45 − 60 + 5. For example, a
    // deviceHieght of 480 gives 375, then 380.
    if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "isIphone", cx)))
      ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, ""), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(TOP_BAR_HEIGHT) - ScriptRuntime.toNumber(BOTTOM_BAR_HEIGHT)), HEIGHT_ADJUST, cx), cx);
    // Loose equality on win.sender chooses the URL: 0 gives welcome.html, 1 gives terms.html, 2
    // gives win.weburl. Any other value leaves url unset.
    if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "sender", cx, scope), OptRuntime.zeroObj)) {
    	if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "sender", cx, scope), OptRuntime.oneObj)) {
    		if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "sender", cx, scope), SENDER_TYPE_TWO))
    			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, ""), "url", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "weburl", cx, scope), cx);
    	} else {
    		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, ""), "url", "../Html/cannapedia/terms.html", cx);
    	}
    } else {
    	ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, ""), "url", "../Html/cannapedia/welcome.html", cx);
    }
    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope);
    // The footer is added after the view, so it is placed after the web view in win.
    undefVal = OptRuntime.callName0("addFooterView", cx, scope);
    // The footer is widened to 355 only for sender 0 or 1; the last assignment's result is what
    // runScript returns.
    if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "sender", cx, scope), OptRuntime.zeroObj) || ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "sender", cx, scope), OptRuntime.oneObj))
      undefVal = ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "footer"), "width", FOOTER_WIDTH, cx);
    return undefVal;
  }

  public String getFunctionName()
  {
    return "";
  }

  public int getLanguageVersion()
  {
    return 0;
  }

  /**
   * No parameter or variable is ever reported as const, whatever the index.
   */
  public boolean getParamOrVarConst(int index)
  {
    switch (index)
    {
      default:
        break;
    }
    return false;
  }

  /**
   * Index 1 maps to the second slot; every other index, including 0, maps to win.
   */
  public String getParamOrVarName(int index)
  {
    switch (index)
    {
      default:
        return "win";

      case 1:
        return "";
    }
  }

}
