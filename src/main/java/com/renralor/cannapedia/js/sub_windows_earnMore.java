/*
 * Builds an earn-more page on the current Titanium window: a titled header, a banner with a buy
 * button, and a fixed seven-row table whose rows each open another script window. call routes on
 * functionId: 1 to 3 run the listeners, and any other id runs runScript, which binds every widget
 * as a name in the script scope and registers those listeners. The listeners look up names such as
 * win and chkmarkImageView3 through their parent scope, so they work only after runScript has
 * bound them there. Layout branches on the isIphone flag, and the checkmarks follow
 * Titanium.App.isProfileCompleted and isNewsLetterSubsribed, read at build time and again on every
 * window focus.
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
 * One class serves as the page script and as its event handlers. runScript builds the window.
 * Further instances made with ids 1, 2 and 3 become the buy-button click, table click and window
 * focus listeners, and each points back to the running script through parentScript.
 */
public class sub_windows_earnMore extends NativeFunction implements Script {
	/**
	 * These boxed constants go straight into the property literals, and several serve unrelated
	 * properties. rowHeight is a row height, a label left offset and part of the mainView height
	 * calculation. labelTop is both a top and a height, and labelFontSize is also
	 * shareStrainLabel's top. Changing one value moves all of its uses.
	 */
	private static Integer fullWidth = new Integer(320);
	/**
	 * Starting height of mainView. Where isIphone is not truthy, runScript replaces it with a
	 * figure derived from the device height. scrollView then copies whatever height mainView holds
	 * when it is created, so both views change together.
	 */
	private static Integer mainViewHeight = new Integer(380);
	/**
	 * Subtracted together with rowHeight from the device height when mainView is resized on
	 * non-iPhone devices, so changing it shrinks or grows that area by the same amount.
	 */
	private static Integer navBarHeight = new Integer(45);
	private static Integer rowHeight = new Integer(60);
	/**
	 * The 5-unit offset used for row icon insets, the banner's left, the checkmarks' right,
	 * tempView's left on non-iPhone devices, and the amount added back in the mainView height
	 * calculation.
	 */
	private static Integer smallMargin = new Integer(5);
	private static Integer headerHeight = new Integer(40);
	private static Integer titleFontSize = new Integer(30);
	/**
	 * Content height of scrollView. Against the 380-unit starting view height it leaves 200 units
	 * of vertical scrolling.
	 */
	private static Integer scrollContentHeight = new Integer(580);
	private static Integer imageWidth = new Integer(310);
	private static Integer imageHeight = new Integer(80);
	/**
	 * The 10-unit value used as the banner, button and tempView top, as the corner radius of
	 * tempView and the table, and as the top of the completeProfile and newsletter title labels.
	 */
	private static Integer margin = new Integer(10);
	private static Integer buyFontSize = new Integer(21);
	private static Integer buyButtonRight = new Integer(8);
	private static Integer buyButtonSize = new Integer(56);
	/**
	 * Width of both tempView and tableView on iPhone, where the table fills tempView exactly at 0,
	 * 0. Non-iPhone devices replace both widths.
	 */
	private static Integer rowWidth = new Integer(298);
	private static Integer tempViewHeight = new Integer(420);
	private static Integer tempViewLeft = new Integer(12);
	/**
	 * Three units taller than the seven 60-unit rows (420) the table holds.
	 */
	private static Integer tableHeight = new Integer(423);
	private static Integer androidTempViewWidth = new Integer(307);
	private static Integer androidTableWidth = new Integer(303);
	private static Integer androidTempViewHeight = new Integer(427);
	/**
	 * Applied as both the left and the top of tableView inside tempView on non-iPhone devices.
	 */
	private static Integer androidTableInset = new Integer(2);
	private static Integer iconSize = new Integer(50);
	private static Integer labelTop = new Integer(20);
	private static Integer strainLabelWidth = new Integer(135);
	private static Integer labelFontSize = new Integer(18);
	private static Integer labelWidth = new Integer(150);
	private static Integer labelHeight = new Integer(22);
	private static Integer detailLabelTop = new Integer(23);
	private static Integer detailLabelHeight = new Integer(35);
	private static Integer detailLabelWidth = new Integer(220);
	/**
	 * This is the only fractional constant, so it is boxed as a Double through
	 * OptRuntime.wrapDouble. Both detail labels use it as their font size.
	 */
	private static Double detailFontSize = OptRuntime.wrapDouble(9.5);
	/**
	 * Vertical position of the three checkmark images. On non-iPhone devices it is also the
	 * replacement top for five single-line row labels.
	 */
	private static Integer checkmarkTop = new Integer(17);
	/**
	 * A 25-unit square at top 17 spans 17 to 42 of the 60-unit row height.
	 */
	private static Integer checkmarkSize = new Integer(25);
	private static Integer newsLetterLabelHeight = new Integer(24);
	private static Integer newsLetterDetailTop = new Integer(33);
	private static Integer newsLetterDetailHeight = new Integer(15);
	private static Integer newsLetterDetailWidth = new Integer(240);
	/**
	 * Set by runScript on each listener instance to the script instance that created it. It stays
	 * null on the top-level instance.
	 */
	private sub_windows_earnMore parentScript;
	/**
	 * Selects which body call runs and which metadata the getters report: 1 is the buy-button
	 * click, 2 the table click and 3 the window focus. Any other value, including the 0 set by the
	 * no-argument constructor, runs the page script.
	 */
	private int functionId;

