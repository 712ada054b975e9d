package com.renralor.cannapedia.js;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * One class serves as both the top-level script and its nested functions. Instances differ only by
 * the id given to the constructor, and each nested instance gets _dcp pointing back at the script
 * that created it.
 */
public class sub_windows_addChildComment
extends NativeFunction
implements Script
{
    // Numeric constants used for the layout of the window
    private static Integer fullWidth = new Integer(320);
    private static Integer mainViewHeight = new Integer(380);
    private static Integer mainViewZIndex = new Integer(100);
    private static Integer headerHeight = new Integer(40);
    private static Integer titleFontSize = new Integer(30);
    private static Integer heightOffset = new Integer(45);
    private static Integer reviewTextTop = new Integer(60);
    private static Integer smallMargin = new Integer(5);
    /**
     * contentInnerWidth is the width of parentComView, the review text, addCommentView, termsView
     * and buttonView, so all of them resize together.
     */
    private static Integer contentInnerWidth = new Integer(300);
    /**
     * rowHeight is the left offset of the name and date labels, the text area height and the
     * submit button's left offset.
     */
    private static Integer rowHeight = new Integer(70);
    private static Integer spacing = new Integer(10);
    private static Integer profNameFontSize = new Integer(14);
    private static Integer dateTop = new Integer(25);
    /**
     * smallFontSize is both the date label height and the submit button font size.
     */
    private static Integer smallFontSize = new Integer(20);
    private static Integer dateWidth = new Integer(240);
    private static Integer profImageLeft = new Integer(15);
    private static Integer profImageHeight = new Integer(35);
    private static Integer reviewFontSize = new Integer(12);
    private static Integer separatorWidth = new Integer(310);
    private static Integer separatorHeight = new Integer(3);
    private static Integer commentAreaWidth = new Integer(290);
    private static Integer termsLeft = new Integer(8);
    private static Integer submitBtnWidth = new Integer(150);
    /**
     * Set to the top-level script on every nested instance created in runScript.
     */
    private sub_windows_addChildComment _dcp;
    private Object[] _re;
    private int _id;

    /**
     * Runs the top-level script body. It builds the window, wires the button and HTTP handlers,
     * and returns whatever addFooterView returns. Names set through bind/setName become properties
     * of scope rather than Java locals, so the nested handlers can reach them by name later.
     */
    private static Object runScript (sub_windows_addChildComment script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // This must run before any binding below. It declares the script's top-level names in
        // scope, so later setName calls update them instead of failing.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // The id passed to the constructor selects which nested function body runs
        sub_windows_addChildComment declaredFunction = new sub_windows_addChildComment(scope, cx, 2);
        declaredFunction._dcp = script;
        // Type 1 declares the function in scope before any statement runs, which matches JS
        // hoisting of function declarations.
        OptRuntime.initFunction(declaredFunction, 1, scope, cx);
        Object result = Undefined.instance;
        // The include runs first so anything it defines is already in scope for the name lookups
        // that follow.
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            "../main_windows/common.js",
            cx, scope);
        // win is the only source of the data shown. profName, commDate, profImg, reviewTxt,
        // sNotification and nCommentID are all read from it.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "win"),
            ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope),
            cx, scope,
            "win"); 
        // Setting appBadge to 0 clears the iPhone app badge whenever this window opens.
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx, scope), "appBadge", OptRuntime.zeroObj, cx);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            "../images/background.png",
            cx, scope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "titleImage", "../images/cannapedia-header.png", cx);
        // getObjectPropNoWarn avoids a strict-mode warning when isIphone is absent. An absent or
        // falsy value counts as not-iPhone, so the bar view is added.
        if (! ScriptRuntime.toBoolean (ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
        {
            // Calls addBarView with two arguments: the window and null.
            OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, scope, "win"), null}, "addBarView", cx, scope );
        }
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "mainView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top", "zIndex"}, new Object[]{"transparent", fullWidth, mainViewHeight, OptRuntime.zeroObj, mainViewZIndex}, new int[]{0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "mainView");
        // Header with the title label
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "header"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top"}, new Object[]{"../images/tabs/row_background.jpg", fullWidth, headerHeight, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "header");
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "title"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "top", "textAlign", "text", "height", "width"}, new Object[]{"#2e4232", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{titleFontSize, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, cx, scope), OptRuntime.zeroObj, "center", "COMMENTS", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "title");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "header"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "title"),
            cx, scope);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "header"),
            cx, scope);
        // Ti and Titanium are looked up separately by name, so both must be bound in scope.
        if (! ScriptRuntime.toBoolean (ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "isIphone", cx)))
        {
            // Height is deviceHieght − heightOffset − reviewTextTop + smallMargin. For example,
            // 480 − 45 − 60 + 5 = 380. The subtraction is numeric, so a missing deviceHieght gives
            // NaN.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(heightOffset) - ScriptRuntime.toNumber(reviewTextTop)), smallMargin, cx), cx);
        }
        // The top equals headerHeight (40), so scrolling starts right below the header, which sits
        // at top 0 with height 40.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "scrollView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createScrollView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"contentWidth", "contentHeight", "top", "showVerticalScrollIndicator", "showHorizontalScrollIndicator"}, new Object[]{fullWidth, "auto", headerHeight, Boolean.TRUE, Boolean.FALSE}, new int[]{0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "scrollView");
        // With a vertical layout, children stack in the order they are added: parent comment,
        // separator, reply form. Each child's top becomes the gap above it, so the order of the
        // add calls decides the visual order.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "scrollView"), "layout", "vertical", cx);
        // Parent comment: name, date, profile image and text
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "parentComView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"width", "height", "top", "left"}, new Object[]{contentInnerWidth, "auto", smallMargin, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "parentComView");
        // The left offset of 70 clears the profile image, which spans 15 to 55 horizontally.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "parentcomName"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "height", "font"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "profName", cx, scope), "#304534", "left", rowHeight, spacing, "auto", ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight", "fontSize"}, new Object[]{"bold", profNameFontSize}, new int[]{0, 0}, cx, scope)}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "parentcomName");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "parentComView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "parentcomName"),
            cx, scope);
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "parentcomDateText"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "height", "width", "font"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "commDate", cx, scope), "#304534", "left", rowHeight, dateTop, smallFontSize, dateWidth, ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{spacing}, new int[]{0}, cx, scope)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "parentcomDateText");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "parentComView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "parentcomDateText"),
            cx, scope);
        // The placeholder image stays unless win.profImg is truthy. Null, undefined and an empty
        // string all keep it.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "parentcomProfileImage"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createImageView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"image", "top", "left", "width", "height"}, new Object[]{"../images/photo-very-small.png", spacing, profImageLeft, headerHeight, profImageHeight}, new int[]{0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "parentcomProfileImage");
        // Use the commenter's own profile image when the window has one
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx, scope, "win"), "profImg", cx))) 
        {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "parentcomProfileImage"), "image", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "profImg", cx, scope), cx);
        }
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "parentComView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "parentcomProfileImage"),
            cx, scope);
        // The top of 60 sits below both the date label (25 + 20 = 45) and the profile image (10 +
        // 35 = 45).
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "parentcomReviewText"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "height", "width", "font"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "reviewTxt", cx, scope), "#304534", "left", profImageLeft, reviewTextTop, "auto", contentInnerWidth, ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{reviewFontSize}, new int[]{0}, cx, scope)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "parentcomReviewText");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "parentComView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "parentcomReviewText"),
            cx, scope);
        // The separator is created here but added to scrollView only after parentComView, which
        // keeps it between the comment and the form.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "sepratorView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top", "left"}, new Object[]{"#2e4232", separatorWidth, separatorHeight, spacing, smallMargin}, new int[]{0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "sepratorView");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "parentComView"),
            cx, scope);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "sepratorView"),
            cx, scope);
        // Form for writing a reply
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "addCommentView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top", "left", "layout"}, new Object[]{"transparent", contentInnerWidth, "auto", spacing, smallMargin, "vertical"}, new int[]{0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "addCommentView");
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "leaveCommentTitleLbl"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "height", "font"}, new Object[]{"Leave a Comment :", "#304534", "left", spacing, OptRuntime.zeroObj, "auto", ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight", "fontSize"}, new Object[]{"bold", reviewFontSize}, new int[]{0, 0}, cx, scope)}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "leaveCommentTitleLbl");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "addCommentView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "leaveCommentTitleLbl"),
            cx, scope);
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "commentTextView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTextArea", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "top", "left", "width", "height", "borderRadius", "borderColor"}, new Object[]{"white", smallMargin, smallMargin, commentAreaWidth, rowHeight, spacing, "black"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "commentTextView");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "addCommentView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "commentTextView"),
            cx, scope);
        // The terms strip reuses titleFontSize (30) as its height.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "termsView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"top", "left", "width", "height", "backgroundColor", "backgroundImage"}, new Object[]{smallMargin, termsLeft, contentInnerWidth, titleFontSize, "transparent", "../images/tex.png"}, new int[]{0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "termsView");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "addCommentView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "termsView"),
            cx, scope);
        // Horizontal layout places buttons left to right, with each button's left acting as the
        // gap before it.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "buttonView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top", "left", "layout"}, new Object[]{"transparent", contentInnerWidth, "auto", spacing, smallMargin, "horizontal"}, new int[]{0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "buttonView");
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "submitBtn"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createButton", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"title", "backgroundSelectedImage", "backgroundImage", "font", "color", "top", "height", "left", "width", "zIndex"}, new Object[]{"Submit", "../images/submitButton.png", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{smallFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, scope), "#174038", smallMargin, headerHeight, rowHeight, submitBtnWidth, smallMargin}, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "submitBtn");
        // getPropFunctionAndThis stores the receiver in the context, and lastStoredScriptable
        // reads it back. No other getPropFunctionAndThis call may come between these two lines, or
        // submitBtn would be the wrong object.
        Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "submitBtn"), "addEventListener", cx, scope);
        Scriptable submitBtn = ScriptRuntime.lastStoredScriptable(cx);
        // Id 1 selects the click handler body. It is built fresh on each run of the script.
        sub_windows_addChildComment clickHandler = new sub_windows_addChildComment(scope, cx, 1);
        clickHandler._dcp = script;
        OptRuntime.call2(
            addEventListener,
            submitBtn,
            "click",
            clickHandler,
            cx, scope);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "buttonView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "submitBtn"),
            cx, scope);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "addCommentView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "buttonView"),
            cx, scope);
        // Set on the form container after all its children have been added.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "addCommentView"), "enabled", Boolean.TRUE, cx);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "addCommentView"),
            cx, scope);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "scrollView"),
            cx, scope);
        // HTTP client that posts the new comment
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "addCommentXhr"),
            OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope),
            cx, scope,
            "addCommentXhr");
        // The client is read back by name before each assignment, so the handlers attach to
        // whatever addCommentXhr is bound to at that moment.
        Object addCommentXhr = ScriptRuntime.name(cx, scope, "addCommentXhr");
        // Ids 3 and 4 select the error and load bodies for the comment-posting client.
        sub_windows_addChildComment addCommentErrorHandler = new sub_windows_addChildComment(scope, cx, 3);
        addCommentErrorHandler._dcp = script;
        ScriptRuntime.setObjectProp(addCommentXhr, "onerror", addCommentErrorHandler, cx);
        addCommentXhr = ScriptRuntime.name(cx, scope, "addCommentXhr");
        sub_windows_addChildComment addCommentLoadHandler = new sub_windows_addChildComment(scope, cx, 4);
        addCommentLoadHandler._dcp = script;
        ScriptRuntime.setObjectProp(addCommentXhr, "onload", addCommentLoadHandler, cx);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "mainView"),
            cx, scope);
        // HTTP client that loads the comment details when opened from a notification
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "commentDetailxhr"),
            OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope),
            cx, scope,
            "commentDetailxhr");
        // ScriptRuntime.eq is JS loose equality (==). Only this branch sends the detail request.
        // Otherwise commentDetailxhr is created but never opened.
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "sNotification", cx, scope), "comment")) {
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                "hide_indicator",
                cx, scope);
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                "show_indicator",
                cx, scope);
            // The request body is {cannapedia: JSON.stringify({nCommentID: win.nCommentID})}. For
            // example, an id of 12 sends cannapedia = '{"nCommentID":12}'. If nCommentID is
            // undefined, JSON.stringify drops it and "{}" is sent.
            ScriptRuntime.setName(
                ScriptRuntime.bind(cx, scope, "commentInfo"),
                ScriptRuntime.newObjectLiteral(new Object[]{"nCommentID"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "nCommentID", cx, scope)}, new int[]{0}, cx, scope),
                cx, scope,
                "commentInfo");
            ScriptRuntime.setName(
                ScriptRuntime.bind(cx, scope, "notificationArr"),
                OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope),
                cx, scope,
                "notificationArr");
            // "38" is a string, so ScriptRuntime.add concatenates it onto serviceUrl as text
            // rather than adding numerically. A serviceUrl of "S" becomes "S38".
            OptRuntime.call2(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "commentDetailxhr"), "open", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                "POST",
                ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "38"),
                cx, scope);
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "commentDetailxhr"), "send", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "commentInfo"), cx, scope)}, new int[]{0}, cx, scope),
                cx, scope);
        }
        // Ids 5 and 6 select the error and load bodies for the detail client. They are attached
        // whether or not the branch above ran.
        Object commentDetailXhr = ScriptRuntime.name(cx, scope, "commentDetailxhr");
        sub_windows_addChildComment commentDetailErrorHandler = new sub_windows_addChildComment(scope, cx, 5);
        commentDetailErrorHandler._dcp = script;
        ScriptRuntime.setObjectProp(commentDetailXhr, "onerror", commentDetailErrorHandler, cx);
        commentDetailXhr = ScriptRuntime.name(cx, scope, "commentDetailxhr");
        sub_windows_addChildComment commentDetailLoadHandler = new sub_windows_addChildComment(scope, cx, 6);
        commentDetailLoadHandler._dcp = script;
        ScriptRuntime.setObjectProp(commentDetailXhr, "onload", commentDetailLoadHandler, cx);
        // addFooterView is resolved by name in scope at this point, and its return value becomes
        // the script's result.
        return OptRuntime.callName0("addFooterView", cx, scope);
    }

}
