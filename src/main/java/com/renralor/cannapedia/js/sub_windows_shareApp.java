/*
 * Builds a window where a user types a referral e-mail address twice, opens the platform e-mail
 * composer with a prepared message to that address, and posts the referral to a web service over
 * HTTP once the mail is reported sent. One Rhino NativeFunction class fills seven roles. The
 * instance with functionId 0 runs the window-building script, and instances numbered 1 to 6 are
 * the error, load, two focus, click and dialog-complete handlers that script creates and
 * registers. The roles share state only through names bound in the script's scope, such as win,
 * the two text fields, emailDialog and the HTTP client, so the building script must run before any
 * handler fires. Control runs from the Compose click to the dialog's complete event, then to the
 * HTTP send, and ends in the load or error handler, which hides the busy indicator shown before
 * sending.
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
 * Each instance is one callable body. functionId, fixed at construction, decides which static
 * method call runs and what each metadata getter reports.
 */
public class sub_windows_shareApp extends NativeFunction implements Script
{
    /**
     * Layout sizes shared by every instance. Several serve unrelated roles, so changing one value
     * moves more than its name suggests. For example, labelFontSize (15) is also the Compose
     * button's top, and smallOffset (2) is also the result code treated as "sent".
     */
    private static Integer fullWidth = new Integer(320);
    /**
     * Main view height on the iPhone; other devices overwrite it with a value derived from the
     * device height.
     */
    private static Integer mainViewHeight = new Integer(380);
    /**
     * Subtracted from the device height when the main view is resized off the iPhone.
     */
    private static Integer navBarHeight = new Integer(45);
    /**
     * Subtracted from the device height together with navBarHeight off the iPhone.
     */
    private static Integer tabBarHeight = new Integer(60);
    /**
     * Serves as the first image's top, the amount added back to the derived main view height,
     * tempView's left off the iPhone, and the text fields' top off the iPhone.
     */
    private static Integer smallMargin = new Integer(5);
    /**
     * Header view height, and also the Compose button's height.
     */
    private static Integer headerHeight = new Integer(40);
    private static Integer titleFontSize = new Integer(30);
    /**
     * Title label top, table left off the iPhone, and the event result value that
     * onEmailDialogComplete compares against to detect a sent mail.
     */
    private static Integer smallOffset = new Integer(2);
    /**
     * Left edge of the images and text fields, top of the second image, and the corner radius of
     * both tempView and the table.
     */
    private static Integer margin = new Integer(10);
    /**
     * Font size for the text fields and button, and also the Compose button's top.
     */
    private static Integer labelFontSize = new Integer(15);
    /**
     * Text field height, and also the Compose button's left edge.
     */
    private static Integer fieldHeight = new Integer(35);
    private static Integer fieldWidth = new Integer(280);
    /**
     * Row height given to both table rows.
     */
    private static Integer rowHeight = new Integer(50);
    private static Integer tableTop = new Integer(20);
    private static Integer tableWidth = new Integer(300);
    /**
     * Shared by tempView and the table, so on the iPhone the table fills its bordered frame
     * vertically.
     */
    private static Integer tableHeight = new Integer(98);
    private static Integer tableDataWidth = new Integer(298);
    /**
     * Off the iPhone this replaces tableWidth on tempView (303 instead of 300).
     */
    private static Integer tempViewWidth = new Integer(303);
    /**
     * Off the iPhone this replaces tableHeight on tempView (105 instead of 98).
     */
    private static Integer tempViewHeight = new Integer(105);
    /**
     * Off the iPhone this becomes the table's top inside tempView.
     */
    private static Integer androidTableTop = new Integer(3);
    private static Integer buttonWidth = new Integer(250);
    /**
     * Set to the script instance on each handler that runScript creates.
     */
    private sub_windows_shareApp parentScript;
    /**
     * 0 for the top-level script and 1 to 6 for the handlers. call and every metadata getter
     * switch on it, so adding a handler needs a matching case in each of them.
     */
    private int functionId;

// Top-level script: builds the "share app" window.
private static Object runScript(
  sub_windows_shareApp own,
  Context cx,
  Scriptable _parent_scope,
  Scriptable local_scope,
  Object[] args)
{
  // Rhino's initScript prepares the scope before the first statement runs. The final false marks
  // this as a normal script run, not an eval.
  ScriptRuntime.initScript(own, local_scope, cx, _parent_scope, false);
  // Result slot set up by the script prologue. The method actually returns the value of the
  // closing addFooterView call instead.
  Object scriptResult = Undefined.instance;

  //   Titanium.include("../main_windows/common.js")
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "include", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), "../main_windows/common.js", 
    cx, _parent_scope);

  // Binds win to the window hosting this script. Every later add call and the background image
  // target this object.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "win" ), ScriptRuntime.getObjectProp( 
    ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "currentWindow", cx, _parent_scope), 
    cx, _parent_scope, "win");

  //   win.setBackgroundImage("../images/background.png")
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "win" ), "setBackgroundImage", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), "../images/background.png", 
    cx, _parent_scope);

  // HTTP client used to report a sent referral
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "" ), OptRuntime.callProp0( 
    ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "Network", 
    cx, _parent_scope), "createHTTPClient", cx, _parent_scope), 
    cx, _parent_scope, "");

  // Attaches error handler id 1 to the HTTP client just created. Both handlers are in place before
  // anything is sent, because the only send happens later in onEmailDialogComplete.
  Object errorClient = ScriptRuntime.name( cx, _parent_scope, "" );
  // A new instance with id 1 takes this scope as its parent scope. That is how onHttpError later
  // resolves globals through getParentScope.
  sub_windows_shareApp errorHandler = new sub_windows_shareApp(_parent_scope, cx, 1);
  errorHandler.parentScript = own;
  ScriptRuntime.setObjectProp( errorClient, "onerror", errorHandler, cx);

  // Attaches load handler id 2 to the same client name, so a successful reply runs onHttpLoad with
  // the client as its this.
  Object loadClient = ScriptRuntime.name( cx, _parent_scope, "" );
  sub_windows_shareApp loadHandler = new sub_windows_shareApp(_parent_scope, cx, 2);
  loadHandler.parentScript = own;
  ScriptRuntime.setObjectProp( loadClient, "onload", loadHandler, cx);

  // getObjectPropNoWarn yields undefined without a warning when isIphone is absent, and undefined
  // counts as false. A missing flag is therefore handled like any non-iPhone device.
  if ( !ScriptRuntime.toBoolean( 
    ScriptRuntime.getObjectPropNoWarn( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "App", 
    cx, _parent_scope), "isIphone", cx)) )
    {
      // Calls the global addBarView with the window and an explicit null second argument. Only
      // non-iPhone devices get this bar.
      OptRuntime.callName( new Object[]{ 
        ScriptRuntime.name( cx, _parent_scope, "win" ), null}, "addBarView", 
        cx, _parent_scope);
    }

  // The vertical layout stacks children in the order they are added: header, first image,
  // tempView, Compose button, second image. Reordering the add calls reorders the screen.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "mainView" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "createView", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"backgroundColor", "width", "height", "top", "layout"},
