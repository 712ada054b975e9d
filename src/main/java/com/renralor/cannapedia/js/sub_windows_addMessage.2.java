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
 * One class holds the top-level script and seven nested functions. Each instance is bound to one
 * of them by functionId.
 */
public class sub_windows_addMessage extends NativeFunction implements Script {

    /**
     * Used as the zIndex of the All Users window, not as a height.
     */
    private static Integer textAreaHeight = new Integer(100);
    /**
     * contentHeight is raised from 400 to 500 before scrolling to y = 90, giving the view room to
     * scroll. scrollViewToOrigin sets it back to 400 at y = 0.
     */
    private static Integer largeSize = new Integer(500);
    private static Integer mediumSize = new Integer(90);
    private static Integer spacingSize = new Integer(400);


    private static Object focusMessageText(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // The caller's scope is replaced by the function's parent scope, so names such as
        // messageText resolve where the function was defined, not where it was called.
        scope = jsFunc.getParentScope();

        // look up the messageText field
        Object newWindowMessageText = ScriptRuntime.name(context, scope, "messageText");

        // give focus to messageText
        OptRuntime.callProp0(newWindowMessageText, "focus", context, scope);

        return Undefined.instance;
    }

    /**
     * Pairs with scrollViewToOrigin. Both set contentHeight before calling scrollTo, and each
     * looks up scrollView again by name on every use.
     */
    private static Object scrollViewToMedium(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        scope = jsFunc.getParentScope();

        // enlarge contentHeight
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "scrollView"), "contentHeight", largeSize, context);

        // scroll to medium position
        OptRuntime.call2(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "scrollTo", context, scope),
                ScriptRuntime.lastStoredScriptable(context),
                OptRuntime.zeroObj,
                mediumSize,
                context,
                scope
        );

        return Undefined.instance;
    }

    private static Object scrollViewToOrigin(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        scope = jsFunc.getParentScope();

        // reset contentHeight
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "scrollView"), "contentHeight", spacingSize, context);

        // scroll back to the default position
        OptRuntime.call2(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "scrollTo", context, scope),
                ScriptRuntime.lastStoredScriptable(context),
                OptRuntime.zeroObj,
                OptRuntime.zeroObj,
                context,
                scope
        );

        return Undefined.instance;
    }

    private static Object sendMessage(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        scope = jsFunc.getParentScope();

        // the event object received from the caller
        final Object originalRowData = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];

        // The five keys and values must stay in the same order. The all-zero int array marks each
        // entry as a plain value rather than a getter or setter. Every value is read when the
        // function runs, so it reflects the current field text and the current win properties.
        Object messageObject = Undefined.instance;

        // store values to the object, ready for sending to server
        messageObject =
                ScriptRuntime.newObjectLiteral(
                        new Object[]
                                {
                                        "nFromUserID"
                                        , "nToUserID"
                                        , "sSubject"
                                        , "sMessageBody"
                                        , "nParentMessageID"
                                },

                        new Object[]
                                {
                                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "Properties", context, scope), "getString", context, scope), ScriptRuntime.lastStoredScriptable(context), "loginID", context, scope)
                                        , ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "nToUserID", context, scope)
                                        , ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "subjectText"), "value", context, scope)
                                        , ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "messageText"), "value", context, scope)
                                        , ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "nParentMessageID", context, scope)
                                },

                        new int[]{0, 0, 0, 0, 0},
                        context,
                        scope
                );

        // show the activity indicator
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "show_indicator", context, scope);

        // open the request
        OptRuntime.call2(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "sendMessagexhr"), "open", context, scope),
                ScriptRuntime.lastStoredScriptable(context),
                "POST",
                ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "serviceUrl", context, scope), "33"),
                context,
                scope
        );

        // transmit object to the server
        OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "sendMessagexhr"), "send", context, scope),
                ScriptRuntime.lastStoredScriptable(context),
                ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "JSON"), "stringify", context, scope), ScriptRuntime.lastStoredScriptable(context), messageObject, context, scope)}, new int[]{0}, context, scope),
                context,
                scope
        );

        // The indicator is shown before the request opens. It is hidden again in handleSendError,
        // or in handleSendResponse only when the reply carries a msg. The body is posted to
        // serviceUrl + "33" as a single "cannapedia" field holding the JSON text of messageObject.
        return Undefined.instance;
    }

    /**
     * Shows the alert first and then hides the indicator, so the indicator stays up if the alert
     * call throws.
     */
    private static Object handleSendError(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        scope = jsFunc.getParentScope();

        // the error event received from the caller
        final Object errorObject = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];

        // errorObject is undefined when no argument is passed, and reading .error from it throws
        // before the alert or the hide_indicator event.
        OptRuntime.callName(
                new Object[]{ScriptRuntime.getObjectProp(errorObject, "error", context, scope)},
                "showConnectionErrorAlert",
                context,
                scope
        );

        // hide the activity indicator
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, scope);

        return Undefined.instance;
    }


    private static Object handleSendResponse(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        scope = jsFunc.getParentScope();

        final Object responseObject = Undefined.instance;

        Object responseJSON = Undefined.instance;

        // log the raw response text
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "API", context, scope), "info", context, scope), ScriptRuntime.lastStoredScriptable(context), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "JSON"), "stringify", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, scope), context, scope);

        // responseText is read from thisObj, so this handler must be invoked with this set to the
        // object holding the response. JSON.parse throws on text that is not valid JSON, and then
        // nothing below runs.
        responseJSON = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "JSON"), "parse", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, scope);
        // A falsy parse result such as null, false, 0 or "" skips every step, including hiding the
        // indicator.
        if (ScriptRuntime.toBoolean(responseJSON)) {
            // test for a message from the server
            if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(responseJSON, "msg", context))) {
                //msg received, display to user
                OptRuntime.callName(
                        new Object[]{ScriptRuntime.getObjectProp(responseJSON, "msg", context, scope)},
                        "showAlert",
                        context,
                        scope
                );

                // hide the activity indicator
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, scope);

                //msg received and displayed close the window.
                OptRuntime.callName(
                        new Object[]{ScriptRuntime.name(context, scope, "win")},
                        "closeWindow",
                        context,
                        scope
                );
            }
        }

        return Undefined.instance;
    }

    /**
     * The new window gets zIndex 100. Its prevWindow is the current win, and prevWin is win's
     * title as read when this function runs.
     */
    private static Object openAllUsersWindow(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        scope = jsFunc.getParentScope();

        // the event object received from the caller
        final Object tableRow = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];

        final Object allUsersWindow = Undefined.instance;

        // open allUsers window
        OptRuntime.callName(
                new Object[]
                        {
                                OptRuntime.call1(
                                        ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createWindow", context, scope),
                                        ScriptRuntime.lastStoredScriptable(context),
                                        ScriptRuntime.newObjectLiteral(
                                                new Object[]
                                                        {
                                                                "url"
                                                                , "barColor"
                                                                , "titleImage"
                                                                , "navBarHidden"
                                                                , "title"
                                                                , "zIndex"
                                                                , "prevWindow"
                                                                , "winName"
                                                                , "prevWin"
                                                        },
                                                new Object[]
                                                        {
                                                                "../sub_windows/allUsers.js"
                                                                , "#2e4232"
                                                                , "../images/cannapedia-header.png"
                                                                , Boolean.FALSE
                                                                , "All Users"
                                                                , textAreaHeight
                                                                , ScriptRuntime.name(context, scope, "win")
                                                                , "allusers"
                                                                , ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "title", context, scope)
                                                        },
                                                new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0},
                                                context,
                                                scope
                                        )
                                        ,
                                        context,
                                        scope
                                )
                        },
                "openWindow",
                context,
                scope
        );

        return Undefined.instance;
    }

    /**
     * Used by main. Id 0 makes call run the top-level script instead of a nested function.
     */
    public sub_windows_addMessage() {
        functionId = 0;
    }

    public sub_windows_addMessage(Scriptable scope, Context context, int functionId) {
        this.functionId = functionId;
        // Every id, including 1 through the default branch, runs initScriptFunction, which sets
        // the parent scope that each body later reads with getParentScope. The no-arg constructor
        // skips this step.
        switch (functionId) {
            case 2:
                initStep2(context, scope);
                break;
            case 3:
                initStep3(context, scope);
                break;
            case 4:
                initStep4(context, scope);
                break;
            case 5:
                initStep5(context, scope);
                break;
            case 6:
                initStep6(context, scope);
                break;
            case 7:
                initStep7(context, scope);
                break;
            default:
                initStep1(context, scope);
                break;
        }
    }

    private final void initStep1(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initStep2(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initStep3(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initStep4(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initStep5(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initStep6(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initStep7(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    public static void main(String[] args) {
        // TiScriptRunner runs an id-0 instance, which is the top-level script.
        TiScriptRunner.main(new sub_windows_addMessage(), args);
    }

    /**
     * Fixed at construction. 0 means the top-level script and 1 to 7 select one nested function.
     */
    private int functionId;

    @Override
    public final Object exec(Context context, Scriptable scope) {
        // Runs as the top-level script, with scope also used as this and no arguments array.
        return call(context, scope, scope, null);
    }

    @Override
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Rhino requires a top call to be active before script code runs. Without one, doTopCall
        // sets it up and calls back into this method, which then takes the switch below.
        if (ScriptRuntime.hasTopCall(context)) {
            // functionId picks the body. Ids 1 to 7 are the nested functions, and any other id,
            // including 0 from the no-arg constructor, runs the top-level script.
            switch (functionId) {
                case 1:
                    return focusMessageText(this, context, scope, thisObj, args);
                case 2:
                    return scrollViewToMedium(this, context, scope, thisObj, args);
                case 3:
                    return scrollViewToOrigin(this, context, scope, thisObj, args);
                case 4:
                    return sendMessage(this, context, scope, thisObj, args);
                case 5:
                    return handleSendError(this, context, scope, thisObj, args);
                case 6:
                    return handleSendResponse(this, context, scope, thisObj, args);
                case 7:
                    return openAllUsersWindow(this, context, scope, thisObj, args);
                default:
                    return runScript(this, context, scope, thisObj, args);
            }
        } else {
            return ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        }
    }
}
