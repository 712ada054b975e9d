/*
 * Builds a Titanium window for writing a new message or a reply, and posts the finished message to
 * the server as JSON over HTTP. The call method sends id 0 to execute, which lays out the form and
 * registers handler instances 1 to 7, and sends ids 1 to 7 to their own static methods. The
 * widgets, win and the shared HTTP client sendMessagexhr are kept as names in the script scope,
 * and every handler looks them up there through its parent scope, so handlers only work after
 * execute has run. Focus and blur on the message box scroll the form. Send builds and posts the
 * message, and the client's onload and onerror callbacks hide the busy indicator and then either
 * show the server's msg and close the window or show a connection error. The remaining members
 * report names and counts for each function id.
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
 * One class serves both as the window script and as every event handler it registers; instances
 * are told apart by the number passed to the constructor, kept in functionId.
 */
public class sub_windows_addMessage extends NativeFunction
    implements Script
{


	/**
	 * Each of these Integers feeds widget sizes, offsets or type codes, and several feed more than
	 * one unrelated property, so changing one moves more than one thing. viewWidth (320) is the
	 * width of mainView and the header, and the scroll view's contentWidth.
	 */
	private static Integer viewWidth = 320;
	private static Integer mainViewHeight = 380;
	/**
	 * Used in three places: as the message text area height, as the zIndex of mainView, and as the
	 * zIndex of the All Users window opened by handler 7.
	 */
	private static Integer textAreaHeight = 100;
	/**
	 * Sets the header height and the scroll view's top, so the scroll view starts right under the
	 * header. It is also the textFieldHeight bound when isIphone is falsy.
	 */
	private static Integer headerHeight = 40;
	/**
	 * Serves as the title font size, as the height of the recipient box and its label, and as the
	 * textFieldHeight bound on iPhone.
	 */
	private static Integer compactSize = 30;
	/**
	 * On non-iPhone devices, navBarHeight and bottomBarHeight are subtracted from the device
	 * height to size mainView. bottomBarHeight is also the Send button's left offset.
	 */
	private static Integer navBarHeight = 45;
	private static Integer bottomBarHeight = 60;
	/**
	 * Sets the top gap of each row, label and text area. It is also the 5 added back when mainView
	 * is sized from the device height.
	 */
	private static Integer margin = 5;
	/**
	 * Sets the top of the recipient row. It is also the left offset of both text areas.
	 */
	private static Integer topInset = 15;
	private static Integer leftMargin = 8;
	private static Integer innerWidth = 310;
	private static Integer labelFontSize = 17;
	private static Integer userNameLabelWidth = 70;
	private static Integer userSelLeft = 28;
	private static Integer fieldWidth = 210;
	/**
	 * Sets the corner radius of the boxes. It is also the left offset of the recipient label and
	 * the top offset of the Send button.
	 */
	private static Integer cornerRadius = 10;
	private static Integer bodyFontSize = 14;
	/**
	 * These values are compared loosely with win.messageType: 2 is a reply, and 3 shows a fixed
	 * recipient without retitling the window. The same Integers are also passed as the index of
	 * subjectText (2) and messageText (3).
	 */
	private static Integer replyMessageType = 2;
	private static Integer messageTypeThree = 3;
	private static Integer subjectLabelWidth = 82;
	private static Integer subjectTextHeight = 65;
	private static Integer buttonFontSize = 20;
	private static Integer submitButtonWidth = 190;
	private static Integer submitButtonHeight = 50;
	private static Integer submitButtonIndex = 19;
	/**
	 * These are the scroll values used by handlers 2 and 3. While the message box has focus,
	 * contentHeight is 500 with offset 90. After it loses focus, contentHeight is 400 with offset
	 * 0.
	 */
	private static Integer largeSize = 500;
	private static Integer mediumSize = 90;
	private static Integer spacingSize = 400;
	/**
	 * execute sets this on each handler instance to the script instance that registered it. It
	 * stays null on the script instance, which is built by the no-argument constructor.
	 */
	private sub_windows_addMessage parentScript;
	/**
	 * Holds 0 for the window script and 1 to 7 for handlers. call reads it on every invocation to
	 * choose what runs, and any id outside 1 to 7 runs execute.
	 */
	private int functionId;


	// Builds the send/reply message window and wires up its event handlers.
	private static Object execute(sub_windows_addMessage script, Context context, Scriptable newscope, Scriptable thisObj, Object args[])
    {
        // Prepares newscope before the first name is bound. Every widget below is stored as a name
        // in newscope rather than in a Java local, and the handlers later look those same names up
        // from that scope.
        ScriptRuntime.initScript(script, thisObj, context, newscope, false);
        // This stays undefined unless the final addFooterView call is reached; that call's return
        // value becomes the script's result.
        Object result = Undefined.instance;
        // The shared script is included before anything else. The helpers called by name later
        // (addBarView, addFooterView, showAlert, closeWindow, openWindow,
        // showConnectionErrorAlert) are not defined in this class; each is resolved by name in the
        // scope at the moment it is called.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "Titanium"), "include", context, newscope), ScriptRuntime.lastStoredScriptable(context), "../main_windows/common.js", context, newscope);
        // win is the window this script runs in, and its properties are the form's inputs.
        // messageType, sToUserName, sSubject, nToUserID, nParentMessageID and title are all read
        // from it, either below or in the handlers.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "currentWindow", context, newscope), context, newscope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "win"), "setBackgroundImage", context, newscope), ScriptRuntime.lastStoredScriptable(context), "../images/background.png", context, newscope);
        // When Titanium.App.isIphone is falsy, including when it is missing, addBarView is called
        // with win and null.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "App", context, newscope), "isIphone", context)))
            OptRuntime.callName(new Object[] {
                ScriptRuntime.name(context, newscope, "win"), null
            }, "addBarView", context, newscope);
        // mainView holds everything. It is 320 wide and 380 high, placed at top 0, with zIndex 100
        // taken from textAreaHeight. On non-iPhone devices its height is replaced further down.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "mainView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "width", "height", "top", "zIndex"
        }, new Object[] {
            "transparent", viewWidth, mainViewHeight, OptRuntime.zeroObj, textAreaHeight
        }, new int[] {
            0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "mainView");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "win"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "mainView"), context, newscope);
        // header is a 320 by 40 strip at the top of mainView. It uses the Ti name, while other
        // calls use Titanium, so both names must resolve in newscope.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundImage", "width", "height", "top"
        }, new Object[] {
            "../images/tabs/row_background.jpg", viewWidth, headerHeight, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "header");
        // The title text starts as Send Message and is changed to Reply Message only when
        // messageType equals 2.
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
        // On non-iPhone devices the height is deviceHieght - 45 - 60 + 5. For a deviceHieght of
        // 480 this gives 480 - 45 - 60 = 375, then 375 + 5 = 380. If deviceHieght is missing,
        // toNumber yields NaN, and the height becomes NaN as well.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "App", context, newscope), "isIphone", context)))
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "App", context, newscope), "deviceHieght", context, newscope)) - ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(bottomBarHeight)), margin, context), context);
        // The scroll view holds the form rows, starting at top 40. Its contentHeight starts as
        // auto; handlers 2 and 3 later replace it with 500 or 400, and nothing sets it back to
        // auto.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "scrollView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "UI", context, newscope), "createScrollView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "contentWidth", "contentHeight", "top", "showVerticalScrollIndicator", "showHorizontalScrollIndicator"
        }, new Object[] {
            viewWidth, "auto", headerHeight, Boolean.TRUE, Boolean.FALSE
        }, new int[] {
            0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "scrollView");
        // With a vertical layout, children stack in the order they are added: usersView,
        // subjectView, messageView, then submitBtn, each offset by its own top value. Reordering
        // the add calls below reorders the form.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "scrollView"), "layout", "vertical", context);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "mainView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "scrollView"), context, newscope);
        // textFieldHeight is bound to 40 when isIphone is falsy and to 30 otherwise.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "App", context, newscope), "isIphone", context)))
            ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "textFieldHeight"), headerHeight, context, newscope, "textFieldHeight");
        else
            ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "textFieldHeight"), compactSize, context, newscope, "textFieldHeight");
        // Each form row is a horizontal-layout view, 310 wide at left 8, so its label and field
        // sit side by side. This first row has top 15; the later rows have top 5.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "usersView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "left", "width", "height", "backgroundColor", "layout"
        }, new Object[] {
            topInset, leftMargin, innerWidth, "auto", "transparent", "horizontal"
        }, new int[] {
            0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "usersView");
        // The 70-wide label is followed in the same horizontal row by the recipient box, which is
        // placed at left 28.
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
        // The recipient box is 210 by 30 with radius 10. What it shows depends on messageType, and
        // only type 1 gives it an arrow background and a click handler.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "userSelLabelView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Ti"), "UI", context, newscope), "createView", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "left", "width", "height", "backgroundColor", "borderRadius", "index"
        }, new Object[] {
            margin, userSelLeft, fieldWidth, compactSize, "transparent", cornerRadius, OptRuntime.oneObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, context, newscope), context, newscope), context, newscope, "userSelLabelView");
        // messageType is compared with ScriptRuntime.eq, which follows JavaScript loose equality.
        // So the string "1" matches as well as the number 1.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "nMessageType"), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "win"), "messageType", context, newscope), context, newscope, "nMessageType");
        // Type 1 is a new message whose recipient is chosen later, so a Select User placeholder
        // goes in the box.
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
            // The placeholder label is also exposed as the property win.userSelLabel, so anything
            // holding the window object can reach it.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "win"), "userSelLabel", ScriptRuntime.name(context, newscope, "userSelLabel"), context);
        }
        // Types 2 and 3 both show a fixed recipient taken from win.sToUserName. They differ only
        // in that type 2 also retitles the window and prefills the subject.
        if(ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), replyMessageType) || ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), messageTypeThree))
        {
            if(ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), replyMessageType))
                ScriptRuntime.setObjectProp(ScriptRuntime.name(context, newscope, "title"), "text", "Reply Message", context);
            // This label has the same geometry as the placeholder (210 by 30, left 10) but shows
            // the recipient name in the green text color.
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
        // userSelLabel must be bound by this point. For a messageType other than 1, 2 or 3 neither
        // branch above binds it, so this lookup depends on the name already existing in the scope.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "userSelLabelView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "userSelLabel"), context, newscope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "usersView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "userSelLabelView"), context, newscope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "scrollView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "usersView"), context, newscope);
        // subjectView and messageView repeat the row layout of usersView, but with top 5.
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
        // The subject box is 210 by 65 at left 15. Its RETURNKEY_NEXT key pairs with the return
        // listener registered below, which moves focus to the message box.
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
        // Only replies prefill the subject, using win.sSubject; types 1 and 3 start with an empty
        // subject.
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
        // The message box is 210 by 100 at left 15, with a Done return key. Its focus and blur
        // listeners, registered below, scroll the form.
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
        // The Send button is 190 by 50 at top 10 and left 60, and it uses the same image for its
        // normal and pressed states.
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
        // The button is added last, so it sits at the bottom of the vertical stack.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "scrollView"), "add", context, newscope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, newscope, "submitBtn"), context, newscope);
        // Handlers 1 to 7 are each registered exactly once. Each is a fresh instance of this class
        // whose constructor number selects its behaviour, and each is given parentScript so it
        // shares this script's scope.
        Callable callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "subjectText"), "addEventListener", context, newscope);
        Scriptable target = ScriptRuntime.lastStoredScriptable(context);
        sub_windows_addMessage handler = new sub_windows_addMessage(newscope, context, 1);
        handler.parentScript = script;
        OptRuntime.call2(callable, target, "return", handler, context, newscope);
        // Focus on the message box runs handler 2, and blur runs handler 3 (registered next).
        callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "messageText"), "addEventListener", context, newscope);
        target = ScriptRuntime.lastStoredScriptable(context);
        handler = new sub_windows_addMessage(newscope, context, 2);
        handler.parentScript = script;
        OptRuntime.call2(callable, target, "focus", handler, context, newscope);
        callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "messageText"), "addEventListener", context, newscope);
        target = ScriptRuntime.lastStoredScriptable(context);
        handler = new sub_windows_addMessage(newscope, context, 3);
        handler.parentScript = script;
        OptRuntime.call2(callable, target, "blur", handler, context, newscope);
        // One HTTP client serves every send from this window. Each Send click opens and sends on
        // this same object, and its onerror and onload are assigned once, below.
        ScriptRuntime.setName(ScriptRuntime.bind(context, newscope, "sendMessagexhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, newscope, "Titanium"), "Network", context, newscope), "createHTTPClient", context, newscope), context, newscope, "sendMessagexhr");
        // A click on Send runs handler 4.
        callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "submitBtn"), "addEventListener", context, newscope);
        target = ScriptRuntime.lastStoredScriptable(context);
        handler = new sub_windows_addMessage(newscope, context, 4);
        handler.parentScript = script;
        OptRuntime.call2(callable, target, "click", handler, context, newscope);
        // Handlers 5 and 6 are not event listeners but callback properties on the client: 5 is
        // onerror and 6 is onload.
        Object httpClient = ScriptRuntime.name(context, newscope, "sendMessagexhr");
        handler = new sub_windows_addMessage(newscope, context, 5);
        handler.parentScript = script;
        ScriptRuntime.setObjectProp(httpClient, "onerror", handler, context);
        httpClient = ScriptRuntime.name(context, newscope, "sendMessagexhr");
        handler = new sub_windows_addMessage(newscope, context, 6);
        handler.parentScript = script;
        ScriptRuntime.setObjectProp(httpClient, "onload", handler, context);
        // Only new messages (type 1) let the user tap the recipient box to pick a user. For types
        // 2 and 3 the box has no listener.
        if(ScriptRuntime.eq(ScriptRuntime.name(context, newscope, "nMessageType"), OptRuntime.oneObj))
        {
            callable = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, newscope, "userSelLabelView"), "addEventListener", context, newscope);
            target = ScriptRuntime.lastStoredScriptable(context);
            handler = new sub_windows_addMessage(newscope, context, 7);
            handler.parentScript = script;
            OptRuntime.call2(callable, target, "click", handler, context, newscope);
        }
        // This is called after every widget and handler exists, and whatever it returns is the
        // script's result.
        result = OptRuntime.callName0("addFooterView", context, newscope);
        return result;
    }





    /**
     * Handler 1 runs on return in the subject box. Its arguments are ignored.
     */
    private static Object focusMessageText(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // scope is replaced by the parent scope given when the handler was constructed, which is
        // execute's newscope. So messageText resolves to the text area built there, whatever scope
        // the caller passes.
        scope = jsFunc.getParentScope();

        // look up the messageText field
        Object newWindowMessageText = ScriptRuntime.name(context, scope, "messageText");

        // give focus to messageText
        OptRuntime.callProp0(newWindowMessageText, "focus", context, scope);

        return Undefined.instance;
    }

    /**
     * Handler 2 runs on messageText focus. contentHeight is set to 500 before the scrollTo call,
     * so the content extends past the offset of 90 it scrolls to.
     */
    private static Object scrollViewToMedium(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // This uses the same scope switch as handler 1, so scrollView is the view bound by
        // execute.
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

    /**
     * Handler 3 runs on blur. contentHeight goes to 400, not back to auto, and the view scrolls to
     * the top at 0, 0.
     */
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

    /**
     * Handler 4 runs on a Send click. It reads the fields when the click happens, so it sends
     * whatever they hold at that moment; an empty subject or body is sent as an empty string.
     */
    private static Object sendMessage(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // subjectText, messageText, win and sendMessagexhr are all names bound by execute and are
        // found through this parent scope.
        scope = jsFunc.getParentScope();

        // the event object received from the caller
        final Object originalRowData = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];

        // nFromUserID comes from the stored loginID app property, and nToUserID and
        // nParentMessageID come from win. If win has no nParentMessageID, that key is left out of
        // the JSON text, because JSON.stringify omits undefined values.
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
        // or in handleSendResponse whatever the reply holds. The body is posted to
        // serviceUrl + "33" as a single "cannapedia" field holding the JSON text of messageObject.
        return Undefined.instance;
    }

    /**
     * Handler 5 is the client's onerror. It passes e.error to showConnectionErrorAlert before
     * hiding the indicator. The window stays open with its fields intact, so Send can be pressed
     * again.
     */
    private static Object handleSendError(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // This uses the same scope switch as the other handlers.
        scope = jsFunc.getParentScope();

        // the error event received from the caller
        final Object errorObject = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];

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


    /**
     * Handler 6 is the client's onload. thisObj is the object the callback runs on, and
     * responseText is read from it twice: once for the log line and once for parsing.
     */
    private static Object handleSendResponse(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // This uses the same scope switch as the other handlers, so win resolves to the window
        // closed below.
        scope = jsFunc.getParentScope();

        final Object responseObject = Undefined.instance;

        Object responseJSON = Undefined.instance;

        // hide the activity indicator, whatever the response holds
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "hide_indicator", context, scope);

        // log the raw response text
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "API", context, scope), "info", context, scope), ScriptRuntime.lastStoredScriptable(context), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "JSON"), "stringify", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, scope), context, scope);

        // The indicator is hidden before this parse, so text that JSON.parse rejects by throwing
        // does not leave it showing. Example: {"msg":"Sent"} shows Sent and then closes win.
        // {"ok":1} has no msg, so nothing more happens and the window stays open. A msg of "" or 0
        // also counts as absent.
        responseJSON = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "JSON"), "parse", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, scope);
        // A falsy parse result such as null, false, 0 or "" skips every step below.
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
     * Handler 7 runs on a tap of the recipient box, for type 1 only, and does not read its event
     * argument. It opens allUsers.js through openWindow. The new window gets win twice: prevWindow
     * holds the window object and prevWin holds its title text. Its winName is allusers and its
     * zIndex is 100, from textAreaHeight.
     */
    private static Object openAllUsersWindow(sub_windows_addMessage jsFunc, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // This uses the same scope switch as the other handlers, so openWindow and win are looked
        // up in execute's scope.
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
     * Creates the window script itself with id 0. main uses this constructor, and exec and call
     * then run execute.
     */
    public sub_windows_addMessage() {
        functionId = 0;
    }

    /**
     * Creates a handler. Every case calls initScriptFunction the same way, making scope the
     * function's parent scope, which the handlers later read through getParentScope. The switch
     * only picks a named wrapper, and id 1 or any id without its own case takes the default one.
     */
    public sub_windows_addMessage(Scriptable scope, Context context, int functionId) {
        // The id is stored before the switch; call reads it on each invocation to pick the handler
        // method.
        this.functionId = functionId;
        switch (functionId) {
            case 2:
                initScrollViewToMedium(context, scope);
                break;
            case 3:
                initScrollViewToOrigin(context, scope);
                break;
            case 4:
                initSendMessage(context, scope);
                break;
            case 5:
                initHandleSendError(context, scope);
                break;
            case 6:
                initHandleSendResponse(context, scope);
                break;
            case 7:
                initOpenAllUsersWindow(context, scope);
                break;
            default:
                initFocusMessageText(context, scope);
                break;
        }
    }

    /**
     * The seven init wrappers differ only in name; each one forwards to initScriptFunction.
     */
    private final void initFocusMessageText(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initScrollViewToMedium(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initScrollViewToOrigin(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initSendMessage(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initHandleSendError(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initHandleSendResponse(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    private final void initOpenAllUsersWindow(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }

    /**
     * Starts the window through the Titanium script runner with a new id-0 instance, so execute
     * builds the window.
     */
    public static void main(String[] args) {
        TiScriptRunner.main(new sub_windows_addMessage(), args);
    }


    /**
     * Entry point as a script. It runs call with scope as both the scope and this, and with null
     * args, which execute never reads.
     */
    @Override
    public final Object exec(Context context, Scriptable scope) {
        return call(context, scope, scope, null);
    }

    @Override
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Rhino needs a top-level call in progress. When none is, doTopCall sets one up and calls
        // back into this method, which then reaches the switch.
        if (ScriptRuntime.hasTopCall(context)) {
            // Ids 1 to 7 run their handler. Id 0, or any other id, rebuilds the whole window
            // through execute.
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
                    return execute(this, context, scope, thisObj, args);
            }
        } else {
            return ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        }
    }

    // Wraps a compiled JavaScript function. These members report the function's name, language version,
    // parameter and variable counts, and parameter and variable names.


    /**
     * functionId selects which function these members describe. Ids 1 to 7 have their own answers, and
     * any other id takes the default branches.
     */


    @Override
    public String getFunctionName() {
        // The switch has no cases, so every id gets the same name.
        switch (functionId) {
        }
        return "";
    }

    /**
     * Reports 0 for every id.
     */
    @Override
    public int getLanguageVersion() { return 0; }
    @Override
    public int getParamAndVarCount() {
        // The counts match getParamOrVarName. The script has 19 names: index 0 is win and 1 to 18
        // are the widgets. Handler 4 has 6 (e plus five variables), handler 7 has 2, handlers 5
        // and 6 have one each, and handlers 1 to 3 have none.
        switch (functionId) {
            case 1: return 0;
            case 2: return 0;
            case 3: return 0;
            case 7: return 2;
            case 5: return 1;
            case 6: return 1;
            case 4: return 6;
        }
        return 19;
    }
    @Override
    public int getParamCount() {
        // Only handlers 4, 5 and 7 declare a parameter, named e at index 0. Handler 6's single
        // name, json, is counted as a variable rather than a parameter, and the script has no
        // parameters.
        switch (functionId) {
            case 1: return 0;
            case 2: return 0;
            case 3: return 0;
            case 7: return 1;
            case 5: return 1;
            case 6: return 0;
            case 4: return 1;
        }
        return 0;
    }
    @Override
    public boolean getParamOrVarConst(int index) {
        // Every id ends in false. Ids 1, 2, 3, 5 and 6 return it directly; for 7, 4 and the
        // default, the empty inner switches fall through to the final return.
        switch (functionId) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
                return false;
            case 7:
                switch (index) {
                }
            case 4:
                switch (index) {
                }
            default:
                switch (index) {
                }
        }
        return false;
    }
    @Override
    public String getParamOrVarName(int index) {
        // Index 0 gives the parameter, or the first variable when there is none, and any index
        // without its own case gets that same name. For example, the script returns win for index
        // 0 and also for 19. These are the names of the JavaScript function's variables, so they
        // differ from the Java locals; sendMessage holds in messageObject what is named
        // messageInfo here.
        switch (functionId) {
            case 1: return null;
            case 2: return null;
            case 3: return null;
            case 7:
                switch (index) {
                    case 1: return "allUsersWin";
                }
                return "e";
            case 5: return "e";
            case 6: return "json";
            case 4:
                switch (index) {
                    case 1: return "nFromID";
                    case 2: return "nToID";
                    case 3: return "sSubject";
                    case 4: return "sMessageBody";
                    case 5: return "messageInfo";
                }
                return "e";
            default:
                switch (index) {
                    case 1: return "mainView";
                    case 2: return "header";
                    case 3: return "title";
                    case 4: return "scrollView";
                    case 5: return "textFieldHeight";
                    case 6: return "usersView";
                    case 7: return "userNameLabel";
                    case 8: return "userSelLabelView";
                    case 9: return "nMessageType";
                    case 10: return "userSelLabel";
                    case 11: return "subjectView";
                    case 12: return "subjectLabel";
                    case 13: return "subjectText";
                    case 14: return "messageView";
                    case 15: return "messageLabel";
                    case 16: return "messageText";
                    case 17: return "submitBtn";
                    case 18: return "sendMessagexhr";
                }
                return "win";
        }
    }
}