new Object[] {"transparent", fullWidth, mainViewHeight, OptRuntime.zeroObj, "vertical"},
      new int[] {0, 0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "mainView");

  // Outside the iPhone the main view fills the device height minus bar and footer
  if ( !ScriptRuntime.toBoolean( 
    ScriptRuntime.getObjectPropNoWarn( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "App", 
    cx, _parent_scope), "isIphone", cx)) )
    {
      // Computes deviceHieght minus navBarHeight minus tabBarHeight as a double, then adds
      // smallMargin numerically, since both operands are numbers. A device height of 480 gives 480
      // - 45 - 60 + 5 = 380, which is the iPhone default.
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "mainView" ), "height", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber( 
        ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "App", 
        cx, _parent_scope), "deviceHieght", cx, _parent_scope)) - ScriptRuntime.toNumber( 
        navBarHeight) - ScriptRuntime.toNumber( 
        tabBarHeight)), smallMargin, cx), 
        cx);
    }

  // Header strip across the full 320 width at the top of the main view. It gets the title label
  // before it is added to mainView.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "header" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "", 
    cx, _parent_scope), "createView", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"backgroundImage", "width", "height", "top"},
new Object[] {"../images/tabs/row_background.jpg", fullWidth, headerHeight, OptRuntime.zeroObj},
      new int[] {0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "header");

  // The title's width and height are "auto", so the label sizes to its text. With textAlign center
  // it sits 2 down from the header's top.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "title" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "", 
    cx, _parent_scope), "createLabel", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"color", "font", "top", "textAlign", "text", "height", "width"},
new Object[] {"", ScriptRuntime.newObjectLiteral(
    new Object[] {"fontSize", 
    "fontWeight", "fontFamily"},
    new Object[] {titleFontSize, "bold", 
    "Helvetica Neue"},
    new int[] {0, 0, 0},
cx, _parent_scope), smallOffset, "center", "SHARE APP", "auto", "auto"},
    new int[] {0, 0, 0, 0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "title");

  //   header.add(title)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "header" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "title" ), 
    cx, _parent_scope);

  //   mainView.add(header)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "mainView" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "header" ), 
    cx, _parent_scope);

  // The first image view's size is "auto", so the view takes the image's own size once the image
  // property is set below.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "seedsImageView" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "", 
    cx, _parent_scope), "createImageView", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"top", "left", "height", "width"},
new Object[] {smallMargin, margin, "auto", "auto"},
      new int[] {0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "seedsImageView");

  // The image is set after creation rather than in the creation properties. The result is the same
  // image on the same view.
  ScriptRuntime.setObjectProp( 
    ScriptRuntime.name( cx, _parent_scope, "seedsImageView" ), "image", "../images/Seeds_Images/2seeds.png", 
    cx);

  //   mainView.add(seedsImageView)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "mainView" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "seedsImageView" ), 
    cx, _parent_scope);

  // Creates a bare text field bound to textField. The two focus handlers later rebind textField to
  // whichever entry field was focused last.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "textField" ), OptRuntime.callProp0( 
    ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "", 
    cx, _parent_scope), "createTextField", cx, _parent_scope), 
    cx, _parent_scope, "textField");

  //   var defaultColor = "#999"
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "defaultColor" ), "#999", 
    cx, _parent_scope, "defaultColor");

  // First entry field, the referral address. Capitalization is off and the e-mail keyboard is
  // used, so addresses are typed as entered. Its value is what onComposeClick validates and sends
  // to.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "userNameTextField" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "", 
    cx, _parent_scope), "createTextField", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"color", "font", "height", "width", "left", "hintText", 
    "autocapitalization", "keyboardType"},
