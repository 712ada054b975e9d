/*
 * Builds a newsletter sign-up screen on the current Titanium window through Rhino runtime calls,
 * and holds the handlers that check two email fields and post a subscribe or unsubscribe request.
 * One Java class acts as the top-level script and as five JavaScript functions; the functionId set
 * at construction picks which private static body call() runs. runScript creates a shared HTTP
 * client, wires its onerror/onload handlers, builds the view tree and attaches focus and click
 * listeners. The handlers look up top-level names such as userNameTextField and subscribexhr in
 * their parent scope, so runScript must have bound those names before any handler fires.
 */
package com.renralor.cannapedia.js;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;

/**
 * Extends NativeFunction so each instance can be called as a JavaScript function and implements
 * Script so the top-level instance can be run through exec; every behaviour difference between
 * instances comes from functionId.
 */
public class sub_windows_newsLetterSignup extends NativeFunction implements Script
{
	/**
	 * Layout numbers fed into the Titanium property literals below; they are boxed Integers so
	 * they can be stored directly as JavaScript values in newObjectLiteral and setObjectProp
	 * without conversion.
	 */
	private static Integer fullWidth = new Integer(320);
	/**
	 * Starting height of mainView; on non-iPhone devices runScript replaces it with a value
	 * computed from the device height.
	 */
	private static Integer mainViewHeight = new Integer(380);
	/**
	 * Subtracted with tabBarHeight from the device height when sizing mainView off iPhone, e.g.
	 * 480 - 45 - 60 = 375 before smallMargin is added.
	 */
	private static Integer navBarHeight = new Integer(45);
	private static Integer tabBarHeight = new Integer(60);
	/**
	 * Reused for several unrelated offsets: seedsImageView top/left, mainLabel left, the
	 * non-iPhone tempView left, the final left of both email fields, and the +5 in the mainView
	 * height.
	 */
	private static Integer smallMargin = new Integer(5);
	/**
	 * Serves as both the header view height and the submit button height.
	 */
	private static Integer headerHeight = new Integer(40);
	private static Integer titleFontSize = new Integer(30);
	private static Integer labelFontSize = new Integer(15);
	/**
	 * Height of both email fields, and also the left offset of the submit button.
	 */
	private static Integer fieldHeight = new Integer(35);
	private static Integer fieldWidth = new Integer(280);
	/**
	 * Used as field left, tempView top/left/borderRadius, table borderRadius, button top and
	 * seedsImageView3 top/left.
	 */
	private static Integer margin = new Integer(10);
	private static Integer rowHeight = new Integer(50);
	private static Integer headlineFontSize = new Integer(18);
	private static Integer signupFontSize = new Integer(14);
	private static Integer signupLabelTop = new Integer(19);
	private static Integer tableLeft = new Integer(2);
	private static Integer checkmarkLeft = new Integer(20);
	private static Integer checkmarkSize = new Integer(25);
	private static Integer tableWidth = new Integer(300);
	/**
	 * Shared by tempView and the table so the table fills its gray container vertically on iPhone.
	 */
	private static Integer tableHeight = new Integer(148);
	private static Integer tableDataWidth = new Integer(298);
	/**
	 * Replaces tempView width and height off iPhone, giving a 303x155 container instead of
	 * 300x148.
	 */
	private static Integer tempViewWidth = new Integer(303);
	private static Integer tempViewHeight = new Integer(155);
	/**
	 * Table top inside tempView on non-iPhone devices, where the table is also shifted left by
	 * tableLeft.
	 */
	private static Integer androidTableTop = new Integer(3);
	private static Integer buttonWidth = new Integer(250);
	/**
	 * Set on each handler instance to the top-level script object that created it.
	 */
	private sub_windows_newsLetterSignup parentScript;

	/**
	 * Runs the top-level script: it binds every screen-level name (win, subscribexhr, the views,
	 * fields and rows) into the scope, adds the views in a fixed order, and returns the result of
	 * addFooterView. It reads none of its arguments, so it runs the same when exec passes null for
	 * them.
	 */
	private static Object runScript(sub_windows_newsLetterSignup owner,
	  org.mozilla.javascript.Context __cx__,
	  org.mozilla.javascript.Scriptable __scope__,
	  org.mozilla.javascript.Scriptable __thiz__,
	  Object[] __args__)
	{
// Declares the script's top-level variables on the scope before any of them is assigned, so the
// bind/setName pairs below write to those declared names.
org.mozilla.javascript.ScriptRuntime.initScript(owner, __thiz__, __cx__, __scope__, false);
    Object __retval__ = org.mozilla.javascript.Undefined.instance;

  // Runs the shared include first because addBarView, addFooterView, showAlert,
  // showConnectionErrorAlert and closeWindow are called by name here and in the handlers but are
  // not defined in this class; they must resolve through the scope when called.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"), "include", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      "../main_windows/common.js",
      __cx__, __scope__);

