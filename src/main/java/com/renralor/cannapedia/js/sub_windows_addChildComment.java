/*
 * Builds a comment-reply window for a Titanium app as Rhino-compiled JavaScript. The window shows
 * a header, the parent comment (name, date, picture and text), a text area and a Submit button,
 * and it sets up two HTTP clients. call dispatches on functionId: id 0 runs runScript, and ids 1
 * to 7 run the handlers that runScript and onRemovedCheck create and attach. Submit runs
 * checkCommentAndAdd, which calls addComment by name to POST the text, and the load handler then
 * shows the server's msg and closes the window. When win.sNotification equals "comment", runScript
 * also POSTs for the comment's details, and onRemovedCheck either refills the parent-comment views
 * or reports the comment as removed.
 */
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

/**
 * One class serves as both the top-level script and its nested functions. Instances differ only by
 * the id given to the constructor, and each nested instance gets parentScript pointing back at the script
 * that created it.
 */
public class sub_windows_addChildComment
extends NativeFunction
implements Script
{
    // Numeric constants used for the layout of the window
    private static Integer fullWidth = new Integer(320);
    /**
     * mainViewHeight fixes the root view's height only on iPhone; on other devices runScript
     * overwrites mainView.height with a value computed from the device height.
     */
    private static Integer mainViewHeight = new Integer(380);
    private static Integer mainViewZIndex = new Integer(100);
    /**
     * headerHeight 40 is also the scrollView's top, so the scroll area starts right under the
     * 40-high header. It is also the profile image's width and the Submit button's height, so
     * changing it moves all three.
     */
    private static Integer headerHeight = new Integer(40);
    /**
     * titleFontSize 30 also sets the height of termsView, not only the title font.
     */
    private static Integer titleFontSize = new Integer(30);
    /**
     * heightOffset 45 and reviewTextTop 60 are both subtracted from the device height for the
     * non-iPhone mainView height. reviewTextTop also places the parent comment text 60 below the
     * top of parentComView, under the name, date and picture.
     */
    private static Integer heightOffset = new Integer(45);
    private static Integer reviewTextTop = new Integer(60);
    /**
     * smallMargin 5 is the top or left margin of several views. It is also the Submit button's
     * zIndex and the amount added back in the non-iPhone height formula.
     */
    private static Integer smallMargin = new Integer(5);
    /**
     * contentInnerWidth 300 is the width of parentComView, the review label, termsView,
     * addCommentView and buttonView. With a left margin of 5 a 300-wide box ends at 305, inside
     * the 320-wide mainView.
     */
    private static Integer contentInnerWidth = new Integer(300);
    /**
     * textLeft is the left offset of the name and date labels, the text area height and the
     * submit button's left offset.
     */
    private static Integer textLeft = new Integer(70);
    /**
     * spacing 10 is also the date label's font size and the text area's border radius.
     */
    private static Integer spacing = new Integer(10);
    private static Integer profNameFontSize = new Integer(14);
    private static Integer dateTop = new Integer(25);
    /**
     * smallFontSize 20 is both the date label's height and the Submit button's font size.
     */
    private static Integer smallFontSize = new Integer(20);
    private static Integer dateWidth = new Integer(240);
    /**
     * profImageLeft 15 is also the left edge of the parent review text, so the text lines up with
     * the picture above it.
     */
    private static Integer profImageLeft = new Integer(15);
    private static Integer profImageHeight = new Integer(35);
    private static Integer reviewFontSize = new Integer(12);
    private static Integer separatorWidth = new Integer(310);
    private static Integer separatorHeight = new Integer(3);
    private static Integer commentAreaWidth = new Integer(290);
    private static Integer termsLeft = new Integer(8);
    private static Integer submitBtnWidth = new Integer(150);
    /**
     * runScript sets this on each nested instance it creates, pointing at the running script
     * instance. onRemovedCheck copies its own value into the alert click handler it builds.
     */
    private sub_windows_addChildComment parentScript;
    /**
     * functionId is fixed at construction. It is 0 for the top-level script made by the no-arg
     * constructor and 1 to 7 for nested functions, and it selects the body run by call and the
     * answers of every metadata getter.
     */
    private int functionId;

    /**
     * Runs the top-level body in a fixed order: it sets up the scope, defines addComment, includes
     * common.js and prepares win. It then builds the view tree, adds it to win, creates both
     * clients and attaches their handlers, and returns what addFooterView returns. Each view is
     * bound as a name in scope, not kept in a Java field, so later handlers reach the same objects
     * by name.
     */
    private static Object runScript (sub_windows_addChildComment script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // initScript has to come first because it declares the script's variables in scope, taking
        // them from getParamAndVarCount and getParamOrVarName (win plus 20 names). The bind and
        // setName calls below then find those declared names.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // The id passed to the constructor selects which nested function body runs
        sub_windows_addChildComment declaredFunction = new sub_windows_addChildComment(scope, cx, 2);
        declaredFunction.parentScript = script;
        // initFunction with type 1 defines the function in scope under getFunctionName(), which is
        // "addComment" for id 2. That binding is how checkCommentAndAdd's callName("addComment")
        // later reaches this instance.
        OptRuntime.initFunction(declaredFunction, 1, scope, cx);
        Object result = Undefined.instance;
        // Titanium.include runs common.js in this scope before anything else. addBarView,
        // showAlert, closeWindow, showConnectionErrorAlert and addFooterView are not defined in
        // this class; each is looked up by name in scope only when it is called.
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            "../main_windows/common.js",
            cx, scope);
        // win is Titanium.UI.currentWindow. Its properties (profName, commDate, profImg,
        // reviewTxt, reviewId, mainParent, childparent, sNotification, nCommentID) are the
        // window's inputs, and win is also the container that mainView is added to near the end.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "win"),
            ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope),
            cx, scope,
            "win"); 
        // Sets Titanium.UI.iPhone.appBadge to 0 each time this window's script runs.
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx, scope), "appBadge", OptRuntime.zeroObj, cx);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            "../images/background.png",
            cx, scope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "titleImage", "../images/cannapedia-header.png", cx);
        // When Titanium.App.isIphone is falsy, addBarView is called with win and a null second
        // argument; on iPhone that call is skipped.
        if (! ScriptRuntime.toBoolean (ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
        {
            OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, scope, "win"), null}, "addBarView", cx, scope );
        }
        // mainView is the transparent 320x380 root at top 0 with zIndex 100. It holds the header
        // and the scrollView, and only it is added to win.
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
        // The title is an auto-sized, centered "COMMENTS" label at the top of the header.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "title"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "top", "textAlign", "text", "height", "width"}, new Object[]{"#2e4232", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{titleFontSize, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, cx, scope), OptRuntime.zeroObj, "center", "COMMENTS", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "title");
        // The title goes into the header, and the header into mainView, before the scroll area is
        // built.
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
        // On other devices the height becomes deviceHieght − 45 − 60 + 5. For example, a
        // deviceHieght of 480 gives 480 − 45 − 60 + 5 = 380, the same as the iPhone height.
        if (! ScriptRuntime.toBoolean (ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "isIphone", cx)))
        {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "deviceHieght", cx, scope)) - ScriptRuntime.toNumber(heightOffset) - ScriptRuntime.toNumber(reviewTextTop)), smallMargin, cx), cx);
        }
        // The scrollView's contentHeight is "auto", so the content grows with its children. The
        // vertical layout set just below stacks children in add order, so the add calls for
        // parentComView, sepratorView and addCommentView decide the top-to-bottom order on screen.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "scrollView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createScrollView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"contentWidth", "contentHeight", "top", "showVerticalScrollIndicator", "showHorizontalScrollIndicator"}, new Object[]{fullWidth, "auto", headerHeight, Boolean.TRUE, Boolean.FALSE}, new int[]{0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "scrollView");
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
        // The name label sits at left 70, top 10, which leaves room for the 40-wide picture at
        // left 15 (spanning 15 to 55). Its text is copied from win.profName now, so a later change
        // to win does not update it; onRemovedCheck sets the text directly for that reason.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "parentcomName"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "height", "font"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "profName", cx, scope), "#304534", "left", textLeft, spacing, "auto", ScriptRuntime.newObjectLiteral(new Object[]{"fontWeight", "fontSize"}, new Object[]{"bold", profNameFontSize}, new int[]{0, 0}, cx, scope)}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "parentcomName");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "parentComView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "parentcomName"),
            cx, scope);
        // The date label sits at top 25, under the name line at top 10, with height 20 and width
        // 240, and its text is copied from win.commDate.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "parentcomDateText"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "color", "textAlign", "left", "top", "height", "width", "font"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "commDate", cx, scope), "#304534", "left", textLeft, dateTop, smallFontSize, dateWidth, ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{spacing}, new int[]{0}, cx, scope)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "parentcomDateText");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "parentComView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "parentcomDateText"),
            cx, scope);
        // The picture starts as a bundled placeholder image at top 10, left 15, 40x35. The check
        // below swaps in win.profImg only when that value is truthy.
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
        // The review text starts at top 60, below both the picture (10 + 35 = 45) and the date
        // line (25 + 20 = 45). Its height is "auto", so long text makes parentComView taller.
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
        // sepratorView is a 310x3 bar in the title color. It is built here but added to scrollView
        // only after parentComView, which places it between the parent comment and the form.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "sepratorView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top", "left"}, new Object[]{"#2e4232", separatorWidth, separatorHeight, spacing, smallMargin}, new int[]{0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "sepratorView");
        // These two adds fix the first two rows of the vertical scroll layout: the parent comment,
        // then the bar.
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
        // The form's own vertical layout stacks the "Leave a Comment :" label, the text area,
        // termsView and buttonView in the order they are added.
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
        // The text area is 290 wide and 70 high, with textLeft doing the height.
        // checkCommentAndAdd reads its value by the name commentTextView when Submit is clicked.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "commentTextView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTextArea", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "top", "left", "width", "height", "borderRadius", "borderColor"}, new Object[]{"white", smallMargin, smallMargin, commentAreaWidth, textLeft, spacing, "black"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "commentTextView");
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "addCommentView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "commentTextView"),
            cx, scope);
        // termsView is a 300x30 transparent view with a background image, placed at top 5 and left
        // 8.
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
        // buttonView uses a horizontal layout, so the Submit button's left of 70 offsets it within
        // that row.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "buttonView"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top", "left", "layout"}, new Object[]{"transparent", contentInnerWidth, "auto", spacing, smallMargin, "horizontal"}, new int[]{0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "buttonView");
        // The Submit button is 150 wide and 40 high at left 70 and uses the same image for its
        // normal and selected states.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "submitBtn"),
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createButton", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"title", "backgroundSelectedImage", "backgroundImage", "font", "color", "top", "height", "left", "width", "zIndex"}, new Object[]{"Submit", "../images/submitButton.png", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{smallFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, scope), "#174038", smallMargin, headerHeight, textLeft, submitBtnWidth, smallMargin}, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, scope),
                cx, scope),
            cx, scope,
            "submitBtn");
        // The receiver is saved right after getPropFunctionAndThis because lastStoredScriptable
        // returns the object stored by the most recent lookup. submitBtn is therefore the button
        // that addEventListener is invoked on.
        Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "submitBtn"), "addEventListener", cx, scope);
        Scriptable submitBtn = ScriptRuntime.lastStoredScriptable(cx);
        // An id 1 instance runs checkCommentAndAdd on every click, so clicking again sends another
        // request each time.
        sub_windows_addChildComment clickHandler = new sub_windows_addChildComment(scope, cx, 1);
        clickHandler.parentScript = script;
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
        // addCommentView.enabled is set to true before the form is added to the scroll area.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "addCommentView"), "enabled", Boolean.TRUE, cx);
        OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.name(cx, scope, "addCommentView"),
            cx, scope);
        // scrollView goes into mainView only after all its children are in place.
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
        // addCommentXhr is created once, and its error handler (id 3) and load handler (id 4) are
        // set here, before any click can reach addComment. Each comment POST therefore reports
        // through these two handlers.
        Object addCommentXhr = ScriptRuntime.name(cx, scope, "addCommentXhr");
        sub_windows_addChildComment addCommentErrorHandler = new sub_windows_addChildComment(scope, cx, 3);
        addCommentErrorHandler.parentScript = script;
        ScriptRuntime.setObjectProp(addCommentXhr, "onerror", addCommentErrorHandler, cx);
        // The name is read again before onload is set. Nothing rebinds addCommentXhr in between,
        // so both properties land on the same client.
        addCommentXhr = ScriptRuntime.name(cx, scope, "addCommentXhr");
        sub_windows_addChildComment addCommentLoadHandler = new sub_windows_addChildComment(scope, cx, 4);
        addCommentLoadHandler.parentScript = script;
        ScriptRuntime.setObjectProp(addCommentXhr, "onload", addCommentLoadHandler, cx);
        // The finished tree is attached to win only here, after every view it holds exists.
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
        // ScriptRuntime.eq is JavaScript loose equality, so the detail request is sent only when
        // win.sNotification == "comment". An undefined value skips the whole block.
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "sNotification", cx, scope), "comment")) {
            // hide_indicator is fired and then show_indicator. onRemovedCheck fires hide_indicator
            // again when the reply arrives.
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
            // The request payload carries only nCommentID, copied from win.nCommentID.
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
            // The URL is serviceUrl joined with "38" by the JavaScript + operator, so a string
            // serviceUrl just gets those characters appended.
            OptRuntime.call2(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "commentDetailxhr"), "open", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                "POST",
                ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "serviceUrl", cx, scope), "38"),
                cx, scope);
            // The body has the same shape as in addComment: a single key, cannapedia, holding the
            // JSON text of commentInfo.
            OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "commentDetailxhr"), "send", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "commentInfo"), cx, scope)}, new int[]{0}, cx, scope),
                cx, scope);
        }
        // The error handler (id 5) and the load handler (id 6) are attached to commentDetailxhr
        // whether or not the block above sent a request.
        Object commentDetailXhr = ScriptRuntime.name(cx, scope, "commentDetailxhr");
        sub_windows_addChildComment commentDetailErrorHandler = new sub_windows_addChildComment(scope, cx, 5);
        commentDetailErrorHandler.parentScript = script;
        ScriptRuntime.setObjectProp(commentDetailXhr, "onerror", commentDetailErrorHandler, cx);
        commentDetailXhr = ScriptRuntime.name(cx, scope, "commentDetailxhr");
        sub_windows_addChildComment commentDetailLoadHandler = new sub_windows_addChildComment(scope, cx, 6);
        commentDetailLoadHandler.parentScript = script;
        ScriptRuntime.setObjectProp(commentDetailXhr, "onload", commentDetailLoadHandler, cx);
        // The script's completion value is whatever addFooterView returns, and that becomes
        // runScript's return value.
        return OptRuntime.callName0("addFooterView", cx, scope);
    }


	// Selects which compiled function body this instance runs

	/**
	 * These ids must match the dispatch in call. An id with no case there runs runScript.
	 */
	private static final int Id_checkCommentAndAdd          = 1;
	private static final int Id_addComment          = 2;
	private static final int Id_onAddCommentError          = 3;
	private static final int Id_onAddCommentSuccess          = 4;
	private static final int Id_onLoadError          = 5;
	private static final int Id_onRemovedCheck          = 6;
	/**
	 * An id 7 instance is built only inside onRemovedCheck, for the removed-comment alert;
	 * runScript never creates one.
	 */
	private static final int Id_onCloseClick          = 7;

	/**
	 * The no-arg constructor leaves functionId at 0, so call runs runScript. Unlike the other
	 * constructor it does no scope setup of its own.
	 */
	public sub_windows_addChildComment() {
		functionId = 0;
	}

	/**
	 * Every nested instance comes from this constructor. Each init method calls
	 * initScriptFunction(cx, scope), which sets scope as the parent scope that the handler later
	 * reads through getParentScope. The default branch covers id 1 and any id not listed.
	 */
	public sub_windows_addChildComment(Scriptable scope, Context cx, int functionId) {
		this.functionId = functionId;

		switch(functionId) {
			case Id_addComment:
				initAddComment(cx, scope);
				break;
			case Id_onAddCommentError:
				initOnAddCommentError(cx, scope);
				break;
			case Id_onAddCommentSuccess:
				initOnAddCommentSuccess(cx, scope);
				break;
			case Id_onLoadError:
				initOnLoadError(cx, scope);
				break;
			case Id_onRemovedCheck:
				initOnRemovedCheck(cx, scope);
				break;
			case Id_onCloseClick:
				initOnCloseClick(cx, scope);
				break;
			default:
				initCheckCommentAndAdd(cx, scope);
				break;
		}
	}


	private final void initCheckCommentAndAdd(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	// Adds the comment unless the text view is empty
	private static Object checkCommentAndAdd(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	// The scope passed by the caller, such as the button's event dispatch, is replaced with the
	// parent scope, which is the script scope. Names like commentTextView and win then resolve to
	// runScript's bindings.
	scope = self.getParentScope();

	// A null, undefined or "" value shows "Please Add Comment First" and sends nothing. Loose
	// equality compares two strings exactly, so "   " does not equal "" and text made only of
	// spaces is posted.
	Object value = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "commentTextView"), "value", cx, scope);
	if(value == null || value == Undefined.instance || ScriptRuntime.eq( ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "commentTextView"),"value", cx, scope) ,"")){
		OptRuntime.callName(new Object[] {"Please Add Comment First" }, "showAlert", cx, scope);}else{
		// The value is read again and passed to the name addComment, which resolves to the id 2
		// instance that runScript defined in scope.
		OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "commentTextView"), "value", cx, scope) }, "addComment", cx, scope);}
		return Undefined.instance;

	}


	private final void initAddComment(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	// Posts the comment to the service
	private static Object addComment(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	// The body uses the script scope for the same reason as checkCommentAndAdd, so addCommentXhr
	// and win are the shared bindings.
	scope = self.getParentScope();

	Object comment = Undefined.instance;
	// When no argument is given, comment is undefined and is stored as sComment.
	comment = (args.length > 0 ? args[0] : Undefined.instance);
		// The indicator is shown before the request is sent. The load handler hides it, and
		// showConnectionErrorAlert does on an error.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"show_indicator", cx, scope );
	Scriptable commentInfo = null;
	// nUserID comes from the stored "loginID" property, and the other ids come from win at the
	// moment of sending. In the notification case these are the values that onRemovedCheck copied
	// into win, if its reply has arrived by then.
	commentInfo = ScriptRuntime.newObjectLiteral(new Object[] {"nUserID","nReviewID","sComment","nMain_Parent_Comment","nParent_Comment"}
,new Object[]{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"loginID", cx, scope ), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "reviewId", cx, scope),comment,ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "mainParent", cx, scope),ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "childparent", cx, scope)
}, new int[] {0, 0, 0, 0, 0}, cx, scope);
		// The POST goes to serviceUrl + "17". The reply reaches the id 4 onload or the id 3
		// onerror handler that runScript attached.
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "addCommentXhr"), "open", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"POST", ScriptRuntime.add( ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope ), "serviceUrl", cx, scope ),"17") , cx, scope );
		// The body has a single key, cannapedia, whose value is the JSON text of commentInfo, not
		// the object itself.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "addCommentXhr"), "send", cx, scope),ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"cannapedia"}