new Object[] {"", ScriptRuntime.newObjectLiteral(
    new Object[] {"fontSize", 
    "fontFamily", 
    "fontWeight"},
    new Object[] {labelFontSize, 
    "Helvetica Neue", 
    "bold"},
    new int[] {0, 0, 0},
cx, _parent_scope), fieldHeight, fieldWidth, margin, "Email Referral", 
    ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "TEXT_AUTOCAPITALIZATION_NONE", cx, _parent_scope), 
    ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "KEYBOARD_EMAIL", cx, _parent_scope)},
      new int[] {0, 0, 0, 0, 0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "userNameTextField");

  // addEventListener is fetched together with its this object, then called with that this.
  // Detaching the two lookups would call it on the wrong object.
  Callable userNameAddListener = ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "userNameTextField" ), "addEventListener", cx, _parent_scope );
  Scriptable userNameTarget = ScriptRuntime.lastStoredScriptable( cx );
  // Handler id 3 records this field as the last-focused one.
  sub_windows_shareApp userNameFocusHandler = new sub_windows_shareApp(_parent_scope, cx, 3);
  userNameFocusHandler.parentScript = own;
  OptRuntime.call2( userNameAddListener, userNameTarget, "focus", userNameFocusHandler, 
    cx, _parent_scope);

  // Both rows share the className "LoginData" and a vertical layout, so each holds a single
  // stacked text field.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "userNameRow" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "", 
    cx, _parent_scope), "createTableViewRow", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"className", "layout", "height", "width"},
new Object[] {"LoginData", "vertical", rowHeight, fullWidth},
      new int[] {0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "userNameRow");

  //   userNameRow.add(userNameTextField)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "userNameRow" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "userNameTextField" ), 
    cx, _parent_scope);

  // Second entry field, despite its name. It holds the confirmation of the referral address, and
  // onComposeClick requires it to equal the first field exactly.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "passwordTextField" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "", 
    cx, _parent_scope), "createTextField", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"color", "font", "height", "width", "left", "hintText", 
    "autocapitalization", "keyboardType"},
new Object[] {"", ScriptRuntime.newObjectLiteral(
    new Object[] {"fontSize", 
    "fontFamily", 
    "fontWeight"},
    new Object[] {labelFontSize, 
    "Helvetica Neue", 
    "bold"},
    new int[] {0, 0, 0},
cx, _parent_scope), fieldHeight, fieldWidth, margin, "Confirm Email", 
    ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "TEXT_AUTOCAPITALIZATION_NONE", cx, _parent_scope), 
    ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "KEYBOARD_EMAIL", cx, _parent_scope)},
      new int[] {0, 0, 0, 0, 0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "passwordTextField");

  Callable confirmAddListener = ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "passwordTextField" ), "addEventListener", cx, _parent_scope );
  Scriptable confirmTarget = ScriptRuntime.lastStoredScriptable( cx );
  // Handler id 4 records the confirmation field as the last-focused one.
  sub_windows_shareApp confirmFocusHandler = new sub_windows_shareApp(_parent_scope, cx, 4);
  confirmFocusHandler.parentScript = own;
  OptRuntime.call2( confirmAddListener, confirmTarget, "focus", confirmFocusHandler, 
    cx, _parent_scope);

  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "passwordRow" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "", 
    cx, _parent_scope), "createTableViewRow", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"className", "layout", "height", "width"},
new Object[] {"LoginData", "vertical", rowHeight, fullWidth},
      new int[] {0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "passwordRow");

  //   passwordRow.add(passwordTextField)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "passwordRow" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "passwordTextField" ), 
    cx, _parent_scope);

  //   var tableData = []
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "tableData" ), OptRuntime.newArrayLiteral( ScriptRuntime.emptyArgs, 
    null, 0, cx, _parent_scope), 
    cx, _parent_scope, "tableData");

  //   tableData.push(userNameRow)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "tableData" ), "push", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "userNameRow" ), 
    cx, _parent_scope);

  //   tableData.push(passwordRow)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "tableData" ), "push", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "passwordRow" ), 
    cx, _parent_scope);

  // tempView is the gray, rounded, bordered frame around the table. It starts 20 below the
  // previous stacked child, and its size matches tableHeight.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "tempView" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "createView", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"bordercolor", "backgroundColor", "borderRadius", 
    "borderWidth", "top", "width", "height", "left"},
new Object[] {"gray", "gray", margin, 
    OptRuntime.oneObj, tableTop, tableWidth, tableHeight, margin},
      new int[] {0, 0, 0, 0, 0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "tempView");

  // The rows are pushed into tableData before this point because the array goes into the creation
  // properties as data. scrollable is false, so the two rows stay fixed inside the frame.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "table" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "createTableView", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"backgroundColor", "data", "separatorColor", "scrollable", 
    "top", "left", "width", "height", "borderColor", "borderRadius"},