  // Binds win to the current window; every view built below ends up under it, and onLoad later
  // passes it to closeWindow.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "win"),
                org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"currentWindow",__cx__,__scope__),__cx__,__scope__, "win");

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "win"), "setBackgroundImage", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      "../images/background.png",
      __cx__, __scope__);

  // One HTTP client per screen, stored as subscribexhr and reused by every submit click; its
  // handlers are attached here, before any request can be sent.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "subscribexhr"),
                org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"Network",__cx__,__scope__),"createHTTPClient",__cx__,__scope__),__cx__,__scope__, "subscribexhr");

  // Resolves subscribexhr again instead of reusing the created object; the lookup returns the
  // value just bound, so the handler lands on the same client.
  Object errorClient = org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "subscribexhr");
  // functionId 1 makes this instance dispatch to onError when called; the constructor also sets
  // its parent scope to this script's scope, which the handler later uses for name lookups.
  sub_windows_newsLetterSignup onErrorFunction = new sub_windows_newsLetterSignup(__scope__, __cx__, 1);
  onErrorFunction.parentScript = owner;
  org.mozilla.javascript.ScriptRuntime.setObjectProp(errorClient,"onerror", onErrorFunction, __cx__);

  Object loadClient = org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "subscribexhr");
  // functionId 2 routes calls to onLoad.
  sub_windows_newsLetterSignup onLoadFunction = new sub_windows_newsLetterSignup(__scope__, __cx__, 2);
  onLoadFunction.parentScript = owner;
  org.mozilla.javascript.ScriptRuntime.setObjectProp(loadClient,"onload", onLoadFunction, __cx__);
// Only on non-iPhone devices, where the bar view is added to win with a null second argument; on
// iPhone nothing is added here.
if (!org.mozilla.javascript.ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.getObjectPropNoWarn(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"isIphone",__cx__)))
{

  org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] { org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "win"), null }, "addBarView", __cx__, __scope__);
}

  // mainView stacks its children vertically in the order they are added below: header,
  // seedsImageView, tempView, btnSubmit, then seedsImageView3, so reordering the add calls
  // reorders the screen.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "mainView"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"createView",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "top", "layout" }, new Object[] { "transparent", fullWidth, mainViewHeight, org.mozilla.javascript.optimizer.OptRuntime.zeroObj, "vertical" }, new int[] { 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "mainView");