,new Object[]{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope),ScriptRuntime.lastStoredScriptable(cx),commentInfo , cx, scope)
}, new int[] {0}, cx, scope ), cx, scope );
		return Undefined.instance;

	}


	private final void initOnAddCommentError(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	/**
	 * This handler passes the error property of its first argument to showConnectionErrorAlert.
	 * With no argument that is a property read on undefined, which JavaScript rejects with a
	 * TypeError before the alert.
	 */
	private static Object onAddCommentError(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	scope = self.getParentScope();

	OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp( (args.length>0) ? args[0] : Undefined.instance, "error", cx, scope) }, "showConnectionErrorAlert", cx, scope);
		return Undefined.instance;

	}


	private final void initOnAddCommentSuccess(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	// Shows the server message and closes the window
	private static Object onAddCommentSuccess(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	scope = self.getParentScope();

	// The indicator shown when the comment was sent is hidden whatever the reply holds.
	OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"hide_indicator", cx, scope );
	// thisObj is the client that called onload, and its responseText is parsed. JSON.parse throws
	// on text that is not JSON; the indicator has already been hidden by then.
	Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "parse", cx, scope),ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp( thisObj, "responseText", cx ), cx, scope);
		// Nothing more happens unless the parse result and its msg are both truthy. Otherwise the
		// window stays open.
		if( ScriptRuntime.toBoolean(json) ){
			// For example, {"msg":"Saved"} shows "Saved" and then closes win. {"msg":""} or {}
			// leaves the window open with no message.
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(json, "msg", cx))  ){
				OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(json, "msg", cx, scope) }, "showAlert", cx, scope);
				OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, scope, "win")}, "closeWindow", cx, scope);
	}}
	return Undefined.instance;

	}


	private final void initOnLoadError(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	/**
	 * This is the detail request's error handler (id 5). It does the same as id 3 and has the same
	 * TypeError when called with no argument.
	 */
	private static Object onLoadError(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	scope = self.getParentScope();

	OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp( (args.length>0) ? args[0] : Undefined.instance, "error", cx, scope) }, "showConnectionErrorAlert", cx, scope);
		return Undefined.instance;

	}


	private final void initOnRemovedCheck(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	// Fills the parent comment views, or tells the user the comment was removed
	private static Object onRemovedCheck(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Unlike the other handlers, this one makes an activation scope over the script scope,
		// because id 6 declares the variables alert and json. bind then finds them in the
		// activation and keeps them local to this call, while undeclared names like win fall
		// through to the script scope.
		scope = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, scope);

	// The finally block runs exitActivationFunction even when JSON.parse or a UI call throws, so
	// the activation entered above is always left.
	try {

		// hide_indicator fires first, whatever the reply holds.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"hide_indicator", cx, scope );
		// The first parse decides the branch. A falsy result, such as the text null, false, 0 or
		// "", shows the removed-comment alert.
		if(! ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "parse", cx, scope),ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp( thisObj, "responseText", cx ), cx, scope)) ){
			// The alert has a single "ok" button, and cancel is 0, which points at that button.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "alert"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createAlertDialog", cx, scope), cx, scope, "alert");
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "alert"), "title","Cannapedia", cx);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "alert"), "cancel",OptRuntime.zeroObj, cx);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "alert"), "buttonNames", OptRuntime.newArrayLiteral(new Object[] {"ok" }, null, 0, cx,scope), cx);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "alert"), "message","Comment removed by administrator", cx);
			OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "alert"), "show", cx, scope);
			Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "alert"), "addEventListener", cx, scope);
			Scriptable alertThis = ScriptRuntime.lastStoredScriptable(cx);
			// The click handler shares this instance's parentScript. It closes win whatever button was
			// pressed.
			sub_windows_addChildComment onClose = new sub_windows_addChildComment(scope,cx,Id_onCloseClick);
			onClose.parentScript = self.parentScript;
			// The listener is attached after show(). Its id 7 handler closes win whichever button
			// is clicked.
			OptRuntime.call2(addEventListener,alertThis,"click", onClose, cx, scope );
		}else{
			// responseText is parsed a second time, and the result is bound to the activation's
			// json.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "json"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "parse", cx, scope),ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp( thisObj, "responseText", cx ), cx, scope), cx, scope, "json");
			if(! ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope, "json")) ){

				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"Error - Null return!", cx, scope );}else{
				// The data is used unless json.status == 0 under loose equality. For example,
				// [{...}] has no status, undefined == 0 is false, and copying runs; {"status":0}
				// or {"status":"0"} skips it.
				if(! ScriptRuntime.eq( ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "json"), "status", cx, scope) ,OptRuntime.zeroObj)){
				// Every field is read from json[0], the first element. reviewId, mainParent and
				// childparent are stored on win so that a later addComment posts them.
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "reviewId", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "nReviewID", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "mainParent", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "nMain_Parent_Comment", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "childparent", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "nParent_Comment", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "profName", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "sProfileName", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "commDate", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "comment_date", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "profImg", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "Photo", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "reviewTxt", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "sComment", cx, scope), cx);
					// The labels took their text from win when runScript built them, so writing
					// win's properties alone would not change what is shown. Each label's text is
					// therefore set again here.
					ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "parentcomName"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "profName", cx, scope), cx);
					ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "parentcomDateText"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "commDate", cx, scope), cx);
					// The picture changes only when Photo is truthy; otherwise the placeholder or
					// earlier image stays.
					if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx, scope, "win"), "profImg",cx))){
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "parentcomProfileImage"), "image", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "profImg", cx, scope), cx);}

					ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "parentcomReviewText"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "reviewTxt", cx, scope), cx);
				}
		}}
	return Undefined.instance;
	}finally {
		ScriptRuntime.exitActivationFunction(cx);
		}
	}


	private final void initOnCloseClick(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	private static Object onCloseClick(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	// The handler uses the script scope so that win is the window that runScript bound.
	scope = self.getParentScope();

	Object e = Undefined.instance;
	e = (args.length > 0 ? args[0] : Undefined.instance);
	// closeWindow gets the same win whatever the event argument holds.
	OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, scope, "win")}, "closeWindow", cx, scope);
		return Undefined.instance;

	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Rhino requires a top call to be active. doTopCall sets one up and calls back into this
		// method, which then reaches the switch.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this,cx,scope,thisObj,args);
		}
		// The cases match the constructor's ids. 0, and any id above 7, fall to default and run
		// the whole script.
		switch(functionId) {
				case Id_checkCommentAndAdd:
				return checkCommentAndAdd(this, cx, scope, thisObj, args);
				case Id_addComment:
				return addComment(this, cx, scope, thisObj, args);
				case Id_onAddCommentError:
				return onAddCommentError(this, cx, scope, thisObj, args);
				case Id_onAddCommentSuccess:
				return onAddCommentSuccess(this, cx, scope, thisObj, args);
				case Id_onLoadError:
				return onLoadError(this, cx, scope, thisObj, args);
				case Id_onRemovedCheck:
				return onRemovedCheck(this, cx, scope, thisObj, args);
				case Id_onCloseClick:
				return onCloseClick(this, cx, scope, thisObj, args);
				default:
				return runScript(this, cx, scope, thisObj, args);
			}
	}

	@Override
	public final Object exec(Context cx, Scriptable scope) {
		// exec passes scope as both the scope and this, with null args. The id 0 path runs
		// runScript, which never reads args.
		return call(cx, scope, scope, null);
	}

	public static void main(String[] args) {

		// main gives TiScriptRunner.main a fresh id 0 instance together with the command-line
		// arguments.
		TiScriptRunner.main(new sub_windows_addChildComment(), args);

	}


       // Returns the slice of the encoded script source that belongs to the function selected by functionId.
       @Override
       public String getEncodedSource()
{
        String s;
        switch(functionId)
        {
        default:
            s = ""
                    .substring(0, 6716);

            return s;

        case 1:
            s = ""
                    .substring(3638, 3798);

            return s;

        case 2:
            s = ""
                    .substring(4033, 4461);

            return s;

        case 3:
            s = ""
                    .substring(4489, 4540);

            return s;

        case 4:
            s = ""
                    .substring(4568, 4754);

            return s;

        case 5:
            s = ""
                    .substring(5228, 5279);

            return s;

        case 6:
            s = ""
                    .substring(5310, 6694);

            return s;

        case 7:
            s = ""
                    .substring(5591, 5623);

            return s;
        }
    }

    // Metadata for the compiled script functions: function name, arity, and
    // parameter and variable names, selected by the function id.


    @Override
    public String getFunctionName() {
        // Only ids 1 and 2 have names; every other id returns "". The name for id 2 matters
        // because initFunction binds the function in scope under it. Id 1 is created directly and
        // attached as a listener, so its name is not bound by this code.
        switch (functionId) {

            case 1:
                return "sa";
            case 2:
                return "addComment";
        }
        return "";
    }

    @Override
    public int getLanguageVersion() {
        return 0;
    }

    @Override
    public int getParamCount() {
        // Ids 2, 3, 5 and 7 take one parameter (comment, or the event e). The others, including
        // the top-level script, take none.
        switch (functionId) {

            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 0;
            case 5:
                return 1;
            case 6:
                return 0;
            case 7:
                return 1;
        }
        return 0;
    }

    @Override
    public int getParamAndVarCount() {
        // Each count is parameters plus declared variables. Id 2 has comment and commentInfo (2),
        // id 6 has alert and json (2), and the script has win plus 20 more names (21).
        switch (functionId) {

            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 2;
            case 7:
                return 1;
        }
        return 21;
    }

    @Override
    public boolean getParamOrVarConst(int i) {
        return false;
    }

    @Override
    public String  getParamOrVarName(int i) {
        // Index i must be below getParamAndVarCount for the same id. For id 2, index 0 is comment
        // and 1 is commentInfo; for id 6, 0 is alert and 1 is json.
        switch (functionId) {

            case 1:
                return "sa";
            case 2:
                switch (i) {
                    case 1:
                        return "commentInfo";
                    default:
                        return "comment";
                }
            case 3:
                return "e";
            case 4:
                return "json";
            case 5:
                return "e";
            case 6:
                switch (i) {
                    case 1:
                        return "json";
                    default:
                        return "alert";
                }
            case 7:
                return "e";
        }
        // These are the script's own variables. Index 0 has no case and reaches the final return
        // "win", and indexes 1 to 20 are listed here, giving 21 names in total.
        switch (i) {
            case 1:
                return "mainView";
            case 2:
                return "header";
            case 3:
                return "title";
            case 4:
                return "scrollView";
            case 5:
                return "parentComView";
            case 6:
                return "parentcomName";
            case 7:
                return "parentcomDateText";
            case 8:
                return "parentcomProfileImage";
            case 9:
                return "parentcomReviewText";
            case 10:
                return "sepratorView";
            case 11:
                return "addCommentView";
            case 12:
                return "leaveCommentTitleLbl";
            case 13:
                return "commentTextView";
            case 14:
                return "termsView";
            case 15:
                return "submitBtn";
            case 16:
                return "addCommentXhr";
            case 17:
                return "addComment";
            case 18:
                return "commentDetailxhr";
            case 19:
                return "commentInfo";
            case 20:
                return "notificationArr";
        }
        return "win";
    }
}