new Object[] {"#efefef", ScriptRuntime.name( cx, _parent_scope, "tableData" ), "lightgray", Boolean.FALSE, OptRuntime.zeroObj, OptRuntime.zeroObj, tableDataWidth, tableHeight, "lightgray", margin},
new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "table");

  //   tempView.add(table)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "tempView" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "table" ), 
    cx, _parent_scope);

  //   mainView.add(tempView)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "mainView" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "tempView" ), 
    cx, _parent_scope);

  // Layout adjustments outside the iPhone
  if ( !ScriptRuntime.toBoolean( 
    ScriptRuntime.getObjectPropNoWarn( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "App", 
    cx, _parent_scope), "isIphone", cx)) )
    {
      // Non-iPhone adjustments run after the views exist and before the button is added. Each one
      // overrides a value set at creation: the frame grows to 303x105 at left 5, the table moves
      // to left 2 and top 3, and both fields move to left 0 and top 5.
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "tempView" ), "width", tempViewWidth, 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "tempView" ), "height", tempViewHeight, 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "tempView" ), "left", smallMargin, 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "table" ), "left", smallOffset, 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "table" ), "top", androidTableTop, 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "passwordTextField" ), "left", OptRuntime.zeroObj, 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "userNameTextField" ), "left", OptRuntime.zeroObj, 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "passwordTextField" ), "top", smallMargin, 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, _parent_scope, "userNameTextField" ), "top", smallMargin, 
        cx);
    }

  // The button's top, left and height come from constants named for other purposes: labelFontSize
  // (15), fieldHeight (35) and headerHeight (40). Width is buttonWidth (250).
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "btnSubmit" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "createButton", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"title", "color", "backgroundImage", "font", "height", "width", "top", "left"},
new Object[] {"Compose", "", "../images/submitButton.png", ScriptRuntime.newObjectLiteral(
    new Object[] {"fontSize", 
    "fontWeight", "fontFamily"},
    new Object[] {labelFontSize, 
    "bold", "Helvetica Neue"},
    new int[] {0, 0, 0},
cx, _parent_scope), headerHeight, buttonWidth, labelFontSize, fieldHeight},
    new int[] {0, 0, 0, 0, 0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "btnSubmit");

  //   mainView.add(btnSubmit)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "mainView" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "btnSubmit" ), 
    cx, _parent_scope);

  // A single dialog is created once and reused for every Compose click. Its recipients, subject
  // and body are overwritten each time before it opens.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "emailDialog" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "Titanium" ), "", 
    cx, _parent_scope), "createEmailDialog", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"barColor"},
new Object[] {""},
      new int[] {0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "emailDialog");

  Callable submitAddListener = ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "btnSubmit" ), "addEventListener", cx, _parent_scope );
  Scriptable submitTarget = ScriptRuntime.lastStoredScriptable( cx );
  // Handler id 5 validates the fields and opens the dialog.
  sub_windows_shareApp composeClickHandler = new sub_windows_shareApp(_parent_scope, cx, 5);
  composeClickHandler.parentScript = own;
  OptRuntime.call2( submitAddListener, submitTarget, "click", composeClickHandler, 
    cx, _parent_scope);

  Callable dialogAddListener = ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "emailDialog" ), "addEventListener", cx, _parent_scope );
  Scriptable dialogTarget = ScriptRuntime.lastStoredScriptable( cx );
  // Handler id 6 reacts to the dialog closing. It is registered once, so each completed dialog
  // fires it once.
  sub_windows_shareApp dialogCompleteHandler = new sub_windows_shareApp(_parent_scope, cx, 6);
  dialogCompleteHandler.parentScript = own;
  OptRuntime.call2( dialogAddListener, dialogTarget, "complete", dialogCompleteHandler, 
    cx, _parent_scope);

  // Second image view, placed 10 below the Compose button in the vertical stack.
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, _parent_scope, "seedsImageView3" ), OptRuntime.call1( 
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, _parent_scope, "" ), "", 
    cx, _parent_scope), "createImageView", cx, _parent_scope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"top", "left", "height", "width"},
new Object[] {margin, margin, "auto", "auto"},
      new int[] {0, 0, 0, 0},
cx, _parent_scope), 
      cx, _parent_scope), cx, _parent_scope, "seedsImageView3");

  //   seedsImageView3.image = "../images/Seeds_Images/selecting_txt.png"
  ScriptRuntime.setObjectProp( 
    ScriptRuntime.name( cx, _parent_scope, "seedsImageView3" ), "image", "../images/Seeds_Images/selecting_txt.png", 
    cx);

  //   mainView.add(seedsImageView3)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "mainView" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "seedsImageView3" ), 
    cx, _parent_scope);

  //   win.add(mainView)
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, _parent_scope, "win" ), "add", cx, _parent_scope ), 
    ScriptRuntime.lastStoredScriptable( cx ), ScriptRuntime.name( cx, _parent_scope, "mainView" ), 
    cx, _parent_scope);

  //   addFooterView()
  return OptRuntime.callName0("addFooterView", 
    cx, _parent_scope);
}

// HTTP client error handler
private static Object onHttpError(
  sub_windows_shareApp own,
  Context cx,
  Scriptable _parent_scope,
  Scriptable local_scope,
  Object[] args)
{
  // Globals are resolved through the parent scope set at construction, which is the scope
  // runScript bound its names in.
  Scriptable parentScope = own.getParentScope();

  //   showConnectionErrorAlert(e.error)
  OptRuntime.callName( new Object[]{ 
    ScriptRuntime.getObjectProp( (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0], "error", 
    cx, parentScope)}, "showConnectionErrorAlert", 
    cx, parentScope);

  //   Titanium.App.fireEvent("hide_indicator")
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "Titanium" ), "App", 
    cx, parentScope), "fireEvent", cx, parentScope), 
    ScriptRuntime.lastStoredScriptable( cx), "hide_indicator", 
    cx, parentScope);
  // Returns undefined; the alert and the hidden indicator are the only effects.
  return Undefined.instance;
}