// Off iPhone the fixed 380 height is replaced by the device height minus both bars plus
// smallMargin, read from Titanium.App.deviceHieght as spelled.
if (!org.mozilla.javascript.ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.getObjectPropNoWarn(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"App",__cx__,__scope__),"isIphone",__cx__)))
{

  // Neither operand is a string, so add does numeric addition: for deviceHieght 480 the value is
  // 480 - 45 - 60 = 375, then 375 + 5 = 380. If deviceHieght is undefined, toNumber gives NaN and
  // the height becomes NaN.
  org.mozilla.javascript.ScriptRuntime.setObjectProp(
    org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "mainView"),
    "height",
    org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.optimizer.OptRuntime.wrapDouble(org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"App",__cx__,__scope__),"deviceHieght",__cx__,__scope__)) -  org.mozilla.javascript.ScriptRuntime.toNumber(navBarHeight) -  org.mozilla.javascript.ScriptRuntime.toNumber(tabBarHeight)),smallMargin,__cx__),
    __cx__);
}

  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "header"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createView",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top" }, new Object[] { "../images/tabs/row_background.jpg", fullWidth, headerHeight, org.mozilla.javascript.optimizer.OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "header");

  // Title label uses "auto" width and height so it sizes to the NEWSLETTER text and is centered in
  // the header.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "title"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createLabel",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "textAlign", "text", "height", "width" }, new Object[] { "", org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { titleFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, __cx__, __scope__), org.mozilla.javascript.optimizer.OptRuntime.zeroObj, "center", "NEWSLETTER", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "title");

  // The title goes into the header before the header goes into mainView, so the header arrives
  // with its content already in place.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "header"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "title"),
      __cx__, __scope__);

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "mainView"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "header"),
      __cx__, __scope__);

  // First child below the header in the vertical stack, offset 5 from the top and left.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "seedsImageView"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createImageView",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "image" }, new Object[] { smallMargin, smallMargin, "auto", "auto", "../images/Seeds_Images/10seeds.png" }, new int[] { 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "seedsImageView");

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "mainView"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "seedsImageView"),
      __cx__, __scope__);

  // textField starts as its own fresh text field; the focus handlers later rebind this name to
  // whichever email field gained focus.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "textField"),
                org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createTextField",__cx__,__scope__),__cx__,__scope__, "textField");

  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "defaultColor"),
                "#999",
                __cx__, __scope__, "defaultColor");

  // The first email field is prefilled from the stored sEmail property, created with enabled
  // false, and uses the email keyboard with no autocapitalization; onSubmitClick reads its value.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "userNameTextField"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createTextField",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "value", "color", "enabled", "font", "height", "width", "left", "hintText", "autocapitalization", "keyboardType" }, new Object[] { org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"Properties",__cx__,__scope__),"getString",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), "sEmail", __cx__, __scope__), "", Boolean.FALSE, org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { labelFontSize, "Helvetica Neue", "bold" }, new int[] { 0, 0, 0 }, __cx__, __scope__), fieldHeight, fieldWidth, margin, "Email", org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"TEXT_AUTOCAPITALIZATION_NONE",__cx__,__scope__), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"KEYBOARD_EMAIL",__cx__,__scope__) }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "userNameTextField");

  // addEventListener is fetched together with its this object; lastStoredScriptable must be read
  // right away, because the next getPropFunctionAndThis call would overwrite the stored this.
  Callable userNameAddListener = org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameTextField"), "addEventListener", __cx__, __scope__);
  Scriptable userNameListenerThis = org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__);
  // functionId 3 routes focus events on the first field to onUserNameFocus.
  sub_windows_newsLetterSignup onUserNameFocusFunction = new sub_windows_newsLetterSignup(__scope__, __cx__, 3);
  onUserNameFocusFunction.parentScript = owner;
  org.mozilla.javascript.optimizer.OptRuntime.call2(userNameAddListener, 
      userNameListenerThis, 
      "focus",
      onUserNameFocusFunction,
      __cx__, __scope__);

  // Horizontal row placing the YES! label, the sign-up text and the checkmark image left to right
  // in the order they are added.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "chkMarkRow"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createTableViewRow",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "layout", "height", "width", "selectionStyle" }, new Object[] { "horizontal", rowHeight, fullWidth, org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"iPhone",__cx__,__scope__),"TableViewCellSelectionStyle",__cx__,__scope__),"NONE",__cx__,__scope__) }, new int[] { 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "chkMarkRow");

  // labelFontSize (15) is reused here as the label's top offset, not as a font size.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "mainLabel"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createLabel",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "left", "textAlign", "text", "height", "width" }, new Object[] { "", org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { headlineFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, __cx__, __scope__), labelFontSize, smallMargin, "left", "YES!", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "mainLabel");

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "chkMarkRow"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "mainLabel"),
      __cx__, __scope__);

  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "mainLabel2"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createLabel",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "left", "textAlign", "text", "height", "width" }, new Object[] { "", org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { signupFontSize, "normal", "Helvetica Neue" }, new int[] { 0, 0, 0 }, __cx__, __scope__), signupLabelTop, tableLeft, "left", "Sign me up for the Newsletter", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "mainLabel2");

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "chkMarkRow"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "mainLabel2"),
      __cx__, __scope__);

  // Checkmark image 25x25, top 15 and left 20 inside the horizontal row; its image is assigned on
  // the next step rather than in the literal.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "chkmarkImageView3"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createImageView",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width" }, new Object[] { labelFontSize, checkmarkLeft, checkmarkSize, checkmarkSize }, new int[] { 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "chkmarkImageView3");

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "chkmarkImageView3"),"image","../images/Seeds_Images/checkMark.png",__cx__);

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "chkMarkRow"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "chkmarkImageView3"),
      __cx__, __scope__);

  // Row holding the first email field; it shares the LoginData className with passwordRow, and
  // neither has a selection highlight.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "userNameRow"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createTableViewRow",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "className", "height", "width", "selectionStyle" }, new Object[] { "LoginData", rowHeight, fullWidth, org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"iPhone",__cx__,__scope__),"TableViewCellSelectionStyle",__cx__,__scope__),"NONE",__cx__,__scope__) }, new int[] { 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "userNameRow");

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameRow"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameTextField"),
      __cx__, __scope__);

  // The confirm field is prefilled from the same sEmail property as the first field, so as loaded
  // both values are equal and a submit without edits passes the match check in onSubmitClick.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "passwordTextField"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createTextField",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "value", "enabled", "color", "font", "height", "width", "left", "hintText", "autocapitalization", "keyboardType" }, new Object[] { org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"Properties",__cx__,__scope__),"getString",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), "sEmail", __cx__, __scope__), Boolean.FALSE, "", org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { labelFontSize, "Helvetica Neue", "bold" }, new int[] { 0, 0, 0 }, __cx__, __scope__), fieldHeight, fieldWidth, margin, "Confirm Email", org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"TEXT_AUTOCAPITALIZATION_NONE",__cx__,__scope__), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"KEYBOARD_EMAIL",__cx__,__scope__) }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "passwordTextField");

  // Same fetch-then-read-this pattern as for the first field; the this object is captured before
  // anything else can overwrite it.
  Callable passwordAddListener = org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "passwordTextField"), "addEventListener", __cx__, __scope__);
  Scriptable passwordListenerThis = org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__);
  // functionId 4 routes focus events on the confirm field to onPasswordFocus.
  sub_windows_newsLetterSignup onPasswordFocusFunction = new sub_windows_newsLetterSignup(__scope__, __cx__, 4);
  onPasswordFocusFunction.parentScript = owner;
  org.mozilla.javascript.optimizer.OptRuntime.call2(passwordAddListener, 
      passwordListenerThis, 
      "focus",
      onPasswordFocusFunction,
      __cx__, __scope__);

  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "passwordRow"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createTableViewRow",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "className", "layout", "height", "width", "selectionStyle" }, new Object[] { "LoginData", ",vertical", rowHeight, fullWidth, org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"iPhone",__cx__,__scope__),"TableViewCellSelectionStyle",__cx__,__scope__),"NONE",__cx__,__scope__) }, new int[] { 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "passwordRow");

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "passwordRow"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "passwordTextField"),
      __cx__, __scope__);

  // tableData must be filled before createTableView below, because the table takes this array as
  // its data when it is created.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "tableData"),
                org.mozilla.javascript.optimizer.OptRuntime.newArrayLiteral(org.mozilla.javascript.ScriptRuntime.emptyArgs,null,0,__cx__,__scope__),__cx__,__scope__, "tableData");

  // Push order sets the row order on screen: checkmark row first, then the email row, then the
  // confirm row.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "tableData"), "push", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "chkMarkRow"),
      __cx__, __scope__);

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "tableData"), "push", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameRow"),
      __cx__, __scope__);

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "tableData"), "push", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "passwordRow"),
      __cx__, __scope__);

  // Gray rounded container 300x148 at top and left 10 that frames the table.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "tempView"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"createView",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "bordercolor", "backgroundColor", "borderRadius", "borderWidth", "top", "width", "height", "left" }, new Object[] { "gray", "gray", margin, org.mozilla.javascript.optimizer.OptRuntime.oneObj, margin, tableWidth, tableHeight, margin }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "tempView");

  // Non-scrolling table, two units narrower than its container (298 vs 300), showing the three
  // rows from tableData.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "table"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"createTableView",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "data", "separatorColor", "scrollable", "top", "width", "height", "borderColor", "borderRadius" }, new Object[] { "#efefef", org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "tableData"), "gray", Boolean.FALSE, org.mozilla.javascript.optimizer.OptRuntime.zeroObj, tableDataWidth, tableHeight, "lightgray", margin }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "table");

  // The table goes into tempView, and then tempView into mainView, so the pair is placed as one
  // child of the vertical stack.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "tempView"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "table"),
      __cx__, __scope__);

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "mainView"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "tempView"),
      __cx__, __scope__);
