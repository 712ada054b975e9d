/*
 * Builds and drives a window for adding a comment to one review, as one Java class whose instances
 * each act as one script function, picked by a numeric id. The top-level body (id 0) includes the
 * common script, binds win, posts the window's reviewId to service "20" and installs
 * onReviewLoaded and onReviewError on that request. onReviewLoaded stores review_detail in the
 * shared reviewDetail variable and calls displayWindow (id 1), which builds the header, the review
 * details, optional grower rows and the comment form inside its own activation scope. A click on
 * Submit runs submitComment (id 3), which passes the text to addComment (id 4); addComment posts
 * to service "17", and the reply reaches onAddCommentLoaded or onAddCommentError. Every function
 * looks names up through the scope it was constructed with, so the order in which names are bound
 * matters.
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

// Compiled script for the add-review-comment window: it loads the common script,
// creates the review detail request and wires its callbacks.
public class sub_windows_addReviewComment extends NativeFunction implements Script {
    /**
     * Also the width of the header, the scroll content, detailView, subView, every row view and
     * the grower heading row, so changing it widens all of them together.
     */
    private static Integer fullWidth = new Integer(320);
    /**
     * The 380 height holds only while App.isIphone is truthy; otherwise displayWindow overwrites
     * mainView.height with a value computed from the device height.
     */
    private static Integer mainViewHeight = new Integer(380);
    /**
     * Subtracted from the device height for mainView when isIphone is falsy, and also used as the
     * 45-pixel left offset of the grow-type value label.
     */
    private static Integer navBarHeight = new Integer(45);
    /**
     * Subtracted together with navBarHeight from the device height, and also used as the 60-pixel
     * left offset of the average-height value label.
     */
    private static Integer tabBarHeight = new Integer(60);
    /**
     * Used for 5-pixel left and top insets, added to the computed mainView height after the
     * subtraction, and used as the heading row's top and the submit button's zIndex.
     */
    private static Integer smallMargin = new Integer(5);
    /**
     * Serves as both the header height and the scroll view's top, so the scroll view starts where
     * the 40-pixel header ends; it is also the submit button's height.
     */
    private static Integer headerHeight = new Integer(40);
    /**
     * Font size of the COMMENTS title, and also the date label's top (30) and the terms view's
     * height.
     */
    private static Integer titleFontSize = new Integer(30);
    /**
     * Left edge of the name and date labels. The profile image spans left 5 to 60 (5 plus width
     * 55), so text starting at 70 leaves a 10-pixel gap.
     */
    private static Integer textLeft = new Integer(70);
    /**
     * Top offset of the name, profile image, aroma labels, separator and comment form; it is also
     * the comment label's left and the text area's corner radius.
     */
    private static Integer margin = new Integer(10);
    private static Integer nameFontSize = new Integer(18);
    private static Integer ratingTop = new Integer(47);
    private static Integer ratingLeft = new Integer(69);
    private static Integer ratingWidth = new Integer(100);
    private static Integer ratingHeight = new Integer(22);
    /**
     * Submit button font size, and also the date label's height.
     */
    private static Integer submitFontSize = new Integer(20);
    /**
     * Date label width. Starting at left 70, the label ends at 310, inside the 320-wide view.
     */
    private static Integer dateTextWidth = new Integer(240);
    /**
     * Font size of the date, the review text, every row title and value, and the Leave a Comment
     * label.
     */
    private static Integer smallFontSize = new Integer(12);
    /**
     * Left offset of the yield value, and also the profile image's width.
     */
    private static Integer avgYieldLeft = new Integer(55);
    /**
     * Left offset of the light value, and also the profile image's height.
     */
    private static Integer lightLeft = new Integer(50);
    /**
     * Width of the review text and of the separator. Both start at left 5, so they end at 315, 5
     * pixels short of the 320 view width.
     */
    private static Integer reviewTextWidth = new Integer(310);
    /**
     * Value column shared by the aroma, flavor and medium rows, to the right of their titles at
     * left 5.
     */
    private static Integer labelColumnLeft = new Integer(65);
    /**
     * Value offset for the application row, whose title text is longer than the other row titles.
     */
    private static Integer appTextLeft = new Integer(175);
    /**
     * Top gap above the flowering, height, yield, medium and grow rows in subView's vertical
     * stack; the light row uses 0.
     */
    private static Integer rowTopOffset = new Integer(2);
    /**
     * Value offset for the flowering row, placed to the right of the FLOWERING TIME : title.
     */
    private static Integer floweringTextLeft = new Integer(120);
    private static Integer separatorHeight = new Integer(3);
    /**
     * Width of the comment form, the terms view and the button row.
     */
    private static Integer contentWidth = new Integer(300);
    /**
     * Text area width. At left 5 inside the 300-wide form, the text area ends at 295.
     */
    private static Integer commentTextWidth = new Integer(290);
    private static Integer termsLeft = new Integer(8);
    private static Integer submitWidth = new Integer(150);
    /**
     * Points to the top-level instance that runWindowScript received; runWindowScript sets it on
     * displayWindow and on both review handlers, and displayWindow copies it to each function it
     * creates.
     */
    private sub_windows_addReviewComment parentScript;
    /**
     * Selects which body call runs and which metadata the getters report: 0 is the top-level body,
     * 1 is displayWindow, and 2 to 8 are the nested functions and handlers.
     */
    private int functionId;

    /**
     * Top-level body, run for id 0 and for any id that call does not list. It only issues the
     * review request. The window itself is built later, when onReviewLoaded calls displayWindow,
     * which is the only place in this class that calls it.
     */
    private static Object runWindowScript(sub_windows_addReviewComment script, Context context, Scriptable scope, Scriptable thisObject, Object[] args) {
        // initScript declares in scope the five names that getParamOrVarName reports for id 0,
        // before anything else runs, so the setName calls below find their bindings there.
        ScriptRuntime.initScript(script, thisObject, context, scope, false);
        // Id 1 makes this instance run displayWindow. Its parent scope is the top-level scope, so
        // the activation it later creates chains up to win and reviewDetail.
        sub_windows_addReviewComment scriptFn = new sub_windows_addReviewComment(scope, context, 1);
        scriptFn.parentScript = script;
        // Type 1 declares the function under its getFunctionName result, binding displayWindow in
        // scope. onReviewLoaded calls it by that name, so this must happen before the request can
        // complete.
        OptRuntime.initFunction(scriptFn, 1, scope, context);
        Object instance = Undefined.instance;
        // Included before every other step so that whatever the shared script defines is in scope
        // for the steps and callbacks that follow.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "Titanium"), "include", context, scope), ScriptRuntime.lastStoredScriptable(context), "../main_windows/common.js", context, scope);
        // win is the current window. Its reviewId property is read both for this request and later
        // by addComment.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "currentWindow", context, scope), context, scope, "win");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win"), "setBackgroundImage", context, scope), ScriptRuntime.lastStoredScriptable(context), "../images/background.png", context, scope);
        // reviewDetail starts as an empty array, so property reads on it give undefined until
        // onReviewLoaded replaces it. If the response lacks review_detail, displayWindow still
        // runs against this empty array, and every optional row is skipped.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "reviewDetail"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, context, scope), context, scope, "reviewDetail");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "getReviewDetailxhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "Network", context, scope), "createHTTPClient", context, scope), context, scope, "getReviewDetailxhr");
        // Shows the busy indicator; onReviewLoaded fires hide_indicator when the response arrives.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "fireEvent", context, scope), ScriptRuntime.lastStoredScriptable(context), "show_indicator", context, scope);
        // The request payload is the object {nReviewID: win.reviewId}.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "userInfo"), ScriptRuntime.newObjectLiteral(new Object[]{"nReviewID"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "win"), "reviewId", context, scope)}, new int[]{0}, context, scope), context, scope, "userInfo");
        // add concatenates because "20" is a string: a serviceUrl S gives the URL S20, and a
        // numeric serviceUrl 5 would give "520".
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "getReviewDetailxhr"), "open", context, scope), ScriptRuntime.lastStoredScriptable(context), "POST", ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "App", context, scope), "serviceUrl", context, scope), "20"), context, scope);
        // The body has a single field, cannapedia, holding JSON text; for a numeric reviewId of 42
        // that text is {"nReviewID":42}.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "getReviewDetailxhr"), "send", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "JSON"), "stringify", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "userInfo"), context, scope)}, new int[]{0}, context, scope), context, scope);
        Object xhr = ScriptRuntime.name(context, scope, "getReviewDetailxhr");
        // Id 7 is onReviewLoaded. It is built in the top-level scope, so its write to reviewDetail
        // reaches the binding that initScript declared.
        sub_windows_addReviewComment onloadFn = new sub_windows_addReviewComment(scope, context, 7);
        onloadFn.parentScript = script;
        // onReviewLoaded reads responseText from its thisObj, so it relies on being invoked with
        // the client as this.
        ScriptRuntime.setObjectProp(xhr, "onload", onloadFn, context);
        Object xhr2 = ScriptRuntime.name(context, scope, "getReviewDetailxhr");
        // Id 8 is onReviewError, also parented to the top-level scope.
        sub_windows_addReviewComment onerrorFn = new sub_windows_addReviewComment(scope, context, 8);
        onerrorFn.parentScript = script;
        // The value of this last assignment is what the top-level call returns.
        return ScriptRuntime.setObjectProp(xhr2, "onerror", onerrorFn, context);
    }

	/**
	 * These boxed values are reused by value across unrelated widgets, for example textLeft
	 * (70) is a label left, a view top, a text area height and the button's left. Changing one
	 * constant moves every widget that shares it, whatever its name suggests.
	 */
	
	private static Object displayWindow(sub_windows_addReviewComment omyScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The activation's slots are the 48 names that getParamOrVarName gives for id 1, so each
		// bind below resolves to this activation and the widgets stay local to this call. The
		// activation's parent is the top-level scope, where win and reviewDetail live.
		Scriptable activation = ScriptRuntime.createFunctionActivation(omyScript, omyScript.getParentScope(), args);
		// Paired with exitActivationFunction in the finally block, so the context's activation
		// stack is restored even if a widget call throws.
		ScriptRuntime.enterActivationFunction(cx, activation);
		try {
		// Id 2 becomes the local function addGrowerLabel. Built with this activation as its parent
		// scope, it finds this call's subView when called.
		sub_windows_addReviewComment f1 = new sub_windows_addReviewComment(activation,cx,2) ;
		// Each nested instance gets the same parentScript as this one, so all of them refer to one
		// top-level script.
		f1.parentScript = omyScript.parentScript;
		// Declares f1 in the activation under its function name, addGrowerLabel, which the
		// callName0 calls below look up.
		OptRuntime.initFunction(f1,1,activation,cx);
		// Id 4 becomes the local addComment, which submitComment calls by name. Its parent scope
		// is this activation, so it reaches the addCommentXhr created further down.
		sub_windows_addReviewComment f2 = new sub_windows_addReviewComment(activation,cx,4) ;
		f2.parentScript = omyScript.parentScript;
		OptRuntime.initFunction(f2,1,activation,cx);
		Object[] ol = ScriptRuntime.emptyArgs;
		// the bar view is only added outside iPhone
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"App",cx,activation),"isIphone",cx))) {
			// Calls addBarView with two arguments, win and null.
			OptRuntime.callName(new Object[] {ScriptRuntime.name(cx,activation,"win"),null},"addBarView",cx,activation);
		} 
		// mainView starts 320 by 380 at the top of win; on iPhone this size is kept.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"mainView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
				new Object[] {"transparent",fullWidth,mainViewHeight,OptRuntime.zeroObj},new int[] {0,0,0,0},cx,
				activation),cx,activation),cx,activation,"mainView");
		// A second isIphone check, this time through Ti rather than Titanium. When it is falsy,
		// the height becomes deviceHieght minus 45 minus 60, plus 5; for example, 640 gives 640 -
		// 45 - 60 + 5 = 540.
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"App",cx,activation),"isIphone",cx))) {
			// The subtraction runs on Java doubles. add then sums the result with smallMargin as
			// numbers, because both operands are numeric.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,activation,"mainView"),"height",
					ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"App",cx,activation),"deviceHieght",cx,activation))
					- ScriptRuntime.toNumber(navBarHeight) - ScriptRuntime.toNumber(tabBarHeight)),smallMargin,cx),cx);
		} 
		// The header uses the same 40-pixel height that puts scrollView's top directly below it.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"header"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage","width","height","top"},
				new Object[] {"../images/tabs/row_background.jpg",fullWidth,headerHeight,OptRuntime.zeroObj},
				new int[] {0,0,0,0},cx,activation),cx,activation),cx,activation,"header");
		// Bold COMMENTS title, centred and auto-sized inside the header.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"title"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"color","font","top","textAlign","text","height",
				"width"},
				new Object[] {"#2e4232",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize","fontWeight","fontFamily"},
				new Object[] {titleFontSize,"bold","Helvetica Neue"},new int[] {0,0,0},cx,activation),
				OptRuntime.zeroObj,"center","COMMENTS","auto","auto"},new int[] {0,0,0,0,0,0,0},cx,
				activation),cx,activation),cx,activation,"title");
		// The title goes into the header before the header goes into mainView. mainView itself
		// joins win only at the end of this method.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"header"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"title"),cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"mainView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"header"),cx,activation);
		// The scroll view stacks detailView and then addCommentView vertically, in the order they
		// are added below. An auto content height lets it grow with however many optional rows
		// exist.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"scrollView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createScrollView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"contentWidth","contentHeight","top",
				"showVerticalScrollIndicator","showHorizontalScrollIndicator","layout"},
				new Object[] {fullWidth,"auto",headerHeight,Boolean.TRUE,Boolean.FALSE,"vertical"},
				new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"scrollView");
		// detailView sets no layout, so its children are placed by their explicit top and left
		// values.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"detailView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
				new Object[] {"transparent",fullWidth,"auto",OptRuntime.zeroObj},new int[] {0,0,0,0},cx,
				activation),cx,activation),cx,activation,"detailView");
		// Reviewer name from reviewDetail.sProfileName, which is undefined when the response
		// lacked review_detail.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"name"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"font"},
				new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),
				"sProfileName",cx,activation),"#304534","left",textLeft,margin,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},new Object[] {"bold",nameFontSize},
				new int[] {0,0},cx,activation)},new int[] {0,0,0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"name");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"name"),cx,activation);
		// The rating image: top 47, left 69, 100 by 22.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"rating"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createImageView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"image","top","left","width","height",
				"borderWidth","borderRadius"},
				new Object[] {ScriptRuntime.add((Object) ScriptRuntime.add("../images/",
				ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),"Rating",
				cx,activation)),"-seeds.png"),ratingTop,ratingLeft,ratingWidth,ratingHeight,OptRuntime.zeroObj,
				OptRuntime.zeroObj},new int[] {0,0,0,0,0,0,0},cx,activation),cx,activation),
				cx,activation,"rating");
		// The rating image path is "../images/" + Rating + "-seeds.png", so a Rating of 4 selects
		// ../images/4-seeds.png.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"rating"),cx,activation);
		// The date label sits at left 70 and top 30, below the name at top 10, and shows
		// review_date as it arrives.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"dateText"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"width","font"},
				new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),
				"review_date",cx,activation),"#304534","left",textLeft,titleFontSize,submitFontSize,dateTextWidth,
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},cx,
				activation)},new int[] {0,0,0,0,0,0,0,0},cx,activation),cx,activation),
				cx,activation,"dateText");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"dateText"),cx,activation);
		// Starts with a placeholder image, 55 by 50, at left 5 and top 10, in the column left of
		// the name and date.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"profileImage"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createImageView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"image","top","left","width","height"},
				new Object[] {"../images/photo-very-small.png",margin,smallMargin,avgYieldLeft,lightLeft},new int[] {0,0,0,0,0},
				cx,activation),cx,activation),cx,activation,"profileImage");
		// use the reviewer's own image when there is one
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sImage",cx))) {
			// Any truthy sImage replaces the placeholder; an empty string or a missing field keeps
			// it.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,activation,"profileImage"),"image",
					ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),"sImage",
					cx,activation),cx);
		} 
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"profileImage"),cx,activation);
		// subView starts 70 below detailView's top, under the profile block. Its vertical layout
		// stacks children in the order they are added, so the order of the add calls below is the
		// order on screen.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"subView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top","layout"},
				new Object[] {"transparent",fullWidth,"auto",textLeft,"vertical"},new int[] {0,0,0,0,0},cx,
				activation),cx,activation),cx,activation,"subView");
		// The review text wraps at width 310 with auto height, so a long review pushes every row
		// below it down.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"reviewText"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"width","font"},
				new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),
				"sReview",cx,activation),"#304534","left",smallMargin,OptRuntime.zeroObj,"auto",reviewTextWidth,
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},cx,
				activation)},new int[] {0,0,0,0,0,0,0,0},cx,activation),cx,activation),
				cx,activation,"reviewText");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"subView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"reviewText"),cx,activation);
		// The aroma, flavor and application rows are always added. Each is a transparent
		// full-width view with a bold title at left 5 and the value at a fixed column.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"aromaView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
				new Object[] {"transparent",fullWidth,"auto",OptRuntime.zeroObj},new int[] {0,0,0,0},cx,
				activation),cx,activation),cx,activation,"aromaView");
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"aromaTitleLbl"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"font"},
				new Object[] {"AROMA :","#304534","left",smallMargin,margin,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},new Object[] {"bold",smallFontSize},
				new int[] {0,0},cx,activation)},new int[] {0,0,0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"aromaTitleLbl");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"aromaView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"aromaTitleLbl"),cx,activation);
		// Shares top 10 with its title so the two align; the flavor and application labels set no
		// top.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"aromaTextLbl"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"font"},
				new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),
				"sAroma",cx,activation),"#304534","left",labelColumnLeft,margin,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},cx,
				activation)},new int[] {0,0,0,0,0,0,0},cx,activation),cx,activation),
				cx,activation,"aromaTextLbl");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"aromaView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"aromaTextLbl"),cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"subView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"aromaView"),cx,activation);
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"flavorView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
				new Object[] {"transparent",fullWidth,"auto",OptRuntime.zeroObj},new int[] {0,0,0,0},cx,
				activation),cx,activation),cx,activation,"flavorView");
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"flavorTitleLbl"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height","font"},
				new Object[] {"FLAVOR :","#304534","left",smallMargin,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},new Object[] {"bold",smallFontSize},
				new int[] {0,0},cx,activation)},new int[] {0,0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"flavorTitleLbl");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"flavorView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"flavorTitleLbl"),cx,activation);
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"flavorTextLbl"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height","font"},
				new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),
				"sFlavor",cx,activation),"#304534","left",labelColumnLeft,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},cx,
				activation)},new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,
				activation,"flavorTextLbl");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"flavorView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"flavorTextLbl"),cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"subView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"flavorView"),cx,activation);
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"appView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
				new Object[] {"transparent",fullWidth,"auto",OptRuntime.zeroObj},new int[] {0,0,0,0},cx,
				activation),cx,activation),cx,activation,"appView");
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"appTitleLbl"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height","font"},
				new Object[] {"PREFERRED APPLICATION :","#304534","left",smallMargin,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},new Object[] {"bold",smallFontSize},
				new int[] {0,0},cx,activation)},new int[] {0,0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"appTitleLbl");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"appView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"appTitleLbl"),cx,activation);
		// The application value starts at 175 so it clears the longer PREFERRED APPLICATION :
		// title.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"appTextLbl"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height","font"},
				new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),
				"Application",cx,activation),"#304534","left",appTextLeft,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},cx,
				activation)},new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,
				activation,"appTextLbl");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"appView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"appTextLbl"),cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"subView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"appView"),cx,activation);
		// "check" records whether the grower label has been added yet
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"check"),OptRuntime.zeroObj,cx,
				activation,"check");
		// Six optional grower rows follow, each added only when its reviewDetail field is truthy.
		// An empty string, 0, null or a missing field skips the row.
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sfloweringTime",cx))) {
			// check is set to 1 before addGrowerLabel runs, so the later rows see 1 and do not add
			// the heading again.
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"check"),OptRuntime.oneObj,cx,
					activation,"check");
			// The heading row is appended to subView before floweringTimeView, so it sits above
			// the first grower row.
			OptRuntime.callName0("addGrowerLabel",cx,activation);
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"floweringTimeView"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
					new Object[] {"transparent",fullWidth,"auto",rowTopOffset},new int[] {0,0,0,0},cx,activation),
					cx,activation),cx,activation,"floweringTimeView");
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"floweringTimeTitleLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {"FLOWERING TIME :","#304534","left",smallMargin,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},
					new Object[] {"bold",smallFontSize},new int[] {0,0},cx,activation)},
					new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
					"floweringTimeTitleLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"floweringTimeView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"floweringTimeTitleLbl"),cx,activation);
			// The flowering value starts at left 120 so it clears its title.
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"floweringTimeTextLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,
					"reviewDetail"),"sfloweringTime",cx,activation),"#304534","left",floweringTextLeft,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},
					cx,activation)},new int[] {0,0,0,0,0,0},cx,activation),cx,
					activation),cx,activation,"floweringTimeTextLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"floweringTimeView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"floweringTimeTextLbl"),cx,activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"subView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"floweringTimeView"),cx,activation);
		} 
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sAvgHeight",cx))) {
			// ScriptRuntime.eq is JavaScript ==, so it matches check's initial 0. For example, if
			// only sAvgHeight and sLight are truthy, the heading is added here and the light
			// branch later skips it.
			if(ScriptRuntime.eq(ScriptRuntime.name(cx,activation,"check"),OptRuntime.zeroObj)) {
				ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"check"),OptRuntime.oneObj,cx,
						activation,"check");
				OptRuntime.callName0("addGrowerLabel",cx,activation);
			} 
			// Like the other grower rows, this row sits 2 below the previous child in subView's
			// stack.
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"avgHeightView"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
					new Object[] {"transparent",fullWidth,"auto",rowTopOffset},new int[] {0,0,0,0},cx,activation),
					cx,activation),cx,activation,"avgHeightView");
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"avgHeightTitleLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {"HEIGHT :","#304534","left",smallMargin,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},
					new Object[] {"bold",smallFontSize},new int[] {0,0},cx,activation)},
					new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
					"avgHeightTitleLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"avgHeightView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"avgHeightTitleLbl"),cx,activation);
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"avgHeightTextLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,
					"reviewDetail"),"sAvgHeight",cx,activation),"#304534","left",tabBarHeight,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},
					cx,activation)},new int[] {0,0,0,0,0,0},cx,activation),cx,
					activation),cx,activation,"avgHeightTextLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"avgHeightView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"avgHeightTextLbl"),cx,activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"subView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"avgHeightView"),cx,activation);
		} 
		// Yield row: added when sAvgYield is truthy, with its value at left 55.
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sAvgYield",cx))) {
			if(ScriptRuntime.eq(ScriptRuntime.name(cx,activation,"check"),OptRuntime.zeroObj)) {
				ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"check"),OptRuntime.oneObj,cx,
						activation,"check");
				OptRuntime.callName0("addGrowerLabel",cx,activation);
			} 
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"avgYeildView"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
					new Object[] {"transparent",fullWidth,"auto",rowTopOffset},new int[] {0,0,0,0},cx,activation),
					cx,activation),cx,activation,"avgYeildView");
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"avgYeildTitleLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {"YIELD :","#304534","left",smallMargin,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},
					new Object[] {"bold",smallFontSize},new int[] {0,0},cx,activation)},
					new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
					"avgYeildTitleLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"avgYeildView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"avgYeildTitleLbl"),cx,activation);
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"avgYeildTextLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,
					"reviewDetail"),"sAvgYield",cx,activation),"#304534","left",avgYieldLeft,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},
					cx,activation)},new int[] {0,0,0,0,0,0},cx,activation),cx,
					activation),cx,activation,"avgYeildTextLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"avgYeildView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"avgYeildTextLbl"),cx,activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"subView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"avgYeildView"),cx,activation);
		} 
		// The medium row reuses the 65 column of the aroma and flavor values.
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sMediumType",cx))) {
			if(ScriptRuntime.eq(ScriptRuntime.name(cx,activation,"check"),OptRuntime.zeroObj)) {
				ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"check"),OptRuntime.oneObj,cx,
						activation,"check");
				OptRuntime.callName0("addGrowerLabel",cx,activation);
			} 
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"mediumTypeView"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
					new Object[] {"transparent",fullWidth,"auto",rowTopOffset},new int[] {0,0,0,0},cx,activation),
					cx,activation),cx,activation,"mediumTypeView");
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"mediumTypeTitleLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {"MEDIUM :","#304534","left",smallMargin,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},
					new Object[] {"bold",smallFontSize},new int[] {0,0},cx,activation)},
					new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
					"mediumTypeTitleLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"mediumTypeView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"mediumTypeTitleLbl"),cx,activation);
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"mediumTypeTextLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,
					"reviewDetail"),"sMediumType",cx,activation),"#304534","left",labelColumnLeft,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},
					cx,activation)},new int[] {0,0,0,0,0,0},cx,activation),cx,
					activation),cx,activation,"mediumTypeTextLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"mediumTypeView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"mediumTypeTextLbl"),cx,activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"subView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"mediumTypeView"),cx,activation);
		} 
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sLight",cx))) {
			if(ScriptRuntime.eq(ScriptRuntime.name(cx,activation,"check"),OptRuntime.zeroObj)) {
				ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"check"),OptRuntime.oneObj,cx,
						activation,"check");
				OptRuntime.callName0("addGrowerLabel",cx,activation);
			} 
			// The light row is the only grower row with top 0 instead of 2.
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"lightView"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
					new Object[] {"transparent",fullWidth,"auto",OptRuntime.zeroObj},new int[] {0,0,0,0},cx,
					activation),cx,activation),cx,activation,"lightView");
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"lightTitleLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {"LIGHT :","#304534","left",smallMargin,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},
					new Object[] {"bold",smallFontSize},new int[] {0,0},cx,activation)},
					new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
					"lightTitleLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"lightView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"lightTitleLbl"),cx,activation);
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"lightTextLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,
					"reviewDetail"),"sLight",cx,activation),"#304534","left",lightLeft,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},
					cx,activation)},new int[] {0,0,0,0,0,0},cx,activation),cx,
					activation),cx,activation,"lightTextLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"lightView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"lightTextLbl"),cx,activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"subView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"lightView"),cx,activation);
		} 
		// Grow row, whose value sits at left 45.
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sGrow",cx))) {
			if(ScriptRuntime.eq(ScriptRuntime.name(cx,activation,"check"),OptRuntime.zeroObj)) {
				ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"check"),OptRuntime.oneObj,cx,
						activation,"check");
				OptRuntime.callName0("addGrowerLabel",cx,activation);
			} 
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"growTypeView"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
					new Object[] {"transparent",fullWidth,"auto",rowTopOffset},new int[] {0,0,0,0},cx,activation),
					cx,activation),cx,activation,"growTypeView");
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"growTypeTitleLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {"TYPE :","#304534","left",smallMargin,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},
					new Object[] {"bold",smallFontSize},new int[] {0,0},cx,activation)},
					new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
					"growTypeTitleLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"growTypeView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"growTypeTitleLbl"),cx,activation);
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"growTypeTextLbl"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","height",
					"font"},
					new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,
					"reviewDetail"),"sGrow",cx,activation),"#304534","left",navBarHeight,"auto",
					ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},
					cx,activation)},new int[] {0,0,0,0,0,0},cx,activation),cx,
					activation),cx,activation,"growTypeTextLbl");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"growTypeView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"growTypeTextLbl"),cx,activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
					"subView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.name(cx,activation,"growTypeView"),cx,activation);
		} 
		// The separator is a 310 by 3 bar, 10 below the last row and 5 from the left. It closes
		// the details section whether or not any grower rows were added.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"sepratorView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top","left"},
				new Object[] {"#2e4232",reviewTextWidth,separatorHeight,margin,smallMargin},new int[] {0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"sepratorView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"subView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"sepratorView"),cx,activation);
		// subView goes into detailView only after all its rows are in it. detailView then goes
		// into scrollView ahead of the comment form.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"subView"),cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"scrollView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"detailView"),cx,activation);
		// The comment form is a 300-wide vertical stack at left 5: label, text area, terms image
		// and button row.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"addCommentView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top","left",
				"layout"},new Object[] {"transparent",contentWidth,"auto",margin,smallMargin,"vertical"},
				new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"addCommentView");
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"leaveCommentTitleLbl"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"font"},
				new Object[] {"Leave a Comment :","#304534","left",margin,OptRuntime.zeroObj,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},new Object[] {"bold",smallFontSize},
				new int[] {0,0},cx,activation)},new int[] {0,0,0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"leaveCommentTitleLbl");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"addCommentView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"leaveCommentTitleLbl"),cx,activation);
		// A 290 by 70 text area with a black border and radius 10. submitComment reads its value
		// through the commentTextView name in this activation.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"commentTextView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createTextArea",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","top","left","width","height",
				"borderRadius","borderColor"},new Object[] {"white",smallMargin,smallMargin,commentTextWidth,textLeft,margin,"black"},
				new int[] {0,0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"commentTextView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"addCommentView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"commentTextView"),cx,activation);
		// The terms view shows only a background image, 300 by 30 at left 8.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"termsView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"top","left","width","height","backgroundColor",
				"backgroundImage"},new Object[] {smallMargin,termsLeft,contentWidth,titleFontSize,"transparent","../images/tex.png"},
				new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"termsView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"addCommentView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"termsView"),cx,activation);
		// The button row uses a horizontal layout and holds only submitBtn.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"buttonView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top","left",
				"layout"},new Object[] {"transparent",contentWidth,"auto",margin,smallMargin,"horizontal"},
				new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"buttonView");
		// The submit button uses the same image for its normal and selected states. At left 70
		// with width 150 inside the 300-wide row, its right edge is 80 from the row's edge.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"submitBtn"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createButton",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"title","backgroundSelectedImage","backgroundImage",
				"font","color","top","height","left","width","zIndex"},
				new Object[] {"Submit","../images/submitButton.png","../images/submitButton.png",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize","fontWeight","fontFamily"},
				new Object[] {submitFontSize,"bold","Arial"},new int[] {0,0,0},cx,activation),"#174038",smallMargin,headerHeight,
				textLeft,submitWidth,smallMargin},new int[] {0,0,0,0,0,0,0,0,0,0},cx,activation),cx,
				activation),cx,activation,"submitBtn");
		// The listener function and its this are captured before the handler is constructed,
		// because lastStoredScriptable holds only the this of the most recent lookup.
		Callable addEventListenerFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"submitBtn"),"addEventListener",cx,activation);
		Scriptable submitBtnThis = ScriptRuntime.lastStoredScriptable(cx);
		// Id 3 is submitComment. Its parent scope is this activation, so it reads this call's
		// commentTextView and calls this call's addComment.
		sub_windows_addReviewComment clickHandler = new sub_windows_addReviewComment(activation,cx,3) ;
		clickHandler.parentScript = omyScript.parentScript;
		OptRuntime.call2(addEventListenerFn,submitBtnThis,"click",clickHandler,cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"buttonView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"submitBtn"),cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"addCommentView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"buttonView"),cx,activation);
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,activation,"addCommentView"),"enabled",
				Boolean.TRUE,cx);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"scrollView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"addCommentView"),cx,activation);
		// A new client is created on each displayWindow call; addComment uses whichever
		// addCommentXhr this activation holds.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"addCommentXhr"),
				OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,
				"Titanium"),"Network",cx,activation),"createHTTPClient",cx,activation),cx,
				activation,"addCommentXhr");
		Object xhrForError = ScriptRuntime.name(cx,activation,"addCommentXhr");
		// Id 5 is onAddCommentError and id 6 is onAddCommentLoaded. Both are attached here, before
		// any click can reach open and send.
		sub_windows_addReviewComment errorHandler = new sub_windows_addReviewComment(activation,cx,5) ;
		errorHandler.parentScript = omyScript.parentScript;
		ScriptRuntime.setObjectProp(xhrForError,"onerror",errorHandler,cx);
		Object xhrForLoad = ScriptRuntime.name(cx,activation,"addCommentXhr");
		sub_windows_addReviewComment loadHandler = new sub_windows_addReviewComment(activation,cx,6) ;
		loadHandler.parentScript = omyScript.parentScript;
		ScriptRuntime.setObjectProp(xhrForLoad,"onload",loadHandler,cx);
		// scrollView joins mainView only after both its children are built, and mainView joins win
		// last.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"mainView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"scrollView"),cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"win"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"mainView"),cx,activation);
		// Called with no arguments once all content is in win.
		OptRuntime.callName0("addFooterView",cx,activation);
		return Undefined.instance;
	} finally {
		ScriptRuntime.exitActivationFunction(cx);
	}
	}

    // Compiled script of the add-review-comment window. Each instance stands for one script
    // function, chosen by the id given to the constructor.


    static {
        fullWidth = new Integer(320);
    }


    static {
        smallMargin = new Integer(5);
    }

    private static Integer fontSize;

    static {
        fontSize = new Integer(14);
    }


    /**
     * Builds a full-width row with the row background image at top 5, holding a bold 14-point
     * GROWER INFORMATION label, and appends it to subView. Names resolve in the parent scope,
     * which is the displayWindow activation. subView must therefore be bound before any call, and
     * displayWindow makes every call after binding it. The scope and args passed to call are not
     * used.
     */
    private static Object addGrowerLabel(sub_windows_addReviewComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object ui = ScriptRuntime.getObjectProp(titanium, "UI", cx, parentScope);
        Callable createView = ScriptRuntime.getPropFunctionAndThis(ui, "createView", cx, parentScope);
        Scriptable uiThis = ScriptRuntime.lastStoredScriptable(cx);
        // An auto height lets the row fit the label.
        Scriptable viewOptions = ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "width", "height", "top"}, new Object[] {"../images/tabs/row_background.jpg", fullWidth, "auto", smallMargin}, new int[] {0, 0, 0, 0}, cx, parentScope);
        Object rowView = OptRuntime.call1(createView, uiThis, viewOptions, cx, parentScope);
        Object ti = ScriptRuntime.name(cx, parentScope, "Ti");
        Object tiUi = ScriptRuntime.getObjectProp(ti, "UI", cx, parentScope);
        Callable createLabel = ScriptRuntime.getPropFunctionAndThis(tiUi, "createLabel", cx, parentScope);
        Scriptable tiUiThis = ScriptRuntime.lastStoredScriptable(cx);
        // fontSize (14) is read only here, making the heading larger than the 12-point row titles.
        Scriptable labelOptions = ScriptRuntime.newObjectLiteral(new Object[] {"text", "color", "textAlign", "left", "height", "font"}, new Object[] {"GROWER INFORMATION", "#304534", "left", smallMargin, "auto", ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight", "fontSize"}, new Object[] {"bold", fontSize}, new int[] {0, 0}, cx, parentScope)}, new int[] {0, 0, 0, 0, 0, 0}, cx, parentScope);
        Object label = OptRuntime.call1(createLabel, tiUiThis, labelOptions, cx, parentScope);
        Callable addToRow = ScriptRuntime.getPropFunctionAndThis(rowView, "add", cx, parentScope);
        Scriptable rowThis = ScriptRuntime.lastStoredScriptable(cx);
        OptRuntime.call1(addToRow, rowThis, label, cx, parentScope);
        // Appending to subView's vertical stack places the heading after the rows already added
        // and before the row that the caller adds next.
        Object subView = ScriptRuntime.name(cx, parentScope, "subView");
        Callable addToSubView = ScriptRuntime.getPropFunctionAndThis(subView, "add", cx, parentScope);
        Scriptable subViewThis = ScriptRuntime.lastStoredScriptable(cx);
        OptRuntime.call1(addToSubView, subViewThis, rowView, cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Click handler for submitBtn. When commentTextView.value is null, undefined or == "", it
     * shows the "Please Add Comment First" alert and sends nothing; otherwise it passes the text
     * to addComment. == between two strings compares their text, so a comment made only of spaces
     * is not equal to "" and is sent.
     */
    private static Object submitComment(sub_windows_addReviewComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        Object result = Undefined.instance;
        Object commentTextView = ScriptRuntime.name(cx, parentScope, "commentTextView");
        Object value = ScriptRuntime.getObjectProp(commentTextView, "value", cx, parentScope);
        // null and undefined are tested first because in JavaScript neither one == "", so eq alone
        // would not catch them.
        if (value == null || value == Undefined.instance
                || ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope,
                "commentTextView"), "value", cx, parentScope), "")) {
            String message = "Please Add Comment First";
            Object[] alertArgs = new Object[] {message};
            String alertName = "showAlert";
            OptRuntime.callName(alertArgs, alertName, cx, parentScope);
        }
        else {
            Object textView = ScriptRuntime.name(cx, parentScope, "commentTextView");
            Object text = ScriptRuntime.getObjectProp(textView, "value", cx, parentScope);
            Object[] addArgs = new Object[] {text};
            String addName = "addComment";
            // addComment resolves to the local function declared at the start of displayWindow,
            // because this handler's parent scope is that activation.
            OptRuntime.callName(addArgs, addName, cx, parentScope);
        }
        return Undefined.instance;
    }

    /**
     * Posts a new comment on the window's review. Replies go to the onload and onerror handlers
     * that displayWindow set on addCommentXhr, before any click could call this.
     */
    private static Object addCommentRequest(sub_windows_addReviewComment self, Context cx, Scriptable scope,
                                            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        // With no argument, the array is padded and sComment becomes undefined. JSON.stringify
        // leaves undefined properties out of the text.
        if (args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object commentText = args[0];
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object app = ScriptRuntime.getObjectProp(titanium, "App", cx, parentScope);
        Callable fireEvent = ScriptRuntime.getPropFunctionAndThis(app, "fireEvent", cx, parentScope);
        Scriptable appThis = ScriptRuntime.lastStoredScriptable(cx);
        // The busy indicator is shown before the request. onAddCommentLoaded hides it, and
        // showConnectionErrorAlert does on an error.
        String eventName = "show_indicator";
        {
            OptRuntime.call1(fireEvent, appThis, eventName,
                             cx, parentScope);
        }
        Object propsTitanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object propsApp = ScriptRuntime.getObjectProp(propsTitanium, "App", cx, parentScope);
        Object properties = ScriptRuntime.getObjectProp(propsApp, "Properties", cx, parentScope);
        Callable getString = ScriptRuntime.getPropFunctionAndThis(properties, "getString", cx, parentScope);
        Scriptable propertiesThis = ScriptRuntime.lastStoredScriptable(cx);
        // The user id comes from Titanium.App.Properties under loginID, not from the window.
        String loginKey = "loginID";
        Object userId;
        {
            userId = OptRuntime.call1(getString, propertiesThis, loginKey,
                                      cx, parentScope);
        }
        Object win = ScriptRuntime.name(cx, parentScope, "win");
        String reviewIdKey = "reviewId";
        Object reviewId = ScriptRuntime.getObjectProp(win, reviewIdKey, cx, parentScope);
        // Both parent-comment ids are the string "0", not a number, so the JSON carries "0" in
        // quotes.
        Object mainParentComment = "0";
        Object parentComment = "0";
        // Example: login id "u1", reviewId 42 and the text Nice stringify to
        // {"nUserID":"u1","nReviewID":42,"sComment":"Nice","nMain_Parent_Comment":"0","nParent_Comment":"0"},
        // with keys in this literal's order.
        Scriptable params = ScriptRuntime.newObjectLiteral(new Object[]{"nUserID", "nReviewID", "sComment", "nMain_Parent_Comment", "nParent_Comment"}, new Object[]{userId, reviewId, commentText, mainParentComment, parentComment}, new int[]{0,0,0,0,0}, cx, parentScope);
        Object openXhr = ScriptRuntime.name(cx, parentScope, "addCommentXhr");
        String openName = "open";
        Callable open = ScriptRuntime.getPropFunctionAndThis(openXhr, openName, cx, parentScope);
        Scriptable openThis = ScriptRuntime.lastStoredScriptable(cx);
        String method = "POST";
        Object urlTitanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object urlApp = ScriptRuntime.getObjectProp(urlTitanium, "App", cx, parentScope);
        Object serviceUrl = ScriptRuntime.getObjectProp(urlApp, "serviceUrl", cx, parentScope);
        String serviceId = "17";
        // "17" is a string, so add concatenates: a serviceUrl S gives S17, where the review
        // request used S20.
        Object url = ScriptRuntime.add(serviceUrl, serviceId);
        {
            OptRuntime.call2(open, openThis, method,
                             url, cx, parentScope);
        }
        // send looks addCommentXhr up again by name in the same activation, so it acts on the
        // client opened above.
        Object sendXhr = ScriptRuntime.name(cx, parentScope, "addCommentXhr");
        String sendName = "send";
        Callable send = ScriptRuntime.getPropFunctionAndThis(sendXhr, sendName, cx, parentScope);
        Scriptable sendThis = ScriptRuntime.lastStoredScriptable(cx);
        Object json = ScriptRuntime.name(cx, parentScope, "JSON");
        String stringifyName = "stringify";
        Callable stringify = ScriptRuntime.getPropFunctionAndThis(json, stringifyName, cx, parentScope);
        Scriptable jsonThis = ScriptRuntime.lastStoredScriptable(cx);
        Object payload;
        {
            payload = OptRuntime.call1(stringify, jsonThis, params,
                                       cx, parentScope);
        }
        // The server receives one form field, cannapedia, whose value is the JSON text built
        // above.
        Scriptable body = 
            ScriptRuntime.newObjectLiteral(new Object[]{"cannapedia"}, new Object[]{payload}, new int[]{0}, cx, parentScope);
        {
            OptRuntime.call1(send, sendThis, body,
                             cx, parentScope);
        }
        return Undefined.instance;
    }

    /**
     * Error callback of addCommentXhr. It reads the error property of the first argument and
     * passes it to showConnectionErrorAlert, so it expects an event object as that argument.
     */
    private static Object onAddCommentError(sub_windows_addReviewComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        if (args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object error = ScriptRuntime.getObjectProp(args[0], "error", cx, parentScope);
        Object[] alertArgs = new Object[] {error};
        String alertName = "showConnectionErrorAlert";
        OptRuntime.callName(alertArgs, alertName, cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Load callback of addCommentXhr. It parses this.responseText with JSON.parse; text that is
     * not valid JSON makes parse throw after hide_indicator has already fired. When the result has
     * a truthy msg, it shows that message and closes win.
     */
    private static Object onAddCommentLoaded(sub_windows_addReviewComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        Object result = Undefined.instance;
        // The indicator is hidden first, whatever the response holds.
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object app = ScriptRuntime.getObjectProp(titanium, "App", cx, parentScope);
        Callable fireEvent = ScriptRuntime.getPropFunctionAndThis(app, "fireEvent", cx, parentScope);
        Scriptable appThis = ScriptRuntime.lastStoredScriptable(cx);
        String eventName = "hide_indicator";
        {
            OptRuntime.call1(fireEvent, appThis, eventName, cx, parentScope);
        }
        Object json = ScriptRuntime.name(cx, parentScope, "JSON");
        String parseName = "parse";
        Callable parse = ScriptRuntime.getPropFunctionAndThis(json, parseName, cx, parentScope);
        Scriptable jsonThis = ScriptRuntime.lastStoredScriptable(cx);
        String responseKey = "responseText";
        // thisObj is the object the callback was invoked on, expected to be the HTTP client. The
        // three-argument getObjectProp reads the property without a scope.
        Object responseText = ScriptRuntime.getObjectProp(thisObj, responseKey, cx);
        Object response;
        {
            response = OptRuntime.call1(parse, jsonThis, responseText,
                                        cx, parentScope);
        }
        // For example, {"msg":"Comment added"} shows Comment added and closes win, while
        // {"status":1} leads to neither.
        if (ScriptRuntime.toBoolean(response)) {
            String msgKey = "msg";
            Object hasMsg = ScriptRuntime.getObjectPropNoWarn(response, msgKey, cx);
            if (ScriptRuntime.toBoolean(hasMsg)) {
                Object msg = ScriptRuntime.getObjectProp(response, msgKey, cx, parentScope);
                // Alert the server message, then close win. When the response is falsy or has no
                // truthy msg, nothing more happens.
                Object[] alertArgs = new Object[]{msg};
                String alertName = "showAlert";
                OptRuntime.callName(alertArgs, alertName, cx, parentScope);
                // win is not one of the activation's own names, so it resolves past the
                // displayWindow activation to the top-level binding.
                Object win = ScriptRuntime.name(cx, parentScope, "win");
                Object[] closeArgs = new Object[]{win};
                String closeName = "closeWindow";
                OptRuntime.callName(closeArgs, closeName, cx, parentScope);
            }
        }
        return Undefined.instance;
    }

    /**
     * Load callback of the review request. For a truthy parse result, it copies review_detail into
     * the top-level reviewDetail when present and then calls displayWindow. A falsy result leaves
     * the window unbuilt. JSON.parse throws on invalid text after the indicator is already hidden.
     */
    private static Object onReviewLoaded(sub_windows_addReviewComment self,
            Context cx, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        Object result = Undefined.instance;
        Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
        Object app = ScriptRuntime.getObjectProp(titanium, "App", cx, parentScope);
        Callable fireEvent = ScriptRuntime.getPropFunctionAndThis(app, "fireEvent", cx, parentScope);
        Scriptable appThis = ScriptRuntime.lastStoredScriptable(cx);
        String eventName = "hide_indicator";
        {
            OptRuntime.call1(fireEvent, appThis, eventName, cx, parentScope);
        }
        Object json = ScriptRuntime.name(cx, parentScope, "JSON");
        String parseName = "parse";
        Callable parse = ScriptRuntime.getPropFunctionAndThis(json, parseName, cx, parentScope);
        Scriptable jsonThis = ScriptRuntime.lastStoredScriptable(cx);
        String responseKey = "responseText";
        Object responseText = ScriptRuntime.getObjectProp(thisObj, responseKey, cx);
        Object response;
        {
            response = OptRuntime.call1(parse, jsonThis, responseText, cx, parentScope);
        }
        if (ScriptRuntime.toBoolean(response)) {
            String detailKey = "review_detail";
            Object hasDetail = ScriptRuntime.getObjectPropNoWarn(response, detailKey, cx);
            if (ScriptRuntime.toBoolean(hasDetail)) {
                String detailName = "reviewDetail";
                // bind finds the reviewDetail that initScript declared in the top-level scope, so
                // setName replaces the shared value that displayWindow reads.
                Scriptable detailBinding = ScriptRuntime.bind(cx, parentScope, detailName);
                Object detail = ScriptRuntime.getObjectProp(response, detailKey, cx, parentScope);
                ScriptRuntime.setName(detailBinding, detail, cx,
                                      parentScope, detailName);
            }
            // displayWindow is looked up by name in the top-level scope, where runWindowScript
            // declared it. It runs once per successful load, building a fresh activation and
            // widget set each time.
            OptRuntime.callName0("displayWindow", cx,
                                 parentScope);
        }
        return Undefined.instance;
    }

    /**
     * Error callback of the review request. Unlike onReviewLoaded, it does not fire hide_indicator
     * itself.
     */
    private static Object onReviewError(sub_windows_addReviewComment self,
            Context cx, Scriptable scope,
            Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        if (args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        // Like onAddCommentError, the event's error goes to the alert.
        Object error = ScriptRuntime.getObjectProp(args[0], "error", cx, parentScope);
        Object[] alertArgs = new Object[] {error};
        String alertName = "showConnectionErrorAlert";
        OptRuntime.callName(alertArgs, alertName, cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Entry instance with id 0, which call routes to runWindowScript. This constructor sets no
     * parent scope.
     */
    public sub_windows_addReviewComment() {
        this.functionId = 0;
    }

    /**
     * Ids 2 to 8 go to their named init helpers, and every other id, including 0 and 1, falls
     * through to initScript. Each helper calls initScriptFunction, which records scope as this
     * function's parent scope; the bodies later look names up through that scope.
     */
    public sub_windows_addReviewComment(Scriptable scope, Context cx, int id) {
        this.functionId = id;
        switch (id) {
            case 2:
                initAddGrowerLabel(cx, scope);
                return;

            case 3:
                initSubmitComment(cx, scope);
                return;

            case 4:
                initAddCommentRequest(cx, scope);
                return;

            case 5:
                initOnAddCommentError(cx, scope);
                return;

            case 6:
                initOnAddCommentLoaded(cx, scope);
                return;

            case 7:
                initOnReviewLoaded(cx, scope);
                return;

            case 8:
                initOnReviewError(cx, scope);
                return;
        }
        initScript(cx, scope);
    }

    /**
     * Each init helper below consists of this same single call.
     */
    private final void initScript(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initAddGrowerLabel(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initSubmitComment(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initAddCommentRequest(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initOnAddCommentError(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initOnAddCommentLoaded(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initOnReviewLoaded(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initOnReviewError(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    /**
     * Starts the script through TiScriptRunner with an id-0 instance and the command-line args.
     */
    public static void main(String[] args) {
        TiScriptRunner.main(new sub_windows_addReviewComment(), args);
    }

    // Routes the call to the script function this instance stands for.
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Without an active top call, doTopCall wraps this same call and re-enters it, so the
        // switch below runs inside a top call.
        if (!ScriptRuntime.hasTopCall(cx))
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        // default is listed first but matches only ids that have no case of their own, such as 0.
        switch (this.functionId) {
            default:
                return runWindowScript(this, cx, scope, thisObj, args);

            case 1:
                return displayWindow(this, cx, scope, thisObj, args);

            case 2:
                return addGrowerLabel(this, cx, scope, thisObj, args);

            case 3:
                return submitComment(this, cx, scope, thisObj, args);

            case 4:
                return addCommentRequest(this, cx, scope, thisObj, args);

            case 5:
                return onAddCommentError(this, cx, scope, thisObj, args);

            case 6:
                return onAddCommentLoaded(this, cx, scope, thisObj, args);

            case 7:
                return onReviewLoaded(this, cx, scope, thisObj, args);

            case 8:
                return onReviewError(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // Runs the body with scope as both the scope and this, and with a null argument array;
        // runWindowScript does not read args.
        return call(cx, scope, scope, null);
    }

    // Supplies the function name, language version, parameter and variable counts, and
    // parameter or variable names and constness for each compiled function, selected by
    // the function id.



	public int getLanguageVersion() { return 0; }

	/**
	 * initFunction declares ids 1, 2 and 4 under displayWindow, addGrowerLabel and addComment, and
	 * callName lookups elsewhere use those exact strings, so renaming one here breaks those calls.
	 * Id 3 reports sa, and ids 0 and 5 to 8 report an empty name.
	 */
	public String getFunctionName()
	{
		String result;
		switch (functionId)
		{
			case 0: result = ""; break;
			case 1: result = "displayWindow"; break;
			case 2: result = "addGrowerLabel"; break;
			case 3: result = "sa"; break;
			case 4: result = "addComment"; break;
			case 5: result = ""; break;
			case 6: result = ""; break;
			case 7: result = ""; break;
			case 8: result = ""; break;
			default: result = "";
		}
		return result;
	}

	/**
	 * Only ids 4, 5 and 8 declare one parameter: the comment text for addComment and the event
	 * object for the two error handlers.
	 */
	public int getParamCount()
	{
		int result;
		switch (functionId)
		{
			case 0: result = 0; break;
			case 1: result = 0; break;
			case 2: result = 0; break;
			case 3: result = 0; break;
			case 4: result = 1; break;
			case 5: result = 1; break;
			case 6: result = 0; break;
			case 7: result = 0; break;
			case 8: result = 1; break;
			default: result = 0;
		}
		return result;
	}

	/**
	 * Parameters plus variables for each id: 5 top-level names, 48 displayWindow locals, 2 each
	 * for ids 2 and 4, and 1 for the rest. Each count must match the names that getParamOrVarName
	 * returns from index 0 upward.
	 */
	public int getParamAndVarCount()
	{
		int result;
		switch (functionId)
		{
			case 0: result = 5; break;
			case 1: result = 48; break;
			case 2: result = 2; break;
			case 3: result = 1; break;
			case 4: result = 2; break;
			case 5: result = 1; break;
			case 6: result = 1; break;
			case 7: result = 1; break;
			case 8: result = 1; break;
			default: result = 5;
		}
		return result;
	}

	/**
	 * For id 1, these 48 names become the activation's slots in index order. A widget name not
	 * listed here is not local to displayWindow, and setName after bind would then store it
	 * further up the scope chain.
	 */
	public String getParamOrVarName(int index)
	{
		String result;
		switch (functionId)
		{
			case 1:
				switch (index)
				{
					case 0: result = "mainView"; break;
					case 1: result = "header"; break;
					case 2: result = "title"; break;
					case 3: result = "scrollView"; break;
					case 4: result = "detailView"; break;
					case 5: result = "name"; break;
					case 6: result = "rating"; break;
					case 7: result = "dateText"; break;
					case 8: result = "profileImage"; break;
					case 9: result = "subView"; break;
					case 10: result = "reviewText"; break;
					case 11: result = "aromaView"; break;
					case 12: result = "aromaTitleLbl"; break;
					case 13: result = "aromaTextLbl"; break;
					case 14: result = "flavorView"; break;
					case 15: result = "flavorTitleLbl"; break;
					case 16: result = "flavorTextLbl"; break;
					case 17: result = "appView"; break;
					case 18: result = "appTitleLbl"; break;
					case 19: result = "appTextLbl"; break;
					case 20: result = "check"; break;
					case 21: result = "addGrowerLabel"; break;
					case 22: result = "floweringTimeView"; break;
					case 23: result = "floweringTimeTitleLbl"; break;
					case 24: result = "floweringTimeTextLbl"; break;
					case 25: result = "avgHeightView"; break;
					case 26: result = "avgHeightTitleLbl"; break;
					case 27: result = "avgHeightTextLbl"; break;
					case 28: result = "avgYeildView"; break;
					case 29: result = "avgYeildTitleLbl"; break;
					case 30: result = "avgYeildTextLbl"; break;
					case 31: result = "mediumTypeView"; break;
					case 32: result = "mediumTypeTitleLbl"; break;
					case 33: result = "mediumTypeTextLbl"; break;
					case 34: result = "lightView"; break;
					case 35: result = "lightTitleLbl"; break;
					case 36: result = "lightTextLbl"; break;
					case 37: result = "growTypeView"; break;
					case 38: result = "growTypeTitleLbl"; break;
					case 39: result = "growTypeTextLbl"; break;
					case 40: result = "sepratorView"; break;
					case 41: result = "addCommentView"; break;
					case 42: result = "leaveCommentTitleLbl"; break;
					case 43: result = "commentTextView"; break;
					case 44: result = "termsView"; break;
					case 45: result = "submitBtn"; break;
					case 46: result = "addCommentXhr"; break;
					case 47: result = "addComment"; break;
					default: result = "mainView";
				}
				break;
			case 2:
				switch (index)
				{
					case 0: result = "growerView"; break;
					case 1: result = "growerTitleLbl"; break;
					default: result = "growerView";
				}
				break;
			case 3: result = "sa"; break;
			case 4:
				switch (index)
				{
					case 0: result = "comment"; break;
					case 1: result = "commentInfo"; break;
					default: result = "comment";
				}
				break;
			// Ids 5 and 8 name their single parameter e.
			case 5: result = "e"; break;
			case 6: result = "json"; break;
			case 7: result = "json"; break;
			case 8: result = "e"; break;
			// Id 0 and unknown ids share this branch. Index 0 falls to the default and yields win,
			// so the five top-level names are win, displayWindow, reviewDetail, getReviewDetailxhr
			// and userInfo.
			case 0:
			default:
				switch (index)
				{
					case 1: result = "displayWindow"; break;
					case 2: result = "reviewDetail"; break;
					case 3: result = "getReviewDetailxhr"; break;
					case 4: result = "userInfo"; break;
					default: result = "win";
				}
				break;
		}
		return result;
	}

	/**
	 * Every branch returns false, so no parameter or variable of any id is declared const.
	 */
	public boolean getParamOrVarConst(int index)
	{
		boolean result;
		switch (functionId)
		{
			case 0:
				switch (index)
				{
					case 0: result = false; break;
					case 1: result = false; break;
					case 2: result = false; break;
					case 3: result = false; break;
					default: result = false;
				}
				break;
			case 1:
				switch (index)
				{
					case 0: result = false; break;
					case 1: result = false; break;
					case 2: result = false; break;
					case 3: result = false; break;
					case 4: result = false; break;
					case 5: result = false; break;
					case 6: result = false; break;
					case 7: result = false; break;
					case 8: result = false; break;
					case 9: result = false; break;
					case 10: result = false; break;
					case 11: result = false; break;
					case 12: result = false; break;
					case 13: result = false; break;
					case 14: result = false; break;
					case 15: result = false; break;
					case 16: result = false; break;
					case 17: result = false; break;
					case 18: result = false; break;
					case 19: result = false; break;
					case 20: result = false; break;
					case 21: result = false; break;
					case 22: result = false; break;
					case 23: result = false; break;
					case 24: result = false; break;
					case 25: result = false; break;
					case 26: result = false; break;
					case 27: result = false; break;
					case 28: result = false; break;
					case 29: result = false; break;
					case 30: result = false; break;
					case 31: result = false; break;
					case 32: result = false; break;
					case 33: result = false; break;
					case 34: result = false; break;
					case 35: result = false; break;
					case 36: result = false; break;
					case 37: result = false; break;
					case 38: result = false; break;
					case 39: result = false; break;
					case 40: result = false; break;
					case 41: result = false; break;
					case 42: result = false; break;
					case 43: result = false; break;
					case 44: result = false; break;
					case 45: result = false; break;
					case 46: result = false; break;
					case 47: result = false; break;
					default: result = false;
				}
				break;
			case 2:
				switch (index)
				{
					case 0: result = false; break;
					case 1: result = false; break;
					default: result = false;
				}
				break;
			case 3: result = false; break;
			case 4:
				switch (index)
				{
					case 0: result = false; break;
					case 1: result = false; break;
					default: result = false;
				}
				break;
			case 5: result = false; break;
			case 6: result = false; break;
			case 7: result = false; break;
			case 8: result = false; break;
			default: result = false;
		}
		return result;
	}
}