// HTTP client load handler; "this" is the client
private static Object onHttpLoad(
  sub_windows_shareApp own,
  Context cx,
  Scriptable _parent_scope,
  Scriptable local_scope,
  Object[] args)
{
  // This handler's scope lookups use the parent scope, while responseText is read from
  // local_scope, which holds the object the runtime called the handler on.
  Scriptable parentScope = own.getParentScope();
  Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
  Object defaultResult = Undefined.instance;

  // Logs the raw response text in JSON-quoted form before parsing, so the text shows in the log
  // even when parsing fails.
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "" ), "API", 
    cx, parentScope), "info", cx, parentScope), 
    ScriptRuntime.lastStoredScriptable( cx), OptRuntime.call1(
      ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, parentScope, "JSON" ), "stringify", cx, parentScope), 
      ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.getObjectProp( local_scope, "responseText", cx), 
      cx, parentScope), 
    cx, parentScope);

  //   Titanium.App.fireEvent("hide_indicator")
  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "Titanium" ), "App", 
    cx, parentScope), "fireEvent", cx, parentScope), 
    ScriptRuntime.lastStoredScriptable( cx), "hide_indicator", 
    cx, parentScope);

  //   var json = JSON.parse(this.responseText)
  Object json = 
    (OptRuntime.call1(
      ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, parentScope, "JSON" ), "parse", cx, parentScope), 
      ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.getObjectProp( local_scope, "responseText", cx), 
      cx, parentScope));

  // A response that is not valid JSON makes JSON.parse throw before this test. In that case the
  // fields keep their values and no alert appears, but the indicator has already been hidden.
  Object result;
  // A falsy parse result, such as null, false, 0 or an empty string, takes the error branch. A
  // parsed object, even an empty one, counts as success.
  if ( !ScriptRuntime.toBoolean( json ) )
    {
      OptRuntime.call1(
        ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "Titanium" ), "API", 
        cx, parentScope), "info", cx, parentScope), 
        ScriptRuntime.lastStoredScriptable( cx), "Error - Null return!", 
        cx, parentScope);
      result = Undefined.instance;
    }
  else
    {
      OptRuntime.call1(
        ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "" ), "API", 
        cx, parentScope), "info", cx, parentScope), 
        ScriptRuntime.lastStoredScriptable( cx), json, 
        cx, parentScope);
      // Both fields are cleared only on a truthy reply, so after an error reply the user can
      // resend without retyping.
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, parentScope, "userNameTextField" ), "value", "", 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, parentScope, "passwordTextField" ), "value", "", 
        cx);
      // Shows the reply's msg property. When msg is absent, the alert receives undefined.
      OptRuntime.callName( new Object[]{ 
        ScriptRuntime.getObjectProp( json, "msg", 
        cx, parentScope)}, "showAlert", 
        cx, parentScope);
      result = Undefined.instance;
    }
  return result;
}

// Focus handler of the referral e-mail field
private static Object onUserNameFocus(
  sub_windows_shareApp own,
  Context cx,
  Scriptable _parent_scope,
  Scriptable local_scope,
  Object[] args)
{
  // The event argument is padded so that index 0 exists even if the runtime passes no arguments;
  // the handler does not use it.
  Scriptable parentScope = own.getParentScope();
  Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];

  //   textField = userNameTextField
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, parentScope, "textField" ), ScriptRuntime.name( cx, parentScope, "userNameTextField" ), 
    cx, parentScope, "textField");
  // Rebinds the shared textField name; nothing is returned to the event system.
  return Undefined.instance;
}

// Focus handler of the confirm e-mail field
private static Object onConfirmEmailFocus(
  sub_windows_shareApp own,
  Context cx,
  Scriptable _parent_scope,
  Scriptable local_scope,
  Object[] args)
{
  Scriptable parentScope = own.getParentScope();
  Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];

  //   textField = passwordTextField
  ScriptRuntime.setName( 
    ScriptRuntime.bind( cx, parentScope, "textField" ), ScriptRuntime.name( cx, parentScope, "passwordTextField" ), 
    cx, parentScope, "textField");
  return Undefined.instance;
}

// "Compose" click: validates both fields and opens the e-mail dialog
private static Object onComposeClick(
  sub_windows_shareApp own,
  Context cx,
  Scriptable _parent_scope,
  Scriptable local_scope,
  Object[] args)
{
  // All field reads go through the parent scope, so they see the same text field objects runScript
  // created.
  Scriptable parentScope = own.getParentScope();
  Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
  Object result = Undefined.instance;

  // The blank check runs first and uses loose equality, so a blank value in either field stops
  // here before the match test.
  if ( ScriptRuntime.toBoolean( 
    ScriptRuntime.eq( 
      ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "userNameTextField" ), "value", 
      cx, parentScope), "")) || ScriptRuntime.eq( 
    ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "passwordTextField" ), "value", 
    cx, parentScope), ""))
    {
      OptRuntime.callName( new Object[]{ 
        "Textfield Can not be blank"}, "showAlert", 
        cx, parentScope);
      result = Undefined.instance;
    }
  else
    {
      if ( ScriptRuntime.toBoolean( 
        ScriptRuntime.eq( 
          ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "userNameTextField" ), "value", 
          cx, parentScope), 
          ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "passwordTextField" ), "value", 
          cx, parentScope))) )
        {
          // isSupported is asked on every click instead of once at start-up. An unsupported device
          // gets a one-off alert dialog created and shown directly.
          if ( !ScriptRuntime.toBoolean( 
            OptRuntime.callProp0( 
              ScriptRuntime.name( cx, parentScope, "emailDialog" ), "isSupported", 
              cx, parentScope)) )
            {
              OptRuntime.callProp0( 
                OptRuntime.call1(
                  ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "" ), "", 
                  cx, parentScope), "createAlertDialog", cx, parentScope), 
                  ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"title", "message"},
