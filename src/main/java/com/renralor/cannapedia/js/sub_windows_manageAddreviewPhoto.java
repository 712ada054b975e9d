/*
 * Builds a Titanium screen for submitting a review, a photo or strains: a header with a title, a
 * seeds image, and a four-row table of strain categories inside a gray frame. Tapping a row opens
 * a search window for that category. One class serves as both the page script and the row click
 * handler, and `call` dispatches on functionId to `mainScript` or `clickScript`. `mainScript`
 * stores its views and settings as names in the script scope (win, searchUrl, mainView, tableView
 * and others). `clickScript` reads searchUrl and win back from that scope, so the page script must
 * have run before any click.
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
 * Each instance runs one function body chosen by functionId: 0 runs the page script and 1 runs the
 * row click handler; the metadata overrides below answer per functionId in the same way.
 */
public class sub_windows_manageAddreviewPhoto extends NativeFunction implements Script
{

	//numeric literals used by the compiled script
	private static Integer contentWidth = new Integer(320);
	/**
	 * Height of mainView on iPhone; other devices replace it with a value derived from the device
	 * height.
	 */
	private static Integer contentHeight = new Integer(380);
	/**
	 * Used both as the table row height and in the mainView height formula; four rows of 45 give
	 * 180, which equals tempViewHeight, so the non-scrollable table shows all rows exactly.
	 */
	private static Integer rowHeight = new Integer(45);
	/**
	 * Subtracted from the device height together with rowHeight when sizing mainView off iPhone.
	 */
	private static Integer bottomMargin = new Integer(60);
	private static Integer smallSpacing = new Integer(5);
	private static Integer headerHeight = new Integer(40);
	/**
	 * Also serves as the default title font size and as the strain label height.
	 */
	private static Integer labelHeight = new Integer(25);
	/**
	 * Also compared against the loop index to pick the third row's title (index 2 maps to
	 * "Indica").
	 */
	private static Integer borderOffset = new Integer(2);
	/**
	 * Title font size used only when win_title is "Add Review" or "Add Photo".
	 */
	private static Integer titleFontSize = new Integer(30);
	private static Integer padding = new Integer(10);
	private static Integer tempViewWidth = new Integer(298);
	private static Integer tempViewHeight = new Integer(180);
	/**
	 * Non-iPhone frame size: 5 wider and 5 taller than the table (303 by 185), leaving room for
	 * the table's 2-point offset.
	 */
	private static Integer tempViewWidthAlt = new Integer(303);
	private static Integer tempViewHeightAlt = new Integer(185);
	private static Integer strainLabelFontSize = new Integer(20);

	/**
	 * Set on the click handler to the page-script instance that created it.
	 */
	private sub_windows_manageAddreviewPhoto parentScript;
	/**
	 * 0 for the page script (the default constructor leaves it there) and 1 for the click handler.
	 */
	private int functionId;