	/**
	 * Builds the page in one pass. Each widget is kept as a script-scope name through bind and
	 * setName rather than in a Java local, so later steps and the listeners fetch it again with
	 * ScriptRuntime.name. Order matters: the include runs first, mainView's height is settled
	 * before scrollView copies it, each row gets its children before the rows go into the table
	 * data, and the focus listener is registered last. The returned value is whatever the final
	 * addEventListener call returns.
	 */
	private static Object runScript(sub_windows_earnMore owner, Context context, Scriptable scope, Scriptable paramScope, Object[] args) {
		// initScript declares the page's variables in scope from getParamAndVarCount and
		// getParamOrVarName. As a result, all 35 names exist, initially undefined, before any
		// statement below runs.
		ScriptRuntime.initScript(owner, paramScope, context, scope, false);
		Object result = Undefined.instance;

		// Include common.js
		Callable includeFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "Titanium"), "include", context, scope);
		// getPropFunctionAndThis stashes the receiver in the context and lastStoredScriptable
		// fetches it, so the two calls must stay adjacent. Another property lookup between them
		// would replace the stored receiver. The single-line calls below keep the same pairing by
		// relying on Java's left-to-right argument evaluation.
		Scriptable includeThis = ScriptRuntime.lastStoredScriptable(context);
		// The include runs before anything else. Later steps call addBarView, addFooterView and,
		// in the listeners, openWindow by name. callName resolves a name in scope only at the
		// moment of the call and throws when nothing is bound to it.
		OptRuntime.call1(includeFn, includeThis, "../main_windows/common.js", context, scope);

		// Create window: var win = Titanium.UI.currentWindow
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "currentWindow", context, scope), context, scope, "win");

		// Background: win.setBackgroundImage(...)
		Callable setBgFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "setBackgroundImage", context, scope);
		Scriptable setBgThis = ScriptRuntime.lastStoredScriptable(context);
		OptRuntime.call1(setBgFn, setBgThis, "../images/background.png", context, scope);

		// getObjectPropNoWarn yields undefined when isIphone is unset, and undefined converts to
		// false, so a missing flag takes the non-iPhone branch here and at every later test. Only
		// this test reads the flag through Titanium.App; the others use Ti.App. addBarView
		// receives win and a JavaScript null as its two arguments.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "isIphone", context))) {
			OptRuntime.callName(new Object[] { ScriptRuntime.name(context, scope, "win"), null }, "addBarView", context, scope);
		}

		// mainView
		Scriptable mainViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "top", "layout" }, new Object[] { "transparent", fullWidth, mainViewHeight, OptRuntime.zeroObj, "vertical" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		Callable createViewFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createView", context, scope);
		Scriptable createViewThis = ScriptRuntime.lastStoredScriptable(context);
		// The vertical layout stacks the header and then the scrollView in the order they are
		// added further down.
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "mainView"), OptRuntime.call1(createViewFn, createViewThis, mainViewProps, context, scope), context, scope, "mainView");

		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "isIphone", context))) {
			// deviceHieght is read under exactly that property name. For example, a value of 800
			// gives 800 - 45 - 60 + 5 = 700. When the property is unset, toNumber turns undefined
			// into NaN, adding 5 keeps NaN, and that is stored as the height.
			double deviceHeight = ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "deviceHieght", context, scope));
			double calcHeight = deviceHeight - ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(rowHeight);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "mainView"), "height", ScriptRuntime.add(OptRuntime.wrapDouble(calcHeight), smallMargin, context), context);
		}

		// header
		Scriptable headerProps = ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top" }, new Object[] { "../images/tabs/row_background.jpg", fullWidth, headerHeight, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "header"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), headerProps, context, scope), context, scope, "header");

		// title
		Scriptable titleProps = ScriptRuntime.newObjectLiteral(new Object[] { "color", "font", "top", "textAlign", "text", "height", "width" }, new Object[] { "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { titleFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), OptRuntime.zeroObj, "center", "EARN MORE", "auto", "auto" }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		Callable createLabelFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope);
		Scriptable createLabelThis = ScriptRuntime.lastStoredScriptable(context);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "title"), OptRuntime.call1(createLabelFn, createLabelThis, titleProps, context, scope), context, scope, "title");

		// header.add(title)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "header"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "title"), context, scope);
		// mainView.add(header)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "header"), context, scope);

		// scrollView
		Scriptable scrollProps = ScriptRuntime.newObjectLiteral(new Object[] { "contentWidth", "contentHeight", "width", "height", "top", "showVerticalScrollIndicator", "showHorizontalScrollIndicator" }, new Object[] { fullWidth, scrollContentHeight, fullWidth, ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "mainView"), "height", context, scope), OptRuntime.zeroObj, Boolean.TRUE, Boolean.FALSE }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "scrollView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createScrollView", context, scope), ScriptRuntime.lastStoredScriptable(context), scrollProps, context, scope), context, scope, "scrollView");
		// The layout is set after creation rather than in the literal. With it, imageView and then
		// tempView stack in the order they are added.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "scrollView"), "layout", "vertical", context);

		// imageView
		Scriptable imageViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "width", "height", "top", "left" }, new Object[] { "../images/Seeds_Images/cannapedia.png", imageWidth, imageHeight, margin, smallMargin }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "imageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), imageViewProps, context, scope), context, scope, "imageView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "imageView"), context, scope);

		// Buy button
		Scriptable buyBtnProps = ScriptRuntime.newObjectLiteral(new Object[] { "color", "backgroundImage", "font", "top", "right", "height", "width" }, new Object[] { "#2e4232", "../images/Seeds_Images/cannapedia-Buy.png", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { buyFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), margin, buyButtonRight, buyButtonSize, buyButtonSize }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		Callable createButtonFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createButton", context, scope);
		Scriptable createButtonThis = ScriptRuntime.lastStoredScriptable(context);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "btnBuyMore"), OptRuntime.call1(createButtonFn, createButtonThis, buyBtnProps, context, scope), context, scope, "btnBuyMore");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "imageView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "btnBuyMore"), context, scope);

		// btnBuyMore click
		Object btnBuyMoreClickFn = new sub_windows_earnMore(scope, context, 1);
		((sub_windows_earnMore)btnBuyMoreClickFn).parentScript = owner;
		// Each listener is a separate instance of this class, linked to the running script through
		// parentScript before it is registered.
		Callable addEventListenerFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "btnBuyMore"), "addEventListener", context, scope);
		Scriptable addEventListenerThis = ScriptRuntime.lastStoredScriptable(context);
		// Registered for click, so each tap runs openRedeemWindow with the click event as its only
		// argument.
		OptRuntime.call2(addEventListenerFn, addEventListenerThis, "click", btnBuyMoreClickFn, context, scope);

		// tempView
		Scriptable tempViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "bordercolor", "backgroundColor", "borderRadius", "borderWidth", "width", "height", "top", "left" }, new Object[] { "gray", "gray", margin, OptRuntime.oneObj, rowWidth, tempViewHeight, margin, tempViewLeft }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "tempView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), tempViewProps, context, scope), context, scope, "tempView");

		// tableView
		Scriptable tableViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "separatorColor", "backgroundColor", "borderRadius", "borderWidth", "scrollable", "width", "height", "top", "left" }, new Object[] { "gray", "#efefef", margin, OptRuntime.oneObj, Boolean.FALSE, rowWidth, tableHeight, OptRuntime.zeroObj, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		Callable createTableViewFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createTableView", context, scope);
		Scriptable createTableViewThis = ScriptRuntime.lastStoredScriptable(context);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "tableView"), OptRuntime.call1(createTableViewFn, createTableViewThis, tableViewProps, context, scope), context, scope, "tableView");

		// tableView click
		Object tableViewClickFn = new sub_windows_earnMore(scope, context, 2);
		((sub_windows_earnMore)tableViewClickFn).parentScript = owner;
		Callable tv_addEventListenerFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "tableView"), "addEventListener", context, scope);
		Scriptable tv_addEventListenerThis = ScriptRuntime.lastStoredScriptable(context);
		OptRuntime.call2(tv_addEventListenerFn, tv_addEventListenerThis, "click", tableViewClickFn, context, scope);

		// The table goes into tempView before tempView joins scrollView, giving the nesting
		// scrollView, then tempView, then tableView.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "tempView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "tableView"), context, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "scrollView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "tempView"), context, scope);

		// The flag is read once here for this block only. Each later test reads it again.
		boolean isIphone = ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "isIphone", context));
		if (!isIphone) {
			// Non-iPhone geometry: tempView spans 5 to 312 and is 427 tall. The table sits 2 in
			// from tempView's left and top at 303 wide, which leaves 2 spare on the right (2 + 303
			// = 305 of 307) and 2 below (2 + 423 = 425 of 427).
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "tempView"), "width", androidTempViewWidth, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "tableView"), "width", androidTableWidth, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "tempView"), "height", androidTempViewHeight, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "tempView"), "left", smallMargin, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "tableView"), "left", androidTableInset, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "tableView"), "top", androidTableInset, context);
		}

		// submitStrainRow
		Scriptable submitStrainRowProps = ScriptRuntime.newObjectLiteral(new Object[] { "height", "win_title", "url", "hasChild", "bordercolor" }, new Object[] { rowHeight, "Add Strain", "../sub_windows/add_strain.js", Boolean.FALSE, "gray" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		Callable createTableViewRowFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createTableViewRow", context, scope);
		Scriptable createTableViewRowThis = ScriptRuntime.lastStoredScriptable(context);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "submitStrainRow"), OptRuntime.call1(createTableViewRowFn, createTableViewRowThis, submitStrainRowProps, context, scope), context, scope, "submitStrainRow");

		// strainImageView
		Scriptable strainImageViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "image" }, new Object[] { smallMargin, smallMargin, iconSize, iconSize, "../images/seed05.png" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		Callable createImageViewFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope);
		Scriptable createImageViewThis = ScriptRuntime.lastStoredScriptable(context);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "strainImageView"), OptRuntime.call1(createImageViewFn, createImageViewThis, strainImageViewProps, context, scope), context, scope, "strainImageView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "submitStrainRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "strainImageView"), context, scope);

		// strainLabel
		Scriptable strainLabelProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "color", "font", "textAlign", "text" }, new Object[] { labelTop, rowHeight, labelTop, strainLabelWidth, "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { labelFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), "left", "Submit a Strain" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		// Row labels start at left 60 so they clear the icon at left 5 with width 50 (5 + 50 =
		// 55), leaving a 5-unit gap. That left value is the rowHeight constant, so changing the
		// row height also moves every label.
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "strainLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), strainLabelProps, context, scope), context, scope, "strainLabel");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "submitStrainRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "strainLabel"), context, scope);

		// submitReviewRow
		Scriptable submitReviewRowProps = ScriptRuntime.newObjectLiteral(new Object[] { "height", "url", "win_title", "hasChild", "bordercolor" }, new Object[] { rowHeight, "../sub_windows/manageAddreviewPhoto.js", "Add Review", Boolean.FALSE, "gray" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "submitReviewRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createTableViewRow", context, scope), ScriptRuntime.lastStoredScriptable(context), submitReviewRowProps, context, scope), context, scope, "submitReviewRow");

		// reviewImageView
		Scriptable reviewImageViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "image" }, new Object[] { smallMargin, smallMargin, iconSize, iconSize, "../images/seed01.png" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "reviewImageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), reviewImageViewProps, context, scope), context, scope, "reviewImageView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "submitReviewRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "reviewImageView"), context, scope);

		// reviewLabel
		Scriptable reviewLabelProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "color", "font", "textAlign", "text" }, new Object[] { labelTop, rowHeight, labelTop, labelWidth, "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { labelFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), "left", "Submit a Review" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "reviewLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), reviewLabelProps, context, scope), context, scope, "reviewLabel");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "submitReviewRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "reviewLabel"), context, scope);

		// submitaddPhotoRow
		Scriptable submitaddPhotoRowProps = ScriptRuntime.newObjectLiteral(new Object[] { "height", "url", "win_title", "hasChild", "bordercolor" }, new Object[] { rowHeight, "../sub_windows/manageAddreviewPhoto.js", "Add Photo", Boolean.FALSE, "gray" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "submitaddPhotoRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createTableViewRow", context, scope), ScriptRuntime.lastStoredScriptable(context), submitaddPhotoRowProps, context, scope), context, scope, "submitaddPhotoRow");

		// addPhotoImageView
		Scriptable addPhotoImageViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "image" }, new Object[] { smallMargin, smallMargin, iconSize, iconSize, "../images/seed02.png" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "addPhotoImageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), addPhotoImageViewProps, context, scope), context, scope, "addPhotoImageView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "submitaddPhotoRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "addPhotoImageView"), context, scope);

		// addPhotoLabel
		Scriptable addPhotoLabelProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "color", "font", "textAlign", "text" }, new Object[] { labelTop, rowHeight, labelTop, labelWidth, "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { labelFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), "left", "Add a Photo" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "addPhotoLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), addPhotoLabelProps, context, scope), context, scope, "addPhotoLabel");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "submitaddPhotoRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "addPhotoLabel"), context, scope);

		// shareStrainRow
		Scriptable shareStrainRowProps = ScriptRuntime.newObjectLiteral(new Object[] { "height", "url", "win_title", "hasChild", "bordercolor" }, new Object[] { rowHeight, "../sub_windows/manageAddreviewPhoto.js", "share strain", Boolean.FALSE, "gray" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "shareStrainRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createTableViewRow", context, scope), ScriptRuntime.lastStoredScriptable(context), shareStrainRowProps, context, scope), context, scope, "shareStrainRow");

		// shareStrainImageView
		Scriptable shareStrainImageViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "image" }, new Object[] { smallMargin, smallMargin, iconSize, iconSize, "../images/seed01.png" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "shareStrainImageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), shareStrainImageViewProps, context, scope), context, scope, "shareStrainImageView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "shareStrainRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "shareStrainImageView"), context, scope);

		// shareStrainLabel
		Scriptable shareStrainLabelProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "color", "font", "textAlign", "text" }, new Object[] { labelFontSize, rowHeight, labelTop, "auto", "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { labelFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), "left", "Share Strains/Photos" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		// This label takes its top from labelFontSize and has auto width, unlike the fixed
		// widths of the other row labels.
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "shareStrainLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), shareStrainLabelProps, context, scope), context, scope, "shareStrainLabel");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "shareStrainRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "shareStrainLabel"), context, scope);

		// completeProfileRow
		Scriptable completeProfileRowProps = ScriptRuntime.newObjectLiteral(new Object[] { "height", "url", "win_title", "hasChild", "bordercolor" }, new Object[] { rowHeight, "../sub_windows/UserProfileScreen.js", "Complete Profile", Boolean.FALSE, "gray" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "completeProfileRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createTableViewRow", context, scope), ScriptRuntime.lastStoredScriptable(context), completeProfileRowProps, context, scope), context, scope, "completeProfileRow");

		// completeProfileImageView
		Scriptable completeProfileImageViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "image" }, new Object[] { smallMargin, smallMargin, iconSize, iconSize, "../images/seed10.png" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "completeProfileImageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), completeProfileImageViewProps, context, scope), context, scope, "completeProfileImageView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "completeProfileRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "completeProfileImageView"), context, scope);

		// completeProfileLabel
		Scriptable completeProfileLabelProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "color", "font", "textAlign", "text" }, new Object[] { margin, rowHeight, labelHeight, labelWidth, "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { labelFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), "left", "Complete Profile" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "completeProfileLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), completeProfileLabelProps, context, scope), context, scope, "completeProfileLabel");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "completeProfileRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "completeProfileLabel"), context, scope);

		// completeProfileLabel2
		Scriptable completeProfileLabel2Props = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "color", "font", "textAlign", "text" }, new Object[] { detailLabelTop, rowHeight, detailLabelHeight, detailLabelWidth, "black", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { detailFontSize, "normal", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), "left", "Add a Profile picture and fill out your top 5 strains" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "completeProfileLabel2"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), completeProfileLabel2Props, context, scope), context, scope, "completeProfileLabel2");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "completeProfileRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "completeProfileLabel2"), context, scope);

		// chkmarkImageView2
		Scriptable chkmarkImageView2Props = ScriptRuntime.newObjectLiteral(new Object[] { "top", "right", "height", "width" }, new Object[] { checkmarkTop, smallMargin, checkmarkSize, checkmarkSize }, new int[] { 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "chkmarkImageView2"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), chkmarkImageView2Props, context, scope), context, scope, "chkmarkImageView2");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "completeProfileRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "chkmarkImageView2"), context, scope);

		Object isProfileCompleted = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "isProfileCompleted", context, scope);
		// eq is JavaScript loose equality, so a flag of 1, "1" or true shows the checkmark, while
		// undefined or 0 shows the empty box.
		if (!ScriptRuntime.eq(isProfileCompleted, OptRuntime.oneObj)) {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView2"), "image", "../images/Seeds_Images/squarebox.png", context);
		} else {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView2"), "image", "../images/Seeds_Images/checkMark.png", context);
		}

		// newsLetterRow
		Scriptable newsLetterRowProps = ScriptRuntime.newObjectLiteral(new Object[] { "height", "url", "win_title", "hasChild", "bordercolor" }, new Object[] { rowHeight, "../sub_windows/newsLetterSignup.js", "Newsletter Sign-up", Boolean.FALSE, "gray" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "newsLetterRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createTableViewRow", context, scope), ScriptRuntime.lastStoredScriptable(context), newsLetterRowProps, context, scope), context, scope, "newsLetterRow");

		// newsLetterImageView
		Scriptable newsLetterImageViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "image" }, new Object[] { smallMargin, smallMargin, iconSize, iconSize, "../images/seed10.png" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "newsLetterImageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), newsLetterImageViewProps, context, scope), context, scope, "newsLetterImageView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "newsLetterRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "newsLetterImageView"), context, scope);

		// newsLetterLabel
		Scriptable newsLetterLabelProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "color", "font", "textAlign", "text" }, new Object[] { margin, rowHeight, newsLetterLabelHeight, "auto", "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { labelFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), "left", "Newsletter Sign-up" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "newsLetterLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), newsLetterLabelProps, context, scope), context, scope, "newsLetterLabel");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "newsLetterRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "newsLetterLabel"), context, scope);

		// newsLetterLabel2
		Scriptable newsLetterLabel2Props = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "color", "font", "textAlign", "text" }, new Object[] { newsLetterDetailTop, rowHeight, newsLetterDetailHeight, newsLetterDetailWidth, "black", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { detailFontSize, "normal", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), "left", "We won't spam. We hate it as much as you" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "newsLetterLabel2"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), newsLetterLabel2Props, context, scope), context, scope, "newsLetterLabel2");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "newsLetterRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "newsLetterLabel2"), context, scope);

		// chkmarkImageView3
		Scriptable chkmarkImageView3Props = ScriptRuntime.newObjectLiteral(new Object[] { "top", "right", "height", "width" }, new Object[] { checkmarkTop, smallMargin, checkmarkSize, checkmarkSize }, new int[] { 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "chkmarkImageView3"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), chkmarkImageView3Props, context, scope), context, scope, "chkmarkImageView3");
		ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView3"), "image", "../images/Seeds_Images/squarebox.png", context);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "newsLetterRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "chkmarkImageView3"), context, scope);

		// chkmarkImageView4
		Scriptable chkmarkImageView4Props = ScriptRuntime.newObjectLiteral(new Object[] { "top", "right", "height", "image", "width" }, new Object[] { checkmarkTop, smallMargin, checkmarkSize, "../images/Seeds_Images/checkMark.png", checkmarkSize }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "chkmarkImageView4"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), chkmarkImageView4Props, context, scope), context, scope, "chkmarkImageView4");

		// Non-iPhone devices toggle visibility: both marks are hidden first, then exactly one is
		// shown. For example, a flag of 1 shows chkmarkImageView4 with its checkmark, while 0 or
		// undefined shows chkmarkImageView3 with its empty box. Each hide or show is paired with a
		// matching visible assignment.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "isIphone", context))) {
			OptRuntime.callProp0(ScriptRuntime.name(context, scope, "chkmarkImageView4"), "hide", context, scope);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView4"), "visible", Boolean.FALSE, context);
			OptRuntime.callProp0(ScriptRuntime.name(context, scope, "chkmarkImageView3"), "hide", context, scope);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView3"), "visible", Boolean.FALSE, context);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "newsLetterRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "chkmarkImageView4"), context, scope);
			Object isNewsLetterSubsribed = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "isNewsLetterSubsribed", context, scope);
			if (!ScriptRuntime.eq(isNewsLetterSubsribed, OptRuntime.oneObj)) {
				OptRuntime.callProp0(ScriptRuntime.name(context, scope, "chkmarkImageView3"), "show", context, scope);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView3"), "visible", Boolean.TRUE, context);
			} else {
				OptRuntime.callProp0(ScriptRuntime.name(context, scope, "chkmarkImageView4"), "show", context, scope);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView4"), "visible", Boolean.TRUE, context);
			}
		} else {
			// On iPhone chkmarkImageView4 is never attached. chkmarkImageView3 keeps its empty-box
			// image unless the flag equals 1 under loose equality, in which case its image becomes
			// the checkmark.
			Object isNewsLetterSubsribed = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "isNewsLetterSubsribed", context, scope);
			if (ScriptRuntime.eq(isNewsLetterSubsribed, OptRuntime.oneObj)) {
				ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView3"), "image", "../images/Seeds_Images/checkMark.png", context);
			}
		}

		// On non-iPhone devices all three marks move from 5 to 1 unit off the row's right edge.
		// This step runs after both newsletter marks exist, because it sets chkmarkImageView4 as
		// well.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "isIphone", context))) {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView2"), "right", OptRuntime.oneObj, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView3"), "right", OptRuntime.oneObj, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "chkmarkImageView4"), "right", OptRuntime.oneObj, context);
		}

		// shareAppRow
		Scriptable shareAppRowProps = ScriptRuntime.newObjectLiteral(new Object[] { "height", "url", "win_title", "hasChild", "bordercolor" }, new Object[] { rowHeight, "../sub_windows/shareApp.js", "Share App", Boolean.FALSE, "gray" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "shareAppRow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createTableViewRow", context, scope), ScriptRuntime.lastStoredScriptable(context), shareAppRowProps, context, scope), context, scope, "shareAppRow");

		// shareAppImageView
		Scriptable shareAppImageViewProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "image" }, new Object[] { smallMargin, smallMargin, iconSize, iconSize, "../images/seed02.png" }, new int[] { 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "shareAppImageView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), shareAppImageViewProps, context, scope), context, scope, "shareAppImageView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "shareAppRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "shareAppImageView"), context, scope);

		// shareAppLabel
		Scriptable shareAppLabelProps = ScriptRuntime.newObjectLiteral(new Object[] { "top", "left", "height", "width", "color", "font", "textAlign", "text" }, new Object[] { labelTop, rowHeight, labelHeight, labelWidth, "#2e4232", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily" }, new Object[] { labelFontSize, "bold", "Helvetica Neue" }, new int[] { 0, 0, 0 }, context, scope), "left", "Share App" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "shareAppLabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createLabel", context, scope), ScriptRuntime.lastStoredScriptable(context), shareAppLabelProps, context, scope), context, scope, "shareAppLabel");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "shareAppRow"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "shareAppLabel"), context, scope);

		// On non-iPhone devices the five single-line labels move from their iPhone tops (20, or 18
		// for shareStrainLabel) to 17. The two-line completeProfile and newsletter title labels
		// keep their top of 10.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "App", context, scope), "isIphone", context))) {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "shareAppLabel"), "top", checkmarkTop, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "shareStrainLabel"), "top", checkmarkTop, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "addPhotoLabel"), "top", checkmarkTop, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "reviewLabel"), "top", checkmarkTop, context);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "strainLabel"), "top", checkmarkTop, context);
		}

		// tableView data
		Object[] tableViewData = new Object[] { ScriptRuntime.name(context, scope, "submitStrainRow"), ScriptRuntime.name(context, scope, "submitReviewRow"), ScriptRuntime.name(context, scope, "submitaddPhotoRow"), ScriptRuntime.name(context, scope, "shareStrainRow"), ScriptRuntime.name(context, scope, "completeProfileRow"), ScriptRuntime.name(context, scope, "newsLetterRow"), ScriptRuntime.name(context, scope, "shareAppRow") };
		Object tableViewDataArr = OptRuntime.newArrayLiteral(tableViewData, null, 0, context, scope);
		ScriptRuntime.setObjectProp(ScriptRuntime.name(context, scope, "tableView"), "data", tableViewDataArr, context);

		// scrollView is added to mainView after the header, so under mainView's vertical layout it
		// sits below the 40-unit header. mainView then goes into the window.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "mainView"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "scrollView"), context, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "mainView"), context, scope);
		// addFooterView is called with no arguments once mainView is in the window. Like
		// addBarView, it is looked up by name at call time.
		OptRuntime.callName0("addFooterView", context, scope);

		// win focus
		Object focusClickFn = new sub_windows_earnMore(scope, context, 3);
		((sub_windows_earnMore)focusClickFn).parentScript = owner;
		Callable winAddEventListenerFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "addEventListener", context, scope);
		Scriptable winAddEventListenerThis = ScriptRuntime.lastStoredScriptable(context);
		// The value this registration returns is what runScript, and through it exec, returns.
		result = OptRuntime.call2(winAddEventListenerFn, winAddEventListenerThis, "focus", focusClickFn, context, scope);
		return result;
	}


    /**
     * Buy-button listener. It opens buyMore.js in a new window titled Redeem with the green bar
     * color and header image, and passes the current window's title as prevWin. Names are resolved
     * through state, the parent scope set at construction, rather than through the scope argument
     * that call receives.
     */
    private static Object openRedeemWindow(sub_windows_earnMore jsThis, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable state = jsThis.getParentScope();
        // When called with no arguments, padArguments supplies undefined so that slot 0 can be
        // read without an index error.
        Object j = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        Object rv = Undefined.instance;
        // openWindow(Titanium.UI.createWindow({ url: '../sub_windows/buyMore.js', ..., prevWin: win.title }));
        OptRuntime.callName(new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "UI", cx, state), "createWindow", cx, state), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "barColor", "titleImage", "title", "prevWin"}, new Object[]{"../sub_windows/buyMore.js", "#2e4232", "../images/cannapedia-header.png", "Redeem", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "win"), "title", cx, state)}, new int[]{0, 0, 0, 0, 0}, cx, state), cx, state)}, "openWindow", cx, state);
        return Undefined.instance;
    }
    /**
     * Table listener shared by all seven rows. It reads event.row and opens a window at that row's
     * url, titled with its win_title. The exception is the Complete Profile row once the profile
     * is complete: then it returns without opening anything.
     */
    private static Object openProfileWindow(sub_windows_earnMore jsThis, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable state = jsThis.getParentScope();
        Object event = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        Object rv = Undefined.instance;
        // if (event.row.win_title == 'Complete Profile' && Titanium.App.isProfileCompleted == 1) nothing is opened
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "row", cx, state), "win_title", cx, state), "Complete Profile") && ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "App", cx, state), "isProfileCompleted", cx, state), OptRuntime.oneObj)) {
        return Undefined.instance;
        }
        // openWindow(Titanium.UI.createWindow({ url: event.row.url, ..., title: event.row.win_title }));
        OptRuntime.callName(new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "UI", cx, state), "createWindow", cx, state), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "navBarHidden", "prevWin", "title", "win_title", "titleImage", "barColor"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "row", cx, state), "url", cx, state), Boolean.FALSE, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "win"), "title", cx, state), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "row", cx, state), "win_title", cx, state), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "row", cx, state), "win_title", cx, state), "../images/cannapedia-header.png", "#2e4232"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, state), cx, state)}, "openWindow", cx, state);
        return Undefined.instance;
    }
    /**
     * Focus listener. It re-reads isNewsLetterSubsribed and isProfileCompleted and redraws the
     * marks on every focus. Unlike runScript, its iPhone branch also resets chkmarkImageView3 to
     * the empty box when the flag is not 1, and it sets the profile mark in both directions.
     */
    private static Object updateCheckmarks(sub_windows_earnMore jsThis, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // state is the scope runScript ran in, so chkmarkImageView2, 3 and 4 resolve to the
        // widgets built there. The scope argument of call is not consulted.
        Scriptable state = jsThis.getParentScope();
        Object j = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        Object rv = Undefined.instance;
        // if (Ti.App.isIphone) {
        if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Ti"), "App", cx, state), "isIphone", cx))) {
        // if (Titanium.App.isNewsLetterSubsribed == 1) {
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "App", cx, state), "isNewsLetterSubsribed", cx, state), OptRuntime.oneObj)) {
        // chkmarkImageView3.image = '../images/Seeds_Images/checkMark.png';
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "image", "../images/Seeds_Images/checkMark.png", cx);
        } else {
        // chkmarkImageView3.image = '../images/Seeds_Images/squarebox.png';
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "image", "../images/Seeds_Images/squarebox.png", cx);
        }
        } else {
        // if (Titanium.App.isNewsLetterSubsribed == 1) {
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "App", cx, state), "isNewsLetterSubsribed", cx, state), OptRuntime.oneObj)) {
        // chkmarkImageView4.show();
        OptRuntime.callProp0(ScriptRuntime.name(cx, state, "chkmarkImageView4"), "show", cx, state);
        // chkmarkImageView3.hide();
        OptRuntime.callProp0(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "hide", cx, state);
        // chkmarkImageView4.visible = true;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView4"), "visible", Boolean.TRUE, cx);
        // chkmarkImageView3.visible = false;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "visible", Boolean.FALSE, cx);
        } else {
        // chkmarkImageView4.hide();
        OptRuntime.callProp0(ScriptRuntime.name(cx, state, "chkmarkImageView4"), "hide", cx, state);
        // chkmarkImageView3.show();
        OptRuntime.callProp0(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "show", cx, state);
        // chkmarkImageView4.visible = false;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView4"), "visible", Boolean.FALSE, cx);
        // chkmarkImageView3.visible = true;
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView3"), "visible", Boolean.TRUE, cx);
        }
        }
        // if (Titanium.App.isProfileCompleted == 1) {
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, state, "Titanium"), "App", cx, state), "isProfileCompleted", cx, state), OptRuntime.oneObj)) {
        // chkmarkImageView2.image = '../images/Seeds_Images/checkMark.png';
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView2"), "image", "../images/Seeds_Images/checkMark.png", cx);
        // Returning early skips the empty-box assignment below, so each call sets
        // chkmarkImageView2 to exactly one image.
        return Undefined.instance;
        }
        // chkmarkImageView2.image = '../images/Seeds_Images/squarebox.png';
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, state, "chkmarkImageView2"), "image", "../images/Seeds_Images/squarebox.png", cx);
        // Reached only when isProfileCompleted is not loosely equal to 1, for example when it is
        // undefined or 0.
        return Undefined.instance;
    }

    /**
     * Top-level instance with functionId 0, so call runs runScript. It is used by main. No parent
     * scope is set here; runScript receives its scope as an argument instead.
     */
    public sub_windows_earnMore()
    {
        functionId = 0;
    }

    /**
     * Builds a listener instance. The scope passed in becomes the function's parent scope through
     * initScriptFunction, and the listener bodies read it back as state. Ids 1, 2 and 3 are the
     * ones call dispatches to a listener body.
     */
    public sub_windows_earnMore(Scriptable scope, Context cx, int functionId)
    {
        this.functionId = functionId;
        // Each init method only calls initScriptFunction with the same arguments, so the branch
        // taken here changes nothing beyond the functionId already stored. Id 1 shares its branch
        // with any id not listed.
        switch (functionId) {
          case 2:
              this.initOpenProfileWindow(cx, scope);
              break;
          case 3:
              this.initUpdateCheckmarks(cx, scope);
              break;
          case 1:
          default:
              this.initOpenRedeemWindow(cx, scope);
              break;
        }
    }

    /**
     * initScriptFunction sets this function's parent scope and prototype from scope.
     */
    private final void initOpenRedeemWindow(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initOpenProfileWindow(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initUpdateCheckmarks(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Hands a top-level instance, together with the command-line arguments, to
     * TiScriptRunner.main.
     */
    public static void main(String[] args)
    {
        TiScriptRunner.main(new sub_windows_earnMore(), args);
    }

    /**
     * Entry point for every JavaScript call on an instance: the page script through exec, and the
     * listeners when Titanium fires their events.
     */
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Without an active top-level call, doTopCall sets one up and calls back into this method,
        // which then passes this check and dispatches.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        // Ids 1 to 3 run the listener bodies; any other value runs the page script.
        switch (functionId) {
          case 1:
              return openRedeemWindow(this, cx, scope, thisObj, args);
          case 2:
              return openProfileWindow(this, cx, scope, thisObj, args);
          case 3:
              return updateCheckmarks(this, cx, scope, thisObj, args);
          default:
              return runScript(this, cx, scope, thisObj, args);
        }
    }

    /**
     * Runs the page with scope used as both scope and this, and with null arguments, which
     * runScript never reads.
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }



    // Returns the slice of the encoded script source that belongs to the function selected by functionId.
    @Override
    public String getEncodedSource()
    {
        String x;
        switch(functionId)
        {
            case 1:
                x = "".substring(1567, 1791);
                break;
            case 2:
                x = "".substring(2209, 2582);
                break;
            case 3:
                x = "".substring(9539, 10282);
                break;
            default:
                x = "".substring(0, 10286);
                break;
        }
        return x;
    }

    /*
     * Compiled script function that reports the name, parameter counts and
     * parameter or variable names for each of its functions, selected by functionId.
     */



    @Override
    public String getFunctionName()
    {
        // Every functionId reports an empty name, including the top-level body.
        switch (functionId)
        {
            default:
                return "";
        }
    }

    /**
     * 0 is Rhino's default language version.
     */
    @Override
    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * 35 matches the page variable names indexed 0 to 34 in getParamOrVarName, which initScript
     * declares in scope. Each listener reports two: its event parameter and one local.
     */
    @Override
    public int getParamAndVarCount()
    {
        switch (functionId)
        {
            default:
                return 35;

            case 1:
                return 2;

            case 2:
                return 2;

            case 3:
                return 2;
        }
    }

    /**
     * Each listener takes one parameter, the event; the page script takes none.
     */
    @Override
    public int getParamCount()
    {
        switch (functionId)
        {
            default:
                return 0;

            case 1:
                return 1;

            case 2:
                return 1;

            case 3:
                return 1;
        }
    }

    /**
     * Every branch returns false, so none of the parameters or variables is declared constant.
     */
    @Override
    public boolean getParamOrVarConst(int i)
    {
        switch (functionId)
        {
            case 1:
                switch (i)
                {
                    default:
                        return false;
                }

            case 2:
                switch (i)
                {
                    default:
                        return false;
                }

            case 3:
                switch (i)
                {
                    default:
                        return false;
                }

            default:
                switch (i)
                {
                    default:
                        return false;
                }
        }
    }

    /**
     * For a listener, index 1 names its local and every other index gives e, its parameter.
     */
    @Override
    public String getParamOrVarName(int i)
    {
        switch (functionId)
        {
            case 1:
                switch (i)
                {
                    default:
                        return "e";

                    case 1:
                        return "nextWin";
                }

            case 2:
                switch (i)
                {
                    default:
                        return "e";

                    case 1:
                        return "newWindow";
                }

            case 3:
                switch (i)
                {
                    default:
                        return "e";

                    case 1:
                        return "chk";
                }
        }
        // Reached only when functionId is not 1 to 3. Indexes 0 to 34 cover the 35 slots, and an index
        // outside that range yields "win", the same as index 0.
        switch (i)
        {
            default:
                return "win";

            case 1:
                return "mainView";

            case 2:
                return "header";

            case 3:
                return "title";

            case 4:
                return "scrollView";

            case 5:
                return "imageView";

            case 6:
                return "btnBuyMore";

            case 7:
                return "tempView";

            case 8:
                return "tableView";

            case 9:
                return "submitStrainRow";

            case 10:
                return "strainImageView";

            case 11:
                return "strainLabel";

            case 12:
                return "submitReviewRow";

            case 13:
                return "reviewImageView";

            case 14:
                return "reviewLabel";

            case 15:
                return "submitaddPhotoRow";

            case 16:
                return "addPhotoImageView";

            case 17:
                return "addPhotoLabel";

            case 18:
                return "shareStrainRow";

            case 19:
                return "shareStrainImageView";

            case 20:
                return "shareStrainLabel";

            case 21:
                return "completeProfileRow";

            case 22:
                return "completeProfileImageView";

            case 23:
                return "completeProfileLabel";

            case 24:
                return "completeProfileLabel2";

            case 25:
                return "chkmarkImageView2";

            case 26:
                return "newsLetterRow";

            case 27:
                return "newsLetterImageView";

            case 28:
                return "newsLetterLabel";

            case 29:
                return "newsLetterLabel2";

            case 30:
                return "chkmarkImageView3";

            case 31:
                return "chkmarkImageView4";

            case 32:
                return "shareAppRow";

            case 33:
                return "shareAppImageView";

            case 34:
                return "shareAppLabel";
        }
    }
}