new Object[] {"Error", "Email is not supported"},
                  new int[] {0, 0},
cx, parentScope), 
                  cx, parentScope), "show", 
                cx, parentScope);
              result = Undefined.instance;
            }
          else
            {
              // Joins seven string literals left to right with JavaScript string addition. Every
              // operand is a string, so the result is a single string with the embedded line
              // breaks.
              String messageBody = 
                ScriptRuntime.add((Object) ScriptRuntime.add((Object) ScriptRuntime.add((Object) ScriptRuntime.add((Object) ScriptRuntime.add((Object) ScriptRuntime.add((Object) 
                  "Check out this free app! It's by far the most informative and fully interactive strain guide for mobile devices.\n", 
                  "\n- Search & Browse an ever growing database of Medicinal Cannabis strains."), 
                  "\n- Submit your own strains, photos, ratings and reviews"), 
                  "\n- Connect with friends around the world with Private Messaging!\n"), 
                  "\nDownload it now and start sharing!\n"), 
                  "\niTunes App Store: apps.example/ios"), 
                  "\nAndroid Market: apps.example/android\n\n");
              // The recipient list is a new one-element array holding the first field's current
              // value, so only the referral address receives the mail.
              OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, parentScope, "emailDialog" ), "setToRecipients", cx, parentScope ), 
                ScriptRuntime.lastStoredScriptable( cx ), OptRuntime.newArrayLiteral( new Object[]{ 
                ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "userNameTextField" ), "value", 
                cx, parentScope)}, 
                null, 0, cx, parentScope), 
                cx, parentScope);
              OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, parentScope, "emailDialog" ), "setSubject", cx, parentScope ), 
                ScriptRuntime.lastStoredScriptable( cx ), "Check out Leafdex!", 
                cx, parentScope);
              OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, parentScope, "emailDialog" ), "setMessageBody", cx, parentScope ), 
                ScriptRuntime.lastStoredScriptable( cx ), messageBody, 
                cx, parentScope);
              // Opening the dialog is the last step; its outcome arrives later through the
              // complete listener handled by onEmailDialogComplete.
              OptRuntime.callProp0(
                ScriptRuntime.name( cx, parentScope, "emailDialog" ), "open", 
                cx, parentScope);
              result = Undefined.instance;
            }
        }
      else
        {
          OptRuntime.callName( new Object[]{ 
            "Confirm Email do not match"}, "showAlert", 
            cx, parentScope);
          result = Undefined.instance;
        }
    }
  // Every branch leaves result undefined, so the click handler returns nothing meaningful.
  return result;
}

// E-mail dialog "complete": result 2 = sent, 0 = cancelled, 1 = saved
private static Object onEmailDialogComplete(
  sub_windows_shareApp own,
  Context cx,
  Scriptable _parent_scope,
  Scriptable local_scope,
  Object[] args)
{
  // The event carries success and result. Only result chooses the branch below, and success is
  // only logged.
  Scriptable parentScope = own.getParentScope();
  Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
  Object defaultResult = Undefined.instance;

  OptRuntime.call1(
    ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "" ), "API", 
    cx, parentScope), "info", cx, parentScope), 
    ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.getObjectProp( event, "success", 
    cx, parentScope), 
    cx, parentScope);

  // The result is compared with smallOffset, whose value is 2, so changing that layout constant
  // also changes which result counts as sent.
  if ( !ScriptRuntime.eq( 
    ScriptRuntime.getObjectProp( event, "result", 
    cx, parentScope), smallOffset) )
    {
      if ( !ScriptRuntime.eq( 
        ScriptRuntime.getObjectProp( event, "result", 
        cx, parentScope), OptRuntime.zeroObj) )
        {
          // Results other than 0, 1 and 2 fall through with no alert and no clearing.
          if ( ScriptRuntime.eq( 
            ScriptRuntime.getObjectProp( event, "result", 
            cx, parentScope), OptRuntime.oneObj) )
            {
              // A saved message also clears both fields. A cancelled one keeps them, so the user
              // can reopen the composer without retyping.
              OptRuntime.callName( new Object[]{ 
                "message was saved"}, "showAlert", 
                cx, parentScope);
              ScriptRuntime.setObjectProp( 
                ScriptRuntime.name( cx, parentScope, "userNameTextField" ), "value", "", 
                cx);
              ScriptRuntime.setObjectProp( 
                ScriptRuntime.name( cx, parentScope, "passwordTextField" ), "value", "", 
                cx);
            }
        }
      else
        {
          OptRuntime.callName( new Object[]{ 
            "message was cancelled"}, "showAlert", 
            cx, parentScope);
        }
    }
  else
    {
      // Report the referral to the service
      Scriptable parameters = ScriptRuntime.newObjectLiteral(new Object[]{ 
"sRefererEmail", ""},
new Object[]{ 
ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "userNameTextField" ), "value", 
cx, parentScope), OptRuntime.call1(
  ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "Titanium" ), "App", 
  cx, parentScope), "Properties", cx, parentScope), "getString", cx, parentScope), 
  ScriptRuntime.lastStoredScriptable( cx), "loginID", 
  cx, parentScope)},
        new int[] {0, 0},
