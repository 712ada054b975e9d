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

// Compiled script of the add-review-comment window. Each instance stands for one script
// function, chosen by the id given to the constructor.
public class sub_windows_addReviewComment extends NativeFunction
    implements Script
{
    private static Integer fullWidth;

    static {
        fullWidth = new Integer(320);
    }

    private static Integer smallMargin;

    static {
        smallMargin = new Integer(5);
    }

    private static Integer fontSize;

    static {
        fontSize = new Integer(14);
    }

    private int functionId;

    private static Object addGrowerLabel(sub_windows_addReviewComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object ui = ScriptRuntime.getObjectProp(titanium, "UI", cx, parentScope);
        Callable createView = ScriptRuntime.getPropFunctionAndThis(ui, "createView", cx, parentScope);
        // lastStoredScriptable returns the this object saved by the latest getPropFunctionAndThis.
        // It must be read straight after that call, before any other lookup replaces it.
        Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
        // The row spans fullWidth (320) and sits smallMargin (5) from the top. Its height follows
        // its content.
        Scriptable viewOptions = ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "width", "height", "top"}, new Object[] {"../images/tabs/row_background.jpg", fullWidth, "auto", smallMargin}, new int[] {0, 0, 0, 0}, cx, parentScope);
        Object rowView = OptRuntime.call1(createView, uiThis, viewOptions, cx, parentScope);
        Object ti = ScriptRuntime.name(cx, parentScope, "Ti");
        Object tiUi = ScriptRuntime.getObjectProp(ti, "UI", cx, parentScope);
        Callable createLabel = ScriptRuntime.getPropFunctionAndThis(tiUi, "createLabel", cx, parentScope);
        Scriptable tiUiThis = ScriptRuntime.lastStoredScriptable(cx);
        // smallMargin is used again here as the label's left inset, so changing it moves both the
        // row and the label.
        Scriptable labelOptions = ScriptRuntime.newObjectLiteral(new Object[] {"text", "color", "textAlign", "left", "height", "font"}, new Object[] {"GROWER INFORMATION", "#304534", "left", smallMargin, "auto", ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight", "fontSize"}, new Object[] {"bold", fontSize}, new int[] {0, 0}, cx, parentScope)}, new int[] {0, 0, 0, 0, 0, 0}, cx, parentScope);
        Object label = OptRuntime.call1(createLabel, tiUiThis, labelOptions, cx, parentScope);
        Callable addToRow = ScriptRuntime.getPropFunctionAndThis(rowView, "add", cx, parentScope);
        Scriptable rowThis = ScriptRuntime.lastStoredScriptable(cx);
        OptRuntime.call1(addToRow, rowThis, label, cx, parentScope);
        Object subView = ScriptRuntime.name(cx, parentScope, "subView");
        Callable addToSubView = ScriptRuntime.getPropFunctionAndThis(subView, "add", cx, parentScope);
        Scriptable subViewThis = ScriptRuntime.lastStoredScriptable(cx);
        OptRuntime.call1(addToSubView, subViewThis, rowView, cx, parentScope);
        return Undefined.instance;
    }

    private static Object submitComment(sub_windows_addReviewComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        Object result = Undefined.instance;
        Object commentTextView = ScriptRuntime.name(cx, parentScope, "commentTextView");
        Object value = ScriptRuntime.getObjectProp(commentTextView, "value", cx, parentScope);
        // Undefined, null and text loosely equal to "" are rejected. Whitespace-only text is a
        // non-empty string, so it passes and is sent.
        if (value == null || value == Undefined.instance
                || ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope,
                "commentTextView"), "value", cx, parentScope), "")) {
            String message = "Please Add Comment First";
            Object[] alertArgs = new Object[] {message};
            String alertName = "showAlert";
            OptRuntime.callName(alertArgs, alertName, cx, parentScope);
        }
        else {
            // The value is read again from commentTextView rather than reused from the check
            // above.
            Object textView = ScriptRuntime.name(cx, parentScope, "commentTextView");
            Object text = ScriptRuntime.getObjectProp(textView, "value", cx, parentScope);
            Object[] addArgs = new Object[] {text};
            String addName = "addComment";
            OptRuntime.callName(addArgs, addName, cx, parentScope);
        }
        return Undefined.instance;
    }

    private static Object addCommentRequest(sub_windows_addReviewComment self, Context cx, Scriptable scope,
                                            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        // A call with no arguments gets args[0] padded to undefined, so commentText is never out
        // of range.
        if (args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object commentText = args[0];
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object app = ScriptRuntime.getObjectProp(titanium, "App", cx, parentScope);
        Callable fireEvent = ScriptRuntime.getPropFunctionAndThis(app, "fireEvent", cx, parentScope);
        Scriptable appThis = ScriptRuntime.lastStoredScriptable(cx);
        // The busy indicator is shown before the request. Only onAddCommentLoaded hides it, and
        // only on its msg path.
        String eventName = "show_indicator";
        {
            OptRuntime.call1(fireEvent, appThis, eventName,
                             cx, parentScope);
        }
        Object propsTitanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object propsApp = ScriptRuntime.getObjectProp(propsTitanium, "App", cx, parentScope);
        Object properties = ScriptRuntime.getObjectProp(propsApp, "Properties", cx, parentScope);
        Callable getString = ScriptRuntime.getPropFunctionAndThis(properties, "getString", cx, parentScope);
        Scriptable propertiesThis = ScriptRuntime.lastStoredScriptable(cx);
        String loginKey = "loginID";
        Object userId;
        {
            // The user id is whatever string is stored under loginID, read at send time.
            userId = OptRuntime.call1(getString, propertiesThis, loginKey,
                                      cx, parentScope);
        }
        Object win = ScriptRuntime.name(cx, parentScope, "win");
        String reviewIdKey = "reviewId";
        Object reviewId = ScriptRuntime.getObjectProp(win, reviewIdKey, cx, parentScope);
        // Both parent-comment fields are always sent as the string "0".
        Object mainParentComment = "0";
        Object parentComment = "0";
        Scriptable params = ScriptRuntime.newObjectLiteral(new Object[]{"nUserID", "nReviewID", "sComment", "nMain_Parent_Comment", "nParent_Comment"}, new Object[]{userId, reviewId, commentText, mainParentComment, parentComment}, new int[]{0,0,0,0,0}, cx, parentScope);
        Object openXhr = ScriptRuntime.name(cx, parentScope, "addCommentXhr");
        String openName = "open";
        Callable open = ScriptRuntime.getPropFunctionAndThis(openXhr, openName, cx, parentScope);
        Scriptable openThis = ScriptRuntime.lastStoredScriptable(cx);
        String method = "POST";
        Object urlTitanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object urlApp = ScriptRuntime.getObjectProp(urlTitanium, "App", cx, parentScope);
        Object serviceUrl = ScriptRuntime.getObjectProp(urlApp, "serviceUrl", cx, parentScope);
        String serviceId = "17";
        // This is JavaScript +, which joins strings with nothing in between. For example, if
        // serviceUrl is "abc=" the URL is "abc=17". If serviceUrl is undefined, the URL becomes
        // "undefined17".
        Object url = ScriptRuntime.add(serviceUrl, serviceId);
        {
            // open must run before send on the same addCommentXhr.
            OptRuntime.call2(open, openThis, method,
                             url, cx, parentScope);
        }
        Object sendXhr = ScriptRuntime.name(cx, parentScope, "addCommentXhr");
        String sendName = "send";
        Callable send = ScriptRuntime.getPropFunctionAndThis(sendXhr, sendName, cx, parentScope);
        // sendThis is taken before stringify is looked up, because that lookup replaces the stored
        // this object.
        Scriptable sendThis = ScriptRuntime.lastStoredScriptable(cx);
        Object json = ScriptRuntime.name(cx, parentScope, "JSON");
        String stringifyName = "stringify";
        Callable stringify = ScriptRuntime.getPropFunctionAndThis(json, stringifyName, cx, parentScope);
        Scriptable jsonThis = ScriptRuntime.lastStoredScriptable(cx);
        Object payload;
        {
            payload = OptRuntime.call1(stringify, jsonThis, params,
                                       cx, parentScope);
        }
        // The JSON text goes as the value of a single field named cannapedia, not as the raw
        // request body.
        Scriptable body = 
            ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{payload}, new int[]{0}, cx, parentScope);
        {
            OptRuntime.call1(send, sendThis, body,
                             cx, parentScope);
        }
        return Undefined.instance;
    }

    private static Object onAddCommentError(sub_windows_addReviewComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        if (args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        // Only the error property of the event reaches the alert. onReviewError passes the whole
        // event instead.
        Object error = ScriptRuntime.getObjectProp(args[0], "error", cx, parentScope);
        Object[] alertArgs = new Object[] {error};
        String alertName = "showConnectionErrorAlert";
        OptRuntime.callName(alertArgs, alertName, cx, parentScope);
        return Undefined.instance;
    }

    private static Object onAddCommentLoaded(sub_windows_addReviewComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        Object result = Undefined.instance;
        Object json = ScriptRuntime.name(cx, parentScope, "JSON");
        String parseName = "parse";
        Callable parse = ScriptRuntime.getPropFunctionAndThis(json, parseName, cx, parentScope);
        Scriptable jsonThis = ScriptRuntime.lastStoredScriptable(cx);
        String responseKey = "responseText";
        // The this object is the request object whose load handler this is, so responseText comes
        // from it.
        Object responseText = ScriptRuntime.getObjectProp(thisObj, responseKey, cx);
        Object response;
        {
            // JSON.parse throws on text that is not valid JSON. Nothing here catches it.
            response = OptRuntime.call1(parse, jsonThis, responseText,
                                        cx, parentScope);
        }
        if (ScriptRuntime.toBoolean(response)) {
            String msgKey = "msg";
            // The NoWarn lookup tests for msg without a strict-mode warning when it is missing. An
            // empty msg counts as false.
            Object hasMsg = ScriptRuntime.getObjectPropNoWarn(response, msgKey, cx);
            if (ScriptRuntime.toBoolean(hasMsg)) {
                Object msg = ScriptRuntime.getObjectProp(response, msgKey, cx, parentScope);
                // The order is: alert the server message, hide the indicator, then close win. When
                // the response is falsy or has no truthy msg, nothing happens.
                Object[] alertArgs = new Object[]{msg};
                String alertName = "showAlert";
                OptRuntime.callName(alertArgs, alertName, cx, parentScope);
                Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
                Object app = ScriptRuntime.getObjectProp(titanium, "App", cx, parentScope);
                Callable fireEvent = ScriptRuntime.getPropFunctionAndThis(app, "fireEvent", cx, parentScope);
                Scriptable appThis = ScriptRuntime.lastStoredScriptable(cx);
                String eventName = "hide_indicator";
                {
                    OptRuntime.call1(fireEvent, appThis, eventName, cx, parentScope);
                }
                Object win = ScriptRuntime.name(cx, parentScope, "win");
                Object[] closeArgs = new Object[]{win};
                String closeName = "closeWindow";
                OptRuntime.callName(closeArgs, closeName, cx, parentScope);
            }
        }
        return Undefined.instance;
    }

    private static Object onReviewLoaded(sub_windows_addReviewComment self,
            Context cx, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        Object result = Undefined.instance;
        Object json = ScriptRuntime.name(cx, parentScope, "JSON");
        String parseName = "parse";
        Callable parse = ScriptRuntime.getPropFunctionAndThis(json, parseName, cx, parentScope);
        Scriptable jsonThis = ScriptRuntime.lastStoredScriptable(cx);
        String responseKey = "responseText";
        Object responseText = ScriptRuntime.getObjectProp(thisObj, responseKey, cx);
        Object response;
        {
            response = OptRuntime.call1(parse, jsonThis, responseText, cx, parentScope);
        }
        if (ScriptRuntime.toBoolean(response)) {
            String detailKey = "review_detail";
            Object hasDetail = ScriptRuntime.getObjectPropNoWarn(response, detailKey, cx);
            // reviewDetail is assigned only when review_detail is truthy. Otherwise it keeps
            // whatever value it had before.
            if (ScriptRuntime.toBoolean(hasDetail)) {
                String detailName = "reviewDetail";
                // bind finds the scope that already holds reviewDetail, so the assignment updates
                // that variable instead of making a local one.
                Scriptable detailBinding = ScriptRuntime.bind(cx, parentScope, detailName);
                Object detail = ScriptRuntime.getObjectProp(response, detailKey, cx, parentScope);
                ScriptRuntime.setName(detailBinding, detail, cx,
                                      parentScope, detailName);
            }
            Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
            Object app = ScriptRuntime.getObjectProp(titanium, "App", cx, parentScope);
            Callable fireEvent = ScriptRuntime.getPropFunctionAndThis(app, "fireEvent", cx, parentScope);
            Scriptable appThis = ScriptRuntime.lastStoredScriptable(cx);
            String eventName = "hide_indicator";
            {
                OptRuntime.call1(fireEvent, appThis, eventName, cx, parentScope);
            }
            // displayWindow runs whenever the response parses to a truthy value, even if
            // review_detail was missing.
            OptRuntime.callName0("displayWindow", cx,
                                 parentScope);
        }
        return Undefined.instance;
    }

    private static Object onReviewError(sub_windows_addReviewComment self,
            Context cx, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        if (args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        // Unlike onAddCommentError, the whole event object goes to the alert.
        Object error = args[0];
        Object[] alertArgs = new Object[] {error};
        String alertName = "showConnectionErrorAlert";
        OptRuntime.callName(alertArgs, alertName, cx, parentScope);
        return Undefined.instance;
    }

    public sub_windows_addReviewComment() {
        this.functionId = 0;
    }

    /**
     * Every init path below calls initScriptFunction alone, so the id matters only to call(). Ids
     * 2 to 8 name the functions; 0, 1 and any other id fall through to initScript.
     */
    public sub_windows_addReviewComment(Scriptable scope, Context cx, int id) {
        this.functionId = id;
        switch (id) {
            case 2:
                initAddGrowerLabel(cx, scope);
                return;

            case 3:
                initSubmitComment(cx, scope);
                return;

            case 4:
                initAddCommentRequest(cx, scope);
                return;

            case 5:
                initOnAddCommentError(cx, scope);
                return;

            case 6:
                initOnAddCommentLoaded(cx, scope);
                return;

            case 7:
                initOnReviewLoaded(cx, scope);
                return;

            case 8:
                initOnReviewError(cx, scope);
                return;
        }
        initScript(cx, scope);
    }

    private final void initScript(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initAddGrowerLabel(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initSubmitComment(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initAddCommentRequest(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initOnAddCommentError(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initOnAddCommentLoaded(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initOnReviewLoaded(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initOnReviewError(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    public static void main(String[] args) {
        TiScriptRunner.main(new sub_windows_addReviewComment(), args);
    }

    // Routes the call to the script function this instance stands for.
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Rhino needs a top call on the context before running script code. doTopCall sets one up
        // and comes back into this method, which then takes the switch.
        if (!ScriptRuntime.hasTopCall(cx))
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        // Id 0 (the no-arg constructor, used by main and exec) and any id outside 1 to 8 run the
        // whole script.
        switch (this.functionId) {
            default:
                return runScript(this, cx, scope, thisObj, args);

            case 1:
                return displayWindow(this, cx, scope, thisObj, args);

            case 2:
                return addGrowerLabel(this, cx, scope, thisObj, args);

            case 3:
                return submitComment(this, cx, scope, thisObj, args);

            case 4:
                return addCommentRequest(this, cx, scope, thisObj, args);

            case 5:
                return onAddCommentError(this, cx, scope, thisObj, args);

            case 6:
                return onAddCommentLoaded(this, cx, scope, thisObj, args);

            case 7:
                return onReviewLoaded(this, cx, scope, thisObj, args);

            case 8:
                return onReviewError(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // The scope doubles as the this object, and there are no arguments.
        return call(cx, scope, scope, null);
    }
}
