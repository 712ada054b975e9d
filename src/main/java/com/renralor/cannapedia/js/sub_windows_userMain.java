/*
 * Builds a Titanium user-account screen inside the Rhino runtime and wires its buttons. A
 * top-level instance (function id 0) runs runScript, which binds the current window as win and
 * creates a transparent main view. The main view holds a hidden login panel (Login, Create
 * Profile) and a hidden profile panel (My Profile, Browse All Users, Change Password, Logout), and
 * runScript shows one of them depending on whether the app property loginID is set. For every
 * button and for the window's focus event it creates another instance of this same class with ids
 * 1 to 7, and call dispatches on that id, so each instance acts as one handler. Handlers share no
 * Java state: they find win, the panels and the fade animations by name in the scope where
 * runScript bound them, so runScript must run before any handler fires.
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
 * Each instance is one callable script function selected by functionId. Implementing Script lets
 * the top-level instance run through exec, and extending NativeFunction lets handler instances be
 * passed to addEventListener as ordinary JavaScript functions.
 */
public class sub_windows_userMain
    extends NativeFunction
    implements Script
{

    /**
     * Default width of mainView, 320.
     */
    private static Integer mainViewWidth = new Integer(320);

    /**
     * Default height of mainView, 380. On devices other than iPhone, runScript replaces it with a
     * value derived from the device height.
     */
    private static Integer mainViewHeight = new Integer(380);

    /**
     * Subtracted from the device height, together with contentInset, when sizing mainView on
     * devices other than iPhone.
     */
    private static Integer navBarHeight = new Integer(45);

    /**
     * Used twice: as the left offset of both panels, and as a second amount subtracted from the
     * device height when sizing mainView.
     */
    private static Integer contentInset = new Integer(60);

    /**
     * Added back after the two subtractions. For example, deviceHieght 480 gives 480 − 45 − 60 + 5
     * = 380, the same as the default mainViewHeight.
     */
    private static Integer mainViewHeightPadding = new Integer(5);

    /**
     * Top offset of the login panel inside mainView. The profile panel uses buttonHeight as its
     * top instead.
     */
    private static Integer loginPanelTop = new Integer(130);

    /**
     * Width shared by both panels, 10 more than buttonWidth, so the 200-wide buttons fit inside.
     */
    private static Integer panelWidth = new Integer(210);

    /**
     * Login panel height. Its two buttons need 50 + 20 + 50 = 120 of the 180.
     */
    private static Integer loginPanelHeight = new Integer(180);

    /**
     * Font size used by all six buttons.
     */
    private static Integer buttonFontSize = new Integer(18);

    /**
     * Height of every button, and also reused as the top offset of the profile panel.
     */
    private static Integer buttonHeight = new Integer(50);

    private static Integer buttonWidth = new Integer(200);

    /**
     * Top offset given to every button except the first in each vertical panel; the first button
     * of each panel gets top 0.
     */
    private static Integer buttonSpacing = new Integer(20);

    /**
     * Exactly fills the profile panel's four buttons: 50 + 3 × (20 + 50) = 260.
     */
    private static Integer profilePanelHeight = new Integer(260);

    /**
     * Passed as the serviceId option to the window opened by Browse All Users.
     */
    private static Integer allUsersServiceId = new Integer(10);

    /**
     * Set to the top-level instance on each handler right after runScript creates it.
     */
    private sub_windows_userMain parentScript;


    /**
     * 0 for the top-level script and 1 to 7 for the handlers. The method call, getEncodedSource
     * and all the metadata getters switch on it.
     */
    private int functionId;

    /**
     * Top-level body. It declares the script's variables through initScript, then builds the UI in
     * a fixed order: window setup, animations, mainView, the login panel and its buttons, the
     * profile panel and its buttons, the visibility choice, and the focus listener. It returns
     * whatever addFooterView returns.
     */
    private static Object runScript(sub_windows_userMain self, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // initScript declares the script's top-level variables on the scope before any of them is
        // assigned below; the false flag marks this as a non-eval script.
        ScriptRuntime.initScript(self, thisObj, cx, scope, false);
        Object result = Undefined.instance;
        // getPropFunctionAndThis fetches a function and stores its this object, which the next
        // lastStoredScriptable call takes back and clears. Each such pair must stay adjacent, a
        // pattern repeated throughout this class.
        Callable includeFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope);
        // Runs the shared common.js script first. Later names such as addBarView, openWindow and
        // addFooterView are looked up in scope only when called, so they must exist by then.
        OptRuntime.call1(includeFn, ScriptRuntime.lastStoredScriptable(cx), "../main_windows/common.js", cx, scope);
        Object app = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope);
        Object platform = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope);
        // Sets Titanium.App.isIphone to the loose-equality result of Titanium.Platform.osname ==
        // "iphone". This method and the handlers later branch on this flag, reading it with
        // getObjectPropNoWarn so a missing flag raises no warning.
        ScriptRuntime.setObjectProp(app, "isIphone", ScriptRuntime.eq(ScriptRuntime.getObjectProp(platform, "osname", cx, scope), "iphone") ? Boolean.TRUE : Boolean.FALSE, cx);
        // bind locates the scope object that holds the variable win, so the setName below assigns
        // the current window there rather than creating a new global.
        Scriptable winBinding = ScriptRuntime.bind(cx, scope, "win");
        Object titaniumModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
        ScriptRuntime.setName(winBinding, ScriptRuntime.getObjectProp(titaniumModule, "currentWindow", cx, scope), cx, scope, "win");
        Callable setBackgroundImageFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope);
        OptRuntime.call1(setBackgroundImageFn, ScriptRuntime.lastStoredScriptable(cx), "../images/background.png", cx, scope);
        // On every platform except iPhone, a bar view is added to the window, called as
        // addBarView(win, null).
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
        {
            // The argument array passes win first and null second, both resolved before the call.
            OptRuntime.callName(new Object[] {
                ScriptRuntime.name(cx, scope, "win"), null
            }, "addBarView", cx, scope);
        }
        // Builds two reusable animations that the handlers share by name: fade_in animates to
        // opacity 1 and fade_out animates to opacity 0.
        Scriptable fadeInBinding = ScriptRuntime.bind(cx, scope, "fade_in");
        Object fadeInModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
        Callable createFadeInFn = ScriptRuntime.getPropFunctionAndThis(fadeInModule, "createAnimation", cx, scope);
        Object fadeInOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "opacity"
        }, new Object[] {
            OptRuntime.oneObj
        }, new int[] {
            0
        }, cx, scope);
        ScriptRuntime.setName(fadeInBinding, OptRuntime.call1(createFadeInFn, ScriptRuntime.lastStoredScriptable(cx), fadeInOptions, cx, scope), cx, scope, "fade_in");
        Scriptable fadeOutBinding = ScriptRuntime.bind(cx, scope, "fade_out");
        Object fadeOutModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
        Callable createFadeOutFn = ScriptRuntime.getPropFunctionAndThis(fadeOutModule, "createAnimation", cx, scope);
        Object fadeOutOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "opacity"
        }, new Object[] {
            OptRuntime.zeroObj
        }, new int[] {
            0
        }, cx, scope);
        ScriptRuntime.setName(fadeOutBinding, OptRuntime.call1(createFadeOutFn, ScriptRuntime.lastStoredScriptable(cx), fadeOutOptions, cx, scope), cx, scope, "fade_out");
        // mainView is a transparent 320 × 380 container at the window's top-left corner that holds
        // both panels.
        Scriptable mainViewBinding = ScriptRuntime.bind(cx, scope, "mainView");
        Object mainViewModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope);
        Callable createMainViewFn = ScriptRuntime.getPropFunctionAndThis(mainViewModule, "createView", cx, scope);
        Object mainViewOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "left", "width", "height", "backgroundColor"
        }, new Object[] {
            OptRuntime.zeroObj, OptRuntime.zeroObj, mainViewWidth, mainViewHeight, "transparent"
        }, new int[] {
            0, 0, 0, 0, 0
        }, cx, scope);
        ScriptRuntime.setName(mainViewBinding, OptRuntime.call1(createMainViewFn, ScriptRuntime.lastStoredScriptable(cx), mainViewOptions, cx, scope), cx, scope, "mainView");
        // Same iPhone test as above. On iPhone this block is skipped and the fixed height of 380
        // stays.
        if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope), "isIphone", cx)))
        {
            // Fit the main view to the device height minus the bars
            Object mainView = ScriptRuntime.name(cx, scope, "mainView");
            Object appModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "App", cx, scope);
            Object deviceHeight = ScriptRuntime.getObjectProp(appModule, "deviceHieght", cx, scope);
            // toNumber turns a missing deviceHieght into NaN, which makes the height NaN.
            // Otherwise, for example, 568 − 45 − 60 + 5 gives 468.
            Object height = ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(deviceHeight) - ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(contentInset)), mainViewHeightPadding, cx);
            ScriptRuntime.setObjectProp(mainView, "height", height, cx);
        }
        // mainView is attached to the window here, before the panels are built and added to it.
        Object win = ScriptRuntime.name(cx, scope, "win");
        Callable winAddFn = ScriptRuntime.getPropFunctionAndThis(win, "add", cx, scope);
        OptRuntime.call1(winAddFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mainView"), cx, scope);
        // Login panel: 210 wide at top 130 and left 60, laid out vertically and created hidden, so
        // it stays invisible until the loginID check near the end.
        Scriptable subViewLoginBinding = ScriptRuntime.bind(cx, scope, "subViewLogin");
        Object subViewLoginModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope);
        Callable createSubViewLoginFn = ScriptRuntime.getPropFunctionAndThis(subViewLoginModule, "createView", cx, scope);
        Object subViewLoginOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "left", "width", "height", "layout", "visible"
        }, new Object[] {
            loginPanelTop, contentInset, panelWidth, loginPanelHeight, "vertical", Boolean.FALSE
        }, new int[] {
            0, 0, 0, 0, 0, 0
        }, cx, scope);
        ScriptRuntime.setName(subViewLoginBinding, OptRuntime.call1(createSubViewLoginFn, ScriptRuntime.lastStoredScriptable(cx), subViewLoginOptions, cx, scope), cx, scope, "subViewLogin");
        Scriptable btnLoginBinding = ScriptRuntime.bind(cx, scope, "btnLogin");
        Object btnLoginModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
        Callable createBtnLoginFn = ScriptRuntime.getPropFunctionAndThis(btnLoginModule, "createButton", cx, scope);
        // All six buttons share these options except title and top: the submitButton.png
        // background, bold 18-point Helvetica Neue, a size of 200 × 50, and left 0.
        Object btnLoginOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "color", "backgroundImage", "font", "height", "width", "top", "left"
        }, new Object[] {
            "Login", "", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                buttonFontSize, "bold", "Helvetica Neue"
            }, new int[] {
                0, 0, 0
            }, cx, scope), buttonHeight, buttonWidth, OptRuntime.zeroObj, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0
        }, cx, scope);
        ScriptRuntime.setName(btnLoginBinding, OptRuntime.call1(createBtnLoginFn, ScriptRuntime.lastStoredScriptable(cx), btnLoginOptions, cx, scope), cx, scope, "btnLogin");
        Object btnLogin = ScriptRuntime.name(cx, scope, "btnLogin");
        Callable btnLoginListenFn = ScriptRuntime.getPropFunctionAndThis(btnLogin, "addEventListener", cx, scope);
        // The this object is captured right after the lookup and before a handler is constructed,
        // keeping it paired with btnLoginListenFn.
        Scriptable btnLoginThis = ScriptRuntime.lastStoredScriptable(cx);
        // Id 1 makes this instance run onLoginClick. It receives the same scope, which becomes its
        // parent scope and is where it later finds win.
        sub_windows_userMain loginHandler = new sub_windows_userMain(scope, cx, 1);
        loginHandler.parentScript = self;
        // Registers the handler instance itself as the listener, equivalent to
        // addEventListener("click", handler).
        OptRuntime.call2(btnLoginListenFn, btnLoginThis, "click", loginHandler, cx, scope);
        Object subViewLogin = ScriptRuntime.name(cx, scope, "subViewLogin");
        Callable subViewLoginAddFn = ScriptRuntime.getPropFunctionAndThis(subViewLogin, "add", cx, scope);
        // Login is added first, so in the vertical layout it sits at the top, with Create Profile
        // 20 below it.
        OptRuntime.call1(subViewLoginAddFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "btnLogin"), cx, scope);
        Scriptable btnRegisterBinding = ScriptRuntime.bind(cx, scope, "btnRegister");
        Object btnRegisterModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
        Callable createBtnRegisterFn = ScriptRuntime.getPropFunctionAndThis(btnRegisterModule, "createButton", cx, scope);
        Object btnRegisterOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "color", "backgroundImage", "font", "height", "width", "top", "left"
        }, new Object[] {
            "Create Profile", "", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                buttonFontSize, "bold", "Helvetica Neue"
            }, new int[] {
                0, 0, 0
            }, cx, scope), buttonHeight, buttonWidth, buttonSpacing, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0
        }, cx, scope);
        ScriptRuntime.setName(btnRegisterBinding, OptRuntime.call1(createBtnRegisterFn, ScriptRuntime.lastStoredScriptable(cx), btnRegisterOptions, cx, scope), cx, scope, "btnRegister");
        Object btnRegister = ScriptRuntime.name(cx, scope, "btnRegister");
        Callable btnRegisterListenFn = ScriptRuntime.getPropFunctionAndThis(btnRegister, "addEventListener", cx, scope);
        Scriptable btnRegisterThis = ScriptRuntime.lastStoredScriptable(cx);
        // Id 2 dispatches to onRegisterClick when this button is clicked.
        sub_windows_userMain registerHandler = new sub_windows_userMain(scope, cx, 2);
        registerHandler.parentScript = self;
        OptRuntime.call2(btnRegisterListenFn, btnRegisterThis, "click", registerHandler, cx, scope);
        Object subViewLoginForRegister = ScriptRuntime.name(cx, scope, "subViewLogin");
        Callable subViewLoginAddRegisterFn = ScriptRuntime.getPropFunctionAndThis(subViewLoginForRegister, "add", cx, scope);
        OptRuntime.call1(subViewLoginAddRegisterFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "btnRegister"), cx, scope);
        Object mainViewForLogin = ScriptRuntime.name(cx, scope, "mainView");
        Callable mainViewAddLoginFn = ScriptRuntime.getPropFunctionAndThis(mainViewForLogin, "add", cx, scope);
        // The login panel goes into mainView only after both of its buttons are in it.
        OptRuntime.call1(mainViewAddLoginFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "subViewLogin"), cx, scope);
        // Profile panel: the same width and left as the login panel, top 50 (buttonHeight) and
        // height 260, hidden at first.
        Scriptable subViewMyProfileBinding = ScriptRuntime.bind(cx, scope, "subViewMyProfile");
        Object subViewMyProfileModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope);
        Callable createSubViewMyProfileFn = ScriptRuntime.getPropFunctionAndThis(subViewMyProfileModule, "createView", cx, scope);
        Object subViewMyProfileOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "top", "left", "width", "height", "layout", "visible"
        }, new Object[] {
            buttonHeight, contentInset, panelWidth, profilePanelHeight, "vertical", Boolean.FALSE
        }, new int[] {
            0, 0, 0, 0, 0, 0
        }, cx, scope);
        ScriptRuntime.setName(subViewMyProfileBinding, OptRuntime.call1(createSubViewMyProfileFn, ScriptRuntime.lastStoredScriptable(cx), subViewMyProfileOptions, cx, scope), cx, scope, "subViewMyProfile");
        Scriptable btnMyProfileBinding = ScriptRuntime.bind(cx, scope, "btnMyProfile");
        Object btnMyProfileModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
        Callable createBtnMyProfileFn = ScriptRuntime.getPropFunctionAndThis(btnMyProfileModule, "createButton", cx, scope);
        Object btnMyProfileOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "color", "backgroundImage", "font", "height", "width", "top", "left"
        }, new Object[] {
            "My Profile", "", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                buttonFontSize, "bold", "Helvetica Neue"
            }, new int[] {
                0, 0, 0
            }, cx, scope), buttonHeight, buttonWidth, OptRuntime.zeroObj, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0
        }, cx, scope);
        ScriptRuntime.setName(btnMyProfileBinding, OptRuntime.call1(createBtnMyProfileFn, ScriptRuntime.lastStoredScriptable(cx), btnMyProfileOptions, cx, scope), cx, scope, "btnMyProfile");
        Object btnMyProfile = ScriptRuntime.name(cx, scope, "btnMyProfile");
        Callable btnMyProfileListenFn = ScriptRuntime.getPropFunctionAndThis(btnMyProfile, "addEventListener", cx, scope);
        Scriptable btnMyProfileThis = ScriptRuntime.lastStoredScriptable(cx);
        // Id 3 dispatches to onMyProfileClick.
        sub_windows_userMain myProfileHandler = new sub_windows_userMain(scope, cx, 3);
        myProfileHandler.parentScript = self;
        OptRuntime.call2(btnMyProfileListenFn, btnMyProfileThis, "click", myProfileHandler, cx, scope);
        Object subViewMyProfileForMyProfile = ScriptRuntime.name(cx, scope, "subViewMyProfile");
        Callable subViewMyProfileAddMyProfileFn = ScriptRuntime.getPropFunctionAndThis(subViewMyProfileForMyProfile, "add", cx, scope);
        OptRuntime.call1(subViewMyProfileAddMyProfileFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "btnMyProfile"), cx, scope);
        Scriptable btnAllUsersBinding = ScriptRuntime.bind(cx, scope, "btnAllUsers");
        Object btnAllUsersModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
        Callable createBtnAllUsersFn = ScriptRuntime.getPropFunctionAndThis(btnAllUsersModule, "createButton", cx, scope);
        Object btnAllUsersOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "color", "backgroundImage", "font", "height", "width", "top", "left"
        }, new Object[] {
            "Browse All Users", "", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                buttonFontSize, "bold", "Helvetica Neue"
            }, new int[] {
                0, 0, 0
            }, cx, scope), buttonHeight, buttonWidth, buttonSpacing, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0
        }, cx, scope);
        ScriptRuntime.setName(btnAllUsersBinding, OptRuntime.call1(createBtnAllUsersFn, ScriptRuntime.lastStoredScriptable(cx), btnAllUsersOptions, cx, scope), cx, scope, "btnAllUsers");
        Object btnAllUsers = ScriptRuntime.name(cx, scope, "btnAllUsers");
        Callable btnAllUsersListenFn = ScriptRuntime.getPropFunctionAndThis(btnAllUsers, "addEventListener", cx, scope);
        Scriptable btnAllUsersThis = ScriptRuntime.lastStoredScriptable(cx);
        // Id 4 dispatches to onAllUsersClick.
        sub_windows_userMain allUsersHandler = new sub_windows_userMain(scope, cx, 4);
        allUsersHandler.parentScript = self;
        OptRuntime.call2(btnAllUsersListenFn, btnAllUsersThis, "click", allUsersHandler, cx, scope);
        Object subViewMyProfileForAllUsers = ScriptRuntime.name(cx, scope, "subViewMyProfile");
        Callable subViewMyProfileAddAllUsersFn = ScriptRuntime.getPropFunctionAndThis(subViewMyProfileForAllUsers, "add", cx, scope);
        OptRuntime.call1(subViewMyProfileAddAllUsersFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "btnAllUsers"), cx, scope);
        // Bound under the name chnagePassBtn, which the lookups below and index 10 of
        // getParamOrVarName must match exactly.
        Scriptable changePassBinding = ScriptRuntime.bind(cx, scope, "chnagePassBtn");
        Object changePassModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
        Callable createChangePassFn = ScriptRuntime.getPropFunctionAndThis(changePassModule, "createButton", cx, scope);
        Object changePassOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "color", "backgroundImage", "font", "height", "width", "top", "left"
        }, new Object[] {
            "Change Password", "", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                buttonFontSize, "bold", "Helvetica Neue"
            }, new int[] {
                0, 0, 0
            }, cx, scope), buttonHeight, buttonWidth, buttonSpacing, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0
        }, cx, scope);
        ScriptRuntime.setName(changePassBinding, OptRuntime.call1(createChangePassFn, ScriptRuntime.lastStoredScriptable(cx), changePassOptions, cx, scope), cx, scope, "chnagePassBtn");
        Object changePassBtn = ScriptRuntime.name(cx, scope, "chnagePassBtn");
        Callable changePassListenFn = ScriptRuntime.getPropFunctionAndThis(changePassBtn, "addEventListener", cx, scope);
        Scriptable changePassThis = ScriptRuntime.lastStoredScriptable(cx);
        // Id 5 dispatches to onChangePasswordClick.
        sub_windows_userMain changePasswordHandler = new sub_windows_userMain(scope, cx, 5);
        changePasswordHandler.parentScript = self;
        OptRuntime.call2(changePassListenFn, changePassThis, "click", changePasswordHandler, cx, scope);
        Object subViewMyProfileForChangePass = ScriptRuntime.name(cx, scope, "subViewMyProfile");
        Callable subViewMyProfileAddChangePassFn = ScriptRuntime.getPropFunctionAndThis(subViewMyProfileForChangePass, "add", cx, scope);
        OptRuntime.call1(subViewMyProfileAddChangePassFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "chnagePassBtn"), cx, scope);
        Scriptable btnLogoutBinding = ScriptRuntime.bind(cx, scope, "btnLogout");
        Object btnLogoutModule = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
        Callable createBtnLogoutFn = ScriptRuntime.getPropFunctionAndThis(btnLogoutModule, "createButton", cx, scope);
        Object btnLogoutOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "color", "backgroundImage", "font", "height", "width", "top", "left"
        }, new Object[] {
            "Logout", "", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontWeight", "fontFamily"
            }, new Object[] {
                buttonFontSize, "bold", "Helvetica Neue"
            }, new int[] {
                0, 0, 0
            }, cx, scope), buttonHeight, buttonWidth, buttonSpacing, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0
        }, cx, scope);
        ScriptRuntime.setName(btnLogoutBinding, OptRuntime.call1(createBtnLogoutFn, ScriptRuntime.lastStoredScriptable(cx), btnLogoutOptions, cx, scope), cx, scope, "btnLogout");
        Object btnLogout = ScriptRuntime.name(cx, scope, "btnLogout");
        Callable btnLogoutListenFn = ScriptRuntime.getPropFunctionAndThis(btnLogout, "addEventListener", cx, scope);
        Scriptable btnLogoutThis = ScriptRuntime.lastStoredScriptable(cx);
        // Id 6 dispatches to onLogoutClick, which also switches the panels back.
        sub_windows_userMain logoutHandler = new sub_windows_userMain(scope, cx, 6);
        logoutHandler.parentScript = self;
        OptRuntime.call2(btnLogoutListenFn, btnLogoutThis, "click", logoutHandler, cx, scope);
        Object subViewMyProfileForLogout = ScriptRuntime.name(cx, scope, "subViewMyProfile");
        Callable subViewMyProfileAddLogoutFn = ScriptRuntime.getPropFunctionAndThis(subViewMyProfileForLogout, "add", cx, scope);
        OptRuntime.call1(subViewMyProfileAddLogoutFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "btnLogout"), cx, scope);
        Object mainViewForProfile = ScriptRuntime.name(cx, scope, "mainView");
        Callable mainViewAddProfileFn = ScriptRuntime.getPropFunctionAndThis(mainViewForProfile, "add", cx, scope);
        // Both panels now sit in mainView, and only their visible flags decide which one is shown.
        OptRuntime.call1(mainViewAddProfileFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "subViewMyProfile"), cx, scope);
        // Show the login panel when no user is stored, the profile panel otherwise
        Object titanium = ScriptRuntime.name(cx, scope, "Titanium");
        Object titaniumApp = ScriptRuntime.getObjectProp(titanium, "App", cx, scope);
        Object properties = ScriptRuntime.getObjectProp(titaniumApp, "Properties", cx, scope);
        Callable getStringFn = ScriptRuntime.getPropFunctionAndThis(properties, "getString", cx, scope);
        // Reads the stored key loginID. Any falsy result, such as null, selects the login panel
        // below.
        Object loginId = OptRuntime.call1(getStringFn, ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, scope);
        if(!ScriptRuntime.toBoolean(loginId))
        {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "subViewLogin"), "visible", Boolean.TRUE, cx);
        } else
        {
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "subViewMyProfile"), "visible", Boolean.TRUE, cx);
        }
        Object winForFocus = ScriptRuntime.name(cx, scope, "win");
        Callable winListenFn = ScriptRuntime.getPropFunctionAndThis(winForFocus, "addEventListener", cx, scope);
        Scriptable winThis = ScriptRuntime.lastStoredScriptable(cx);
        // Id 7 dispatches to onWindowFocus, which rechecks the login state each time the window
        // gains focus.
        sub_windows_userMain focusHandler = new sub_windows_userMain(scope, cx, 7);
        focusHandler.parentScript = self;
        OptRuntime.call2(winListenFn, winThis, "focus", focusHandler, cx, scope);
        // The script's completion value is whatever addFooterView returns, which exec passes back
        // to its caller.
        result = OptRuntime.callName0("addFooterView", cx, scope);
        return result;
    }

    /**
     * Opens the login screen in a new window. Names are resolved in the parent scope set at
     * construction, not in the scope argument, so win is the window runScript bound.
     */
    private static Object onLoginClick(sub_windows_userMain self, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = self.getParentScope();
        // Takes the first argument, or undefined when args is empty, so an empty array never
        // causes an index error.
        Object event = (args.length <= 0 ? Undefined.instance : args[0]);
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object titaniumModule = ScriptRuntime.getObjectProp(titanium, "", cx, parentScope);
        Callable createWindowFn = ScriptRuntime.getPropFunctionAndThis(titaniumModule, "createWindow", cx, parentScope);
        // prevWin carries the current window's title, and from carries win.from forward. This is
        // the only handler that passes from on to the next window.
        Object windowOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "url", "navBarHidden", "barColor", "title", "prevWin", "titleImage", "backgroundImage", "from"
        }, new Object[] {
            "../sub_windows/login.js", Boolean.FALSE, "", "Profile", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "../images/cannapedia-header.png", "../images/background.png", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "from", cx, parentScope)
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0
        }, cx, parentScope);
        // openWindow is looked up by name in the parent scope and called with the new window as
        // its only argument.
        Object loginWindow = OptRuntime.call1(createWindowFn, ScriptRuntime.lastStoredScriptable(cx), windowOptions, cx, parentScope);
        OptRuntime.callName(new Object[] {
            loginWindow
        }, "openWindow", cx, parentScope);
        return result;
    }

    /**
     * Same flow as onLoginClick, but it opens registerUser.js and passes no from option.
     */
    private static Object onRegisterClick(sub_windows_userMain self, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = self.getParentScope();
        Object event = (args.length <= 0 ? Undefined.instance : args[0]);
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object titaniumModule = ScriptRuntime.getObjectProp(titanium, "", cx, parentScope);
        Callable createWindowFn = ScriptRuntime.getPropFunctionAndThis(titaniumModule, "createWindow", cx, parentScope);
        Object windowOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "url", "navBarHidden", "barColor", "title", "prevWin", "titleImage", "backgroundImage"
        }, new Object[] {
            "../sub_windows/registerUser.js", Boolean.FALSE, "", "Profile", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "../images/cannapedia-header.png", "../images/background.png"
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, cx, parentScope);
        Object registerWindow = OptRuntime.call1(createWindowFn, ScriptRuntime.lastStoredScriptable(cx), windowOptions, cx, parentScope);
        OptRuntime.callName(new Object[] {
            registerWindow
        }, "openWindow", cx, parentScope);
        return result;
    }

    /**
     * Opens UserProfileScreen.js in the same way, titled Profile, with prevWin set to the current
     * window's title.
     */
    private static Object onMyProfileClick(sub_windows_userMain self, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = self.getParentScope();
        Object event = (args.length <= 0 ? Undefined.instance : args[0]);
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object titaniumModule = ScriptRuntime.getObjectProp(titanium, "", cx, parentScope);
        Callable createWindowFn = ScriptRuntime.getPropFunctionAndThis(titaniumModule, "createWindow", cx, parentScope);
        Object windowOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "url", "navBarHidden", "barColor", "title", "prevWin", "titleImage", "backgroundImage"
        }, new Object[] {
            "../sub_windows/UserProfileScreen.js", Boolean.FALSE, "", "Profile", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "../images/cannapedia-header.png", "../images/background.png"
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, cx, parentScope);
        Object profileWindow = OptRuntime.call1(createWindowFn, ScriptRuntime.lastStoredScriptable(cx), windowOptions, cx, parentScope);
        OptRuntime.callName(new Object[] {
            profileWindow
        }, "openWindow", cx, parentScope);
        return result;
    }

    /**
     * Opens friendList.js titled "All User", passing serviceId 10 and no backgroundImage option,
     * unlike the other windows.
     */
    private static Object onAllUsersClick(sub_windows_userMain self, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = self.getParentScope();
        Object event = (args.length <= 0 ? Undefined.instance : args[0]);
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object titaniumModule = ScriptRuntime.getObjectProp(titanium, "", cx, parentScope);
        Callable createWindowFn = ScriptRuntime.getPropFunctionAndThis(titaniumModule, "createWindow", cx, parentScope);
        Object windowOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "url", "navBarHidden", "prevWin", "title", "titleImage", "barColor", "serviceId"
        }, new Object[] {
            "../sub_windows/friendList.js", Boolean.FALSE, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "All User", "../images/cannapedia-header.png", "", allUsersServiceId
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, cx, parentScope);
        Object allUsersWindow = OptRuntime.call1(createWindowFn, ScriptRuntime.lastStoredScriptable(cx), windowOptions, cx, parentScope);
        OptRuntime.callName(new Object[] {
            allUsersWindow
        }, "openWindow", cx, parentScope);
        return result;
    }

    /**
     * Opens changePassword.js titled User, with the same header and background images as the
     * profile windows.
     */
    private static Object onChangePasswordClick(sub_windows_userMain self, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = self.getParentScope();
        Object event = (args.length <= 0 ? Undefined.instance : args[0]);
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object titaniumModule = ScriptRuntime.getObjectProp(titanium, "", cx, parentScope);
        Callable createWindowFn = ScriptRuntime.getPropFunctionAndThis(titaniumModule, "createWindow", cx, parentScope);
        Object windowOptions = ScriptRuntime.newObjectLiteral(new Object[] {
            "url", "navBarHidden", "barColor", "title", "prevWin", "titleImage", "backgroundImage"
        }, new Object[] {
            "../sub_windows/changePassword.js", Boolean.FALSE, "", "User", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "title", cx, parentScope), "../images/cannapedia-header.png", "../images/background.png"
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0
        }, cx, parentScope);
        Object changePasswordWindow = OptRuntime.call1(createWindowFn, ScriptRuntime.lastStoredScriptable(cx), windowOptions, cx, parentScope);
        OptRuntime.callName(new Object[] {
            changePasswordWindow
        }, "openWindow", cx, parentScope);
        return result;
    }

    /**
     * Clears the stored login and swaps back to the login panel. A later focus then finds no
     * loginID and leaves the panels as they are.
     */
    private static Object onLogoutClick(sub_windows_userMain self, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = self.getParentScope();
        Object event = (args.length <= 0 ? Undefined.instance : args[0]);
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object titaniumApp = ScriptRuntime.getObjectProp(titanium, "App", cx, parentScope);
        Object properties = ScriptRuntime.getObjectProp(titaniumApp, "Properties", cx, parentScope);
        Callable removePropertyFn = ScriptRuntime.getPropFunctionAndThis(properties, "removeProperty", cx, parentScope);
        // Removing loginID makes later getString calls for it falsy, which is exactly what
        // runScript and onWindowFocus test.
        OptRuntime.call1(removePropertyFn, ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, parentScope);
        Object subViewMyProfile = ScriptRuntime.name(cx, parentScope, "subViewMyProfile");
        Callable profileAnimateFn = ScriptRuntime.getPropFunctionAndThis(subViewMyProfile, "animate", cx, parentScope);
        // The profile panel gets fade_out and is then hidden. The login panel is made visible
        // before fade_in runs on it.
        OptRuntime.call1(profileAnimateFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, "fade_out"), cx, parentScope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "subViewMyProfile"), "visible", Boolean.FALSE, cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "subViewLogin"), "visible", Boolean.TRUE, cx);
        Object subViewLogin = ScriptRuntime.name(cx, parentScope, "subViewLogin");
        Callable loginAnimateFn = ScriptRuntime.getPropFunctionAndThis(subViewLogin, "animate", cx, parentScope);
        OptRuntime.call1(loginAnimateFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, "fade_in"), cx, parentScope);
        // Returns undefined to the event dispatcher, like every other handler here.
        return Undefined.instance;
    }

    /**
     * Runs on every focus of win and branches on win.from, compared loosely with "addstrain" and
     * "strainDetail". A from of undefined matches neither and takes the first branch.
     */
    private static Object onWindowFocus(sub_windows_userMain self, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = self.getParentScope();
        Object event = (args.length <= 0 ? Undefined.instance : args[0]);
        Object from = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "from", cx, parentScope);
        // win.from is read when the event fires, not when the listener was added, so a later
        // change to from is seen here.
        if(!ScriptRuntime.eq(from, "addstrain") && !ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "win"), "from", cx, parentScope), "strainDetail"))
        {
            Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
            Object titaniumApp = ScriptRuntime.getObjectProp(titanium, "App", cx, parentScope);
            Object properties = ScriptRuntime.getObjectProp(titaniumApp, "Properties", cx, parentScope);
            Callable getStringFn = ScriptRuntime.getPropFunctionAndThis(properties, "getString", cx, parentScope);
            Object loginId = OptRuntime.call1(getStringFn, ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, parentScope);
            // Only a set loginID changes anything: the login panel fades out and is hidden, and
            // the profile panel is shown and fades in. With no loginID the panels stay as they
            // are.
            if(ScriptRuntime.toBoolean(loginId))
            {
                Object subViewLogin = ScriptRuntime.name(cx, parentScope, "subViewLogin");
                Callable loginAnimateFn = ScriptRuntime.getPropFunctionAndThis(subViewLogin, "animate", cx, parentScope);
                OptRuntime.call1(loginAnimateFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, "fade_out"), cx, parentScope);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "subViewLogin"), "visible", Boolean.FALSE, cx);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "subViewMyProfile"), "visible", Boolean.TRUE, cx);
                Object subViewMyProfile = ScriptRuntime.name(cx, parentScope, "subViewMyProfile");
                Callable profileAnimateFn = ScriptRuntime.getPropFunctionAndThis(subViewMyProfile, "animate", cx, parentScope);
                OptRuntime.call1(profileAnimateFn, ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, "fade_in"), cx, parentScope);
            }
        } else
        {
            // Opened from a strain screen: close this window again once logged in
            Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
            Object titaniumApp = ScriptRuntime.getObjectProp(titanium, "App", cx, parentScope);
            Object properties = ScriptRuntime.getObjectProp(titaniumApp, "Properties", cx, parentScope);
            Callable getStringFn = ScriptRuntime.getPropFunctionAndThis(properties, "getString", cx, parentScope);
            Object loginId = OptRuntime.call1(getStringFn, ScriptRuntime.lastStoredScriptable(cx), "loginID", cx, parentScope);
            // With no loginID nothing happens, and the window stays open for the user to log in.
            if(ScriptRuntime.toBoolean(loginId))
            {
                Object titaniumForCheck = ScriptRuntime.name(cx, parentScope, "Titanium");
                Object appForCheck = ScriptRuntime.getObjectProp(titaniumForCheck, "App", cx, parentScope);
                Object isIphone = ScriptRuntime.getObjectPropNoWarn(appForCheck, "isIphone", cx);
                // On platforms other than iPhone, the window closes directly without animation.
                if(!ScriptRuntime.toBoolean(isIphone))
                {
                    Object win = ScriptRuntime.name(cx, parentScope, "win");
                    Callable closeFn = ScriptRuntime.getPropFunctionAndThis(win, "close", cx, parentScope);
                    Object closeOptions = ScriptRuntime.newObjectLiteral(new Object[] {
                        "animated"
                    }, new Object[] {
                        Boolean.FALSE
                    }, new int[] {
                        0
                    }, cx, parentScope);
                    OptRuntime.call1(closeFn, ScriptRuntime.lastStoredScriptable(cx), closeOptions, cx, parentScope);
                } else
                {
                    // On iPhone, an app-wide hide_indicator event fires first. The window is then
                    // closed through Titanium.App.navGroup as navGroup.close(win, {animated:
                    // false}).
                    Object titaniumForEvent = ScriptRuntime.name(cx, parentScope, "Titanium");
                    Object appForEvent = ScriptRuntime.getObjectProp(titaniumForEvent, "App", cx, parentScope);
                    Callable fireEventFn = ScriptRuntime.getPropFunctionAndThis(appForEvent, "fireEvent", cx, parentScope);
                    OptRuntime.call1(fireEventFn, ScriptRuntime.lastStoredScriptable(cx), "hide_indicator", cx, parentScope);
                    Object titaniumForNav = ScriptRuntime.name(cx, parentScope, "Titanium");
                    Object appForNav = ScriptRuntime.getObjectProp(titaniumForNav, "App", cx, parentScope);
                    Object navGroup = ScriptRuntime.getObjectProp(appForNav, "navGroup", cx, parentScope);
                    Callable navCloseFn = ScriptRuntime.getPropFunctionAndThis(navGroup, "close", cx, parentScope);
                    Object win = ScriptRuntime.name(cx, parentScope, "win");
                    Object closeOptions = ScriptRuntime.newObjectLiteral(new Object[] {
                        "animated"
                    }, new Object[] {
                        Boolean.FALSE
                    }, new int[] {
                        0
                    }, cx, parentScope);
                    OptRuntime.call2(navCloseFn, ScriptRuntime.lastStoredScriptable(cx), win, closeOptions, cx, parentScope);
                }
            }
        }
        return Undefined.instance;
    }

    /**
     * Top-level instance used by main. Id 0 reaches runScript through call, and no parent scope is
     * set here.
     */
    public sub_windows_userMain()
    {
        functionId = 0;
    }

    // The id selects which of the compiled functions this instance runs
    public sub_windows_userMain(Scriptable scope, Context cx, int id)
    {
        // The id is stored before initialising, so call and the getters see the right function
        // from the start.
        functionId = id;
        // Any id not listed, including 1, takes the default branch to initOnLoginClick. Every init
        // method makes the same initScriptFunction call.
        switch(id)
        {
        case 2:
            initOnRegisterClick(cx, scope);
            break;

        case 3:
            initOnMyProfileClick(cx, scope);
            break;

        case 4:
            initOnAllUsersClick(cx, scope);
            break;

        case 5:
            initOnChangePasswordClick(cx, scope);
            break;

        case 6:
            initOnLogoutClick(cx, scope);
            break;

        case 7:
            initOnWindowFocus(cx, scope);
            break;

        default:
            initOnLoginClick(cx, scope);
            break;
        }
    }

    private final void initOnLoginClick(Context cx, Scriptable scope)
    {
        // initScriptFunction makes scope this function's parent scope, which the handler later
        // reads back through getParentScope, and links the function prototype.
        initScriptFunction(cx, scope);
    }

    private final void initOnRegisterClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initOnMyProfileClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initOnAllUsersClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initOnChangePasswordClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initOnLogoutClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initOnWindowFocus(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    public static void main(String args[])
    {
        // Hands a fresh top-level instance and the command-line arguments to TiScriptRunner.main.
        TiScriptRunner.main(new sub_windows_userMain(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Object result;
        // If no top-level call is active in cx, doTopCall sets one up and re-enters this method,
        // which then takes the switch. Ids 1 to 7 pick a handler, and any other id, including 0,
        // runs runScript.
        if(!ScriptRuntime.hasTopCall(cx))
            result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        else
            switch(functionId)
            {
            case 2:
                result = onRegisterClick(this, cx, scope, thisObj, args);
                break;

            case 3:
                result = onMyProfileClick(this, cx, scope, thisObj, args);
                break;

            case 4:
                result = onAllUsersClick(this, cx, scope, thisObj, args);
                break;

            case 5:
                result = onChangePasswordClick(this, cx, scope, thisObj, args);
                break;

            case 6:
                result = onLogoutClick(this, cx, scope, thisObj, args);
                break;

            case 7:
                result = onWindowFocus(this, cx, scope, thisObj, args);
                break;

            case 1:
                result = onLoginClick(this, cx, scope, thisObj, args);
                break;

            default:
                result = runScript(this, cx, scope, thisObj, args);
                break;
            }
        return result;
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // The scope doubles as the this object, and args is null. This path only reaches
        // runScript, which never reads args.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getEncodedSource()
    {
        String source = "";
        // Selects the slice of the source string belonging to this instance's function, using the
        // range fixed for each id.
        switch(functionId)
        {
        case 2:
            source = source.substring(1691, 1994);
            break;

        case 3:
            source = source.substring(2493, 2793);
            break;

        case 4:
            source = source.substring(3142, 3409);
            break;

        case 5:
            source = source.substring(3760, 4054);
            break;

        case 6:
            source = source.substring(4390, 4599);
            break;

        case 7:
            source = source.substring(4837, 5344);
            break;

        case 1:
            source = source.substring(1042, 1352);
            break;

        default:
            source = source.substring(0, 5367);
            break;
        }
        return source;
    }

    @Override
    public String getFunctionName()
    {
        String result;
        // Only a default branch exists, so every id returns the same name.
        switch(functionId)
        {
        default:
            result = "";
            break;
        }
        return result;
    }

    @Override
    public int getLanguageVersion()
    {
        // 0 is Rhino's Context.VERSION_DEFAULT.
        return 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        int result;
        // Top level: 12 slots, matching indices 0 to 11 in getParamOrVarName. Handlers 1 to 5 have
        // the event parameter plus one local; 6 and 7 have only the parameter.
        switch(functionId)
        {
        case 2:
            result = 2;
            break;

        case 3:
            result = 2;
            break;

        case 4:
            result = 2;
            break;

        case 5:
            result = 2;
            break;

        case 6:
            result = 1;
            break;

        case 7:
            result = 1;
            break;

        case 1:
            result = 2;
            break;

        default:
            result = 12;
            break;
        }
        return result;
    }

    @Override
    public int getParamCount()
    {
        int result;
        // One parameter, the event, for every handler id; the top-level script takes none.
        switch(functionId)
        {
        case 2:
            result = 1;
            break;

        case 3:
            result = 1;
            break;

        case 4:
            result = 1;
            break;

        case 5:
            result = 1;
            break;

        case 6:
            result = 1;
            break;

        case 7:
            result = 1;
            break;

        case 1:
            result = 1;
            break;

        default:
            result = 0;
            break;
        }
        return result;
    }

    @Override
    public boolean getParamOrVarConst(int index)
    {
        boolean result = false;
        // None of the inner switches has cases, so every parameter and variable of every function
        // is reported as non-const.
        switch(functionId)
        {
        case 2:
            switch(index)
            {
            }
            break;

        case 3:
            switch(index)
            {
            }
            break;

        case 4:
            switch(index)
            {
            }
            break;

        case 5:
            switch(index)
            {
            }
            break;

        case 6:
        case 7:
            break;

        case 1:
            switch(index)
            {
            }
            break;

        default:
            switch(index)
            {
            }
            break;
        }
        return result;
    }

    @Override
    public String getParamOrVarName(int index)
    {
        String result = "";
        // Index order must agree with getParamAndVarCount. At the top level, index 0 (the default)
        // is win, and indices 1 to 11 follow the order in which runScript binds its variables.
        switch(functionId)
        {
        // Each window-opening handler has a single local at index 1, named here independently of
        // the Java locals above.
        case 2:
            switch(index)
            {
            case 1:
                result = "registerPage";
                break;
            }
            break;

        case 3:
            switch(index)
            {
            case 1:
                result = "userPage";
                break;
            }
            break;

        case 4:
            switch(index)
            {
            case 1:
                result = "newWindow";
                break;
            }
            break;

        case 5:
            switch(index)
            {
            case 1:
                result = "userPage";
                break;
            }
            break;

        // Ids 6 and 7 have only the event parameter, so every index returns the same name.
        case 6:
            result = "";
            break;

        case 7:
            result = "";
            break;

        case 1:
            switch(index)
            {
            case 1:
                result = "loginPage";
                break;
            }
            break;

        // Covers id 0 and any unknown id. Index 0 and any index above 11 both map to win.
        default:
            switch(index)
            {
            case 1:
                result = "fade_in";
                break;

            case 2:
                result = "fade_out";
                break;

            case 3:
                result = "mainView";
                break;

            case 4:
                result = "subViewLogin";
                break;

            case 5:
                result = "btnLogin";
                break;

            case 6:
                result = "btnRegister";
                break;

            case 7:
                result = "subViewMyProfile";
                break;

            case 8:
                result = "btnMyProfile";
                break;

            case 9:
                result = "btnAllUsers";
                break;

            case 10:
                result = "chnagePassBtn";
                break;

            case 11:
                result = "btnLogout";
                break;

            default:
                result = "win";
                break;
            }
            break;
        }
        return result;
    }

}