// Non-iPhone only: enlarges tempView to 303x155 at left 5, nudges the table to left 2 and top 3,
// and sets the left of both email fields.
if (!org.mozilla.javascript.ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.getObjectPropNoWarn(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"App",__cx__,__scope__),"isIphone",__cx__)))
{

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "tempView"),"width",tempViewWidth,__cx__);

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "tempView"),"height",tempViewHeight,__cx__);

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "tempView"),"left",smallMargin,__cx__);

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "table"),"left",tableLeft,__cx__);

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "table"),"top",androidTableTop,__cx__);

  // Each field's left is assigned twice in this branch; the later assignments win, so both fields
  // end with left 5.
  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "passwordTextField"),"left",org.mozilla.javascript.optimizer.OptRuntime.zeroObj,__cx__);

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameTextField"),"left",org.mozilla.javascript.optimizer.OptRuntime.zeroObj,__cx__);

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "passwordTextField"),"left",smallMargin,__cx__);

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameTextField"),"left",smallMargin,__cx__);
}

  // Button titled Register, 250 wide and 40 high, top 10 within the stack and left 35 (the
  // fieldHeight value).
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "btnSubmit"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"",__cx__,__scope__),"createButton",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "title", "color", "backgroundImage", "font", "height", "width", "top", "left" }, new Object[] { "Register", "", "../images/submitButton.png", org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { labelFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, __cx__, __scope__), headerHeight, buttonWidth, margin, fieldHeight }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "btnSubmit");

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "mainView"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "btnSubmit"),
      __cx__, __scope__);
