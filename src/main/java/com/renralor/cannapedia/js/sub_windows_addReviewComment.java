package com.renralor.cannapedia.js;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

// Compiled script for the add-review-comment window: it loads the common script,
// creates the review detail request and wires its callbacks.
public class sub_windows_addReviewComment extends NativeFunction implements Script {
    private static Integer fullWidth = new Integer(320);
    private static Integer mainViewHeight = new Integer(380);
    private static Integer offset45 = new Integer(45);
    private static Integer offset60 = new Integer(60);
    private static Integer smallMargin = new Integer(5);
    private static Integer headerHeight = new Integer(40);
    private static Integer size30 = new Integer(30);
    private static Integer secondRowTop = new Integer(70);
    private static Integer topMargin10 = new Integer(10);
    private static Integer nameFontSize = new Integer(18);
    private static Integer ratingLeft = new Integer(47);
    private static Integer ratingTop = new Integer(69);
    private static Integer ratingWidth = new Integer(100);
    private static Integer ratingHeight = new Integer(22);
    private static Integer submitFontSize = new Integer(20);
    private static Integer dateTextWidth = new Integer(240);
    private static Integer smallFontSize = new Integer(12);
    private static Integer avgYieldLeft = new Integer(55);
    private static Integer lightLeft = new Integer(50);
    private static Integer reviewTextWidth = new Integer(310);
    private static Integer labelColumnLeft = new Integer(65);
    private static Integer appTextLeft = new Integer(175);
    private static Integer rowTopOffset = new Integer(2);
    private static Integer floweringTextLeft = new Integer(120);
    private static Integer separatorHeight = new Integer(3);
    private static Integer contentWidth300 = new Integer(300);
    private static Integer commentTextWidth = new Integer(290);
    private static Integer termsLeft = new Integer(8);
    private static Integer submitWidth = new Integer(150);
    private static Integer captionFontSize = new Integer(14);
    private sub_windows_addReviewComment parentScript;
    private Object[] rawArgs;
    private int functionId;

    private static Object runWindowScript(sub_windows_addReviewComment script, Context context, Scriptable scope, Scriptable thisObject, Object[] args) {
        // Sets up the script's top-level declarations in the scope before any statement runs, so
        // the names bound below already exist when they are assigned.
        ScriptRuntime.initScript(script, thisObject, context, scope, false);
        // Function 1 is a declared function of this script; initFunction binds it into the scope,
        // which makes it callable before the statements below run.
        sub_windows_addReviewComment scriptFn = new sub_windows_addReviewComment(scope, context, 1);
        scriptFn.parentScript = script;
        OptRuntime.initFunction(scriptFn, 1, scope, context);
        Object instance = Undefined.instance;
        // common.js is included first so that anything it defines is already in the scope for the
        // rest of this script.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "Titanium"), "include", context, scope), ScriptRuntime.lastStoredScriptable(context), "../main_windows/common.js", context, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "currentWindow", context, scope), context, scope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "setBackgroundImage", context, scope), ScriptRuntime.lastStoredScriptable(context), "../images/background.png", context, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "reviewDetail"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, scope), context, scope, "reviewDetail");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "getReviewDetailxhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "Network", context, scope), "createHTTPClient", context, scope), context, scope, "getReviewDetailxhr");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "show_indicator", context, scope);
        // The request carries only the review id, read from the current window's reviewId
        // property; if that property is unset, nReviewID is undefined.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "userInfo"), ScriptRuntime.newObjectLiteral(new Object[]{"nReviewID"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "reviewId", context, scope)}, new int[]{0}, context, scope), context, scope, "userInfo");
        // JavaScript + concatenates the string "20" onto serviceUrl, so a serviceUrl of "base/"
        // gives "base/20".
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "getReviewDetailxhr"), "open", context, scope), ScriptRuntime.lastStoredScriptable(context), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "serviceUrl", context, scope), "20"), context, scope);
        // The body has a single field, cannapedia, holding userInfo as a JSON string such as
        // {"nReviewID":5}.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "getReviewDetailxhr"), "send", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "JSON"), "stringify", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "userInfo"), context, scope)}, new int[]{0}, context, scope), context, scope);
        Object xhr = ScriptRuntime.name(context, scope, "getReviewDetailxhr");
        // Each callback is a new instance of this class with its own id (7 for onload, 8 for
        // onerror), linked back to the running script through parentScript.
        sub_windows_addReviewComment onloadFn = new sub_windows_addReviewComment(scope, context, 7);
        onloadFn.parentScript = script;
        ScriptRuntime.setObjectProp(xhr, "onload", onloadFn, context);
        Object xhr2 = ScriptRuntime.name(context, scope, "getReviewDetailxhr");
        sub_windows_addReviewComment onerrorFn = new sub_windows_addReviewComment(scope, context, 8);
        onerrorFn.parentScript = script;
        // The script's result is the value of this last assignment, the onerror function.
        return ScriptRuntime.setObjectProp(xhr2, "onerror", onerrorFn, context);
    }
}