cx, parentScope);
      // serviceUrl plus the string "46" is string concatenation. A serviceUrl of "x" yields "x46",
      // which is the same address the POST below opens.
      OptRuntime.call1(
        ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "" ), "API", 
        cx, parentScope), "info", cx, parentScope), 
        ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.add(
        ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "Titanium" ), "App", 
        cx, parentScope), "serviceUrl", cx, parentScope), "46"), 
        cx, parentScope);
      // The indicator shown here is hidden again only in onHttpLoad or onHttpError, so a request
      // that never completes leaves it visible.
      OptRuntime.call1(
        ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "Titanium" ), "App", 
        cx, parentScope), "fireEvent", cx, parentScope), 
        ScriptRuntime.lastStoredScriptable( cx), "show_indicator", 
        cx, parentScope);
      // open must come before send. It targets the client whose onload and onerror runScript set,
      // fetched again by the same name.
      OptRuntime.call2(
        ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, parentScope, "" ), "open", cx, parentScope), 
        ScriptRuntime.lastStoredScriptable( cx), "POST", ScriptRuntime.add(
        ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, parentScope, "Titanium" ), "App", 
        cx, parentScope), "serviceUrl", cx, parentScope), "46"), 
        cx, parentScope);
      // The body has a single form field whose value is the JSON text of parameters: the referral
      // address under sRefererEmail and the stored loginID property under the second key.
      OptRuntime.call1(
        ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, parentScope, "" ), "send", cx, parentScope), 
        ScriptRuntime.lastStoredScriptable( cx), ScriptRuntime.newObjectLiteral(
new Object[] {"cannapedia"},
new Object[] {OptRuntime.call1(
  ScriptRuntime.getPropFunctionAndThis( ScriptRuntime.name( cx, parentScope, "JSON" ), "stringify", cx, parentScope), 
  ScriptRuntime.lastStoredScriptable( cx), parameters, 
  cx, parentScope)},
        new int[] {0},
cx, parentScope), 
        cx, parentScope);
      // The fields are cleared right after send, without waiting for the reply; onHttpLoad clears
      // them again when the reply is truthy.
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, parentScope, "userNameTextField" ), "value", "", 
        cx);
      ScriptRuntime.setObjectProp( 
        ScriptRuntime.name( cx, parentScope, "passwordTextField" ), "value", "", 
        cx);
    }
  // The complete handler always returns undefined whatever branch ran.
  return Undefined.instance;
}

/**
 * Creates the top-level script object used by main. It does not call initScriptFunction and takes
 * no parent scope.
 */
public sub_windows_shareApp()
{
  this.functionId = 0;
}

/**
 * Creates a handler body for the given id. Each branch calls initScriptFunction with the given
 * scope, which becomes the handler's parent scope.
 */
public sub_windows_shareApp(
  Scriptable _parent_scope,
  Context cx,
  int id)
{
  this.functionId = id;
  // Ids 2 to 6 have their own branches. Id 1 and any other value go through the default branch,
  // which here is identical to the others.
  switch (id)
    {
      case 2:
        this.initLoadHandler(cx, _parent_scope);
        break;

      case 3:
        this.initUserNameFocusHandler(cx, _parent_scope);
        break;

      case 4:
        this.initConfirmEmailFocusHandler(cx, _parent_scope);
        break;

      case 5:
        this.initComposeClickHandler(cx, _parent_scope);
        break;

      case 6:
        this.initDialogCompleteHandler(cx, _parent_scope);
        break;

      default:
        this.initErrorHandler(cx, _parent_scope);
        break;
    }
}

/**
 * Every init method in this group makes the same initScriptFunction call; only the method called
 * differs per id.
 */
private final void initErrorHandler(
  Context cx,
  Scriptable _parent_scope)
{
  this.initScriptFunction(cx, _parent_scope);
}

private final void initLoadHandler(
  Context cx,
  Scriptable _parent_scope)
{
  this.initScriptFunction(cx, _parent_scope);
}

private final void initUserNameFocusHandler(
  Context cx,
  Scriptable _parent_scope)
{
  this.initScriptFunction(cx, _parent_scope);
}

private final void initConfirmEmailFocusHandler(
  Context cx,
  Scriptable _parent_scope)
{
  this.initScriptFunction(cx, _parent_scope);
}

private final void initComposeClickHandler(
  Context cx,
  Scriptable _parent_scope)
{
  this.initScriptFunction(cx, _parent_scope);
}

private final void initDialogCompleteHandler(
  Context cx,
  Scriptable _parent_scope)
{
  this.initScriptFunction(cx, _parent_scope);
}

public static void main(
  String[] _orig_arguments)
{
  // Runs the top-level script, functionId 0, through Titanium's script runner and passes the
  // command-line arguments on.
  TiScriptRunner.main( new sub_windows_shareApp(), _orig_arguments);
}

