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
 * One class serves both as the window script and as every event handler it registers; instances
 * are told apart by the number passed to the constructor, kept in _id.
 */
public class sub_windows_addMessage extends NativeFunction
    implements Script
{


	/**
	 * Layout numbers shared across many widgets, so changing one moves every place that reuses it.
	 * replyMessageType (2) and messageTypeThree (3) also serve as the index values of the subject
	 * and message areas. cornerRadius (10) is also the label left inset and the button top, and
	 * bottomBarHeight (60) is also the button's left.
	 */
	private static Integer viewWidth = 320;
	private static Integer mainViewHeight = 380;
	private static Integer textAreaHeight = 100;
	private static Integer headerHeight = 40;
	private static Integer compactSize = 30;
	private static Integer navBarHeight = 45;
	private static Integer bottomBarHeight = 60;
	private static Integer margin = 5;
	private static Integer topInset = 15;
	private static Integer leftMargin = 8;
	private static Integer innerWidth = 310;
	private static Integer labelFontSize = 17;
	private static Integer userNameLabelWidth = 70;
	private static Integer userSelLeft = 28;
	private static Integer fieldWidth = 210;
	private static Integer cornerRadius = 10;
	private static Integer bodyFontSize = 14;
	private static Integer replyMessageType = 2;
	private static Integer messageTypeThree = 3;
	private static Integer subjectLabelWidth = 82;
	private static Integer subjectTextHeight = 65;
	private static Integer buttonFontSize = 20;
	private static Integer submitButtonWidth = 190;
	private static Integer submitButtonHeight = 50;
	private static Integer submitButtonIndex = 19;
	private static Integer largeSize = 500;
	private static Integer mediumSize = 90;
	private static Integer spacingSize = 400;
	/**
	 * Set on each handler instance to the script instance that created it, right after
	 * construction.
	 */
	private sub_windows_addMessage outerScope;
	private Object[] _re;
	private int _id;


	// Builds the send/reply message window and wires up its event handlers.
	private static Object execute(sub_windows_addMessage script, Context context, Scriptable newscope, Scriptable thisObj, Object args[])
    {
        // Must run before any bind or setName below so that the script's top-level names are set
        // up in newscope first.
        ScriptRuntime.initScript(script, thisObj, context, newscope, false);
        Object result = Undefined.instance;
        // addBarView and addFooterView are called by name below but never bound in this script, so
        // they must already exist in scope when those lines run.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "Titanium"), "include", context, newscope), ScriptRuntime.lastStoredScriptable(context), "../main_windows/common.js", context, newscope);
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "currentWindow", context, newscope), context, newscope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "win"), "setBackgroundImage", context, newscope), ScriptRuntime.lastStoredScriptable(context), "../images/background.png", context, newscope);
        // Only non-iPhone devices get the bar view, added to win with a null second argument.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "App", context, newscope), "isIphone", context)))
            OptRuntime.callName(new Object[] {
                ScriptRuntime.name(context, newscope, "win"), null
            }, "addBarView", context, newscope);
        // zIndex takes the shared value 100. On iPhone the height stays at 380; the block further
        // down replaces it on other devices.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "width", "height", "top", "zIndex"
        }, new Object[] {
            "transparent", viewWidth, mainViewHeight, OptRuntime.zeroObj, textAreaHeight
        }, new int[] {
            0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "mainView");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "win"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "mainView"), context, newscope);
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundImage", "width", "height", "top"
        }, new Object[] {
            "../images/tabs/row_background.jpg", viewWidth, headerHeight, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "header");
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "title"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createLabel", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "color", "font", "top", "textAlign", "text", "height", "width"
        }, new Object[] {
            "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                compactSize, "bold", "Helvetica Neue"
            }, new int[] {
                0, 0, 0
            }, context, newscope), OptRuntime.zeroObj, "center", "Send Message", "auto", "auto"
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "title");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "header"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "title"), context, newscope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "mainView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "header"), context, newscope);
        // Non-iPhone height is the device height minus the nav bar (45) and bottom bar (60), plus
        // 5. For a device height of 480 that gives 480 - 45 - 60 + 5 = 380, the iPhone default.
        // The value goes through toNumber, so a missing deviceHieght yields NaN.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "App", context, newscope), "isIphone", context)))
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "App", context, newscope), "deviceHieght", context, newscope)) - ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(bottomBarHeight)), margin, context), context);
        // The top equals the header height (40), so scrolling content begins just below the header
        // rather than under it.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "scrollView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "createScrollView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "contentWidth", "contentHeight", "top", "showVerticalScrollIndicator", "showHorizontalScrollIndicator"
        }, new Object[] {
            viewWidth, "auto", headerHeight, Boolean.TRUE, Boolean.FALSE
        }, new int[] {
            0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "scrollView");
        // With a vertical layout, children stack in the order they are added. The add calls below
        // (users row, subject row, message row, Send button) therefore set the on-screen order.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "scrollView"), "layout", "vertical", context);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "mainView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "scrollView"), context, newscope);
        // 40 on non-iPhone, 30 on iPhone; nothing later in this method reads it.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "App", context, newscope), "isIphone", context)))
            ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "textFieldHeight"), headerHeight, context, newscope, "textFieldHeight");
        else
            ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "textFieldHeight"), compactSize, context, newscope, "textFieldHeight");
        // Horizontal row 8 + 310 = 318 wide inside the 320 view. Its children must sum to no more
        // than 310 or the field no longer sits beside its label. Here 70 for the label, plus a
        // left of 28, plus a width of 210 gives 308.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "usersView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "left", "width", "height", "backgroundColor", "layout"
        }, new Object[] {
            topInset, leftMargin, innerWidth, "auto", "transparent", "horizontal"
        }, new int[] {
            0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "usersView");
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "userNameLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createLabel", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "text", "font", "color", "width", "height", "top", "left"
        }, new Object[] {
            "To*", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                labelFontSize, "bold", "Arial"
            }, new int[] {
                0, 0, 0
            }, context, newscope), "#174038", userNameLabelWidth, "auto", margin, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "userNameLabel");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "usersView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "userNameLabel"), context, newscope);
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "userSelLabelView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "left", "width", "height", "backgroundColor", "borderRadius", "index"
        }, new Object[] {
            margin, userSelLeft, fieldWidth, compactSize, "transparent", cornerRadius, OptRuntime.oneObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "userSelLabelView");
        // win.messageType picks the mode: 1 lets the user choose a recipient, 2 is a reply, 3 has
        // a fixed recipient. ScriptRuntime.eq is JavaScript loose equality, so the string "2"
        // matches as well as the number 2.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "nMessageType"), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "win"), "messageType", context, newscope), context, newscope, "nMessageType");
        // Type 1 shows a "Select User" placeholder on an arrow box instead of a fixed name.
        if(ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), OptRuntime.oneObj))
        {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "userSelLabelView"), "backgroundImage", "../images/box_icon_right.png", context);
            ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "userSelLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "createLabel", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
                "text", "font", "color", "backgroundColor", "width", "height", "top", "left"
            }, new Object[] {
                "Select User", ScriptRuntime.newObjectLiteral(new Object[] {
                    "fontSize", "fontWeight", "fontFamily"
                }, new Object[] {
                    bodyFontSize, "normal", "Arial"
                }, new int[] {
                    0, 0, 0
                }, context, newscope), "#000000", "transparent", fieldWidth, compactSize, OptRuntime.zeroObj, cornerRadius
            }, new int[] {
                0, 0, 0, 0, 0, 0, 0, 0
            }, context, newscope), context, newscope), context, newscope, "userSelLabel");
            // Only type 1 exposes the label as win.userSelLabel, where code holding the window can
            // reach it.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "win"), "userSelLabel", ScriptRuntime.name(context, newscope, "userSelLabel"), context);
        }
        // Types 2 and 3 both show win.sToUserName as a fixed recipient, but only type 2 retitles
        // the window. Any other type binds no userSelLabel here, so the add that follows depends
        // on the name already existing in scope.
        if(ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), replyMessageType) || ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), messageTypeThree))
        {
            if(ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), replyMessageType))
                ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "title"), "text", "Reply Message", context);
            ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "userSelLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "createLabel", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
                "text", "font", "color", "backgroundColor", "width", "height", "top", "left"
            }, new Object[] {
                ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "win"), "sToUserName", context, newscope), ScriptRuntime.newObjectLiteral(new Object[] {
                    "fontSize", "fontWeight", "fontFamily"
                }, new Object[] {
                    bodyFontSize, "normal", "Arial"
                }, new int[] {
                    0, 0, 0
                }, context, newscope), "#174038", "transparent", fieldWidth, compactSize, OptRuntime.zeroObj, cornerRadius
            }, new int[] {
                0, 0, 0, 0, 0, 0, 0, 0
            }, context, newscope), context, newscope), context, newscope, "userSelLabel");
        }
        // Runs for every type, so it needs exactly one of the two branches above to have bound
        // userSelLabel.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "userSelLabelView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "userSelLabel"), context, newscope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "usersView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "userSelLabelView"), context, newscope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "scrollView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "usersView"), context, newscope);
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "subjectView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "left", "width", "height", "backgroundColor", "layout"
        }, new Object[] {
            margin, leftMargin, innerWidth, "auto", "transparent", "horizontal"
        }, new int[] {
            0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "subjectView");
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "subjectLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createLabel", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "text", "font", "color", "width", "height", "top", "left"
        }, new Object[] {
            "Subject*", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                labelFontSize, "bold", "Arial"
            }, new int[] {
                0, 0, 0
            }, context, newscope), "#174038", subjectLabelWidth, "auto", margin, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "subjectLabel");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "subjectView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "subjectLabel"), context, newscope);
        // RETURNKEY_NEXT on the subject pairs with the "return" listener registered later; the
        // message area uses RETURNKEY_DONE instead.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "subjectText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "createTextArea", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "font", "color", "borderRadius", "width", "height", "top", "left", "returnKeyType", 
            "index"
        }, new Object[] {
            "white", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                bodyFontSize, "normal", "Arial"
            }, new int[] {
                0, 0, 0
            }, context, newscope), "#000000", cornerRadius, fieldWidth, subjectTextHeight, margin, topInset, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "RETURNKEY_NEXT", context, newscope), replyMessageType
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "subjectText");
        // Only a reply prefills the subject, from win.sSubject; type 3 keeps a fixed recipient but
        // starts with an empty subject.
        if(ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), replyMessageType))
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "subjectText"), "value", ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "win"), "sSubject", context, newscope), context);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "subjectView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "subjectText"), context, newscope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "scrollView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "subjectView"), context, newscope);
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "messageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "left", "width", "height", "backgroundColor", "layout"
        }, new Object[] {
            margin, leftMargin, innerWidth, "auto", "transparent", "horizontal"
        }, new int[] {
            0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "messageView");
        // Uses the subject label width (82) so both labels line up. 82 + left 15 + 210 = 307 still
        // fits the 310 row.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "messageLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createLabel", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "text", "font", "color", "width", "height", "top", "left"
        }, new Object[] {
            "Message*", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                labelFontSize, "bold", "Arial"
            }, new int[] {
                0, 0, 0
            }, context, newscope), "#174038", subjectLabelWidth, "auto", margin, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "messageLabel");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "messageView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "messageLabel"), context, newscope);
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "messageText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "createTextArea", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "font", "color", "borderRadius", "width", "height", "top", "left", "returnKeyType", 
            "index"
        }, new Object[] {
            "white", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                bodyFontSize, "normal", "Arial"
            }, new int[] {
                0, 0, 0
            }, context, newscope), "#000000", cornerRadius, fieldWidth, textAreaHeight, margin, topInset, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "RETURNKEY_DONE", context, newscope), messageTypeThree
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "messageText");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "messageView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "messageText"), context, newscope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "scrollView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "messageView"), context, newscope);
        // Button spans x 60 to 250 (left 60 + width 190) inside the 320-wide content and sits 10
        // below the message row.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "submitBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createButton", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "backgroundSelectedImage", "backgroundImage", "font", "color", "width", "height", "top", "left", 
            "index"
        }, new Object[] {
            "Send", "../images/submitButton.png", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                buttonFontSize, "bold", "Arial"
            }, new int[] {
                0, 0, 0
            }, context, newscope), "#174038", submitButtonWidth, submitButtonHeight, cornerRadius, bottomBarHeight, submitButtonIndex
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "submitBtn");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "scrollView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "submitBtn"), context, newscope);
        // Handlers 1 to 7 are each registered exactly once. Each is a fresh instance of this class
        // whose constructor number selects its behaviour, and each is given outerScope so it
        // shares this script's scope.
        Callable callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "subjectText"), "addEventListener", context, newscope);
        Scriptable target = ScriptRuntime.lastStoredScriptable(context);
        sub_windows_addMessage handler = new sub_windows_addMessage(newscope, context, 1);
        handler.outerScope = script;
        // Fires when the return key is pressed in the subject area.
        OptRuntime.call2(callable, target, "return", handler, context, newscope);
        callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "messageText"), "addEventListener", context, newscope);
        target = ScriptRuntime.lastStoredScriptable(context);
        handler = new sub_windows_addMessage(newscope, context, 2);
        handler.outerScope = script;
        // Focus and blur on the message area get separate handlers, 2 and 3.
        OptRuntime.call2(callable, target, "focus", handler, context, newscope);
        callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "messageText"), "addEventListener", context, newscope);
        target = ScriptRuntime.lastStoredScriptable(context);
        handler = new sub_windows_addMessage(newscope, context, 3);
        handler.outerScope = script;
        OptRuntime.call2(callable, target, "blur", handler, context, newscope);
        // One HTTP client is created per window and bound as a scope name. Every Send press goes
        // through this same object and its single onerror/onload pair.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "sendMessagexhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "Network", context, newscope), "createHTTPClient", context, newscope), context, newscope, "sendMessagexhr");
        callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "submitBtn"), "addEventListener", context, newscope);
        target = ScriptRuntime.lastStoredScriptable(context);
        handler = new sub_windows_addMessage(newscope, context, 4);
        handler.outerScope = script;
        // The click handler is registered before onerror and onload are set. This still works
        // because no click can arrive until this method has returned.
        OptRuntime.call2(callable, target, "click", handler, context, newscope);
        Object httpClient = ScriptRuntime.name(context, newscope, "sendMessagexhr");
        handler = new sub_windows_addMessage(newscope, context, 5);
        handler.outerScope = script;
        // Assigned as properties rather than through addEventListener, so a later assignment
        // replaces these handlers instead of adding to them.
        ScriptRuntime.setObjectProp(httpClient, "onerror", handler, context);
        httpClient = ScriptRuntime.name(context, newscope, "sendMessagexhr");
        handler = new sub_windows_addMessage(newscope, context, 6);
        handler.outerScope = script;
        ScriptRuntime.setObjectProp(httpClient, "onload", handler, context);
        // The picker handler is attached only in type 1, matching the "Select User" placeholder;
        // for types 2 and 3 the recipient box does not react to taps.
        if(ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), OptRuntime.oneObj))
        {
            callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "userSelLabelView"), "addEventListener", context, newscope);
            target = ScriptRuntime.lastStoredScriptable(context);
            handler = new sub_windows_addMessage(newscope, context, 7);
            handler.outerScope = script;
            OptRuntime.call2(callable, target, "click", handler, context, newscope);
        }
        // The value returned by addFooterView becomes the script's result.
        result = OptRuntime.callName0("addFooterView", context, newscope);
        return result;
    }
}
