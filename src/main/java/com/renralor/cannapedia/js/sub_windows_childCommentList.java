/*
 * Builds a Titanium window that shows one comment and its replies, and reloads the replies from a
 * web service each time the window gains focus. One Rhino function class stands for every script
 * function: the functionId given to the constructor selects which static body call() runs, and id
 * 0 or any unknown id runs the top-level script. The top-level body creates the header, the
 * add-comment button and one shared HTTP client, then registers the focus handler. That handler
 * posts a request; the response is parsed into the script variable commentDetail and drawn by
 * displayWindow into a scroll view. Properties set on the current window (profName, commDate,
 * profImg, reviewTxt, reviewId, mainParent, childparent, title) are read by every handler and
 * passed on to the windows that clicks open, which can be another instance of this same list.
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

// Compiled script of the child comment list window: builds the window and holds the handlers
// that open the add-comment window and load and show the comment data.
public class sub_windows_childCommentList extends NativeFunction implements Script
{

	/**
	 * These boxed numbers are shared by unrelated settings, so changing one moves every use. For
	 * example, childButtonWidth (30) is both the button size and the title font size, headerHeight
	 * is also the non-iOS button width, and childCommentHeight (100) is the
	 * main view's zIndex.
	 */
	private static Integer childButtonWidth = new Integer(30);
	/**
	 * Used as the header view height and the scroll view's top, so the list starts just below the
	 * header. Also the width of both kinds of profile image and the top of each reply's comment
	 * label.
	 */
	private static Integer headerHeight = new Integer(40);
	/**
	 * Width of the main view and the header, and the content width of the scroll view built by
	 * displayWindow.
	 */
	private static Integer fullWidth = new Integer(320);
	/**
	 * Initial height of the main view. The non-iOS branch of the top-level body replaces it with a
	 * value computed from the device height.
	 */
	private static Integer mainViewHeight = new Integer(380);
	/**
	 * Height of each reply row view. The list container is sized by commentRowHeight instead, so
	 * the two values can differ.
	 */
	private static Integer childCommentHeight = new Integer(100);
	/**
	 * Read only in the non-iOS height calculation, where it is subtracted from the device height.
	 */
	private static Integer navBarHeight = new Integer(45);
	/**
	 * Subtracted from the device height in the non-iOS sizing. Also the top of the parent
	 * comment's text and the height of each reply's comment label.
	 */
	private static Integer tabBarHeight = new Integer(60);
	/**
	 * Added back in the non-iOS height formula. Also the top of the parent block, the left edge of
	 * the separator and of the reply list, and the right offset of the arrow and plus images.
	 */
	private static Integer smallMargin = new Integer(5);
	/**
	 * Width of the parent comment block, its text, the reply list container and each reply row.
	 */
	private static Integer contentWidth = new Integer(300);
	/**
	 * Left edge of the name and date labels. It clears the profile image, which sits at left 15
	 * and is 40 wide: 15 + 40 = 55, which is less than 70.
	 */
	private static Integer textLeft = new Integer(70);
	/**
	 * Top offset of name labels, profile images, rows, the separator and the count button. Also
	 * the date font size and the arrow image width.
	 */
	private static Integer margin = new Integer(10);
	/**
	 * Font size of bold names, and also the height of the arrow image.
	 */
	private static Integer nameFontSize = new Integer(14);
	/**
	 * Top of the date labels, below names at top 10. Also both the width and the height of the
	 * plus image shown on rows with no replies.
	 */
	private static Integer dateTop = new Integer(25);
	/**
	 * Height of the date labels, and the right offset of the reply-count button.
	 */
	private static Integer dateHeight = new Integer(20);
	/**
	 * Width of the date labels. Starting at left 70, a label ends at 310.
	 */
	private static Integer dateLabelWidth = new Integer(240);
	/**
	 * Left edge of the profile images and of both comment text labels. Also the top of the arrow
	 * image.
	 */
	private static Integer profImageLeft = new Integer(15);
	private static Integer imageHeight = new Integer(35);
	/**
	 * Font size of the parent comment text and of each reply text.
	 */
	private static Integer commentFontSize = new Integer(12);
	/**
	 * Separator width. At left 5 it ends at 315, inside the 320-wide view.
	 */
	private static Integer separatorWidth = new Integer(310);
	/**
	 * Font size of the bold reply-count button title.
	 */
	private static Integer buttonFontSize = new Integer(13);
	/**
	 * Height of the reply-count button.
	 */
	private static Integer buttonHeight = new Integer(21);
	/**
	 * Width of each reply's comment label. It is narrower than the 300-wide row so the text stays
	 * inside it.
	 */
	private static Integer commentLabelWidth = new Integer(280);
	/**
	 * Read only when sizing the reply list: the list height is the number of replies times this
	 * value.
	 */
	private static Integer commentRowHeight = new Integer(120);

	/**
	 * Set on each nested function object to the top-level script instance that created it. Row
	 * click handlers copy it from displayWindow's function object.
	 */
	private sub_windows_childCommentList parentScript;

	// Top-level script body. Function ids: 1 = click handler, 2 = focus handler,
	// 3 = request onload, 4 = request onerror, 5 = nested function declared by the script.
	private static Object runScript(sub_windows_childCommentList function, Context context, Scriptable scope,
			Scriptable thisObj, Object[] args)
	{
		// initScript declares the script's own variables (win, commentDetail, commentBtn, mainView
		// and the rest) in scope before any statement runs, so each later bind call finds its
		// variable there.
		ScriptRuntime.initScript(function, thisObj, context, scope, false);
		// Creates the displayWindow function object (id 5) with the script scope as its parent.
		// Free names inside it, such as win and commentDetail, therefore resolve to the script
		// variables.
		sub_windows_childCommentList nestedFunction = new sub_windows_childCommentList(scope, context, 5);
		nestedFunction.parentScript = function;
		// initFunction with type 1 declares the function in scope under its getFunctionName,
		// "displayWindow". That is how handleReviewResponse later reaches it by name through
		// callName0.
		OptRuntime.initFunction(nestedFunction, 1, scope, context);

		// Runs the common script through Titanium.include before the window is built. Names called
		// here only by lookup (addBarView, openWindow, showConnectionErrorAlert, addFooterView)
		// are resolved in scope at the moment of each call.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.name(context, scope, "Titanium"), "include", context, scope),
				ScriptRuntime.lastStoredScriptable(context),
				"../main_windows/common.js",
				context,
				scope);

		// Resets the iPhone application badge to zero on every start. This runs before, and apart
		// from, the isIphone test below.
		ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope),
				"iPhone", context, scope),
				"appBadge",
				OptRuntime.zeroObj,
				context);

		// bind returns the scope object that holds the declared variable, and setName assigns into
		// that object. Every JavaScript var assignment in this class follows this two-step
		// pattern.
		Scriptable local = ScriptRuntime.bind(context, scope, "win");
		Object objectResult = ScriptRuntime.getObjectProp(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope),
				"currentWindow", context, scope);
		ScriptRuntime.setName(local, objectResult, context, scope, "win");
		// Reads win back by name and calls setBackgroundImage on it, so the assignment above must
		// come first.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "setBackgroundImage", context, scope), ScriptRuntime.lastStoredScriptable(context), "../images/background.png", context, scope);

		local = ScriptRuntime.bind(context, scope, "commentDetail");
		// commentDetail starts as an empty array. If displayWindow runs before any response
		// supplies comments, length is 0 and the row loop draws nothing.
		Object arrayResult = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, scope);
		ScriptRuntime.setName(local, arrayResult, context, scope, "commentDetail");

		local = ScriptRuntime.bind(context, scope, "commentBtn");
		Callable createFunction = ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope),
				"createButton", context, scope);
		// getPropFunctionAndThis stores the receiver object, and lastStoredScriptable reads it
		// back. The read must come before any other getPropFunctionAndThis call, which would
		// replace the stored receiver.
		Object result = OptRuntime.call1(createFunction,
				ScriptRuntime.lastStoredScriptable(context),
				ScriptRuntime.newObjectLiteral(new Object[] {"image" , "height" , "width" },
						new Object[] { "../images/icon-plus.png" ,
						childButtonWidth ,
						childButtonWidth },
						new int[] {0,0,0},
						context, scope), context, scope);
		ScriptRuntime.setName(local, result, context, scope, "commentBtn");

		Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "commentBtn"),
				"addEventListener", context, scope);
		// Captures commentBtn as the receiver of addEventListener before the handler object is
		// constructed.
		Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(context);
		// Creates the click handler (id 1) with the script scope as parent, so when it runs it can
		// read win's properties by name.
		sub_windows_childCommentList clickHandler = new sub_windows_childCommentList(scope, context, 1);
		clickHandler.parentScript = function;
		OptRuntime.call2(addListener, listenerThis, "click", clickHandler, context, scope);

		// getObjectPropNoWarn returns undefined when isIphone is absent, and toBoolean turns that
		// into false. A platform without the flag therefore takes the non-iOS branch.
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
				ScriptRuntime.getObjectProp(
						ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "isIphone", context)))
		{
			// Outside iOS the button gets a different plus image.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "commentBtn"),
					"image", "../images/icon-plus_andro.png", context);
			// Outside iOS the button is made 40 wide, using headerHeight, instead of 30.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "commentBtn"),
					"width", headerHeight, context);

			// Outside iOS the button goes into the bar through addBarView, which is called with
			// win and the button as its two arguments.
			OptRuntime.callName(new Object[] {ScriptRuntime.name(context, scope, "win"), ScriptRuntime.name(context, scope, "commentBtn")}, "addBarView", context, scope);
		}
		else
		{
			// Reads Titanium.UI.iPhone.SystemButtonStyle.BORDERED for the iOS button style.
			objectResult = ScriptRuntime.getObjectProp(
					ScriptRuntime.getObjectProp(
							ScriptRuntime.getObjectProp(
									ScriptRuntime.getObjectProp(
											ScriptRuntime.name(context, scope, "Titanium"),
											"UI", context, scope), "iPhone", context, scope), "SystemButtonStyle", context, scope), "BORDERED", context, scope);

			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "commentBtn"), "style", objectResult, context);
			// On iOS the button becomes the window's right navigation button instead of going
			// through addBarView.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "win"), "rightNavButton",
					ScriptRuntime.name(context, scope, "commentBtn"), context);
		}

		local = ScriptRuntime.bind(context, scope, "mainView");
		createFunction = ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope),
				"createView", context, scope);
		// Main view at top 0, 320 wide and 380 high, with a transparent background.
		result = OptRuntime.call1(createFunction,
				ScriptRuntime.lastStoredScriptable(context),
				ScriptRuntime.newObjectLiteral(
						new Object[] {"backgroundColor" , "width" , "height" , "top" , "zIndex" },
						new Object[] {"transparent" , fullWidth , mainViewHeight , OptRuntime.zeroObj , childCommentHeight },
						new int[] {0, 0, 0, 0, 0},
						context, scope),
				context, scope);
		ScriptRuntime.setName(local, result, context, scope, "mainView");

		local = ScriptRuntime.bind(context, scope, "header");
		createFunction = ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope),
				"createView", context, scope);
		// Header bar 320 by 40 at the top of the main view, drawn with a row background image.
		result = OptRuntime.call1(createFunction,
				ScriptRuntime.lastStoredScriptable(context),
				ScriptRuntime.newObjectLiteral(
						new Object[] {"backgroundImage" , "width" , "height" , "top" },
						new Object[] {"../images/tabs/row_background.jpg" , fullWidth , headerHeight , OptRuntime.zeroObj },
						new int[] {0, 0, 0, 0},
						context, scope),
				context, scope);
		ScriptRuntime.setName(local, result, context, scope, "header");

		local = ScriptRuntime.bind(context, scope, "title");
		createFunction = ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope),
				"createLabel", context, scope);
		// Title label reading COMMENTS, centred in the header, bold Helvetica Neue at size 30
		// through childButtonWidth.
		result = OptRuntime.call1(createFunction, ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {"color" , "font" , "top" , "textAlign" , "text" , "height" , "width" },
				new Object[] {"#2e4232", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize" , "fontWeight" , "fontFamily" },
						new Object[] {childButtonWidth , "bold" , "Helvetica Neue" },
						new int[] {0,0,0},
						context, scope), OptRuntime.zeroObj , "center" , "COMMENTS" , "auto" , "auto" },
				new int[] {0,0,0,0,0,0,0},
				context, scope),
				context, scope);
		ScriptRuntime.setName(local, result, context, scope, "title");

		// Puts the title into the header. The header's receiver is captured by
		// lastStoredScriptable just before the call.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "header"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "title"), context, scope);
		// Puts the header into mainView. mainView itself is added to win only at the end of the
		// script.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "header"), context, scope);

		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "isIphone", context)))
		{
			// Outside iOS the view is sized from the device height
			objectResult = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "deviceHieght", context, scope);
			// Worked example: a device height of 480 gives 480 − 45 − 60 = 375, and adding 5 gives
			// 380. When both operands are numbers, ScriptRuntime.add adds them numerically;
			// toNumber first converts a numeric string.
			objectResult = ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(objectResult)
					- ScriptRuntime.toNumber(navBarHeight)
					- ScriptRuntime.toNumber(tabBarHeight)), smallMargin, context);
			// Replaces the 380 set when mainView was created.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "mainView"),
					"height",
					objectResult,
					context);
		}

		// One HTTP client is created per window instance and reused on every focus. Its callbacks
		// are set once below, and requestReview only reopens and resends it.
		local = ScriptRuntime.bind(context, scope, "getReviewDetailxhr");
		objectResult = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "Network", context, scope);
		result = OptRuntime.callProp0(objectResult, "createHTTPClient", context, scope);
		ScriptRuntime.setName(local, result, context, scope, "getReviewDetailxhr");

		// Captures win as the receiver of addEventListener for the focus handler.
		addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "addEventListener", context, scope);
		listenerThis = ScriptRuntime.lastStoredScriptable(context);
		// Focus handler (id 2). Focus fires again when this window returns to the front, for
		// example after an opened window closes, so the replies are fetched again each time.
		sub_windows_childCommentList focusHandler = new sub_windows_childCommentList(scope, context, 2);
		focusHandler.parentScript = function;
		// Registers the focus handler on win before the callbacks are set below. The handler only
		// runs on a focus event, which the client callbacks do not depend on.
		OptRuntime.call2(addListener, listenerThis, "focus", focusHandler, context, scope);

		objectResult = ScriptRuntime.name(context, scope, "getReviewDetailxhr");
		sub_windows_childCommentList loadHandler = new sub_windows_childCommentList(scope, context, 3);
		loadHandler.parentScript = function;
		// onload is assigned as a property of the client, not added as a listener. The client
		// calls it with itself as this, which is how handleReviewResponse reads responseText.
		ScriptRuntime.setObjectProp(objectResult, "onload", loadHandler, context);

		objectResult = ScriptRuntime.name(context, scope, "getReviewDetailxhr");
		sub_windows_childCommentList errorHandler = new sub_windows_childCommentList(scope, context, 4);
		errorHandler.parentScript = function;
		// onerror is set the same way; handleReviewError receives the error event as its first
		// argument.
		ScriptRuntime.setObjectProp(objectResult, "onerror", errorHandler, context);

		// mainView is attached to win only after every listener and callback is in place.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "mainView"), context, scope);
		// The value returned by addFooterView becomes the script's completion value, which exec
		// passes back to its caller.
		return OptRuntime.callName0("addFooterView", context, scope);
	}

	// Click on the comment button: opens the add-comment window for the current comment
	private static Object openAddCommentWindow(sub_windows_childCommentList function, Context context,
			Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object fn = null;
		Object fnThis = null;
		// The parent scope is the script scope, so Titanium and win resolve to the script's
		// variables. The click event argument is not read.
		Scriptable parent = function.getParentScope();
		fn =
				ScriptRuntime.getObjectProp
				(
						ScriptRuntime.name
						(
								context,
								parent,
								"Titanium"
						),
						"UI",
						context,
						parent
				);

		fn =
				ScriptRuntime.getPropFunctionAndThis
				(
						fn,
						"createWindow",
						context,
						parent
				);

		// Captures Titanium.UI as the receiver for createWindow immediately after the lookup.
		fnThis =
				ScriptRuntime.lastStoredScriptable
				(
						context
				);

		// Copies this window's comment details into the new window: profName, commDate, profImg,
		// reviewTxt, reviewId, mainParent and childparent are forwarded unchanged, and win.title
		// becomes prevWin. The URL, bar colour, title text and images are fixed. The window opens
		// addChildComment.js with the navigation bar shown.
		fn =
				OptRuntime.call1
				(
						(Callable)fn,
						(Scriptable)fnThis,
						ScriptRuntime.newObjectLiteral
						(
								new Object[]{
										"url",
										"navBarHidden",
										"profName",
										"commDate",
										"profImg",
										"reviewTxt",
										"reviewId",
										"mainParent",
										"childparent",
										"barColor",
										"title",
										"prevWin",
										"titleImage",
										"backgroundImage"
								},
								new Object[]{
										"../sub_windows/addChildComment.js",
										Boolean.FALSE,
										ScriptRuntime.getObjectProp
										(
												ScriptRuntime.name
												(
														context,
														parent,
														"win"
												),
												"profName",
												context,
												parent
										),
										ScriptRuntime.getObjectProp
										(
												ScriptRuntime.name
												(
														context,
														parent,
														"win"
												),
												"commDate",
												context,
												parent
										),
										ScriptRuntime.getObjectProp
										(
												ScriptRuntime.name
												(
														context,
														parent,
														"win"
												),
												"profImg",
												context,
												parent
										),
										ScriptRuntime.getObjectProp
										(
												ScriptRuntime.name
												(
														context,
														parent,
														"win"
												),
												"reviewTxt",
												context,
												parent
										),
										ScriptRuntime.getObjectProp
										(
												ScriptRuntime.name
												(
														context,
														parent,
														"win"
												),
												"reviewId",
												context,
												parent
										),
										ScriptRuntime.getObjectProp
										(
												ScriptRuntime.name
												(
														context,
														parent,
														"win"
												),
												"mainParent",
												context,
												parent
										),
										ScriptRuntime.getObjectProp
										(
												ScriptRuntime.name
												(
														context,
														parent,
														"win"
												),
												"childparent",
												context,
												parent
										),
										"#2e4232",
										"Profile",
										ScriptRuntime.getObjectProp
										(
												ScriptRuntime.name
												(
														context,
														parent,
														"win"
												),
												"title",
												context,
												parent
										),
										"../images/cannapedia-header.png",
										"../images/background.png"
								},
								new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0},
								context,
								parent
						),
						context,
						parent
				);
		// checkcount is set to 0 on the created window as a separate property assignment, after
		// createWindow returns.
		ScriptRuntime.setObjectProp
		(
				fn,
				"checkcount",
				OptRuntime.zeroObj,
				context
		);
		// openWindow is looked up by name in the script scope and receives the new window as its
		// only argument.
		OptRuntime.callName
		(
				new Object[]{
						fn
				},
				"openWindow",
				context,
				parent
		);
		return Undefined.instance;
	}

	// Window focus: posts the comment ids to the service to load the child comments
	private static Object requestReview(sub_windows_childCommentList function, Context context,
			Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object fn = null;
		Object fnThis = null;
		// Name lookups here go through the script scope, so win and getReviewDetailxhr are the
		// objects the top-level body created.
		Scriptable parent = function.getParentScope();
		fn =
				ScriptRuntime.getObjectProp
				(
						ScriptRuntime.name
						(
								context,
								parent,
								"Titanium"), "App", context, parent
				);

		fn =
				ScriptRuntime.getPropFunctionAndThis
				(
						fn,
						"fireEvent",
						context,
						parent
				);

		fnThis =
				ScriptRuntime.lastStoredScriptable
				(
						context
				);

		// Fires the app-wide show_indicator event before the request starts. handleReviewResponse
		// and handleReviewError each fire hide_indicator.
		OptRuntime.call1
		(
				(Callable)fn,
				(Scriptable)fnThis,
				"show_indicator",
				context,
				parent
		);

		// Worked example: a win with mainParent 7, childparent 12 and reviewId 3 gives
		// {nMain_Parent_Comment: 7, nParent_Comment: 12, nReviewID: 3}. childparent is the comment
		// whose replies this window lists.
		Scriptable params =
				ScriptRuntime.newObjectLiteral
				(
						new Object[]{
								"nMain_Parent_Comment",
								"nParent_Comment",
								"nReviewID"
						},
						new Object[]{
								ScriptRuntime.getObjectProp
								(
										ScriptRuntime.name
										(
												context,
												parent,
												"win"
										),
										"mainParent",
										context,
										parent
								),
								ScriptRuntime.getObjectProp
								(
										ScriptRuntime.name
										(
												context,
												parent,
												"win"
										),
										"childparent",
										context,
										parent
								),
								ScriptRuntime.getObjectProp
								(
										ScriptRuntime.name
										(
												context,
												parent,
												"win"
										),
										"reviewId",
										context,
										parent
								)
						},
						new int[]{0,0,0},
						context,
						parent
				);

		// open is looked up again on the shared client on every call.
		fnThis =
				ScriptRuntime.getPropFunctionAndThis
				(
						ScriptRuntime.name
						(
								context,
								parent,
								"getReviewDetailxhr"
						),
						"open",
						context,
						parent
				);

		// With a string operand, ScriptRuntime.add concatenates: the request URL is serviceUrl
		// followed by the characters 21. The receiver argument is evaluated before the URL
		// expression, so the stored scriptable still belongs to open.
		OptRuntime.call2
		(
				(Callable)fnThis,
				ScriptRuntime.lastStoredScriptable
				(
						context
				),
				"POST",
				ScriptRuntime.add
				(
						ScriptRuntime.getObjectProp
						(
								ScriptRuntime.getObjectProp
								(
										ScriptRuntime.name
										(
												context,
												parent,
												"Titanium"
										),
										"App",
										context,
										parent
								),
								"serviceUrl",
								context,
								parent
						),
						"21"
				),
				context,
				parent
		);

		// Looks up send on the shared client, so the request is sent after open has been called.
		Callable send =
				ScriptRuntime.getPropFunctionAndThis
				(
						ScriptRuntime.name
						(
								context,
								parent,
								"getReviewDetailxhr"
						),
						"send",
						context,
						parent
				);

		// send's receiver must be captured here. Building the body below calls
		// getPropFunctionAndThis for JSON.stringify, which replaces the stored scriptable.
		fnThis =
				ScriptRuntime.lastStoredScriptable
				(
						context
				);

		// The body is an object with a single field, cannapedia, whose value is the JSON text of
		// params, for example {"nMain_Parent_Comment":7,"nParent_Comment":12,"nReviewID":3}.
		fn =
				ScriptRuntime.newObjectLiteral
				(
						new Object[]{
								"cannapedia"
						},
						new Object[]{
								OptRuntime.call1
								(
										ScriptRuntime.getPropFunctionAndThis
										(
												ScriptRuntime.name
												(
														context,
														parent,
														"JSON"
												),
												"stringify",
												context,
												parent
										),
										ScriptRuntime.lastStoredScriptable
										(
												context
										),
										params,
										context,
										parent
								)
						},
						new int[]{0},
						context,
						parent
				);

		// Sends on the shared client with the receiver captured earlier.
		OptRuntime.call1(send, (Scriptable)fnThis, fn, context, parent);
		return Undefined.instance;
	}

	// Request onload: parses the response, stores its comments and redraws the list
	private static Object handleReviewResponse(sub_windows_childCommentList function, Context context,
			Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The parent scope is the script scope, so commentDetail, scrollView and mainView below
		// are script-level variables.
		Scriptable parent = function.getParentScope();
		Callable fireEvent =
				ScriptRuntime.getPropFunctionAndThis
				(
						ScriptRuntime.getObjectProp
						(
								ScriptRuntime.name
								(
										context,
										parent,
										"Titanium"
								),
								"App",
								context,
								parent
						),
						"fireEvent",
						context,
						parent
				);

		// Hides the indicator that requestReview showed.
		OptRuntime.call1
		(
				fireEvent,
				ScriptRuntime.lastStoredScriptable
				(
						context
				),
				"hide_indicator",
				context,
				parent
		);

		Callable parse =
				ScriptRuntime.getPropFunctionAndThis
				(
						ScriptRuntime.name
						(
								context,
								parent,
								"JSON"
						),
						"parse",
						context,
						parent
				);

		// A body that is not valid JSON makes JSON.parse throw here, after hide_indicator is
		// fired.
		Object response =
				OptRuntime.call1
				(
						parse,
						ScriptRuntime.lastStoredScriptable
						(
								context
						),
						ScriptRuntime.getObjectProp
						(
								thisObj,
								"responseText",
								context
						),
						context,
						parent
				);

		// A falsy parse result, such as JSON null, false or 0, ends the handler. The list already
		// on screen stays, and nothing is redrawn.
		if(!ScriptRuntime.toBoolean(response))
		{
			return Undefined.instance;
		}

		// If the response has no truthy Comment property, commentDetail keeps its earlier value
		// (the empty array on first load), and the list below is still redrawn from it.
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(response, "Comment", context)))
		{
			// commentDetail is a script variable, so bind finds it in the script scope and the new
			// array is visible to displayWindow and to every row click handler.
			Scriptable bound =
					ScriptRuntime.bind
					(
							context,
							parent,
							"commentDetail"
					);

			ScriptRuntime.setName
			(
					bound,
					ScriptRuntime.getObjectProp
					(
							response,
							"Comment",
							context,
							parent
					),
					context,
					parent,
					"commentDetail"
			);
		}

		// On the first response scrollView is declared but has never been set, so it is undefined
		// and nothing is removed. Later responses remove the previous scroll view before
		// displayWindow builds a new one, so repeated focus events do not stack views.
		if(ScriptRuntime.toBoolean(ScriptRuntime.name(context, parent, "scrollView")))
		{
			Callable remove =
					ScriptRuntime.getPropFunctionAndThis
					(
							ScriptRuntime.name
							(
									context,
									parent,
									"mainView"
							),
							"remove",
							context,
							parent
					);

			// Removes the old scroll view from mainView. displayWindow then stores the new one in
			// the same script variable.
			OptRuntime.call1
			(
					remove,
					ScriptRuntime.lastStoredScriptable
					(
							context
					),
					ScriptRuntime.name
					(
							context, parent, "scrollView"), context, parent
			);
		}

		fireEvent =
				ScriptRuntime.getPropFunctionAndThis
				(
						ScriptRuntime.getObjectProp
						(
								ScriptRuntime.name
								(
										context,
										parent,
										"Titanium"
								),
								"App",
								context,
								parent
						),
						"fireEvent",
						context,
						parent
				);

		// Fires hide_indicator before displayWindow runs; displayWindow shows the indicator again
		// and hides it when it finishes.
		OptRuntime.call1
		(
				fireEvent,
				ScriptRuntime.lastStoredScriptable
				(
						context
				),
				"hide_indicator",
				context,
				parent
		);

		// Finds displayWindow by name in the script scope, where initFunction declared it at
		// startup, and calls it with no arguments.
		OptRuntime.callName0
		(
				"displayWindow",
				context,
				parent
		);

		return Undefined.instance;
	}

	// Request onerror: shows the connection error and hides the indicator
	private static Object handleReviewError(sub_windows_childCommentList function, Context context,
			Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object fn = null;
		Object fnThis = null;
		Scriptable parent = function.getParentScope();
		// padArguments pads the array to length 1, so args[0] can be read (as undefined) when the
		// callback is called with no arguments.
		if (args.length < 1) {
			args = ScriptRuntime.padArguments(args, 1);
		}
		// Reads the error property of the callback's first argument.
		Object errorTxt = ScriptRuntime.getObjectProp(args[0], "error", context, parent);
		// The alert receives the error of the callback's event, as in the sibling windows.
		OptRuntime.callName(new Object[]{errorTxt}, "showConnectionErrorAlert", context, parent);
		fn = ScriptRuntime.name(context, parent, "Titanium");
		fn = ScriptRuntime.getObjectProp(fn, "App", context, parent);
		fn = ScriptRuntime.getPropFunctionAndThis(fn, "fireEvent", context, parent);
		fnThis = ScriptRuntime.lastStoredScriptable(context);
		// Hides the indicator shown by requestReview, after the alert has been requested.
		OptRuntime.call1((Callable)fn, (Scriptable)fnThis, "hide_indicator", context, parent);

		return Undefined.instance;
	}


    private static Integer separatorHeight = new Integer(3);


    /**
     * Rebuilds the whole list from win's properties and the current commentDetail array. The
     * result is a new scroll view that holds the parent comment, a separator and one row per
     * reply.
     */
    private static Object displayWindow(sub_windows_childCommentList funObj, Context cx, final Scriptable scope, Scriptable thisObj, Object[] args) {
        // Creates the activation object that holds the 16 locals named by getParamOrVarName for id
        // 5, chained to the script scope. A name that is not among those locals is found by
        // walking up to the script scope.
        Scriptable variables = ScriptRuntime.createFunctionActivation(funObj, funObj.getParentScope(), args);
        // Entering the activation must be matched by exitActivationFunction; the finally block
        // below exits even when a Titanium call throws.
        ScriptRuntime.enterActivationFunction(cx, variables);
        try {
            //fire show activity indicator event
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "App", cx, variables), "fireEvent", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    "show_indicator", cx, variables);
            // scrollView is not one of displayWindow's locals, so bind walks up and the new scroll
            // view is stored in the script variable. That is the reference handleReviewResponse
            // removes on the next load.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "scrollView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createScrollView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "contentWidth",
                            "contentHeight",
                            "top",
                            "showVerticalScrollIndicator",
                            "showHorizontalScrollIndicator"
                    }, new Object[]{
                            fullWidth,
                            "auto",
                            headerHeight,
                            Boolean.TRUE,
                            Boolean.FALSE
                    }, new int[]{0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "scrollView");
            // The vertical layout stacks the parent block, the separator and the reply list in the
            // order they are added.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variables, "scrollView"), "layout", "vertical", cx);
            // parentComView shows the comment this window is about, taken from win's properties.
            // Its height is auto, so the text label decides it.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentComView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "width",
                            "height",
                            "top",
                            "left"
                    }, new Object[]{
                            contentWidth,
                            "auto",
                            smallMargin,
                            OptRuntime.zeroObj
                    }, new int[]{0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentComView");
            // Bold name label from win.profName at left 70, top 10.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentcomName"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "text",
                            "color",
                            "textAlign",
                            "left",
                            "top",
                            "height",
                            "font"
                    }, new Object[]{
                            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "profName", cx, variables),
                            "#304534",
                            "left",
                            textLeft,
                            margin,
                            "auto",
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "fontWeight",
                                    "fontSize"
                            }, new Object[]{
                                    "bold",
                                    nameFontSize
                            }, new int[]{0, 0}, cx, variables)
                    }, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentcomName");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "parentComView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentcomName"), cx, variables);
            // Date label from win.commDate at top 25, 20 high, so it ends at 45, above the comment
            // text that starts at 60.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentcomDateText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "text",
                            "color",
                            "textAlign",
                            "left",
                            "top",
                            "height",
                            "width",
                            "font"

                    }, new Object[]{
                            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "commDate", cx, variables),
                            "#304534",
                            "left",
                            textLeft,
                            dateTop,
                            dateHeight,
                            dateLabelWidth,
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "fontSize"
                            }, new Object[]{
                                    margin
                            }, new int[]{0}, cx, variables)
                    }, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentcomDateText");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "parentComView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentcomDateText"), cx, variables);
            // Starts with a placeholder photo, 40 wide and 35 high, at left 15, top 10.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentcomProfileImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createImageView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "image",
                            "top",
                            "left",
                            "width",
                            "height"
                    }, new Object[]{
                            "../images/photo-very-small.png",
                            margin,
                            profImageLeft,
                            headerHeight,
                            imageHeight
                    }, new int[]{0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentcomProfileImage");
            // The placeholder is replaced only when win.profImg is truthy; a missing or falsy
            // value keeps it.
            if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx, variables, "win"), "profImg", cx))) {
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variables, "parentcomProfileImage"), "image", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "profImg", cx, variables), cx);
            }
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "parentComView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentcomProfileImage"), cx, variables);
            // Parent comment text from win.reviewTxt at top 60, below the name and the date, 300
            // wide, with height auto.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentcomReviewText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "text",
                            "color",
                            "textAlign",
                            "left",
                            "top",
                            "height",
                            "width",
                            "font"
                    }, new Object[]{
                            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "reviewTxt", cx, variables),
                            "#304534",
                            "left",
                            profImageLeft,
                            tabBarHeight,
                            "auto",
                            contentWidth,
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "fontSize"
                            }, new Object[]{
                                    commentFontSize
                            }, new int[]{0}, cx, variables)
                    }, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentcomReviewText");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "parentComView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentcomReviewText"), cx, variables);
            // The parent block is added first, so it sits at the top of the vertical scroll view.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "scrollView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentComView"), cx, variables);
            // A 310 by 3 separator bar at left 5, placed 10 below the parent block in the vertical
            // flow.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "sepratorView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "backgroundColor",
                            "width",
                            "height",
                            "top",
                            "left"
                    }, new Object[]{
                            "#2e4232",
                            separatorWidth,
                            separatorHeight,
                            margin,
                            smallMargin
                    }, new int[]{0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "sepratorView");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "scrollView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "sepratorView"), cx, variables);
            // The reply container has no height here; it is set after the loop from the number of
            // replies.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcommentView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "backgroundColor",
                            "width",
                            "top",
                            "left",
                            "layout"
                    }, new Object[]{
                            "transparent",
                            contentWidth,
                            OptRuntime.zeroObj,
                            smallMargin,
                            "vertical"
                    }, new int[]{0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcommentView");
            // The row count is read once from commentDetail.length, so the loop bound stays fixed
            // while rows are built.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcommentCount"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "commentDetail"), "length", cx, variables), cx, variables, "childcommentCount");
            // i is a local of the activation, so each row reads its own index while it is being
            // built.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "i"), OptRuntime.zeroObj, cx, variables, "i");
            // cmp_LT compares with JavaScript's less-than. nameIncrDecr with flag 2 is a
            // post-increment of i after each row.
            for (; ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, variables, "i"), ScriptRuntime.name(cx, variables, "childcommentCount")); ScriptRuntime.nameIncrDecr(variables, "i", cx, 2)) {
                // The row view carries index, noofcomments, mainParent and childparent as custom
                // properties, which onRowClick reads from event.source. childparent here is the
                // reply's own nCommentID and becomes the parent id of the window a click opens;
                // mainParent is passed on unchanged from win.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "backgroundImage",
                                "width",
                                "height",
                                "top",
                                "index",
                                "noofcomments",
                                "mainParent",
                                "childparent"
                        }, new Object[]{
                                "../images/Starin_background.png",
                                contentWidth,
                                childCommentHeight,
                                margin,
                                ScriptRuntime.name(cx, variables, "i"),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables)
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomView");
                // The name label carries isProfile true, plus profileName and userId, so a click
                // landing on it opens the public profile rather than the thread.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomName"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "text",
                                "color",
                                "textAlign",
                                "left",
                                "top",
                                "height",
                                "font",
                                "profileName",
                                "userId",
                                "isProfile"
                        }, new Object[]{
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "sProfileName", cx, variables),
                                "#304534",
                                "left",
                                textLeft,
                                margin,
                                "auto",
                                ScriptRuntime.newObjectLiteral(new Object[]{
                                        "fontWeight",
                                        "fontSize"
                                }, new Object[]{
                                        "bold",
                                        nameFontSize
                                }, new int[]{0, 0}, cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "sProfileName", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nUserID", cx, variables),
                                Boolean.TRUE
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomName");
                // The name label is added to the row before the reply-count control and the date.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomName"), cx, variables);
                // eq is JavaScript's loose equality, so both 0 and "0" take the plus-image branch.
                // A CommentCount of 3 takes this branch and shows a button titled 3 with an arrow.
                if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables), OptRuntime.zeroObj)) {
                    // The count button, 30 by 21 at top 10 and 20 from the right, carries the same
                    // index fields as the row, since a click on it arrives with the button as
                    // event.source.
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childaddCommentBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createButton", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "backgroundImage",
                                    "selectedBackgroundImage",
                                    "title",
                                    "color",
                                    "top",
                                    "noofcomments",
                                    "index",
                                    "mainParent",
                                    "childparent",
                                    "font",
                                    "right",
                                    "width",
                                    "height"
                            }, new Object[]{
                                    "../images/12-background.png",
                                    "../images/12-background.png",
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                    "white",
                                    margin,
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                    ScriptRuntime.name(cx, variables, "i"),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables),
                                    ScriptRuntime.newObjectLiteral(new Object[]{
                                            "fontWeight",
                                            "fontSize"
                                    }, new Object[]{
                                            "bold",
                                            buttonFontSize
                                    }, new int[]{0, 0}, cx, variables),
                                    dateHeight,
                                    childButtonWidth,
                                    buttonHeight
                            }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childaddCommentBtn");
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childaddCommentBtn"), cx, variables);
                    // An arrow view 10 by 14 at top 15 and 5 from the right. It carries the index
                    // fields so that clicking it opens the reply thread.
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childarrowImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "backgroundImage",
                                    "noofcomments",
                                    "index",
                                    "mainParent",
                                    "childparent",
                                    "top",
                                    "right",
                                    "width",
                                    "height"
                            }, new Object[]{
                                    "../images/arrow.png",
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                    ScriptRuntime.name(cx, variables, "i"),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables),
                                    profImageLeft,
                                    smallMargin,
                                    margin,
                                    nameFontSize
                            }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childarrowImage");
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childaddCommentBtn"), cx, variables);
                    // Adds the arrow after the count button, on the row's right side.
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childarrowImage"), cx, variables);
                } else {
                    // With no replies, a 25 by 25 plus image view is shown instead of a button. It
                    // carries noofcomments, so a click on it leads onRowClick to the add-comment
                    // screen.
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childaddCommentBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "backgroundImage",
                                    "top",
                                    "right",
                                    "width",
                                    "noofcomments",
                                    "index",
                                    "mainParent",
                                    "childparent",
                                    "height"
                            }, new Object[]{
                                    "../images/icon_pluswith_back.png",
                                    margin,
                                    smallMargin,
                                    dateTop,
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                    ScriptRuntime.name(cx, variables, "i"),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables),
                                    dateTop
                            }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childaddCommentBtn");
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childaddCommentBtn"), cx, variables);
                }
                // Reply date from comment_date at left 70, top 25. It carries the index fields so
                // that a click on the date opens the thread.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomDateText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "text",
                                "color",
                                "textAlign",
                                "left",
                                "top",
                                "height",
                                "width",
                                "font",
                                "noofcomments",
                                "index",
                                "mainParent",
                                "childparent"
                        }, new Object[]{
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "comment_date", cx, variables),
                                "#304534",
                                "left",
                                textLeft,
                                dateTop,
                                dateHeight,
                                dateLabelWidth,
                                ScriptRuntime.newObjectLiteral(new Object[]{
                                        "fontSize"
                                }, new Object[]{
                                        margin
                                }, new int[]{0}, cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                ScriptRuntime.name(cx, variables, "i"),
                                ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables)
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomDateText");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomDateText"), cx, variables);
                // Reply profile image with a placeholder. Like the name label, it carries
                // isProfile, profileName and userId, so a click on it opens the profile.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomProfileImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createImageView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "image",
                                "top",
                                "left",
                                "width",
                                "height",
                                "profileName",
                                "userId",
                                "isProfile"
                        }, new Object[]{
                                "../images/User_Images/photo-back-.png",
                                margin,
                                profImageLeft,
                                headerHeight,
                                imageHeight,
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "sProfileName", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nUserID", cx, variables),
                                Boolean.TRUE
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomProfileImage");
                // The reply's Photo replaces the placeholder only when it is truthy.
                if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "Photo", cx))) {
                    ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variables, "childcomProfileImage"), "image", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "Photo", cx, variables), cx);
                }
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomProfileImage"), cx, variables);
                // Reply text from sComment, 280 wide and 60 high at top 40, carrying the index
                // fields for clicks.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomReviewText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "text",
                                "color",
                                "textAlign",
                                "left",
                                "top",
                                "height",
                                "width",
                                "font",
                                "index",
                                "noofcomments",
                                "mainParent",
                                "childparent"
                        }, new Object[]{
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "sComment", cx, variables),
                                "#304534",
                                "left",
                                profImageLeft,
                                headerHeight,
                                tabBarHeight,
                                commentLabelWidth,
                                ScriptRuntime.newObjectLiteral(new Object[]{
                                        "fontSize"
                                }, new Object[]{
                                        commentFontSize
                                }, new int[]{0}, cx, variables),
                                ScriptRuntime.name(cx, variables, "i"),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables)
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomReviewText");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomReviewText"), cx, variables);
                // Every row gets its own click handler. The handler reads the row's data from
                // event.source instead of i; by the time any click happens, the loop has finished
                // and i equals childcommentCount.
                Callable fun = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "addEventListener", cx, variables);
                Scriptable scriptable = ScriptRuntime.lastStoredScriptable(cx);
                // The handler (id 6) is created with the activation as its parent scope, whose
                // chain reaches the script scope where win and commentDetail live.
                sub_windows_childCommentList clickHandler = new sub_windows_childCommentList(variables, cx, 6);

                // Copies the top-level script reference that displayWindow's own function object
                // holds.
                clickHandler.parentScript = funObj.parentScript;
                OptRuntime.call2(fun, scriptable, "click", clickHandler, cx, variables);
                // Appends the row to the vertical reply list, in the same order as commentDetail.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcommentView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomView"), cx, variables);


            }
            // The list height is the number of replies times 120. For example, 4 replies give 480,
            // and 0 replies give a height of 0.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variables, "childcommentView"), "height", OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, variables, "childcommentCount")) * ScriptRuntime.toNumber(commentRowHeight)), cx);
            // The reply list is added after the separator, so it appears below it.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "scrollView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcommentView"), cx, variables);
            // The scroll view is put into mainView only after it has been fully built. Its top of
            // 40 leaves the header visible above it.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "mainView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "scrollView"), cx, variables);
            // Hides the indicator that was shown when displayWindow started.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "App", cx, variables), "fireEvent", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    "hide_indicator", cx, variables);
            return Undefined.instance;
        } finally {
            // Leaves the activation entered at the start, on both normal return and exception.
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * One function object stands for several script functions; the value of functionId decides which body
     * call runs.
     */

	private int functionId;

	/**
	 * Click handler: opens either the comment thread of the clicked row or,
	 * when a profile was clicked, the public profile screen.
	 */
	private static Object onRowClick(sub_windows_childCommentList thisObj,
			Context cx, Scriptable parent, Scriptable parent2, Object[] args) {
		// The parent scope is displayWindow's activation, which chains to the script scope, so
		// commentDetail and win resolve there.
		Scriptable scope = thisObj.getParentScope();
		// Pads a missing argument so the event can be read; the handler then reads properties from
		// event.source.
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1)
				: args)[0];
		// isProfile is set only on a reply's name label and profile image. A click on any other
		// part of the row takes the thread branch.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
				ScriptRuntime.getObjectProp(event, "source", cx, scope),
				"isProfile", cx))) {
			// index is the row position stored on the clicked view. For example, index 2 selects
			// commentDetail[2].
			Object index = ScriptRuntime.getObjectProp(ScriptRuntime
					.getObjectProp(event, "source", cx, scope), "index", cx,
					scope);
			// The new window describes the clicked reply: profName from sProfileName, commDate
			// from comment_date, profImg from Photo and reviewTxt from sComment. reviewId comes
			// from this window, and mainParent and childparent come from the clicked view. The
			// opened list therefore shows that reply as its header and requests its replies.
			Object window = OptRuntime.call1(ScriptRuntime
					.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
							ScriptRuntime.name(cx, scope, "Titanium"), "UI",
							cx, scope), "createWindow", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {
							"navBarHidden", "profName", "commDate", "profImg",
							"reviewTxt", "reviewId", "mainParent",
							"childparent", "barColor", "title", "prevWin",
							"titleImage", "backgroundImage" },
							new Object[] {
									Boolean.FALSE,
									ScriptRuntime.getObjectProp(ScriptRuntime
											.getObjectElem(ScriptRuntime.name(
													cx, scope, "commentDetail"),
													index, cx, scope),
											"sProfileName", cx, scope),
									ScriptRuntime.getObjectProp(ScriptRuntime
											.getObjectElem(ScriptRuntime.name(
													cx, scope, "commentDetail"),
													index, cx, scope),
											"comment_date", cx, scope),
									ScriptRuntime.getObjectProp(ScriptRuntime
											.getObjectElem(ScriptRuntime.name(
													cx, scope, "commentDetail"),
													index, cx, scope),
											"Photo", cx, scope),
									ScriptRuntime.getObjectProp(ScriptRuntime
											.getObjectElem(ScriptRuntime.name(
													cx, scope, "commentDetail"),
													index, cx, scope),
											"sComment", cx, scope),
									ScriptRuntime.getObjectProp(ScriptRuntime
											.name(cx, scope, "win"),
											"reviewId", cx, scope),
									ScriptRuntime.getObjectProp(ScriptRuntime
											.getObjectProp(event, "source", cx,
													scope), "mainParent", cx,
											scope),
									ScriptRuntime.getObjectProp(ScriptRuntime
											.getObjectProp(event, "source", cx,
													scope), "childparent", cx,
											scope),
									"#2e4232",
									"Profile",
									ScriptRuntime.getObjectProp(ScriptRuntime
											.name(cx, scope, "win"), "title",
											cx, scope),
									"../images/cannapedia-header.png",
									"../images/background.png" }, new int[] {
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
							cx, scope), cx, scope);
			// no replies yet: go straight to adding one
			if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime
					.getObjectProp(event, "source", cx, scope),
					"noofcomments", cx, scope), OptRuntime.zeroObj)) {
				ScriptRuntime.setObjectProp(window, "url",
						"../sub_windows/addChildComment.js", cx);
			} else {
				// Otherwise the same list script opens one level deeper, with childparent set to
				// the clicked reply's comment id.
				ScriptRuntime.setObjectProp(window, "url",
						"../sub_windows/childCommentList.js", cx);
			}
			// url is assigned after createWindow and before the window is passed to openWindow.
			OptRuntime.callName(new Object[] { window }, "openWindow", cx,
					scope);
		} else {
			// Opens the public profile screen using profileName and userId from the clicked label
			// or image, with prevWin set to this window's title.
			OptRuntime.callName(new Object[] { OptRuntime.call1(ScriptRuntime
					.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
							ScriptRuntime.name(cx, scope, "Titanium"), "UI",
							cx, scope), "createWindow", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "url",
							"barColor", "titleImage", "title", "prevWin",
							"profileName", "userId" }, new Object[] {
							"../sub_windows/PublicProfileScreen.js",
							"#2e4232",
							"../images/cannapedia-header.png",
							"Profile",
							ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
									scope, "win"), "title", cx, scope),
							ScriptRuntime.getObjectProp(ScriptRuntime
									.getObjectProp(event, "source", cx, scope),
									"profileName", cx, scope),
							ScriptRuntime.getObjectProp(ScriptRuntime
									.getObjectProp(event, "source", cx, scope),
									"userId", cx, scope) }, new int[] { 0, 0,
							0, 0, 0, 0, 0 }, cx, scope), cx, scope) },
					"openWindow", cx, scope);
		}
		return Undefined.instance;
	}

	/**
	 * The no-argument constructor leaves functionId at 0 and does not call initScriptFunction.
	 * call() sends id 0 to runScript; main uses this form.
	 */
	public sub_windows_childCommentList() {
		functionId = 0;
	}

	/**
	 * Every id's init helper calls initScriptFunction in the same way. Id 1 and any unknown id
	 * share one branch, but call() sends unknown ids to runScript, not to openAddCommentWindow.
	 */
	public sub_windows_childCommentList(Scriptable scope, Context cx, int i) {
		this.functionId = i;
		switch (i) {
		case 2:
			initRequestReview(cx, scope);
			break;
		case 3:
			initHandleReviewResponse(cx, scope);
			break;
		case 4:
			initHandleReviewError(cx, scope);
			break;
		case 5:
			initDisplayWindow(cx, scope);
			break;
		case 6:
			initOnRowClick(cx, scope);
			break;
		case 1:
		default:
			initOpenAddCommentWindow(cx, scope);
			break;
		}
	}

	/**
	 * Each init helper binds the function object to the given scope and context through
	 * initScriptFunction before it can be called.
	 */
	private final void initOpenAddCommentWindow(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initRequestReview(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initHandleReviewResponse(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initHandleReviewError(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initDisplayWindow(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initOnRowClick(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	/**
	 * Hands a top-level instance, with functionId 0, to TiScriptRunner to run as a script.
	 */
	public static void main(String[] args) {
		TiScriptRunner.main(new sub_windows_childCommentList(), args);
	}

	public final Object call(Context cx, Scriptable start, Scriptable obj,
			Object[] args) {
		// Without an active top call, doTopCall sets one up and calls back into this method, which
		// then passes the check.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, start, obj, args);
		}
		// Ids 1 to 6 map to the add-comment click, focus request, load callback, error callback,
		// list rendering and row click. These ids must agree with the constructor and with the
		// metadata switches below.
		switch (this.functionId) {
		case 1:
			return openAddCommentWindow(this, cx, start, obj, args);
		case 2:
			return requestReview(this, cx, start, obj, args);
		case 3:
			return handleReviewResponse(this, cx, start, obj, args);
		case 4:
			return handleReviewError(this, cx, start, obj, args);
		case 5:
			return displayWindow(this, cx, start, obj, args);
		case 6:
			return onRowClick(this, cx, start, obj, args);
		default:
			return runScript(this, cx, start, obj, args);
		}
	}

	public final Object exec(Context cx, Scriptable scope) {
		// Passes null arguments, which only the top-level body receives when functionId is 0.
		return call(cx, scope, scope, null);
	}

    // Supplies the function name, parameter and variable counts, and parameter and
    // variable names for each compiled function id.


    @Override
    public int getParamCount()
    {
        // The functions that receive an event argument (ids 1, 4 and 6) declare one parameter. The
        // others, including the top-level script, declare none.
        switch (functionId)
        {
        case 1:
            return 1;

        case 2:
            return 0;

        case 3:
            return 0;

        case 4:
            return 1;

        case 5:
            return 0;

        case 6:
            return 1;
        }
        return 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        // Each count must equal the number of names getParamOrVarName returns for that id. Id 5
        // has 16 (parentComView plus 15) and the top-level script has 9 (win plus 8). Rhino uses
        // them to lay out activation and script variables, so a mismatch would mislabel them.
        switch (functionId)
        {
        case 1:
            return 2;

        case 2:
            return 1;

        case 3:
            return 1;

        case 4:
            return 1;

        case 5:
            return 16;

        case 6:
            return 4;
        }
        return 9;
    }

    @Override
    public int getLanguageVersion()
    {
        // 0 is Rhino's default language version.
        return 0;
    }

    @Override
    public String getParamOrVarName(int i)
    {
        // Index 0 falls through to each inner switch's final return: e for ids 1, 4 and 6,
        // parentComView for id 5, and win for the top-level script.
        switch (functionId)
        {
        case 1:
            switch (i)
            {
            case 1:
                return "childCommentWin";
            }
            // For id 1, index 0 is the event parameter and index 1 the local window variable.
            return "e";

        case 2:
            return "userInfo";

        case 3:
            return "json";

        case 4:
            return "e";

        case 5:
            switch (i)
            {
            case 1:
                return "parentcomName";

            case 2:
                return "parentcomDateText";

            case 3:
                return "parentcomProfileImage";

            case 4:
                return "parentcomReviewText";

            case 5:
                return "sepratorView";

            case 6:
                return "childcommentView";

            case 7:
                return "childcommentCount";

            case 8:
                return "i";

            case 9:
                return "childcomView";

            case 10:
                return "childcomName";

            case 11:
                return "childaddCommentBtn";

            case 12:
                return "childarrowImage";

            case 13:
                return "childcomDateText";

            case 14:
                return "childcomProfileImage";

            case 15:
                return "childcomReviewText";
            }
            // Index 0 of displayWindow's activation; indexes 1 to 15 above hold the rest of its
            // locals.
            return "parentComView";

        case 6:
            switch (i)
            {
            case 1:
                return "profileWin";

            case 2:
                return "i";

            case 3:
                return "childCommentWin";
            }
            // For the row click handler, index 0 is the event parameter, followed by three locals.
            return "e";
        }
        // The top-level script's names, declared by initScript. Index 8, displayWindow, is the
        // declared function.
        switch (i)
        {
        case 1:
            return "commentDetail";

        case 2:
            return "commentBtn";

        case 3:
            return "mainView";

        case 4:
            return "header";

        case 5:
            return "title";

        case 6:
            return "scrollView";

        case 7:
            return "getReviewDetailxhr";

        case 8:
            return "displayWindow";
        }
        return "win";
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // Every id returns false, so no parameter or variable is declared const.
        switch (functionId)
        {
        case 2:
        case 3:
        case 4:
        default:
            return false;

        case 5:
            return false;

        case 1:
            return false;

        case 6:
            return false;
        }
    }

    @Override
    public String getFunctionName()
    {
        // Only id 5 is named. initFunction uses that name to declare displayWindow in scope; the
        // other functions are anonymous.
        switch (functionId)
        {
        case 2:
        case 3:
        case 4:
        default:
            return "";

        case 5:
            return "displayWindow";

        case 1:
            return "";

        case 6:
            return "";
        }
    }

}