@Override
public final Object call(
  Context cx,
  Scriptable _parent_scope,
  Scriptable thisObj,
  Object[] args)
{
  Object result;
  // Without an active top-level call, Rhino's doTopCall sets one up and calls back into this
  // method, which then takes the dispatch branch below.
  if (!ScriptRuntime.hasTopCall(cx))
    {
      result = ScriptRuntime.doTopCall(this, cx, _parent_scope, thisObj, args);
    }
  else
    {
      // thisObj reaches each body as its local_scope parameter, which is how onHttpLoad reads
      // responseText from the object it was called on.
      switch (this.functionId)
        {
          case 1:
            result = onHttpError(this, cx, _parent_scope, thisObj, args);
            break;

          case 2:
            result = onHttpLoad(this, cx, _parent_scope, thisObj, args);
            break;

          case 3:
            result = onUserNameFocus(this, cx, _parent_scope, thisObj, args);
            break;

          case 4:
            result = onConfirmEmailFocus(this, cx, _parent_scope, thisObj, args);
            break;

          case 5:
            result = onComposeClick(this, cx, _parent_scope, thisObj, args);
            break;

          case 6:
            result = onEmailDialogComplete(this, cx, _parent_scope, thisObj, args);
            break;

          default:
            // functionId 0 and any id outside 1 to 6 run the window-building script.
            result = runScript(this, cx, _parent_scope, thisObj, args);
            break;
        }
    }
  return result;
}

@Override
public final Object exec(
  Context cx,
  Scriptable _parent_scope)
{
  // Passes the scope as both scope and this, with null arguments; runScript never reads its
  // arguments.
  return this.call(cx, _parent_scope, _parent_scope, null);
}

@Override
public String getEncodedSource()
{
  String result;
  switch (this.functionId)
    {
      case 1:
        result = ""
.substring(230, 329);
        break;

      case 2:
        result = ""
.substring(355, 696);
        break;

      case 3:
        result = ""
.substring(2009, 2053);
        break;

      case 4:
        result = ""
.substring(2589, 2633);
        break;

      case 5:
        result = ""
.substring(4008, 5126);
        break;

      case 6:
        result = ""
.substring(5174, 5846);
        break;

      default:
        result = ""
.substring(0, 6104);
        break;
    }
  return result;
}

@Override
public int getLanguageVersion()
{
  // Reports 0, the default language version in Rhino's numbering.
  return 0;
}

@Override
public int getParamCount()
{
  int result;
  // Each of the six handlers declares one parameter, the event; the top-level script declares
  // none.
  switch (this.functionId)
    {
      case 1:
        result = 1;
        break;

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

      default:
        result = 0;
        break;
    }
  return result;
}

@Override
public int getParamAndVarCount()
{
  int result;
  // Parameters plus local variables per body: 2 for the load, click and dialog handlers, which
  // each have one local, and 18 for the top-level script's bound names.
  switch (this.functionId)
    {
      case 1:
        result = 1;
        break;

      case 2:
        result = 2;
        break;

      case 3:
        result = 1;
        break;

      case 4:
        result = 1;
        break;

      case 5:
        result = 2;
        break;

      case 6:
        result = 2;
        break;

      default:
        result = 18;
        break;
    }
  return result;
}

@Override
public String getParamOrVarName(
  int index)
{
  String result;
  // Index 1 names a handler's local variable. For the top-level script, indexes 1 to 17 name its
  // bound variables, and index 0, like any index outside that range, falls to "win".
  switch (this.functionId)
    {
      case 1:
        result = "";
        break;

      case 2:
        switch (index)
          {
            case 1:
              result = "json";
              break;

            default:
              result = "";
              break;
          }
        break;

      case 3:
        result = "";
        break;

      case 4:
        result = "";
        break;

      case 5:
        switch (index)
          {
            case 1:
              result = "message";
              break;

            default:
              result = "";
              break;
          }
        break;

      case 6:
        switch (index)
          {
            case 1:
              result = "info";
              break;

            default:
              result = "";
              break;
          }
        break;

      default:
        switch (index)
          {
            case 1:
              result = "";
              break;

            case 2:
              result = "mainView";
              break;

            case 3:
              result = "header";
              break;

            case 4:
              result = "title";
              break;

            case 5:
              result = "seedsImageView";
              break;

            case 6:
              result = "textField";
              break;

            case 7:
              result = "defaultColor";
              break;

            case 8:
              result = "userNameTextField";
              break;

            case 9:
              result = "userNameRow";
              break;

            case 10:
              result = "passwordTextField";
              break;

            case 11:
              result = "passwordRow";
              break;

            case 12:
              result = "tableData";
              break;

            case 13:
              result = "tempView";
              break;

            case 14:
              result = "table";
              break;

            case 15:
              result = "btnSubmit";
              break;

            case 16:
              result = "emailDialog";
              break;

            case 17:
              result = "seedsImageView3";
              break;

            default:
              result = "win";
              break;
          }
        break;
    }
  return result;
}

@Override
public boolean getParamOrVarConst(
  int index)
{
  boolean result;
  // Returns false for every function and every index, so no slot is treated as const.
  switch (this.functionId)
    {
      case 1:
      case 3:
      case 4:
        result = false;
        break;

      case 2:
        switch (index)
          {
            default:
              result = false;
              break;
          }
        break;

      case 5:
        switch (index)
          {
            default:
              result = false;
              break;
          }
        break;

      case 6:
        switch (index)
          {
            default:
              result = false;
              break;
          }
        break;

      default:
        switch (index)
          {
            default:
              result = false;
              break;
          }
        break;
    }
  return result;
}

@Override
public String getFunctionName()
{
  return "";
}
}
