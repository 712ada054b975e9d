package com.renralor.cannapedia.js;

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
	private int sessionId;
	private Object[] resultArgs;

	/**
	 * These boxed numbers are shared by unrelated settings, so changing one moves every use. For
	 * example, childButtonWidth (30) is both the button size and the title font size, fortyPixels
	 * is both the non-iOS button width and the header height, and childCommentHeight (100) is the
	 * main view's zIndex.
	 */
	static private Integer childButtonWidth = new Integer(30);
	static private Integer fortyPixels = new Integer(40);
	static private Integer intValue320 = new Integer(320);
	static private Integer intValue380 = new Integer(380);
	static private Integer childCommentHeight = new Integer(100);
	static private Integer intValue45 = new Integer(45);
	static private Integer intValue60 = new Integer(60);
	static private Integer intValue5 = new Integer(5);
	static private Integer fullWidth = new Integer(300);
	static private Integer intValue70 = new Integer(70);
	static private Integer intValue10 = new Integer(10);
	static private Integer fontSize14 = new Integer(14);
	static private Integer dateWidth = new Integer(25);
	static private Integer buttonRight = new Integer(20);
	static private Integer dateLabelWidth = new Integer(240);
	static private Integer intValue15 = new Integer(15);
	static private Integer imageHeight = new Integer(35);
	static private Integer intValue12 = new Integer(12);
	static private Integer intValue310 = new Integer(310);
	static private Integer intValue3 = new Integer(3);
	static private Integer buttonFontSize = new Integer(13);
	static private Integer buttonHeight = new Integer(21);
	static private Integer commentLabelWidth = new Integer(280);
	static private Integer commentRowHeight = new Integer(120);

	/**
	 * Set on each handler instance to the script instance that created it.
	 */
	private sub_windows_childCommentList parentList;

	// Top-level script body. Function ids: 1 = click handler, 2 = focus handler,
	// 3 = request onload, 4 = request onerror, 5 = nested function declared by the script.
	private static Object runScript(sub_windows_childCommentList function, Context context, Scriptable scope,
			Scriptable thisObj, Object[] args)
	{
		// Must run before anything else so the script's declared names exist in scope before the
		// body assigns them.
		ScriptRuntime.initScript(function, thisObj, context, scope, false);
		sub_windows_childCommentList nestedFunction = new sub_windows_childCommentList(scope, context, 5);
		nestedFunction.parentList = function;
		// Declares the nested function in scope before any statement runs, so it can be called by
		// name later in this body or from a handler.
		OptRuntime.initFunction(nestedFunction, 1, scope, context);

		// Names such as addBarView, addFooterView, openWindow and showConnectionErrorAlert are not
		// defined here and are only looked up in scope when called, so this include runs first.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.name(context, scope, "Titanium"), "include", context, scope),
				ScriptRuntime.lastStoredScriptable(context),
				"../main_windows/common.js",
				context,
				scope);

		ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope),
				"iPhone", context, scope),
				"appBadge",
				OptRuntime.zeroObj,
				context);

		// bind finds the scope that holds "win" and setName assigns there, so the value is stored
		// on the top-level variable rather than a new one.
		Scriptable local = ScriptRuntime.bind(context, scope, "win");
		Object objectResult = ScriptRuntime.getObjectProp(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope),
				"currentWindow", context, scope);
		ScriptRuntime.setName(local, objectResult, context, scope, "win");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "setBackgroundImage", context, scope), ScriptRuntime.lastStoredScriptable(context), "../images/background.png", context, scope);

		local = ScriptRuntime.bind(context, scope, "commentDetail");
		// Starts as an empty array so commentDetail holds an array even before a response arrives,
		// or when a response has no Comment.
		Object arrayResult = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, scope);
		ScriptRuntime.setName(local, arrayResult, context, scope, "commentDetail");

		local = ScriptRuntime.bind(context, scope, "commentBtn");
		Callable createFunction = ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope),
				"createButton", context, scope);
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
		Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(context);
		sub_windows_childCommentList clickHandler = new sub_windows_childCommentList(scope, context, 1);
		clickHandler.parentList = function;
		OptRuntime.call2(addListener, listenerThis, "click", clickHandler, context, scope);

		// isIphone is read without a warning, so an unset flag is falsy and takes the non-iOS
		// branch. That branch swaps the icon, widens the button to 40 and adds it through
		// addBarView, while iOS puts it in the nav bar.
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
				ScriptRuntime.getObjectProp(
						ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "isIphone", context)))
		{
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "commentBtn"),
					"image", "../images/icon-plus_andro.png", context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "commentBtn"),
					"width", fortyPixels, context);

			OptRuntime.callName(new Object[] {ScriptRuntime.name(context, scope, "win"), ScriptRuntime.name(context, scope, "commentBtn")}, "addBarView", context, scope);
		}
		else
		{
			objectResult = ScriptRuntime.getObjectProp(
					ScriptRuntime.getObjectProp(
							ScriptRuntime.getObjectProp(
									ScriptRuntime.getObjectProp(
											ScriptRuntime.name(context, scope, "Titanium"),
											"UI", context, scope), "iPhone", context, scope), "SystemButtonStyle", context, scope), "BORDERED", context, scope);

			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "commentBtn"), "style", objectResult, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "win"), "rightNavButton",
					ScriptRuntime.name(context, scope, "commentBtn"), context);
		}

		local = ScriptRuntime.bind(context, scope, "mainView");
		createFunction = ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope),
				"createView", context, scope);
		result = OptRuntime.call1(createFunction,
				ScriptRuntime.lastStoredScriptable(context),
				ScriptRuntime.newObjectLiteral(
						new Object[] {"backgroundColor" , "width" , "height" , "top" , "zIndex" },
						new Object[] {"transparent" , intValue320 , intValue380 , OptRuntime.zeroObj , childCommentHeight },
						new int[] {0, 0, 0, 0, 0},
						context, scope),
				context, scope);
		ScriptRuntime.setName(local, result, context, scope, "mainView");

		// "Ti" and "Titanium" are resolved separately by name, so both must be in scope.
		local = ScriptRuntime.bind(context, scope, "header");
		createFunction = ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope),
				"createView", context, scope);
		result = OptRuntime.call1(createFunction,
				ScriptRuntime.lastStoredScriptable(context),
				ScriptRuntime.newObjectLiteral(
						new Object[] {"backgroundImage" , "width" , "height" , "top" },
						new Object[] {"../images/tabs/row_background.jpg" , intValue320 , fortyPixels , OptRuntime.zeroObj },
						new int[] {0, 0, 0, 0},
						context, scope),
				context, scope);
		ScriptRuntime.setName(local, result, context, scope, "header");

		local = ScriptRuntime.bind(context, scope, "title");
		createFunction = ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope),
				"createLabel", context, scope);
		result = OptRuntime.call1(createFunction, ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] {"color" , "font" , "top" , "textAlign" , "text" , "height" , "width" },
				new Object[] {"#2e4232", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize" , "fontWeight" , "fontFamily" },
						new Object[] {childButtonWidth , "bold" , "Helvetica Neue" },
						new int[] {0,0,0},
						context, scope), OptRuntime.zeroObj , "center" , "COMMENTS" , "auto" , "auto" },
				new int[] {0,0,0,0,0,0,0},
				context, scope),
				context, scope);
		ScriptRuntime.setName(local, result, context, scope, "title");

		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "header"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "title"), context, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "header"), context, scope);

		// The height is deviceHieght - 45 - 60 + 5; a device height of 800 gives 700. The property
		// is read by this exact spelling. A missing value makes toNumber yield NaN, and the height
		// becomes NaN.
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "isIphone", context)))
		{
			// Outside iOS the view is sized from the device height
			objectResult = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "deviceHieght", context, scope);
			objectResult = ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(objectResult)
					- ScriptRuntime.toNumber(intValue45)
					- ScriptRuntime.toNumber(intValue60)), intValue5, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "mainView"),
					"height",
					objectResult,
					context);
		}

		// This one client is reused for every focus; each focus re-opens and re-sends it.
		local = ScriptRuntime.bind(context, scope, "getReviewDetailxhr");
		objectResult = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "Network", context, scope);
		result = OptRuntime.callProp0(objectResult, "createHTTPClient", context, scope);
		ScriptRuntime.setName(local, result, context, scope, "getReviewDetailxhr");

		// The load runs on every focus, not once, so returning from the add-comment window reloads
		// the list.
		addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "addEventListener", context, scope);
		listenerThis = ScriptRuntime.lastStoredScriptable(context);
		sub_windows_childCommentList focusHandler = new sub_windows_childCommentList(scope, context, 2);
		focusHandler.parentList = function;
		OptRuntime.call2(addListener, listenerThis, "focus", focusHandler, context, scope);

		objectResult = ScriptRuntime.name(context, scope, "getReviewDetailxhr");
		sub_windows_childCommentList loadHandler = new sub_windows_childCommentList(scope, context, 3);
		loadHandler.parentList = function;
		// Both callbacks are attached here, before any send; requests are only sent from the focus
		// handler.
		ScriptRuntime.setObjectProp(objectResult, "onload", loadHandler, context);

		objectResult = ScriptRuntime.name(context, scope, "getReviewDetailxhr");
		sub_windows_childCommentList errorHandler = new sub_windows_childCommentList(scope, context, 4);
		errorHandler.parentList = function;
		ScriptRuntime.setObjectProp(objectResult, "onerror", errorHandler, context);

		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "mainView"), context, scope);
		// The value returned by addFooterView becomes the script's result.
		return OptRuntime.callName0("addFooterView", context, scope);
	}

	// Click on the comment button: opens the add-comment window for the current comment
	private static Object openProfileWindow(sub_windows_childCommentList function, Context context,
			Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object x = null;
		Object app = null;
		Scriptable parent = function.getParentScope();
		x =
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

		x =
				ScriptRuntime.getPropFunctionAndThis
				(
						x,
						"createWindow",
						context,
						parent
				);

		app =
				ScriptRuntime.lastStoredScriptable
				(
						context
				);

		// Every property is copied from the current window at click time, so the new window sees
		// values as they are then.
		x =
				OptRuntime.call1
				(
						(Callable)x,
						(Scriptable)app,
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
		// The new window always starts with checkcount at 0.
		ScriptRuntime.setObjectProp
		(
				x,
				"checkcount",
				OptRuntime.zeroObj,
				context
		);
		OptRuntime.callName
		(
				new Object[]{
						x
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
		Object x = null;
		Object app = null;
		Scriptable parent = function.getParentScope();
		x =
				ScriptRuntime.getObjectProp
				(
						ScriptRuntime.name
						(
								context,
								parent,
								"Titanium"), "App", context, parent
				);

		x =
				ScriptRuntime.getPropFunctionAndThis
				(
						x,
						"fireEvent",
						context,
						parent
				);

		app =
				ScriptRuntime.lastStoredScriptable
				(
						context
				);

		// Both the load and error callbacks fire hide_indicator to pair with this.
		OptRuntime.call1
		(
				(Callable)x,
				(Scriptable)app,
				"show_indicator",
				context,
				parent
		);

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

		app =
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

		// The URL is serviceUrl concatenated with the string "21". For a serviceUrl of "base/"
		// this gives "base/21"; an unset serviceUrl gives "undefined21".
		OptRuntime.call2
		(
				(Callable)app,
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

		app =
				ScriptRuntime.lastStoredScriptable
				(
						context
				);

		// The body has a single field, cannapedia, whose value is the JSON text of the three ids.
		x =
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

		OptRuntime.call1(send, (Scriptable)app, x, context, parent);
		return Undefined.instance;
	}

	// Request onload: parses the response, stores its comments and redraws the list
	private static Object handleReviewResponse(sub_windows_childCommentList function, Context context,
			Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parent = function.getParentScope();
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

		// A body that is not valid JSON makes JSON.parse throw here, before hide_indicator is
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

		// A null or otherwise falsy parse result returns after the indicator is hidden, without
		// touching commentDetail or the view.
		if(!ScriptRuntime.toBoolean(response))
		{
			return Undefined.instance;
		}

		// commentDetail is replaced only when Comment is truthy; otherwise displayWindow below
		// sees the previous value, which at first is the empty array.
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(response, "Comment", context)))
		{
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

		// Removes the previous scroll view so redraws do not stack views. scrollView must be a
		// declared name, because an undeclared name throws a ReferenceError instead of reading as
		// false.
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
		Object x = null;
		Object app = null;
		Scriptable parent = function.getParentScope();
		// Pads a call made without arguments with undefined, so args[0] can always be read.
		if (args.length < 1) {
			args = ScriptRuntime.padArguments(args, 1);
		}
		Object errorTxt = args[0];
		// The alert receives the callback's first argument, or undefined if none was passed.
		OptRuntime.callName(new Object[]{errorTxt}, "showConnectionErrorAlert", context, parent);
		x = ScriptRuntime.name(context, parent, "Titanium");
		x = ScriptRuntime.getObjectProp(x, "App", context, parent);
		x = ScriptRuntime.getPropFunctionAndThis(x, "fireEvent", context, parent);
		app = ScriptRuntime.lastStoredScriptable(context);
		OptRuntime.call1((Callable)x, (Scriptable)app, "hide_indicator", context, parent);

		return Undefined.instance;
	}

}
