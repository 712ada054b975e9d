/*
 * Builds a message-detail screen in a Titanium window through Rhino runtime calls and, when the
 * window was opened for a "message" notification, fetches the message from a web service and
 * writes its fields into the labels. One class serves as five script functions: the functionId
 * chosen in the constructor decides whether call runs the top-level screen script (0 or any
 * unknown id) or one of four handlers: reply click (1), HTTP error (2), HTTP load (3) and alert
 * click (4). runScript creates the handler instances, sets their parentScript and attaches them to
 * the reply button and the HTTP client. Handlers reach the screen's variables (win, the labels,
 * the client) by name lookup through the scope they were built with. The static Integer layout
 * values are set once in the static initializer and are shared by every instance.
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

public class sub_windows_messageDetail extends NativeFunction implements Script {
    /**
     * The top-level script instance that created this handler; runScript sets it right after
     * constructing each handler, and onLoad copies its own value into the alert handler it
     * creates.
     */
    private sub_windows_messageDetail parentScript;
    /**
     * Selects both the body call dispatches to and the metadata the getters report: 0 for the
     * screen script, 1 to 4 for the handlers.
     */
    private int functionId;
    /**
     * Layout numbers, set in the static initializer, passed directly into the Titanium object
     * literals; for example the reply button's font size is 13 and its size is 57 by 25.
     */
    private static Integer replyFontSize;
    private static Integer replyButtonWidth;
    private static Integer replyButtonHeight;
    /**
     * Shared offset of 10, used for the reply button's top and right, the separator's top and the
     * message view's top.
     */
    private static Integer topOffset;
    private static Integer replyButtonZIndex;
    private static Integer replyButtonRightWidth;
    private static Integer fullWidth;
    /**
     * Default main view height of 380; on non-iPhone devices runScript replaces it with a value
     * derived from the device height.
     */
    private static Integer mainViewHeight;
    private static Integer headerHeight;
    private static Integer rowHeight;
    private static Integer navBarHeight;
    /**
     * Margin of 5, used as the scroll view's top, each value label's left, the separator's left,
     * and as the term added back in the non-iPhone height formula.
     */
    private static Integer edgeMargin;
    private static Integer leftInset;
    private static Integer contentWidth;
    private static Integer labelFontSize;
    private static Integer labelWidth;
    private static Integer valueWidth;
    private static Integer dateFontSize;
    private static Integer separatorHeight;
    /**
     * Value 2, passed as messageType to the compose window that the reply handler opens.
     */
    private static Integer messageTypeValue;

    /**
     * Body of the screen script. It builds the view tree top-down, attaches the handlers, starts
     * the HTTP request when needed, and returns whatever addFooterView returns. Every name bound
     * with bind/setName lives in scope, which is why the handlers can later find win, the labels
     * and messageDetailxhr by name.
     */
    private static Object runScript(sub_windows_messageDetail self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // initScript declares the script's top-level variables in scope before any statement runs,
        // so the later bind/setName pairs find an existing binding instead of creating globals
        // elsewhere.
        ScriptRuntime.initScript(self, thisObj, context, scope, false);
        // The include runs first, so whatever it defines in scope is available to the later calls
        // that look up functions by name at call time (addBarView, addFooterView and, inside the
        // handlers, openWindow, closeWindow and showConnectionErrorAlert).
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "Titanium"), "include", context, scope), ScriptRuntime.lastStoredScriptable(context), "../main_windows/common.js", context, scope);
        // Sets an iPhone appBadge property to zero as soon as the detail screen is built.
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "iPhone", context, scope), "appBadge", OptRuntime.zeroObj, context);
        // A single HTTP client per screen run; the same object is used for open/send below and
        // receives the onerror and onload handlers at the end of this method.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "messageDetailxhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "Network", context, scope), "createHTTPClient", context, scope), context, scope, "messageDetailxhr");
        // win is the current window. Its s-prefixed properties carry the message fields the opener
        // passed in, the labels read them here, and onLoad overwrites them with server data.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "currentWindow", context, scope), context, scope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "setBackgroundImage", context, scope), ScriptRuntime.lastStoredScriptable(context), "../images/background.png", context, scope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "win"), "titleImage", "../images/cannapedia-header.png", context);
        // Reads the stored login ID into the scope variable userId.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "userId"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "Properties", context, scope), "getString", context, scope), ScriptRuntime.lastStoredScriptable(context), "loginID", context, scope), context, scope, "userId");
        // Reply button: 57 by 25, top 10, right 10, zIndex 100, bold font size 13. The branch
        // below overrides width and background, or style, depending on the device.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "replyBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createButton", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"title", "font", "color", "width", "height", "top", "right", "zIndex"}, new Object[]{"Reply", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{replyFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, context, scope), "", replyButtonWidth, replyButtonHeight, topOffset, topOffset, replyButtonZIndex}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "replyBtn");
        {
            // The function and its this object are fetched together. lastStoredScriptable returns
            // the this from the most recent getPropFunctionAndThis, so it is read immediately,
            // before any other lookup can replace it.
            Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "replyBtn"), "addEventListener", context, scope);
            Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(context);
            // Handler with functionId 1, built with this script's scope as its parent so
            // onReplyClick resolves win in the same scope the screen uses.
            sub_windows_messageDetail replyClickHandler = new sub_windows_messageDetail(scope, context, 1);
            replyClickHandler.parentScript = self;
            OptRuntime.call2(addEventListener, listenerThis, "click", replyClickHandler, context, scope);
        }
        // isIphone is read without a warning, so an undefined value counts as false and takes the
        // non-iPhone branch.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "isIphone", context))) {
            // Non-iPhone: the button gets an image background and width 60, and addBarView(win,
            // replyBtn) places it; the iPhone branch instead uses the bordered system style and
            // makes it the window's right navigation button.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "replyBtn"), "backgroundImage", "../images/rightBtn.png", context);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "replyBtn"), "width", replyButtonRightWidth, context);
            OptRuntime.callName(new Object[]{ScriptRuntime.name(context, scope, "win"), ScriptRuntime.name(context, scope, "replyBtn")}, "addBarView", context, scope);
        } else {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "replyBtn"), "style", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "iPhone", context, scope), "SystemButtonStyle", context, scope), "BORDERED", context, scope), context);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "win"), "rightNavButton", ScriptRuntime.name(context, scope, "replyBtn"), context);
        }
        // Main container, 320 by 380 at top 0 with a transparent background.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top"}, new Object[]{"transparent", fullWidth, mainViewHeight, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, context, scope), context, scope), context, scope, "mainView");
        // Header strip, 320 by 40, holding the centered title label.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top"}, new Object[]{"../images/tabs/row_background.jpg", fullWidth, headerHeight, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, context, scope), context, scope), context, scope, "header");
        // Title label; its bold font size comes from the same value as the row height (30), with
        // auto width and height.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"color", "font", "top", "textAlign", "text", "height", "width"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{rowHeight, "bold", "Helvetica Neue"}, new int[]{0, 0, 0}, context, scope), OptRuntime.zeroObj, "center", "Message Detail", "auto", "auto"}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "title");
        // On non-iPhone devices the main view's height is recomputed from deviceHieght (read as
        // spelled). Example: with a deviceHieght of 480, the height is 480 - 45 - 60 + 5 = 380. A
        // missing deviceHieght makes toNumber yield NaN, so the height becomes NaN.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "App", context, scope), "isIphone", context))) {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "App", context, scope), "deviceHieght", context, scope)) - ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(replyButtonRightWidth)), edgeMargin, context), context);
        }
        // The header takes the title before the header is added, and mainView is switched to
        // vertical layout before its first child, so the header stacks above the scroll view added
        // later.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "header"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "title"), context, scope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "mainView"), "layout", "vertical", context);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "header"), context, scope);
        // The finished main view is attached to the window.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "mainView"), context, scope);
        // The scroll view height is computed once, here, from mainView's current height. This is
        // why it must follow the non-iPhone adjustment above: 380 - 40 gives 340. Width copies
        // mainView's width (320), content height is auto, top is 5, and only the vertical
        // indicator is shown.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "scrollView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createScrollView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"contentWidth", "contentHeight", "height", "width", "top", "showVerticalScrollIndicator", "showHorizontalScrollIndicator"}, new Object[]{fullWidth, "auto", OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "mainView"), "height", context, scope)) - ScriptRuntime.toNumber(headerHeight)), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "mainView"), "width", context, scope), edgeMargin, Boolean.TRUE, Boolean.FALSE}, new int[]{0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "scrollView");
        // Vertical layout makes each row added below stack under the previous one in insertion
        // order: from, to, subject, date, separator, message.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "scrollView"), "layout", "vertical", context);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "scrollView"), context, scope);
        // Each row is a horizontal container at left 8 and width 310. A caption of width 70 and a
        // value of width 210 at left 5 sit side by side and use 70 + 5 + 210 = 285 of the 310.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "fromUserView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"top", "left", "width", "height", "backgroundColor", "layout"}, new Object[]{OptRuntime.zeroObj, leftInset, contentWidth, rowHeight, "transparent", "horizontal"}, new int[]{0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "fromUserView");
        // "From:" caption, bold, at the row's origin.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "lblFromUserTitle"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "backgroundColor", "width", "height", "top", "left"}, new Object[]{"From:", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{labelFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, context, scope), "", "transparent", labelWidth, rowHeight, OptRuntime.zeroObj, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "lblFromUserTitle");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "fromUserView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "lblFromUserTitle"), context, scope);
        // Sender value, initially win.sFromUser; onLoad later replaces its text with the fetched
        // profile name.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "lblFromUserName"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "backgroundColor", "width", "height", "top", "left"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "sFromUser", context, scope), ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily"}, new Object[]{labelFontSize, "Arial"}, new int[]{0, 0}, context, scope), "", "transparent", valueWidth, rowHeight, OptRuntime.zeroObj, edgeMargin}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "lblFromUserName");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "fromUserView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "lblFromUserName"), context, scope);
        // The completed sender row is added to the scroll view.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "fromUserView"), context, scope);
        // Recipient row, built with the same geometry as the sender row.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "toUserView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"top", "left", "width", "height", "backgroundColor", "layout"}, new Object[]{OptRuntime.zeroObj, leftInset, contentWidth, rowHeight, "transparent", "horizontal"}, new int[]{0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "toUserView");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "lbltoUserTitle"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "backgroundColor", "width", "height", "top", "left"}, new Object[]{"", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{labelFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, context, scope), "", "", labelWidth, rowHeight, OptRuntime.zeroObj, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "lbltoUserTitle");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "toUserView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "lbltoUserTitle"), context, scope);
        // Recipient value, read from a window property; onLoad writes the same property and then
        // copies it into this label.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "lbltoUserName"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "backgroundColor", "width", "height", "top", "left"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "", context, scope), ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily"}, new Object[]{labelFontSize, "Arial"}, new int[]{0, 0}, context, scope), "", "transparent", valueWidth, rowHeight, OptRuntime.zeroObj, edgeMargin}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "lbltoUserName");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "toUserView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "lbltoUserName"), context, scope);
        // The completed recipient row is added to the scroll view.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "toUserView"), context, scope);
        // The subject row and its labels use auto height, so a long subject wraps and pushes the
        // rows below it down in the vertical scroll layout.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "subjectView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"top", "left", "width", "height", "backgroundColor", "layout"}, new Object[]{OptRuntime.zeroObj, leftInset, contentWidth, "auto", "transparent", "horizontal"}, new int[]{0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "subjectView");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "lblSubjectTitle"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "backgroundColor", "width", "height", "top", "left"}, new Object[]{"Subject:", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{labelFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, context, scope), "", "transparent", labelWidth, "auto", OptRuntime.zeroObj, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "lblSubjectTitle");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "subjectView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "lblSubjectTitle"), context, scope);
        // Subject value from win.sSubject, at left 5 next to the caption.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "lblSubject"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "backgroundColor", "width", "height", "top", "left"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "sSubject", context, scope), ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily"}, new Object[]{labelFontSize, "Arial"}, new int[]{0, 0}, context, scope), "", "transparent", valueWidth, "auto", OptRuntime.zeroObj, edgeMargin}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "lblSubject");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "subjectView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "lblSubject"), context, scope);
        // The completed subject row is added to the scroll view.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "subjectView"), context, scope);
        // Date row with the fixed row height of 30.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "dateView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"top", "left", "width", "height", "backgroundColor", "layout"}, new Object[]{OptRuntime.zeroObj, leftInset, contentWidth, rowHeight, "transparent", "horizontal"}, new int[]{0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "dateView");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "lblDateTitle"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "backgroundColor", "width", "height", "top", "left"}, new Object[]{"Date:", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"}, new Object[]{labelFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, context, scope), "", "transparent", labelWidth, rowHeight, OptRuntime.zeroObj, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "lblDateTitle");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "dateView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "lblDateTitle"), context, scope);
        // Date value label: font size 16 instead of 17, top 1. It is bound in scope under the name
        // that onLoad later uses to set its text.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "backgroundColor", "width", "height", "top", "left"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "sMsgDate", context, scope), ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily"}, new Object[]{dateFontSize, "Arial"}, new int[]{0, 0}, context, scope), "", "transparent", valueWidth, rowHeight, OptRuntime.oneObj, edgeMargin}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "dateView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, ""), context, scope);
        // The completed date row is added to the scroll view.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "dateView"), context, scope);
        // Thin separator, 310 by 3, placed 10 below the date row and 5 from the left.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "sepratorView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top", "left"}, new Object[]{"", contentWidth, separatorHeight, topOffset, edgeMargin}, new int[]{0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "sepratorView");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "sepratorView"), context, scope);
        // Message container at top 10 with auto height, so the body text decides how far the
        // scroll content extends.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "messageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, ""), "", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"top", "left", "width", "height", "backgroundColor", "layout"}, new Object[]{topOffset, leftInset, contentWidth, "auto", "transparent", "horizontal"}, new int[]{0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "messageView");
        // Message body label from win.sMessage, spanning the full 310 width with no caption.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "lblMessage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "backgroundColor", "width", "height", "top", "left"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "sMessage", context, scope), ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily"}, new Object[]{labelFontSize, "Arial"}, new int[]{0, 0}, context, scope), "", "transparent", contentWidth, "auto", OptRuntime.zeroObj, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "lblMessage");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "messageView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "lblMessage"), context, scope);
        // The message view is the last child of the scroll view.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "messageView"), context, scope);
        // The fetch runs only when win.sNotification loosely equals "message". Otherwise the
        // screen shows just the values the opener placed on win, and no request is sent.
        if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "sNotification", context, scope), "message")) {
            // Fires hide_indicator and then show_indicator as app events before the request;
            // onLoad fires hide_indicator again when a parsable, non-empty response arrives.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, scope);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "show_indicator", context, scope);
            // Request payload: an object holding only win.nMessageID.
            ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "messageInfo"), ScriptRuntime.newObjectLiteral(new Object[]{"nMessageID"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "nMessageID", context, scope)}, new int[]{0}, context, scope), context, scope, "messageInfo");
            ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "notificationArr"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, scope), context, scope, "notificationArr");
            // POST to serviceUrl with a fixed suffix; add with a string operand concatenates, so
            // the result is a URL string.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "messageDetailxhr"), "open", context, scope), ScriptRuntime.lastStoredScriptable(context), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "serviceUrl", context, scope), "37"), context, scope);
            // The payload is sent as JSON text in a single form field of the POST body.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "messageDetailxhr"), "send", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "JSON"), "stringify", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "messageInfo"), context, scope)}, new int[]{0}, context, scope), context, scope);
        }

        {
            // Error handler, functionId 2, stored as the client's onerror property.
            Object xhr = ScriptRuntime.name(context, scope, "messageDetailxhr");
            sub_windows_messageDetail errorHandler = new sub_windows_messageDetail(scope, context, 2);
            errorHandler.parentScript = self;
            ScriptRuntime.setObjectProp(xhr, "onerror", errorHandler, context);
        }

        {
            // Load handler, functionId 3, stored as onload. onLoad reads responseText from its
            // this object.
            Object xhr = ScriptRuntime.name(context, scope, "messageDetailxhr");
            sub_windows_messageDetail loadHandler = new sub_windows_messageDetail(scope, context, 3);
            loadHandler.parentScript = self;
            ScriptRuntime.setObjectProp(xhr, "onload", loadHandler, context);
        }

        // The screen script's result is the return value of addFooterView.
        return OptRuntime.callName0("addFooterView", context, scope);
    }

    /**
     * Opens the compose window for a reply. parentScope is the screen script's scope, so win here
     * is the detail window, and it reads the fields that onLoad may have refreshed. The compose
     * window gets nParentMessageID, the subject, win.sMainMsg as sMainMessage, messageType 2 and,
     * as prevWin, the detail window's title.
     */
    private static Object onReplyClick(sub_windows_messageDetail self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        // Pads to one argument so args[0] exists (as undefined) even when the event is fired
        // without a payload.
        if (args.length < 1) args = ScriptRuntime.padArguments(args, 1);
        Object event = args[0];
        // The window from createWindow is passed to the openWindow helper, which is looked up by
        // name in the screen scope.
        OptRuntime.callName(new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "", context, parentScope), "createWindow", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"url", "barColor", "titleImage", "title", "messageType", "", "sToUserName", "nParentMessageID", "sSubject", "sMainMessage", "prevWin"}, new Object[]{"../sub_windows/addMessage.js", "", "../images/cannapedia-header.png", "Send Message", messageTypeValue, ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "nParentMessageID", context, parentScope), ScriptRuntime.add("", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "sSubject", context, parentScope)), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "sMainMsg", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "win"), "title", context, parentScope)}, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, parentScope), context, parentScope)}, "openWindow", context, parentScope);

        return Undefined.instance;
    }

    /**
     * Reads the error property of the first argument and hands it to showConnectionErrorAlert. No
     * labels change, and no indicator event is fired here.
     */
    private static Object onError(sub_windows_messageDetail self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        // Padding guarantees args[0] exists before the property read.
        if (args.length < 1) args = ScriptRuntime.padArguments(args, 1);
        Object error = ScriptRuntime.getObjectProp(args[0], "error", context, parentScope);
        OptRuntime.callName(new Object[]{error}, "showConnectionErrorAlert", context, parentScope);

        return Undefined.instance;
    }

    /**
     * onLoad gets its own activation scope, whose parent is the screen scope. Because of it, json
     * and alert bind locally, while win and the labels still resolve to the screen's bindings.
     * enterActivationFunction must be paired with exitActivationFunction, so that call sits in the
     * finally block and runs even if JSON.parse or a Titanium call throws.
     */
    private static Object onLoad(sub_windows_messageDetail self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(context, activation);
        Object result;
        try {
            // Logs the raw response text, wrapped once more in JSON quoting, before anything is
            // parsed.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "API", context, activation), "info", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.add("response:- ", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "JSON"), "stringify", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, activation)), context, activation);

            // A response that parses to a falsy value (null, false, 0 or an empty string) takes
            // the alert path. Text that is not JSON makes parse throw, which leaves through the
            // finally block.
            if (!ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "JSON"), "parse", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, activation))) {
                // The alert has cancel index 0 and a single button, so its only button is the
                // cancel button.
                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "alert"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "", context, activation), "createAlertDialog", context, activation), context, activation, "alert");
                ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "alert"), "title", "Cannapedia", context);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "alert"), "cancel", OptRuntime.zeroObj, context);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "alert"), "buttonNames", OptRuntime.newArrayLiteral(new Object[]{""}, null, 0, context, activation), context);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "alert"), "message", "User detail removed by administrator", context);
                OptRuntime.callProp0(ScriptRuntime.name(context, activation, "alert"), "show", context, activation);
                {
                    // Alert-click handler, functionId 4, built with this activation as its parent;
                    // onAlertClick resolves win through the activation's parent chain to the
                    // screen scope.
                    Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "alert"), "addEventListener", context, activation);
                    Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(context);
                    sub_windows_messageDetail alertClickHandler = new sub_windows_messageDetail(activation, context, 4);
                    // Passes on the screen script reference held by this handler rather than the
                    // handler itself.
                    alertClickHandler.parentScript = self.parentScript;
                    OptRuntime.call2(addEventListener, listenerThis, "click", alertClickHandler, context, activation);
                }
                result = Undefined.instance;
            } else {
                // The response is parsed a second time and bound to json in the activation.
                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "json"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "JSON"), "parse", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, activation), context, activation, "json");
                if (!ScriptRuntime.toBoolean(ScriptRuntime.name(context, activation, "json"))) {
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "API", context, activation), "info", context, activation), ScriptRuntime.lastStoredScriptable(context), "Error - Null return!", context, activation);
                    result = Undefined.instance;
                } else {
                    // Loose comparison: a status of 0, "0" or false skips the field copy but still
                    // fires hide_indicator below. Any other status reads the fields from json[0],
                    // so the response is expected to carry both a status property and a first
                    // record.
                    if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "json"), "status", context, activation), OptRuntime.zeroObj)) {
                        // Fields are copied onto win before the labels. This keeps the window's
                        // properties in step with the screen, and onReplyClick reads them from win
                        // when building the reply.
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "win"), "sFromUser", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "json"), OptRuntime.zeroObj, context, activation), "sProfileName", context, activation), context);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "win"), "sMsgDate", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "json"), OptRuntime.zeroObj, context, activation), "dDateCreated", context, activation), context);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "win"), "sSubject", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "json"), OptRuntime.zeroObj, context, activation), "sSubject", context, activation), context);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "win"), "sMessage", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "json"), OptRuntime.zeroObj, context, activation), "sMessageBody", context, activation), context);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "win"), "", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "json"), OptRuntime.zeroObj, context, activation), "receiver", context, activation), context);
                        // Each label's text is then set from the updated win properties rather
                        // than from json directly.
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "lblFromUserName"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "win"), "sFromUser", context, activation), context);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "lblSubject"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "win"), "sSubject", context, activation), context);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, ""), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "win"), "sMsgDate", context, activation), context);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "lblMessage"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "win"), "sMessage", context, activation), context);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "lbltoUserName"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "win"), "", context, activation), context);
                    }

                    // hide_indicator fires whenever the parsed response is truthy, whether or not
                    // the status check passed. The alert path does not fire it.
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "App", context, activation), "fireEvent", context, activation), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, activation);
                    result = Undefined.instance;
                }
            }

        } finally {
            // Restores the caller's activation state on every exit path.
            ScriptRuntime.exitActivationFunction(context);
        }
        return result;
    }

    /**
     * Runs when the alert shown by onLoad is clicked. It closes the detail window by passing win
     * to closeWindow, found by name in the scope chain.
     */
    private static Object onAlertClick(sub_windows_messageDetail self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        // The event argument is padded but not otherwise used.
        if (args.length < 1) args = ScriptRuntime.padArguments(args, 1);
        Object event = args[0];
        OptRuntime.callName(new Object[]{ScriptRuntime.name(context, parentScope, "win")}, "closeWindow", context, parentScope);

        return Undefined.instance;
    }

    static {
        // Initialized once when the class loads, before any instance can build a screen. These
        // boxed values go straight into the object literals and arithmetic in runScript.
        replyFontSize = new Integer(13);
        replyButtonWidth = new Integer(57);
        replyButtonHeight = new Integer(25);
        topOffset = new Integer(10);
        replyButtonZIndex = new Integer(100);
        replyButtonRightWidth = new Integer(60);
        fullWidth = new Integer(320);
        mainViewHeight = new Integer(380);
        headerHeight = new Integer(40);
        rowHeight = new Integer(30);
        navBarHeight = new Integer(45);
        edgeMargin = new Integer(5);
        leftInset = new Integer(8);
        contentWidth = new Integer(310);
        labelFontSize = new Integer(17);
        labelWidth = new Integer(70);
        valueWidth = new Integer(210);
        dateFontSize = new Integer(16);
        separatorHeight = new Integer(3);
        messageTypeValue = new Integer(2);
    }

    /**
     * Constructor for the screen script itself: functionId 0 makes call dispatch to runScript.
     * main and exec use this path.
     */
    public sub_windows_messageDetail()
    {
        functionId = 0;
    }
    /**
     * Constructor for handler instances. Every branch calls initScriptFunction, which sets the
     * function's parent scope and prototype. getParentScope in the handlers depends on this, so a
     * new handler id needs it as well.
     */
    public sub_windows_messageDetail(Scriptable scope, Context context, int index)
    {
        functionId = index;
        switch(index) {
            case 1:
                initScriptFunction(context, scope);
                break;
            case 2:
                initScriptFunction(context, scope);
                break;
            case 3:
                initScriptFunction(context, scope);
                break;
            case 4:
                initScriptFunction(context, scope);
                break;
            default:
                initScriptFunction(context, scope);
                break;
        }
    }

    /**
     * Standalone entry point that hands a fresh screen-script instance to TiScriptRunner.
     */
    public static void main(java.lang.String[] s)
    {
        TiScriptRunner.main(new sub_windows_messageDetail(), s);
    }

    /**
     * Without a top-level call in progress, doTopCall sets one up and calls back into this method.
     * The second pass sees hasTopCall as true and dispatches on functionId. Ids 1 to 4 go to the
     * handlers; 0 and any other id run the screen script.
     */
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Object result;
        if (!ScriptRuntime.hasTopCall(context)) {
            result = ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        } else {
            switch(functionId) {
                case 1:
                    result = onReplyClick(this, context, scope, thisObj, args);
                    break;
                case 2:
                    result = onError(this, context, scope, thisObj, args);
                    break;
                case 3:
                    result = onLoad(this, context, scope, thisObj, args);
                    break;
                case 4:
                    result = onAlertClick(this, context, scope, thisObj, args);
                    break;
                default:
                    result = runScript(this, context, scope, thisObj, args);
                    break;
            }
        }
        return result;
    }

    /**
     * Script entry point: calls the function with scope as both scope and this, and with null
     * arguments, which runScript never reads.
     */
    public final Object exec(Context context, Scriptable scope)
    {
        return call(context, scope, scope, null);
    }

    public String getEncodedSource()
    {
        String _encodedSource = "";
        switch(functionId) {
            case 1:
                _encodedSource = ("".substring(608, 1041));
                break;
            case 2:
                _encodedSource = ("".substring(5994, 6045));
                break;
            case 3:
                _encodedSource = ("".substring(6076, 7086));
                break;
            case 4:
                _encodedSource = ("".substring(6438, 6470));
                break;
            default:
                _encodedSource = ("".substring(0, 7108));
                break;
        }
        return _encodedSource;
    }

    /**
     * Parameter-plus-variable counts per function, matching the indices getParamOrVarName answers
     * for: 25 for the screen script (indices 0 to 24), 2 for the reply and load handlers, and 1
     * for the error and alert-click handlers.
     */
    public int getParamAndVarCount()
    {
        int _paramAndVarCount = 0;
        switch(functionId) {
            case 1:
                _paramAndVarCount = (2);
                break;
            case 2:
                _paramAndVarCount = (1);
                break;
            case 3:
                _paramAndVarCount = (2);
                break;
            case 4:
                _paramAndVarCount = (1);
                break;
            default:
                _paramAndVarCount = (25);
                break;
        }
        return _paramAndVarCount;
    }

    /**
     * Reports false for every function and every index, so no parameter or variable is treated as
     * constant.
     */
    public boolean getParamOrVarConst(int paramOrVarIndex)
    {
        switch(functionId) {
            case 1: {
                switch(paramOrVarIndex) {
                    default:
                        return false;
                }
            }
            case 2:
                break;
            case 3: {
                switch(paramOrVarIndex) {
                    default:
                        return false;
                }
            }
            case 4:
                break;
            default:
                switch(paramOrVarIndex) {
                    default:
                        return false;
                }
        }
        return false;
    }

    /**
     * Maps a parameter or variable index to its name per function. For the screen script, indices
     * 1 to 24 follow declaration order, and index 0 or anything outside 1 to 24 falls to the
     * default. For the load handler, index 1 is json and any other index is alert.
     */
    public String getParamOrVarName(int paramOrVarIndex)
    {
        String _paramName = "";
        switch(functionId) {
            case 1: {
                switch(paramOrVarIndex) {
                    case 1: {
                        _paramName = "addMessageWin";
                        break;
                    }
                }
                break;
            }
            case 2:
                break;
            case 3: {
                switch(paramOrVarIndex) {
                    case 1: {
                        _paramName = "json";
                        break;
                    }
                    default: {
                        _paramName = "alert";
                        break;
                    }
                }
                break;
            }
            case 4:
                break;
            default: {
                switch(paramOrVarIndex) {
                    case 1: {
                        _paramName = "win";
                        break;
                    }
                    case 2: {
                        _paramName = "userId";
                        break;
                    }
                    case 3: {
                        _paramName = "replyBtn";
                        break;
                    }
                    case 4: {
                        _paramName = "mainView";
                        break;
                    }
                    case 5: {
                        _paramName = "header";
                        break;
                    }
                    case 6: {
                        _paramName = "title";
                        break;
                    }
                    case 7: {
                        _paramName = "scrollView";
                        break;
                    }
                    case 8: {
                        _paramName = "fromUserView";
                        break;
                    }
                    case 9: {
                        _paramName = "lblFromUserTitle";
                        break;
                    }
                    case 10: {
                        _paramName = "lblFromUserName";
                        break;
                    }
                    case 11: {
                        _paramName = "toUserView";
                        break;
                    }
                    case 12: {
                        _paramName = "lbltoUserTitle";
                        break;
                    }
                    case 13: {
                        _paramName = "lbltoUserName";
                        break;
                    }
                    case 14: {
                        _paramName = "subjectView";
                        break;
                    }
                    case 15: {
                        _paramName = "lblSubjectTitle";
                        break;
                    }
                    case 16: {
                        _paramName = "lblSubject";
                        break;
                    }
                    case 17: {
                        _paramName = "dateView";
                        break;
                    }
                    case 18: {
                        _paramName = "lblDateTitle";
                        break;
                    }
                    case 19: {
                        _paramName = "";
                        break;
                    }
                    case 20: {
                        _paramName = "sepratorView";
                        break;
                    }
                    case 21: {
                        _paramName = "messageView";
                        break;
                    }
                    case 22: {
                        _paramName = "lblMessage";
                        break;
                    }
                    case 23: {
                        _paramName = "messageInfo";
                        break;
                    }
                    case 24: {
                        _paramName = "notificationArr";
                        break;
                    }
                    default: {
                        _paramName = "messageDetailxhr";
                        break;
                    }
                }
                break;
            }
        }
        return _paramName;
    }

    /**
     * Declared parameter counts: one event argument for the reply, error and alert-click handlers.
     * The load handler declares none because it reads responseText from its this object, and the
     * screen script declares none.
     */
    public int getParamCount()
    {
        int _paramCount = 0;
        switch(functionId) {
            case 1:
                _paramCount = (1);
                break;
            case 2:
                _paramCount = (1);
                break;
            case 3:
                _paramCount = (0);
                break;
            case 4:
                _paramCount = (1);
                break;
            default:
                _paramCount = (0);
                break;
        }
        return _paramCount;
    }

    /**
     * Returns 0, which Rhino treats as the default language version.
     */
    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * The switch has only a default branch, so every functionId reports the same function name.
     */
    public String getFunctionName()
    {
        String retName = "";
        switch(functionId) {
            default:
                retName = "";
        }

        return retName;
    }
}