// Loose equality, so a state of 1 or "1" relabels the button Unsubscribe; the title is decided
// only here, when the screen is built.
if (org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"isNewsLetterSubsribed",__cx__,__scope__), org.mozilla.javascript.optimizer.OptRuntime.oneObj))
{

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "btnSubmit"),"title","Unsubscribe",__cx__);
}

  // Same listener-registration pattern; the this object for addEventListener is read before the
  // handler instance is created.
  Callable submitAddListener = org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "btnSubmit"), "addEventListener", __cx__, __scope__);
  Scriptable submitListenerThis = org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__);
  // functionId 5 routes button clicks to onSubmitClick, which sends the request on subscribexhr.
  sub_windows_newsLetterSignup onSubmitClickFunction = new sub_windows_newsLetterSignup(__scope__, __cx__, 5);
  onSubmitClickFunction.parentScript = owner;
  org.mozilla.javascript.optimizer.OptRuntime.call2(submitAddListener, 
      submitListenerThis, 
      "click",
      onSubmitClickFunction,
      __cx__, __scope__);

  // Last child of the vertical stack, placed below the button at top and left 10; its image is
  // assigned in a separate step.
  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "seedsImageView3"),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"",__cx__,__scope__),"createImageView",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width" }, new Object[] { margin, margin, "auto", "auto" }, new int[] { 0, 0, 0, 0 }, __cx__, __scope__),__cx__,__scope__),__cx__,__scope__, "seedsImageView3");

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "seedsImageView3"),"image","../images/Seeds_Images/emailadd_text.png",__cx__);

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "mainView"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "seedsImageView3"),
      __cx__, __scope__);

  // mainView is added to win only after all of its children are in place.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "win"), "add", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "mainView"),
      __cx__, __scope__);
    // The script's result is whatever addFooterView returns, called with no arguments.
    __retval__ = org.mozilla.javascript.optimizer.OptRuntime.callName0("addFooterView", __cx__, __scope__);
    return __retval__;
	}

	/**
	 * onerror handler for subscribexhr: shows the connection error alert with the event's error
	 * property, then hides the busy indicator that onSubmitClick showed.
	 */
	private static Object onError(sub_windows_newsLetterSignup owner,
	  org.mozilla.javascript.Context __cx__,
	  org.mozilla.javascript.Scriptable __scope__,
	  org.mozilla.javascript.Scriptable __thiz__,
	  Object[] __args__)
	{
		// The scope the caller passes is dropped in favour of the parent scope given at
		// construction, so names such as Titanium resolve against the screen's top-level
		// variables.
		__scope__ = owner.getParentScope();
    Object __retval__;

  // Pads the arguments so index 0 exists: when the handler is called with none, e is undefined
  // instead of an out-of-range read.
  __args__ = (__args__.length < 1) ? org.mozilla.javascript.ScriptRuntime.padArguments(__args__, 1) : __args__;

  Object e;
  e = __args__[0];

  org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] { org.mozilla.javascript.ScriptRuntime.getObjectProp(e,"error",__cx__,__scope__) }, "showConnectionErrorAlert", __cx__, __scope__);

  // Fires hide_indicator, the counterpart to the show_indicator fired just before the request is
  // sent.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"fireEvent",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), "hide_indicator",__cx__,__scope__);
    __retval__ = org.mozilla.javascript.Undefined.instance;
    return __retval__;
	}

	/**
	 * onload handler for subscribexhr: hides the indicator, parses responseText into json, and
	 * when json is truthy toggles Titanium.App.isNewsLetterSubsribed, shows json.msg and closes
	 * the window.
	 */
	private static Object onLoad(sub_windows_newsLetterSignup owner,
	  org.mozilla.javascript.Context __cx__,
	  org.mozilla.javascript.Scriptable __scope__,
	  org.mozilla.javascript.Scriptable __thiz__,
	  Object[] __args__)
	{
		// Same parent-scope switch as onError, so win and Titanium resolve to the screen's
		// bindings.
		__scope__ = owner.getParentScope();
    Object __retval__;

  __args__ = (__args__.length < 1) ? org.mozilla.javascript.ScriptRuntime.padArguments(__args__, 1) : __args__;

  Object e;
  e = __args__[0];

  // The indicator is hidden before parsing, so it is already gone if JSON.parse throws on a body
  // that is not JSON.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"fireEvent",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), "hide_indicator",__cx__,__scope__);

  Object json = org.mozilla.javascript.Undefined.instance;
// responseText is read from the this object passed to the handler, not from a named variable; a
// body that is not valid JSON makes JSON.parse throw and the rest of the handler does not run.
json = org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "JSON"), "parse", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.getObjectProp(__thiz__,"responseText",__cx__),
      __cx__, __scope__);

  // Logs the raw body as a JSON string literal, before the parsed value is checked.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"API",__cx__,__scope__),"info",__cx__,__scope__),
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__),
      org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "JSON"),"stringify",__cx__,__scope__),
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__),org.mozilla.javascript.ScriptRuntime.getObjectProp(__thiz__,"responseText",__cx__),__cx__,__scope__),__cx__,__scope__);
// A falsy parse result ends the handler after a log line with the state untouched and the window
// open; for example a body of null, 0 or "" parses to a falsy value.
if (!org.mozilla.javascript.ScriptRuntime.toBoolean(json))
{

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"API",__cx__,__scope__),"info",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), "Error - Null return!",__cx__,__scope__);
    __retval__ = org.mozilla.javascript.Undefined.instance;
}
else
{

  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, ""),"API",__cx__,__scope__),"info",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), json,__cx__,__scope__);