	private static Object mainScript(sub_windows_manageAddreviewPhoto inst, Context __cx, Scriptable __scope, Scriptable _t, Object[] __args)
	{
			// Declares the script's top-level names in the scope before any of them are assigned
			// or read below.
			ScriptRuntime.initScript(inst, _t, __cx, __scope, false);
			// Runs first so that helpers called later by name, such as addBarView, addFooterView
			// and openWindow, can be found; they are looked up in the scope only when called and
			// are not defined by this script.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "Titanium"), "include", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "../main_windows/common.js", __cx, __scope);
			ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "win"),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium"), "", __cx, __scope), "currentWindow", __cx, __scope),__cx,__scope, "win");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "win"), "setBackgroundImage", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "../images/background.png", __cx, __scope);
			// isIphone is read without warning, so an unset flag counts as false and takes the
			// non-iPhone branch, which also adds the bar view to win with a null second argument.
			if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium"), "App", __cx, __scope), "isIphone", __cx)))
				{
					ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "searchUrl"),"../sub_windows/searchbarAndroid.js",__cx,__scope, "searchUrl");
					OptRuntime.callName(new Object[]{ScriptRuntime.name(__cx, __scope, "win"),null}, "addBarView", __cx, __scope);
				}
			 else
				{
					ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "searchUrl"),"../sub_windows/searchbar.js", __cx, __scope, "searchUrl");
				} 
			// Vertical layout stacks children in the order they are added: header, then
			// seedsImageView, then tempView.
			ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "mainView"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium"), "", __cx, __scope), "createView", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundColor","width","height","layout","top"}, new Object[]{"transparent",contentWidth,contentHeight,"vertical",OptRuntime.zeroObj}, new int[]{0,0,0,0,0}, __cx, __scope), __cx, __scope),__cx,__scope, "mainView");
			if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, ""), "App", __cx, __scope), "isIphone", __cx)))
				{
					// Off iPhone the height becomes deviceHieght minus 45 minus 60 plus 5; for
					// example a deviceHieght of 800 gives 700.
					ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "mainView"),"height",ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, ""), "App", __cx, __scope), "deviceHieght", __cx, __scope))-ScriptRuntime.toNumber(rowHeight)-ScriptRuntime.toNumber(bottomMargin)), smallSpacing, __cx), __cx);
				} 
			ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "header"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, ""), "", __cx, __scope), "createView", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[]{"backgroundImage","width","height","top"}, new Object[]{"../images/tabs/row_background.jpg",contentWidth,headerHeight,OptRuntime.zeroObj}, new int[]{0,0,0,0}, __cx, __scope), __cx, __scope),__cx,__scope, "header");
			// The title starts at fontSize 25 (labelHeight); only the two known window titles
			// below raise it to 30.
			ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "title"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, ""), "", __cx, __scope), "createLabel", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[]{"color","font","top","textAlign","height","width"}, new Object[]{"",ScriptRuntime.newObjectLiteral(new Object[]{"fontSize","fontWeight","fontFamily"}, new Object[]{labelHeight,"bold","Helvetica Neue"}, new int[]{0,0,0}, __cx, __scope),borderOffset,"center","auto","auto"}, new int[]{0,0,0,0,0,0}, __cx, __scope), __cx, __scope),__cx,__scope, "title");
			// Loose equality on win.win_title picks the heading; any title other than "Add Review"
			// or "Add Photo" gets "SUBMIT STRAINS/PHOTO" and keeps the smaller font.
			if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "win"), "win_title", __cx, __scope),"Add Review"))
				{
					ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "title"),"font",ScriptRuntime.newObjectLiteral(new Object[]{"fontSize","fontWeight","fontFamily"}, new Object[]{titleFontSize,"bold","Helvetica Neue"}, new int[]{0,0,0}, __cx, __scope), __cx);
					ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "title"),"text","SUBMIT A REVIEW", __cx);
				 }
			 else
				{
					if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "win"), "win_title", __cx, __scope),"Add Photo"))
						{
							ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "title"),"font",ScriptRuntime.newObjectLiteral(new Object[]{"fontSize","fontWeight","fontFamily"}, new Object[]{titleFontSize,"bold","Helvetica Neue"}, new int[]{0,0,0}, __cx, __scope), __cx);
							ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "title"),"text","SUBMIT A PHOTO", __cx);
						 }
					 else
						{
							ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "title"),"text","SUBMIT STRAINS/PHOTO", __cx);
						} 
				} 
			// Title goes into the header and the header into mainView before mainView joins win;
			// the add order fixes the vertical stacking.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "header"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "title"), __cx, __scope);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "mainView"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "header"), __cx, __scope);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "win"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "mainView"), __cx, __scope);
			// Called with no arguments once mainView is already on win.
			OptRuntime.callName0("addFooterView", __cx, __scope);
			ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "seedsImageView"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, ""), "", __cx, __scope), "createImageView", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[]{"top","left","height","width"}, new Object[]{smallSpacing,padding,"auto","auto"}, new int[]{0,0,0,0}, __cx, __scope), __cx, __scope),__cx,__scope, "seedsImageView");
			// Chooses the seeds image from the same win_title values: "Add Photo" and "Add Review"
			// each get their own image, and every other title falls back to the third.
			if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "win"), "win_title", __cx, __scope),"Add Photo"))
				{
					ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "seedsImageView"),"image","../images/Seeds_Images/2seeds01.png", __cx);
				 }
			 else
				{
					if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "win"), "win_title", __cx, __scope),"Add Review"))
						{
							ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "seedsImageView"),"image","../images/Seeds_Images/1bonusseeds.png", __cx);
						 }
					 else
						{
							ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "seedsImageView"),"image","../images/Seeds_Images/1seeds.png", __cx);
						} 
				} 
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "mainView"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "seedsImageView"), __cx, __scope);
			// Frame view 298 by 180 at top 10 and left 10, with gray border and background and
			// radius 10; the table sits inside it.
			ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "tempView"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium"), "", __cx, __scope), "createView", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[]{"bordercolor","backgroundColor","borderRadius","borderWidth","width","height","top","left"}, new Object[]{"gray","gray",padding,OptRuntime.oneObj,tempViewWidth,tempViewHeight,padding,padding}, new int[]{0,0,0,0,0,0,0,0}, __cx, __scope), __cx, __scope),__cx,__scope, "tempView");
			// The table has the frame's size and is placed at 0,0 inside it, with scrolling turned
			// off, so rows beyond 180 points of height would not be reachable.
			ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "tableView"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium"), "", __cx, __scope), "createTableView", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[]{"separatorColor","backgroundColor","borderRadius","borderWidth","scrollable","width","height","top","left"}, new Object[]{"gray","#efefef",padding,OptRuntime.oneObj,Boolean.FALSE,tempViewWidth,tempViewHeight,OptRuntime.zeroObj,OptRuntime.zeroObj}, new int[]{0,0,0,0,0,0,0,0,0}, __cx, __scope), __cx, __scope),__cx,__scope, "tableView");
			// Off iPhone the frame grows to 303 by 185 and moves to left 5, while the table shifts
			// to 2,2, so a 3-point gray margin shows on its right and bottom.
			if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, ""), "App", __cx, __scope), "isIphone", __cx)))
				{
					ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "tempView"),"width",tempViewWidthAlt, __cx);
					ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "tempView"),"height",tempViewHeightAlt, __cx);
					ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "tempView"),"left",smallSpacing, __cx);
					ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "tableView"),"left",borderOffset, __cx);
					ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "tableView"),"top",borderOffset, __cx);
				} 
			// Row labels in display order; each index also selects the row's win_title below.
			ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "dataArr"),OptRuntime.newArrayLiteral(new Object[]{"Search All Strains","Browse Sativa","Browse Indica","Browse Hybrid"}, null, 0, __cx, __scope),__cx,__scope, "dataArr");
			// The loop counter starts at 0 and runs while it is below dataArr.length, so indexes 0
			// to 3 produce four rows.
			ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, ""),OptRuntime.zeroObj,__cx,__scope, "");
			while (ScriptRuntime.cmp_LT(ScriptRuntime.name(__cx, __scope, ""), ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "dataArr"), "length", __cx, __scope)))
				{
					// A fresh row object is bound to submitStrainRow on each pass, so after the
					// loop that name refers only to the last row.
					ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "submitStrainRow"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, ""), "", __cx, __scope), "createTableViewRow", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[]{"height","hasChild","bordercolor"}, new Object[]{rowHeight,Boolean.TRUE,"gray"}, new int[]{0,0,0}, __cx, __scope), __cx, __scope),__cx,__scope, "submitStrainRow");
					// Maps the index to the row's win_title: 0 gives "Search", 1 "Sativa", 2
					// "Indica", and any other index, here only 3, "Hybrid"; the click handler
					// later uses this value as the new window's title.
					if (ScriptRuntime.eq(ScriptRuntime.name(__cx, __scope, ""),OptRuntime.zeroObj))
						{
							ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "submitStrainRow"),"win_title","Search", __cx);
						 }
					 else
						{
							if (ScriptRuntime.eq(ScriptRuntime.name(__cx, __scope, ""),OptRuntime.oneObj))
								{
									ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "submitStrainRow"),"win_title","Sativa", __cx);
								 }
							 else
								{
									if (ScriptRuntime.eq(ScriptRuntime.name(__cx, __scope, ""),borderOffset))
										{
											ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "submitStrainRow"),"win_title","Indica", __cx);
										 }
									 else
										{
											ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "submitStrainRow"),"win_title","Hybrid", __cx);
										} 
								} 
						} 
					// The label text is dataArr at the current index, so row 1 reads "Browse
					// Sativa" and carries win_title "Sativa".
					ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "strainLabel"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, ""), "", __cx, __scope), "createLabel", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[]{"top","left","height","width","color","font","textAlign","text"}, new Object[]{padding,smallSpacing,labelHeight,"auto","",ScriptRuntime.newObjectLiteral(new Object[]{"fontSize","fontWeight","fontFamily"}, new Object[]{strainLabelFontSize,"bold","Helvetica Neue"}, new int[]{0,0,0}, __cx, __scope),"left",ScriptRuntime.getObjectElem(ScriptRuntime.name(__cx, __scope, "dataArr"), ScriptRuntime.name(__cx, __scope, ""), __cx, __scope)}, new int[]{0,0,0,0,0,0,0,0}, __cx, __scope), __cx, __scope),__cx,__scope, "strainLabel");
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "submitStrainRow"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "strainLabel"), __cx, __scope);
					// Appending in loop order keeps the table rows in dataArr order.
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "tableView"), "appendRow", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "submitStrainRow"), __cx, __scope);
					// 2 = post-increment of the loop counter
					ScriptRuntime.nameIncrDecr(__scope, "", __cx, 2);
				} 
			// Fetching the method also stores tableView as the pending this object, which the next
			// line reads; another property-function lookup in between would replace it.
			Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "tableView"), "addEventListener", __cx, __scope);
			Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(__cx);
			// Created with the current scope as its parent, so the handler resolves searchUrl and
			// win in the scope this script filled.
			sub_windows_manageAddreviewPhoto clickHandler = new sub_windows_manageAddreviewPhoto(__scope, __cx, 1);
			clickHandler.parentScript =  inst;
			OptRuntime.call2(addEventListener, listenerThis, "click", clickHandler, __cx, __scope);
			// The table joins the frame only after all rows and the listener are in place, and the
			// frame is added to mainView last.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "tempView"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "tableView"), __cx, __scope);
			// The script's return value is whatever this final add call returns.
			return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "mainView"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "tempView"), __cx, __scope);
	 }
	// click handler of the strain table: opens the search window for the tapped row
	private static Object clickScript(sub_windows_manageAddreviewPhoto inst, Context __cx, Scriptable __scope, Scriptable _t, Object[] __args)
	{
	// Stays undefined, so the handler always returns undefined to its caller.
	Object __result_ = Undefined.instance;
			// Names are resolved in the scope this handler was created in, not in the scope passed
			// to the call.
			Scriptable parentScope = inst.getParentScope();
			Object e = Undefined.instance;
			// Pads missing arguments to length 1, so reading the event from index 0 never runs
			// past the array.
			if (__args.length < 1)
				{
					__args = ScriptRuntime.padArguments(__args, 1);
				} 
			e = __args[0];
			// Creates a window with url searchUrl, title taken from the tapped row's win_title and
			// prevWin taken from win.title, then passes it to openWindow; tapping the second row,
			// for example, opens a window titled "Sativa".
			OptRuntime.callName(new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, parentScope, "Titanium"), "", __cx, parentScope), "createWindow", __cx, parentScope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[]{"url","navBarHidden","barColor","titleImage","title","prevWin","backgroundImage"}, new Object[]{ScriptRuntime.name(__cx, parentScope, "searchUrl"),Boolean.FALSE,"","../images/cannapedia-header.png",ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "row", __cx, parentScope), "win_title", __cx, parentScope),ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, parentScope, "win"), "title", __cx, parentScope),"../images/background.png"}, new int[]{0,0,0,0,0,0,0}, __cx, parentScope), __cx, parentScope)}, "openWindow", __cx, parentScope);
			return __result_;
	 }
	/**
	 * Used to run the page script; it does not attach a scope itself, since that is done when the
	 * script is started with a context and scope.
	 */
	public sub_windows_manageAddreviewPhoto()
	{
		functionId = 0;
	 }
	/**
	 * Builds a function instance of the given id and ties it to the scope through initialize.
	 */
	public sub_windows_manageAddreviewPhoto(Scriptable scope, Context cx, int id)
	{
		this.functionId = id;
		this.initialize(cx, scope);
	 }
	private final void initialize
	(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	 }
	/**
	 * Hands a page-script instance and the command-line arguments to the Titanium script runner.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new sub_windows_manageAddreviewPhoto(), args);
	 }
	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
	    Object result;
	    // With no top-level call in progress, doTopCall sets one up and calls back into this
	    // method, which then takes the dispatch branch.
	    if (!ScriptRuntime.hasTopCall(cx))
	    {
	        result = ScriptRuntime.doTopCall(this,cx, scope, thisObj, args);
	     }
	    else
	    {
	        // Any functionId other than 1 runs the page script.
	        switch (functionId)
	    {
	    	case  1:
	    	result =  clickScript(this, cx, scope, thisObj, args);
	    	break;
	    	default:
	    	result =  mainScript(this, cx, scope, thisObj, args);
	    	break;
	     }
	    }
	    return result;
	 }
	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
	    // Runs the script with the scope as this and no arguments; the page script does not read
	    // its arguments.
	    return call(cx, scope, scope, null);
	 }
	@Override
	public String getEncodedSource()
	{
	    String rfn = "";
	    switch (functionId)
	    {
	     case 1:
	    rfn = "".substring(3027, 3322);
	    break;
	     default:
	    rfn = "".substring(0, 3387);
	    break;
	     }
	    return rfn;
	 }
	@Override
	public String getFunctionName()
	{
	 		String rfn = "";
	 		// No cases are present, so every functionId gets the initial value.
	 		switch (functionId)
	 		{
	 		}
	 return rfn;
	 }
	@Override
	public int getLanguageVersion()
	{
	    return 0;
	 }
	@Override
	public int getParamAndVarCount()
	{
	    // 12 slots for the page script (win plus the 11 names listed in getParamOrVarName) and 2
	    // for the handler (its parameter plus one local).
	    int rfn = 0;
	    switch (functionId)
	    {
	     case 1:
	    rfn = 2;
	    break;
	     default:
	    rfn = 12;
	    break;
	     }
	    return rfn;
	 }
	@Override
	public int getParamCount()
	{
	    // The handler takes a single event parameter; the page script takes none.
	    int rfn = 0;
	    switch (functionId)
	    {
	     case 1:
	    rfn = 1;
	    break;
	     default:
	    rfn = 0;
	    break;
	     }
	    return rfn;
	 }
	@Override
	public boolean getParamOrVarConst(int index)
	{
	    // Both inner switches are empty, so every index of every function reports false.
	    boolean result = false;
	    switch (functionId)
	    {
	     case 0:
	    switch (index)
	    {

	     }
	    break;
	     case 1:
	    switch (index)
	    {

	     }
	    break;
	     }
	    return result;
	 }
	@Override
	public String getParamOrVarName(int index)
	{
	    // For the handler only index 1 is named and index 0 keeps the initial value; for the page
	    // script indexes 1 to 11 are listed and index 0, like any index out of range, falls to
	    // "win".
	    String rfn = "";
	    switch (functionId)
	    {
	     case 1:
	    switch (index)
	    {

	     case 1:
	    rfn = "indicaResults";
	    break;
	     }
	    break;
	     default:
	    switch (index)
	    {

	     case 1:
	    rfn = "searchUrl";
	    break;
	     case 2:
	    rfn = "mainView";
	    break;
	     case 3:
	    rfn = "header";
	    break;
	     case 4:
	    rfn = "title";
	    break;
	     case 5:
	    rfn = "seedsImageView";
	    break;
	     case 6:
	    rfn = "tempView";
	    break;
	     case 7:
	    rfn = "tableView";
	    break;
	     case 8:
	    rfn = "dataArr";
	    break;
	     case 9:
	    rfn = "";
	    break;
	     case 10:
	    rfn = "submitStrainRow";
	    break;
	     case 11:
	    rfn = "strainLabel";
	    break;
	     default:
	    rfn = "win";
	    break;
	     }
	    break;
	     }
	    return rfn;
	 }
}
