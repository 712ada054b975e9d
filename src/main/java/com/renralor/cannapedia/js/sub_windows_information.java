/*
 * Builds a screen for the Titanium mobile runtime as a Rhino script object: a titled panel with a
 * scrolling list of welcome and terms tiles and three email-contact rows, plus a settings button
 * and a footer. One class serves as both the top-level script and every event handler, with the
 * int functionId choosing which body call runs. runScript builds the views, binds them to
 * script-scope variables, and registers handler instances for each tap and for the email dialog's
 * result. Handlers read those variables by name from their parent scope only when an event fires,
 * so the view must be fully built before any event can arrive.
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

public class sub_windows_information extends NativeFunction implements Script {
    /**
     * Layout values in device units, boxed once and passed directly as JavaScript number values in
     * object literals; for example the footer is 355 wide and 30 high at bottom 0, left 0, with
     * z-index 105.
     */
    private static Integer footerWidth = new Integer(355);
    private static Integer footerHeight = new Integer(30);
    private static Integer footerZIndex = new Integer(105);
    private static Integer settingsButtonWidth = new Integer(70);
    private static Integer standardHeight = new Integer(35);
    private static Integer standardWidth = new Integer(320);
    /**
     * Default main-view height, used as is on iPhone; other platforms overwrite it from the device
     * height in runScript.
     */
    private static Integer mainViewHeight = new Integer(380);
    private static Integer mainViewBottomGap = new Integer(45);
    private static Integer termsTop = new Integer(60);
    private static Integer mainViewHeightPadding = new Integer(5);
    /**
     * Font size of the panel title; the contact-row labels use smallFontSize (13) or
     * emailLabelFontSize (10) instead.
     */
    private static Integer labelFontSize = new Integer(24);
    private static Integer informationLabelHeight = new Integer(36);
    private static Integer scrollContentHeight = new Integer(410);
    private static Integer scrollViewTop = new Integer(40);
    private static Integer welcomeWidth = new Integer(190);
    private static Integer emailLabelFontSize = new Integer(10);
    private static Integer leftMargin = new Integer(65);
    private static Integer smallFontSize = new Integer(13);
    private static Integer labelWidth = new Integer(310);
    private static Integer smallMargin = new Integer(15);
    private static Integer troubleLabelTop = new Integer(120);
    private static Integer emailLabelWidth = new Integer(100);
    private static Integer emailLabel1Top = new Integer(140);
    private static Integer emailViewWidth = new Integer(290);
    private static Integer emailView1Top = new Integer(160);
    private static Integer emailTextWidth = new Integer(200);
    private static Integer emailTextLeft = new Integer(55);
    private static Integer thoughtLabelTop = new Integer(210);
    private static Integer emailLabel2Top = new Integer(230);
    private static Integer emailView2Top = new Integer(250);
    private static Integer thoughtLabel2Top = new Integer(300);
    private static Integer emailView3Top = new Integer(340);
    /**
     * Set to the top-level script instance on every handler object that runScript creates.
     */
    private sub_windows_information parentScript;

    // Builds the information window and registers its event listeners.
    private static Object runScript(sub_windows_information script, Context cx,
            Scriptable scope, Scriptable thisObj, Object[] args) {
        // Declares every top-level variable reported by getParamOrVarName (index 0 "win" through
        // 21 "openEmailView", 22 names in all) in scope as undefined, so the later bind calls find
        // them there.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // Creates the id-4 function whose getFunctionName is "openEmailView"; the click handlers
        // for the three email rows later call it by that name.
        sub_windows_information innerFunction = new sub_windows_information(scope, cx, 4);
        innerFunction.parentScript = script;
        // Type 1 declares the function as a statement, which defines it under its name
        // "openEmailView" in scope before any handler can look it up.
        OptRuntime.initFunction(innerFunction, 1, scope, cx);
        Object result = Undefined.instance;
        // Titanium.include is called with the shared script path; the getPropFunctionAndThis and
        // lastStoredScriptable arguments must stay adjacent, because the second one returns and
        // clears the receiver stored by the first.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"),
                "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                "../main_windows/common.js", cx, scope);
        // Stores the current window in the script variable win; the settings and web-view handlers
        // read win.title from here at tap time.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"),
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope,
                "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope,
                "win");
        // The background image is set on the window before any child view is added.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"),
                "setBackgroundImage", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                "../images/background.png", cx, scope);
        // The footer sits at the bottom left corner of the window, with its z-index of 105 set so
        // that it draws above views that have a lower z-index.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "footer"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "bottom", "left",
                "zIndex"}, new Object[]{"../images/footer.png", footerWidth, footerHeight, OptRuntime.zeroObj, OptRuntime.zeroObj, footerZIndex},
                new int[]{0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "footer");
        // The footer is added to the window first, ahead of mainView, which is added near the end
        // of runScript.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add",
                cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "footer"), cx, scope);
        // The settings button is only created here; it gets its click handler after the whole view
        // tree is built.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "settings_button"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createButton", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"title", "width", "height"},
                new Object[]{"Settings", settingsButtonWidth, standardHeight}, new int[]{0, 0, 0}, cx, scope), cx, scope),
                cx, scope, "settings_button");
        // getObjectPropNoWarn yields undefined without a warning when isIphone is absent, and
        // toBoolean(undefined) is false, so the branch runs whenever the flag is missing or falsy.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Titanium"), "App", cx, scope), "isIphone", cx))) {
            // addBarView is looked up by name in scope when this line runs, so it must already be
            // defined by then; it gets win and null as its two arguments.
            OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, scope, "win"), null}, "addBarView",
                    cx, scope);
        }
        // mainView is a transparent 320-wide container at top 0 that holds the title label and the
        // scroll view.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Titanium"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor", "width", "height", "top"},
                new Object[]{"transparent", standardWidth, mainViewHeight, OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, cx, scope),
                cx, scope), cx, scope, "mainView");
        // Same platform test as above, this time read through the Ti alias instead of Titanium.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "App", cx, scope), "isIphone", cx))) {
            // Height is (deviceHieght − 45 − 60) + 5, worked out as a double and then added to the
            // Integer padding. For a device height of 480: 480 − 45 − 60 = 375, then 375 + 5 =
            // 380, which equals the iPhone default.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "mainView"), "height",
                    ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                    scope, "Ti"), "App", cx, scope), "deviceHieght", cx, scope))
                    - ScriptRuntime.toNumber(mainViewBottomGap) - ScriptRuntime.toNumber(termsTop)), mainViewHeightPadding, cx), cx);
        }
        // The title label fills the full 320 width at top 0, left 0 inside mainView, over a row
        // background image.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "inforMationLabel"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "textAlign", "font", "color", "backgroundImage",
                "height", "width", "top", "left"},
                new Object[]{"INFORMATON", "center",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{labelFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, scope), "#174038",
                "../images/tabs/row_background.jpg", informationLabelHeight, standardWidth, OptRuntime.zeroObj, OptRuntime.zeroObj},
                new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope,
                "inforMationLabel");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "inforMationLabel"), cx, scope);
        // The content height of 410 is set larger than the lowest child, which ends at 340 + 35 =
        // 375, so the list can scroll a little past its last row; the scroll view starts 40 below
        // mainView's top, under the 36-high title.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "scrollView"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Titanium"), "UI", cx, scope), "createScrollView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"contentWidth", "contentHeight", "top",
                "showVerticalScrollIndicator", "showHorizontalScrollIndicator"},
                new Object[]{standardWidth, scrollContentHeight, scrollViewTop, Boolean.TRUE, Boolean.FALSE}, new int[]{0, 0, 0, 0, 0}, cx,
                scope), cx, scope), cx, scope, "scrollView");
        // Both the welcome and terms tiles are 190 wide at left 65, so in the 320-wide content 65
        // units remain on each side; the welcome tile's top of 10 comes from emailLabelFontSize.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "welcome"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top", "left"},
                new Object[]{"../images/User_Images/welcome.png", welcomeWidth, standardHeight, emailLabelFontSize, leftMargin}, new int[]{0, 0, 0, 0, 0},
                cx, scope), cx, scope), cx, scope, "welcome");
        // Each child is added to scrollView right after it is created, so children are added in
        // top-to-bottom order.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "welcome"), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "terms"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top", "left"},
                new Object[]{"../images/User_Images/terms.png", welcomeWidth, standardHeight, termsTop, leftMargin}, new int[]{0, 0, 0, 0, 0},
                cx, scope), cx, scope), cx, scope, "terms");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "terms"), cx, scope);
        // Section headings span 310 at left 15 and are 15 high; their tops are 120, 210 and 300,
        // and each one sits 20 above its "Please email:" label.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "troubleLabel"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "height", "top", "left"},
                new Object[]{"HAVING TROUBLE WITH THE APP?",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{smallFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, scope), "#174038", labelWidth, smallMargin,
                troubleLabelTop, smallMargin}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx,
                scope, "troubleLabel");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "troubleLabel"), cx, scope);
        // Each "Please email:" caption is 100 wide and 15 high at left 15, placed 20 above its
        // email tile (140 → 160, 230 → 250, 320 → 340).
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emailLabel1"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "height", "top", "left"},
                new Object[]{"Please email:",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{emailLabelFontSize, "normal", "Arial"}, new int[]{0, 0, 0}, cx, scope), "black", emailLabelWidth, smallMargin,
                emailLabel1Top, smallMargin}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx,
                scope, "emailLabel1");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "emailLabel1"), cx, scope);
        // The tile is 290 wide at left 15, which leaves 15 on the right in the 320 content; the
        // tile and not its inner label gets the click listener later.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emailView1"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top", "left"},
                new Object[]{"../images/User_Images/mail_background.png", emailViewWidth, standardHeight, emailView1Top, smallMargin},
                new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "emailView1");
        // The address label sits at top 0, left 55 inside its tile and is 200 wide, so it ends at
        // 255 within the 290-wide tile.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "email1"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "height", "top", "left"},
                new Object[]{"ios@app.example",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{smallFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, scope), "white", emailTextWidth, standardHeight,
                OptRuntime.zeroObj, emailTextLeft}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope),
                cx, scope, "email1");
        // On any platform where isIphone is not truthy, the first address is replaced; since the
        // tap handler reads email1.text when the tap happens, the dialog is addressed to whichever
        // text is shown.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "App", cx, scope), "isIphone", cx))) {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "email1"), "text",
                    "android@app.example", cx);
        }
        // The address label goes into its tile before the tile goes into scrollView; the second
        // and third rows follow the same order.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "emailView1"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "email1"), cx, scope);
        // The first contact row is complete at this point; the second and third rows repeat the
        // same pattern with tops 250 and 340.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "emailView1"), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "thoughtLabel"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "height", "top", "left"},
                new Object[]{"THOUGHTS ON IMPROVEMENTS?",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{smallFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, scope), "#174038", labelWidth, smallMargin,
                thoughtLabelTop, smallMargin}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx,
                scope, "thoughtLabel");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "thoughtLabel"), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emailLabel2"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "height", "top", "left"},
                new Object[]{"Please email:",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{emailLabelFontSize, "normal", "Arial"}, new int[]{0, 0, 0}, cx, scope), "black", emailLabelWidth, smallMargin,
                emailLabel2Top, smallMargin}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx,
                scope, "emailLabel2");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "emailLabel2"), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emailView2"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top", "left"},
                new Object[]{"../images/User_Images/mail_background.png", emailViewWidth, standardHeight, emailView2Top, smallMargin},
                new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "emailView2");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "email2"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "height", "top", "left"},
                new Object[]{"requests@app.example",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{smallFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, scope), "white", emailTextWidth, standardHeight,
                OptRuntime.zeroObj, emailTextLeft}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope),
                cx, scope, "email2");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "emailView2"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "email2"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "emailView2"), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "thoughtLabel2"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "height", "top", "left"},
                new Object[]{"FEEL A STRAIN IS MISREPRESENTED?",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{smallFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, scope), "#174038", labelWidth, smallMargin,
                thoughtLabel2Top, smallMargin}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx,
                scope, "thoughtLabel2");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "thoughtLabel2"), cx, scope);
        // This caption's top is 320, taken from standardWidth, which puts it 20 above the third
        // tile at 340.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emailLabel3"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "height", "top", "left"},
                new Object[]{"Please email:",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{emailLabelFontSize, "normal", "Arial"}, new int[]{0, 0, 0}, cx, scope), "black", emailLabelWidth, smallMargin,
                standardWidth, smallMargin}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx,
                scope, "emailLabel3");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "emailLabel3"), cx, scope);
        // The third tile, at 340 with height 35, is the lowest child and ends at 375.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emailView3"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createView", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage", "width", "height", "top", "left"},
                new Object[]{"../images/User_Images/mail_background.png", emailViewWidth, standardHeight, emailView3Top, smallMargin},
                new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "emailView3");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "email3"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "height", "top", "left"},
                new Object[]{"strains@app.example",
                ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight", "fontFamily"},
                new Object[]{smallFontSize, "bold", "Arial"}, new int[]{0, 0, 0}, cx, scope), "white", emailTextWidth, standardHeight,
                OptRuntime.zeroObj, emailTextLeft}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope),
                cx, scope, "email3");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "emailView3"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "email3"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "emailView3"), cx, scope);
        // scrollView joins mainView only after it has all of its children, and mainView joins the
        // window after that.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"),
                "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "scrollView"), cx, scope);
        // Once mainView is added, the view tree is complete; everything after this line wires up
        // events.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add",
                cx, scope), ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
        // The receiver returned by lastStoredScriptable is captured in a local before the handler
        // is built, so creating the handler cannot replace the stored value.
        Callable settingsAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope,
                "settings_button"), "addEventListener", cx, scope);
        Scriptable settingsButton = ScriptRuntime.lastStoredScriptable(cx);
        // Id 1 makes the handler that opens the settings window; its parent scope is the scope
        // passed here, which is where the handler later resolves Titanium, win and openWindow.
        sub_windows_information settingsClick = new sub_windows_information(scope, cx, 1);
        settingsClick.parentScript = script;
        OptRuntime.call2(settingsAddListener, settingsButton, "click", settingsClick, cx, scope);
        // Tapping welcome opens the web-view window with sender 0 (handler id 2), and tapping
        // terms opens the same window with sender 1 (handler id 3).
        Callable welcomeAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope,
                "welcome"), "addEventListener", cx, scope);
        Scriptable welcomeView = ScriptRuntime.lastStoredScriptable(cx);
        sub_windows_information welcomeClick = new sub_windows_information(scope, cx, 2);
        welcomeClick.parentScript = script;
        OptRuntime.call2(welcomeAddListener, welcomeView, "click", welcomeClick, cx, scope);
        Callable termsAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope,
                "terms"), "addEventListener", cx, scope);
        Scriptable termsView = ScriptRuntime.lastStoredScriptable(cx);
        sub_windows_information termsClick = new sub_windows_information(scope, cx, 3);
        termsClick.parentScript = script;
        OptRuntime.call2(termsAddListener, termsView, "click", termsClick, cx, scope);
        // emailDialog is created once and shared: openEmailView fills in and opens this same
        // object on every tap, and the complete listener below is attached to it once.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emailDialog"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
                scope, "Titanium"), "UI", cx, scope), "createEmailDialog", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[]{"barColor"}, new Object[]{"#2e4232"}, new int[]{0}, cx,
                scope), cx, scope), cx, scope, "emailDialog");
        // The dialog's receiver is read right after getPropFunctionAndThis, before the id-5
        // handler is constructed.
        Callable dialogAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope,
                "emailDialog"), "addEventListener", cx, scope);
        Scriptable emailDialog = ScriptRuntime.lastStoredScriptable(cx);
        sub_windows_information dialogComplete = new sub_windows_information(scope, cx, 5);
        dialogComplete.parentScript = script;
        // The id-5 handler runs on the dialog's "complete" event and only inspects the result; it
        // never reopens the dialog.
        OptRuntime.call2(dialogAddListener, emailDialog, "complete", dialogComplete, cx, scope);
        // Email handlers 6, 7 and 8 are bound to emailView1, emailView2 and emailView3 in that
        // order, and each one reads the text of the matching email label.
        Callable email1AddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope,
                "emailView1"), "addEventListener", cx, scope);
        Scriptable emailView1 = ScriptRuntime.lastStoredScriptable(cx);
        sub_windows_information email1Click = new sub_windows_information(scope, cx, 6);
        email1Click.parentScript = script;
        OptRuntime.call2(email1AddListener, emailView1, "click", email1Click, cx, scope);
        Callable email2AddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope,
                "emailView2"), "addEventListener", cx, scope);
        Scriptable emailView2 = ScriptRuntime.lastStoredScriptable(cx);
        sub_windows_information email2Click = new sub_windows_information(scope, cx, 7);
        email2Click.parentScript = script;
        OptRuntime.call2(email2AddListener, emailView2, "click", email2Click, cx, scope);
        Callable email3AddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope,
                "emailView3"), "addEventListener", cx, scope);
        Scriptable emailView3 = ScriptRuntime.lastStoredScriptable(cx);
        sub_windows_information email3Click = new sub_windows_information(scope, cx, 8);
        email3Click.parentScript = script;
        // The script's result is whatever the last addEventListener call returns, passed straight
        // through to the caller.
        return OptRuntime.call2(email3AddListener, emailView3, "click", email3Click, cx,
                scope);
    }

    /**
     * Runs one of several script functions, picked by functionId, or the top-level script when functionId is 0. Each
     * function resolves its globals by name in the parent scope when it is called, not when it is
     * created.
     */


	private static final int id_openSettingsWindow = 1;
	/**
	 * Handler ids 2 to 8 match the cases in the constructor, call and the metadata getters; id 0
	 * (no constant) is the top-level script.
	 */
	private static final int id_openWebViewWindow = 2;
	private static final int id_openWebViewWindowBarFirst = 3;
	private static final int id_openEmailView = 4;
	private static final int id_onEmailResult = 5;
	private static final int id_onEmailOneClick = 6;
	private static final int id_onEmailTwoClick = 7;
	private static final int id_onEmailThreeClick = 8;

	// Selects which compiled function this instance runs; 0 is the top-level script
	private int functionId;

	/**
	 * The top-level instance gets no parent scope or prototype here; call takes its scope from the
	 * caller instead.
	 */
	public sub_windows_information() {
		functionId = 0;
	}

	/**
	 * Every handler branch ends in initScriptFunction, which sets the function's parent scope to
	 * the scope passed in; that is the scope getParentScope returns when a handler runs. Ids 1 and
	 * 0 both reach the default branch.
	 */
	public sub_windows_information(Scriptable scope, Context cx, int functionId) {
		this.functionId = functionId;
		switch (functionId) {
			case id_openWebViewWindow: initOpenWebViewWindow(cx, scope); break;
			case id_openWebViewWindowBarFirst: initOpenWebViewWindowBarFirst(cx, scope); break;
			case id_openEmailView: initOpenEmailView(cx, scope); break;
			case id_onEmailResult: initOnEmailResult(cx, scope); break;
			case id_onEmailOneClick: initOnEmailOneClick(cx, scope); break;
			case id_onEmailTwoClick: initOnEmailTwoClick(cx, scope); break;
			case id_onEmailThreeClick: initOnEmailThreeClick(cx, scope); break;
			default: initOpenSettingsWindow(cx, scope); break;
		}
	}

	private final void initOpenSettingsWindow(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOpenWebViewWindow(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOpenWebViewWindowBarFirst(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOpenEmailView(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOnEmailResult(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOnEmailOneClick(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOnEmailTwoClick(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	private final void initOnEmailThreeClick(Context cx, Scriptable scope) {
		this.initScriptFunction(cx, scope);
	}

	/**
	 * When no top-level call is active, doTopCall sets one up and calls this method again, so the
	 * switch below always runs inside a top call. The ids route to the same bodies that the
	 * constructor initialised.
	 */
	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}
		switch (functionId) {
			case id_openSettingsWindow: return openSettingsWindow(this, cx, scope, thisObj, args);
			case id_openWebViewWindow: return openWebViewWindow(this, cx, scope, thisObj, args);
			case id_openWebViewWindowBarFirst: return openWebViewWindowBarFirst(this, cx, scope, thisObj, args);
			case id_openEmailView: return openEmailView(this, cx, scope, thisObj, args);
			case id_onEmailResult: return onEmailResult(this, cx, scope, thisObj, args);
			case id_onEmailOneClick: return onEmailOneClick(this, cx, scope, thisObj, args);
			case id_onEmailTwoClick: return onEmailTwoClick(this, cx, scope, thisObj, args);
			case id_onEmailThreeClick: return onEmailThreeClick(this, cx, scope, thisObj, args);
			// Covers functionId 0 from the no-argument constructor and any id with no case above.
			default: return runScript(this, cx, scope, thisObj, args);
		}
	}

	/**
	 * Hands a fresh top-level instance (functionId 0) to the Titanium script runner together with
	 * the command-line arguments.
	 */
	public static void main(String[] args) {
		TiScriptRunner.main(new sub_windows_information(), args);
	}

	/**
	 * Runs the top-level script with the scope as both the scope and the this object, passing null
	 * for the arguments.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope) {
		return call(cx, scope, scope, null);
	}

	/**
	 * Handler id 1: creates a window for the settings script, with a visible navigation bar,
	 * header image and bar colour, and passes it to the global openWindow.
	 */
	private static Object openSettingsWindow(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		// All names below are resolved in the parent scope set at construction, not in the scope
		// argument the event system passes in.
		Scriptable parentScope = self.getParentScope();
		// padArguments fills in undefined when the event arrives with no arguments, so index 0 can
		// always be read.
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openWindow(Titanium.UI.createWindow({url:"../sub_windows/settings.js", navBarHidden:false, titleImage:"../images/cannapedia-header.png", prevWin:win.title, barColor:"#2e4232"}));
		Object createWindow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope);
		// The UI object must be taken right after getPropFunctionAndThis so that createWindow runs
		// with Titanium.UI as this.
		Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
		Object[] map = new Object[] { "url", "navBarHidden", "titleImage", "prevWin", "barColor" };
		// prevWin is read from win.title when the tap happens, so a later change to the title is
		// passed along.
		Object options = ScriptRuntime.newObjectLiteral(map, new Object[] { "../sub_windows/settings.js", Boolean.FALSE, "../images/cannapedia-header.png", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "#2e4232" }, new int [] {0, 0, 0, 0, 0}, cx, parentScope);
		Object window = OptRuntime.call1((org.mozilla.javascript.Callable) createWindow, uiThis, options, cx, parentScope);
		// openWindow is found by name in the parent scope on every tap; its return value is
		// ignored.
		OptRuntime.callName(new Object[] { window }, "openWindow", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * Handler id 2, bound to the welcome tile: opens the web-view window with sender 0.
	 */
	private static Object openWebViewWindow(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openWindow(Titanium.UI.createWindow({url:"../sub_windows/WebViewWindow.js", navBarHidden:false, titleImage:"../images/cannapedia-header.png", prevWin:win.title, barColor:"#2e4232", sender:0}));
		Object createWindow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope);
		Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
		Object[] map = new Object[] { "url", "navBarHidden", "titleImage", "prevWin", "barColor", "sender" };
		// The only differences from the settings handler are the script path and the extra sender
		// key, set here to zeroObj (0).
		Object options = ScriptRuntime.newObjectLiteral(map, new Object[] { "../sub_windows/WebViewWindow.js", Boolean.FALSE, "../images/cannapedia-header.png", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "#2e4232", OptRuntime.zeroObj }, new int [] {0, 0, 0, 0, 0, 0}, cx, parentScope);
		Object window = OptRuntime.call1((org.mozilla.javascript.Callable) createWindow, uiThis, options, cx, parentScope);
		OptRuntime.callName(new Object[] { window }, "openWindow", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * Handler id 3, bound to the terms tile: the same window as id 2, but with sender 1.
	 */
	private static Object openWebViewWindowBarFirst(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openWindow(Titanium.UI.createWindow({url:"../sub_windows/WebViewWindow.js", navBarHidden:false, titleImage:"../images/cannapedia-header.png", barColor:"#2e4232", prevWin:win.title, sender:1}));
		Object createWindow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope);
		Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
		Object[] map = new Object[] { "url", "navBarHidden", "titleImage", "barColor", "prevWin", "sender" };
		// The key order differs from id 2 (barColor comes before prevWin), but the object built
		// has the same keys; sender is oneObj (1).
		Object options = ScriptRuntime.newObjectLiteral(map, new Object[] { "../sub_windows/WebViewWindow.js", Boolean.FALSE, "../images/cannapedia-header.png", "#2e4232", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), OptRuntime.oneObj }, new int [] {0, 0, 0, 0, 0, 0}, cx, parentScope);
		Object window = OptRuntime.call1((org.mozilla.javascript.Callable) createWindow, uiThis, options, cx, parentScope);
		OptRuntime.callName(new Object[] { window }, "openWindow", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * The function declared as openEmailView, taking the recipient address as its one argument
	 * "to".
	 */
	private static Object openEmailView(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		// A missing argument becomes undefined, which would then be placed in the recipient array
		// as is.
		Object recipient = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// if (!emailDialog.isSupported())
		if (!ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "emailDialog"), "isSupported", cx, parentScope))) {
			// Ti.UI.createAlertDialog({title:"Error", message:"Email not available"}).show();
			Object createAlertDialog = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createAlertDialog", cx, parentScope);
			Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
			Object options = ScriptRuntime.newObjectLiteral(new Object[] { "title", "message" }, new Object[] { "Error", "Email not available" }, new int [] {0, 0}, cx, parentScope);
			Object dialog = OptRuntime.call1((org.mozilla.javascript.Callable) createAlertDialog, uiThis, options, cx, parentScope);
			OptRuntime.callProp0(dialog, "show", cx, parentScope);
		} else {
			// emailDialog.setToRecipients([recipient]);
			Object setToRecipients = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "emailDialog"), "setToRecipients", cx, parentScope);
			// The dialog receiver is read again after each getPropFunctionAndThis, because
			// lastStoredScriptable clears it on each read.
			Scriptable dialogThis = ScriptRuntime.lastStoredScriptable(cx);
			// Wraps the single address in a one-element JavaScript array before it is passed to
			// setToRecipients.
			Object recipients = OptRuntime.newArrayLiteral(new Object[] { recipient }, null, 0, cx, parentScope);
			OptRuntime.call1((org.mozilla.javascript.Callable) setToRecipients, dialogThis, recipients, cx, parentScope);
			// emailDialog.setSubject("Subject");
			Object setSubject = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "emailDialog"), "setSubject", cx, parentScope);
			// The subject and body are fixed strings on every call; only the recipients depend on
			// the argument.
			dialogThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call1((org.mozilla.javascript.Callable) setSubject, dialogThis, "Subject", cx, parentScope);
			// emailDialog.setMessageBody("Message");
			Object setMessageBody = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "emailDialog"), "setMessageBody", cx, parentScope);
			dialogThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call1((org.mozilla.javascript.Callable) setMessageBody, dialogThis, "Message", cx, parentScope);
			// emailDialog.open();
			OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "emailDialog"), "open", cx, parentScope);
		}
		// Both branches return undefined, so callers cannot tell whether the dialog opened or the
		// alert was shown.
		return Undefined.instance;
	}

	/**
	 * Handler id 5 for the dialog's complete event: shows an alert only when both loose-equality
	 * tests pass, so a result that is not SENT, or an osname of "android", shows nothing.
	 */
	private static Object onEmailResult(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// if (e.result == emailDialog.SENT && Ti.Platform.osname != "android") showAlert("message was sent");
		if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(event, "result", cx, parentScope),
				ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "emailDialog"), "SENT", cx, parentScope))
				&& !ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "Platform", cx, parentScope), "osname", cx, parentScope), "android")) {
			// showAlert is looked up by name in the parent scope only once both conditions hold.
			OptRuntime.callName(new Object[] { "message was sent" }, "showAlert", cx, parentScope);
		}
		return Undefined.instance;
	}

	/**
	 * Handler id 6, for the first email tile: passes the label's current text to openEmailView.
	 */
	private static Object onEmailOneClick(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openEmailView(email1.text)
		Object address = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "email1"), "text", cx, parentScope);
		// callName looks up openEmailView in the parent scope, where runScript defined it as a
		// function statement.
		OptRuntime.callName(new Object[] { address }, "openEmailView", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * Handler id 7: the same as id 6, but reads email2.
	 */
	private static Object onEmailTwoClick(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openEmailView(email2.text)
		Object address = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "email2"), "text", cx, parentScope);
		OptRuntime.callName(new Object[] { address }, "openEmailView", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * Handler id 8: the same as id 6, but reads email3.
	 */
	private static Object onEmailThreeClick(sub_windows_information self,
			Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// openEmailView(email3.text)
		Object address = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "email3"), "text", cx, parentScope);
		OptRuntime.callName(new Object[] { address }, "openEmailView", cx, parentScope);
		return Undefined.instance;
	}




	
	// Returns the slice of the encoded source that belongs to the function selected by functionId.
	@Override
	public String getEncodedSource() {
		switch (functionId) {
		case 1:  return "".substring(4324,4553);
		case 2:  return "".substring(4594,4841);
		case 3:  return "".substring(4880,5127);
		case 4:  return "".substring(5207,5511);
		case 5:  return "".substring(5557,5685);
		case 6:  return "".substring(5729,5773);
		case 7:  return "".substring(5817,5861);
		case 8:  return "".substring(5905,5949);
		default: return "".substring(0,5953);
		}
	}

    /**
     * Compiled script function. The function metadata (name, parameter counts,
     * parameter and variable names) is selected by the function's id.
     */


    @Override
	public int getLanguageVersion() { return 0; }

    /**
     * Slot count per function: ids 1 to 3 have two (e, newWindow), ids 4 to 8 have one, and the
     * top level has 22 (win plus 21 views and functions), matching getParamOrVarName.
     */
    @Override
	public int getParamAndVarCount() {
        switch (functionId) {
            case 1:  return 2;
            case 2:  return 2;
            case 3:  return 2;
            case 4:  return 1;
            case 5:  return 1;
            case 6:  return 1;
            case 7:  return 1;
            case 8:  return 1;
        }
        // 22 covers indices 0 to 21 of the top-level variable names.
        return 22;
    }

    /**
     * Only id 4 has a name; the rest are anonymous, and id 4's name is what lets it be declared in
     * scope as openEmailView.
     */
    @Override
	public String getFunctionName() {
        switch (functionId) {
            case 1:  return "";
            case 2:  return "";
            case 3:  return "";
            // This name must stay equal to the string the click handlers pass to callName, or
            // their lookup would not find the function.
            case 4:  return "openEmailView";
            case 5:  return "";
            case 6:  return "";
            case 7:  return "";
            case 8:  return "";
        }
        return "";
    }

    /**
     * Each handler takes one parameter (the event, or the address for id 4); the top-level script
     * takes none.
     */
    @Override
	public int getParamCount() {
        switch (functionId) {
            case 1:  return 1;
            case 2:  return 1;
            case 3:  return 1;
            case 4:  return 1;
            case 5:  return 1;
            case 6:  return 1;
            case 7:  return 1;
            case 8:  return 1;
        }
        return 0;
    }

    /**
     * Every parameter and variable in every function reports false, whatever the id and index.
     */
    @Override
	public boolean getParamOrVarConst(int index) {
        switch (functionId) {
            case 1:
                switch (index) {
                default: return false;
                }
            case 2:
                switch (index) {
                default: return false;
                }
            case 3:
                switch (index) {
                default: return false;
                }
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                switch (index) {
                default: return false;
                }
        }
        switch (index) {
        default: return false;
        }
    }

    /**
     * Handlers list their parameter first; the top level maps indices 1 to 21 to the view and
     * function variables, with index 0 and anything out of range falling through to "win".
     */
    @Override
	public String getParamOrVarName(int index) {
        switch (functionId) {
            // Window handlers have a second slot at index 1 named newWindow; index 0 and any other
            // index give "e".
            case 1: case 2: case 3:
                switch (index) {
                case 1: return "newWindow";
                }
                return "e";
            // The openEmailView function has one slot, its parameter "to", so every index maps to
            // it.
            case 4: return "to";
            case 5: case 6: case 7: case 8:
                return "e";
        }
        switch (index) {
        case 1: return "footer";
        case 2: return "settings_button";
        case 3: return "mainView";
        case 4: return "inforMationLabel";
        case 5: return "scrollView";
        case 6: return "welcome";
        case 7: return "terms";
        case 8: return "troubleLabel";
        case 9: return "emailLabel1";
        case 10: return "emailView1";
        case 11: return "email1";
        case 12: return "thoughtLabel";
        case 13: return "emailLabel2";
        case 14: return "emailView2";
        case 15: return "email2";
        case 16: return "thoughtLabel2";
        case 17: return "emailLabel3";
        case 18: return "emailView3";
        case 19: return "email3";
        case 20: return "emailDialog";
        case 21: return "openEmailView";
        }
        // Index 0 of the top-level script is win, the first variable runScript assigns.
        return "win";
    }
}