// Flips the stored state no matter what json contains: 1 becomes 0 and 0 becomes 1. Any other
// value, such as undefined, is not == 0 and so becomes 0.
if (!org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"isNewsLetterSubsribed",__cx__,__scope__), org.mozilla.javascript.optimizer.OptRuntime.zeroObj))
{

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"isNewsLetterSubsribed",org.mozilla.javascript.optimizer.OptRuntime.zeroObj,__cx__);
}
else
{

  org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"isNewsLetterSubsribed",org.mozilla.javascript.optimizer.OptRuntime.oneObj,__cx__);
}

  // Shows the server's msg property; if json has no msg, showAlert receives undefined.
  org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] { org.mozilla.javascript.ScriptRuntime.getObjectProp(json,"msg",__cx__,__scope__) }, "showAlert", __cx__, __scope__);

  // Closes the window after the alert; the button title is therefore never refreshed here, only
  // rebuilt at the next screen creation from the flipped state.
  org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] { org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "win") }, "closeWindow", __cx__, __scope__);
    __retval__ = org.mozilla.javascript.Undefined.instance;
}
    return __retval__;
	}

	/**
	 * Focus handler for the first email field: it only rebinds the top-level textField to
	 * userNameTextField and returns undefined.
	 */
	private static Object onUserNameFocus(sub_windows_newsLetterSignup owner,
	  org.mozilla.javascript.Context __cx__,
	  org.mozilla.javascript.Scriptable __scope__,
	  org.mozilla.javascript.Scriptable __thiz__,
	  Object[] __args__)
	{
		// The parent scope is used so the assignment reaches the top-level textField variable and
		// not a name in the event's scope.
		__scope__ = owner.getParentScope();
    Object __retval__;

  __args__ = (__args__.length < 1) ? org.mozilla.javascript.ScriptRuntime.padArguments(__args__, 1) : __args__;

  Object e;
  e = __args__[0];

  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "textField"),
                org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameTextField"),
                __cx__, __scope__, "textField");
    __retval__ = org.mozilla.javascript.Undefined.instance;
    return __retval__;
	}

	/**
	 * Focus handler for the confirm field: rebinds textField to passwordTextField in the top-level
	 * scope.
	 */
	private static Object onPasswordFocus(sub_windows_newsLetterSignup owner,
	  org.mozilla.javascript.Context __cx__,
	  org.mozilla.javascript.Scriptable __scope__,
	  org.mozilla.javascript.Scriptable __thiz__,
	  Object[] __args__)
	{
		__scope__ = owner.getParentScope();
    Object __retval__;

  __args__ = (__args__.length < 1) ? org.mozilla.javascript.ScriptRuntime.padArguments(__args__, 1) : __args__;

  Object e;
  e = __args__[0];

  org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(__cx__, __scope__, "textField"),
                org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "passwordTextField"),
                __cx__, __scope__, "textField");
    __retval__ = org.mozilla.javascript.Undefined.instance;
    return __retval__;
	}

	/**
	 * Click handler for the submit button: rejects a blank field, rejects mismatched fields, and
	 * otherwise posts a subscribe or unsubscribe request on subscribexhr; both alert branches
	 * return without showing the indicator or sending anything.
	 */
	private static Object onSubmitClick(sub_windows_newsLetterSignup owner,
	  org.mozilla.javascript.Context __cx__,
	  org.mozilla.javascript.Scriptable __scope__,
	  org.mozilla.javascript.Scriptable __thiz__,
	  Object[] __args__)
	{
		__scope__ = owner.getParentScope();
    Object __retval__;

  __args__ = (__args__.length < 1) ? org.mozilla.javascript.ScriptRuntime.padArguments(__args__, 1) : __args__;

  Object e;
  e = __args__[0];

  // subscribe and info stay undefined and null unless both fields pass the checks below.
  Object subscribe = org.mozilla.javascript.Undefined.instance;
  Object info;
  info = null;
// Loose comparison with "": an empty string counts as blank in either field, and so does any value
// that == "" in JavaScript, such as 0.
if (org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameTextField"),"value",__cx__,__scope__), "") || org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "passwordTextField"),"value",__cx__,__scope__), ""))
{

  org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] { "Textfield Can not be blank" }, "showAlert", __cx__, __scope__);
}
else if (org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameTextField"),"value",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "passwordTextField"),"value",__cx__,__scope__)))
{

  // Requests the opposite of the stored state: 1 becomes 0 (unsubscribe), anything else becomes 1,
  // e.g. undefined gives 1. This matches the title rule used when the screen was built.
  subscribe = !org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"isNewsLetterSubsribed",__cx__,__scope__),org.mozilla.javascript.optimizer.OptRuntime.oneObj) ? org.mozilla.javascript.optimizer.OptRuntime.oneObj : org.mozilla.javascript.optimizer.OptRuntime.zeroObj;

  // The payload carries the first field's value as sEmailID, the computed subscribe flag as
  // bSubscribed, and the stored loginID property.
  info = org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "sEmailID", "bSubscribed", "" }, new Object[] { org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "userNameTextField"),"value",__cx__,__scope__), subscribe, org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"Properties",__cx__,__scope__),"getString",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), "loginID", __cx__, __scope__) }, new int[] { 0, 0, 0 }, __cx__, __scope__);

  // Logs the payload as JSON; it is stringified again separately for the request body below.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"API",__cx__,__scope__),"info",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__),org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "JSON"),"stringify",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), info,__cx__,__scope__),__cx__,__scope__);

  // Shows the busy indicator; onLoad or onError hides it when the request finishes.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"fireEvent",__cx__,__scope__),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), "show_indicator",__cx__,__scope__);

  // open must come before send; the URL is serviceUrl with 45 appended by add, which concatenates
  // when serviceUrl is a string, so an undefined serviceUrl yields undefined45.
  org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "subscribexhr"), "open", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      "POST",
      org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "Titanium"),"App",__cx__,__scope__),"serviceUrl",__cx__,__scope__),"45"),
      __cx__, __scope__);

  // The body is an object with a single cannapedia key whose value is the JSON text of info, not
  // the info object itself.
  org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "subscribexhr"), "send", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "cannapedia" }, new Object[] { org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(__cx__, __scope__, "JSON"), "stringify", __cx__, __scope__), 
      org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(__cx__), 
      info,
      __cx__, __scope__) }, new int[] { 0 }, __cx__, __scope__),
      __cx__, __scope__);
}
else
{

  // Reached when both fields are non-blank but differ; only an alert is shown.
  org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] { "Confirm Email do not match" },"showAlert",__cx__,__scope__);
}
    __retval__ = org.mozilla.javascript.Undefined.instance;
    return __retval__;
	}

	/**
	 * Entry point that hands a top-level instance (functionId 0) and the command-line arguments to
	 * TiScriptRunner.main.
	 */
	public static void main(String[] args)
	{
		org.appcelerator.titanium.TiScriptRunner.main(new sub_windows_newsLetterSignup(), args);
	}

    /**
     * 0 marks the top-level script and 1 to 5 mark the handlers; call, getParamCount and the other
     * getters all branch on it.
     */
    private int functionId;
    
    /**
     * Top-level instance; it gets no scope here, and its scope arrives later through exec or call.
     */
    public sub_windows_newsLetterSignup() {
        super();
        this.functionId = 0;
    }

    /**
     * Handler constructor: stores the id and sets up the function's prototype and parent scope
     * through one of the init helpers. Id 1 and any other id outside 2 to 5 go through the default
     * branch.
     */
    public sub_windows_newsLetterSignup(Scriptable scope, Context cx, int functionId) {
        super();
        this.functionId = functionId;
        switch (functionId)
        {
        case 2: { initOnLoad(cx, scope); return;}
        case 3: { initOnUserNameFocus(cx, scope); return;}
        case 4: { initOnPasswordFocus(cx, scope); return;}
        case 5: { initOnSubmitClick(cx, scope); return;}
        default: { initOnError(cx, scope); return;}
        }
    }

	/**
	 * Each init helper performs the same initScriptFunction call, so which helper runs does not
	 * change the setup.
	 */
	private final void initOnError(Context cx, Scriptable scope)
	{
        initScriptFunction(cx, scope);
	}
	private final void initOnLoad(Context cx, Scriptable scope)
	{
        initScriptFunction(cx, scope);
	}
	private final void initOnUserNameFocus(Context cx, Scriptable scope)
	{
        initScriptFunction(cx, scope);
	}
	private final void initOnPasswordFocus(Context cx, Scriptable scope)
	{
        initScriptFunction(cx, scope);
	}
	private final void initOnSubmitClick(Context cx, Scriptable scope)
	{
        initScriptFunction(cx, scope);
	}

	/**
	 * Entry for every invocation: when no top-level call is active, doTopCall sets one up and
	 * re-enters call, after which the switch runs the body chosen by functionId, with 0 and any
	 * unknown id running the top-level script.
	 */
	@Override
	public final Object call(org.mozilla.javascript.Context __cx__,
	                         org.mozilla.javascript.Scriptable __scope__,
	                         org.mozilla.javascript.Scriptable __thiz__,
	                         Object[] __args__)
	{
        if (!org.mozilla.javascript.ScriptRuntime.hasTopCall(__cx__))
            return org.mozilla.javascript.ScriptRuntime.doTopCall(this, __cx__, __scope__, __thiz__, __args__);
       	switch (functionId)
       	{
		case 1: { return onError(this, __cx__, __scope__, __thiz__, __args__); }
		case 2: { return onLoad(this, __cx__, __scope__, __thiz__, __args__); }
		case 3: { return onUserNameFocus(this, __cx__, __scope__, __thiz__, __args__); }
		case 4: { return onPasswordFocus(this, __cx__, __scope__, __thiz__, __args__); }
		case 5: { return onSubmitClick(this, __cx__, __scope__, __thiz__, __args__); }
		default: { return runScript(this, __cx__, __scope__, __thiz__, __args__); }
	   }
	}

	/**
	 * Runs the script with the scope as both the scope and this and with null arguments; runScript
	 * never reads the arguments, so the null is not dereferenced on this path.
	 */
	@Override
	public final Object exec(org.mozilla.javascript.Context __cx__, org.mozilla.javascript.Scriptable __scope__)
	{
		return call(__cx__, __scope__, __scope__, null);
	}

	@Override
	public String getEncodedSource()
	{
		switch (functionId)
		{
			case 1: { return "".substring(232, 331); }
			case 2: { return "".substring(358, 810); }
			case 3: { return "".substring(2170, 2214); }
			case 4: { return "".substring(3795, 3839); }
			case 5: { return "".substring(5325, 6046); }
			default: { return "".substring(0, 6304); }
		}
	}

	/**
	 * Every id falls to the default, so each function reports an empty name.
	 */
	@Override
	public String getFunctionName()
	{
		switch (functionId)
		{
			default: return "";
		}
	}

	@Override
	public int getLanguageVersion()
	{
		return 0;
	}

	/**
	 * Slot counts for each body: one parameter e per handler, plus json in onLoad and subscribe
	 * and info in onSubmitClick; the top-level script has 21 slots, win at index 0 and twenty more
	 * names at 1 to 20.
	 */
	@Override
	public int getParamAndVarCount()
	{
		switch (functionId)
		{
			case 1: { return 1; }
			case 2: { return 2; }
			case 3: { return 1; }
			case 4: { return 1; }
			case 5: { return 3; }
			default: { return 21; }
		}
	}

	/**
	 * Each handler takes the single event argument; the top-level script takes none.
	 */
	@Override
	public int getParamCount()
	{
		switch (functionId)
		{
			case 1: { return 1; }
			case 2: { return 1; }
			case 3: { return 1; }
			case 4: { return 1; }
			case 5: { return 1; }
			default: { return 0; }
		}
	}

	/**
	 * Every slot in every function reports false, whatever the id or index.
	 */
	@Override
	public boolean getParamOrVarConst(int i)
	{
		switch (functionId)
		{
			case 1: {
				switch (i)
				{
					default: { return false; }
				}
			}
			case 2: {
				switch (i)
				{
					default: { return false; }
				}
			}
			case 3: {
				switch (i)
				{
					default: { return false; }
				}
			}
			case 4: {
				switch (i)
				{
					default: { return false; }
				}
			}
			case 5: {
				switch (i)
				{
					default: { return false; }
				}
			}
			default: {
				switch (i)
				{
					default: { return false; }
				}
			}
		}
	}

	/**
	 * Indices line up with getParamAndVarCount: handler slot 0 is the parameter and returns "",
	 * while later slots name the locals. In the top-level table index 0, and any index outside 1
	 * to 20, returns win.
	 */
	@Override
	public String getParamOrVarName(int i)
	{
		switch (functionId)
		{
			case 1: {
				switch (i)
				{
					default: { return ""; }
				}
			}
			case 2: {
				switch (i)
				{
					case 1: { return "json"; }
					default: { return ""; }
				}
			}
			case 3: {
				switch (i)
				{
					default: { return ""; }
				}
			}
			case 4: {
				switch (i)
				{
					default: { return ""; }
				}
			}
			case 5: {
				switch (i)
				{
					case 1: { return "subscribe"; }
					case 2: { return "info"; }
					default: { return ""; }
				}
			}
			default: {
				switch (i)
				{
					case 1: { return "subscribexhr"; }
					case 2: { return "mainView"; }
					case 3: { return "header"; }
					case 4: { return "title"; }
					case 5: { return "seedsImageView"; }
					case 6: { return "textField"; }
					case 7: { return "defaultColor"; }
					case 8: { return "userNameTextField"; }
					case 9: { return "chkMarkRow"; }
					case 10: { return "mainLabel"; }
					case 11: { return "mainLabel2"; }
					case 12: { return "chkmarkImageView3"; }
					case 13: { return "userNameRow"; }
					case 14: { return "passwordTextField"; }
					case 15: { return "passwordRow"; }
					case 16: { return "tableData"; }
					case 17: { return "tempView"; }
					case 18: { return "table"; }
					case 19: { return "btnSubmit"; }
					case 20: { return "seedsImageView3"; }
					default: { return "win"; }
				}
			}
		}
	}
	
	
}
