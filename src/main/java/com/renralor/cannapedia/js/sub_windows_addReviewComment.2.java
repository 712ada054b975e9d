package com.renralor.cannapedia.js;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class sub_windows_addReviewComment extends NativeFunction implements Script {
	/**
	 * These boxed values are reused by value across unrelated widgets, for example secondRowTop
	 * (70) is a label left, a view top, a text area height and the button's left. Changing one
	 * constant moves every widget that shares it, whatever its name suggests.
	 */
	private static Integer fullWidth = new Integer(320);
	private static Integer mainViewHeight = new Integer(380);
	private static Integer offset45 = new Integer(45);
	private static Integer offset60 = new Integer(60);
	private static Integer smallMargin = new Integer(5);
	private static Integer headerHeight = new Integer(40);
	private static Integer size30 = new Integer(30);
	private static Integer secondRowTop = new Integer(70);
	private static Integer topMargin10 = new Integer(10);
	private static Integer nameFontSize = new Integer(18);
	private static Integer ratingLeft = new Integer(47);
	private static Integer ratingTop = new Integer(69);
	private static Integer ratingWidth = new Integer(100);
	private static Integer ratingHeight = new Integer(22);
	private static Integer submitFontSize = new Integer(20);
	private static Integer dateTextWidth = new Integer(240);
	private static Integer smallFontSize = new Integer(12);
	private static Integer avgYieldLeft = new Integer(55);
	private static Integer lightLeft = new Integer(50);
	private static Integer reviewTextWidth = new Integer(310);
	private static Integer labelColumnLeft = new Integer(65);
	private static Integer appTextLeft = new Integer(175);
	private static Integer rowTopOffset = new Integer(2);
	private static Integer floweringTextLeft = new Integer(120);
	private static Integer separatorHeight = new Integer(3);
	private static Integer contentWidth300 = new Integer(300);
	private static Integer commentTextWidth = new Integer(290);
	private static Integer termsLeft = new Integer(8);
	private static Integer submitWidth = new Integer(150);
	/**
	 * The top-level script instance, passed on to each nested function built in displayWindow.
	 */
	private sub_windows_addReviewComment outerScript;
	
	/**
	 * Builds the comments screen for the review in reviewDetail: a header, the review details, an
	 * optional block of grower rows, and a comment form with a submit button. The form sits in a
	 * scroll view inside mainView, and mainView is added to win.
	 */
	private static Object displayWindow(sub_windows_addReviewComment omyScript, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The activation holds every name bound below (mainView, header, check, the row views and
		// so on), so they are visible to the nested functions created from this activation.
		Scriptable activation = ScriptRuntime.createFunctionActivation(omyScript, omyScript.getParentScope(), args);
		// Entering the activation has to be matched by the exitActivationFunction call in the
		// finally block, so a throwing UI call does not leave the context inside this function.
		ScriptRuntime.enterActivationFunction(cx, activation);
		try {
		sub_windows_addReviewComment f1 = new sub_windows_addReviewComment(activation,cx,2) ;
		// Each nested instance gets the same outerScript as this one, so all of them refer to one
		// top-level script.
		f1.outerScript = omyScript.outerScript;
		// The nested functions are registered with the activation before any UI code runs, the way
		// JavaScript function declarations are available from the start of their body.
		OptRuntime.initFunction(f1,1,activation,cx);
		sub_windows_addReviewComment f2 = new sub_windows_addReviewComment(activation,cx,4) ;
		f2.outerScript = omyScript.outerScript;
		OptRuntime.initFunction(f2,1,activation,cx);
		Object[] ol = ScriptRuntime.emptyArgs;
		// the bar view is only added outside iPhone
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"App",cx,activation),"isIphone",cx))) {
			OptRuntime.callName(new Object[] {ScriptRuntime.name(cx,activation,"win"),null},"addBarView",cx,activation);
		} 
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"mainView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
				new Object[] {"transparent",fullWidth,mainViewHeight,OptRuntime.zeroObj},new int[] {0,0,0,0},cx,
				activation),cx,activation),cx,activation,"mainView");
		// On non-iPhone devices mainView is stretched to the screen: deviceHieght - 45 - 60 + 5.
		// For example, 800 gives 800 - 45 - 60 + 5 = 700. If deviceHieght is absent, toNumber
		// yields NaN and so does the height. iPhone keeps the fixed 380.
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"App",cx,activation),"isIphone",cx))) {
			// The subtraction is done on doubles and the result is wrapped before add, so add
			// performs numeric addition here, not string joining.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,activation,"mainView"),"height",
					ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
					activation,"Ti"),"App",cx,activation),"deviceHieght",cx,activation))
					- ScriptRuntime.toNumber(offset45) - ScriptRuntime.toNumber(offset60)),smallMargin,cx),cx);
		} 
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"header"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage","width","height","top"},
				new Object[] {"../images/tabs/row_background.jpg",fullWidth,headerHeight,OptRuntime.zeroObj},
				new int[] {0,0,0,0},cx,activation),cx,activation),cx,activation,"header");
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"title"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"color","font","top","textAlign","text","height",
				"width"},
				new Object[] {"#2e4232",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize","fontWeight","fontFamily"},
				new Object[] {size30,"bold","Helvetica Neue"},new int[] {0,0,0},cx,activation),
				OptRuntime.zeroObj,"center","COMMENTS","auto","auto"},new int[] {0,0,0,0,0,0,0},cx,
				activation),cx,activation),cx,activation,"title");
		// Java evaluates call arguments left to right, so lastStoredScriptable is read right after
		// getPropFunctionAndThis and before the argument's name lookup. Every add(...) call in
		// this method depends on that order; an argument that did its own property-function lookup
		// placed earlier would take over the this-value.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"header"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"title"),cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"mainView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"header"),cx,activation);
		// The top is headerHeight (40), so the scroll area starts right where the 40-high header
		// at top 0 ends. Both must change together or the two overlap or leave a gap.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"scrollView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createScrollView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"contentWidth","contentHeight","top",
				"showVerticalScrollIndicator","showHorizontalScrollIndicator","layout"},
				new Object[] {fullWidth,"auto",headerHeight,Boolean.TRUE,Boolean.FALSE,"vertical"},
				new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"scrollView");
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"detailView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top"},
				new Object[] {"transparent",fullWidth,"auto",OptRuntime.zeroObj},new int[] {0,0,0,0},cx,
				activation),cx,activation),cx,activation,"detailView");
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"name"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"font"},
				new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),
				"sProfileName",cx,activation),"#304534","left",secondRowTop,topMargin10,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},new Object[] {"bold",nameFontSize},
				new int[] {0,0},cx,activation)},new int[] {0,0,0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"name");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"name"),cx,activation);
		// The keys are image, top, left, width, height, so ratingLeft (47) becomes the top and
		// ratingTop (69) the left. The image is 100 by 22.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"rating"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createImageView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"image","top","left","width","height",
				"borderWidth","borderRadius"},
				new Object[] {ScriptRuntime.add((Object) ScriptRuntime.add("../images/",
				ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),"Rating",
				cx,activation)),"-seeds.png"),ratingLeft,ratingTop,ratingWidth,ratingHeight,OptRuntime.zeroObj,
				OptRuntime.zeroObj},new int[] {0,0,0,0,0,0,0},cx,activation),cx,activation),
				cx,activation,"rating");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"rating"),cx,activation);
		// Shares left 70 with the name label but sits at top 30, below the name at top 10. Its
		// height of 20 comes from submitFontSize, and it is 240 wide with a 12-point font.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"dateText"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"width","font"},
				new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),
				"review_date",cx,activation),"#304534","left",secondRowTop,size30,submitFontSize,dateTextWidth,
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},new Object[] {smallFontSize},new int[] {0},cx,
				activation)},new int[] {0,0,0,0,0,0,0,0},cx,activation),cx,activation),
				cx,activation,"dateText");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"dateText"),cx,activation);
		// The default placeholder is 55 wide and 50 high at top 10, left 5, which fits into the
		// 70-pixel gap left of the name and date.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"profileImage"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createImageView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"image","top","left","width","height"},
				new Object[] {"../images/photo-very-small.png",topMargin10,smallMargin,avgYieldLeft,lightLeft},new int[] {0,0,0,0,0},
				cx,activation),cx,activation),cx,activation,"profileImage");
		// use the reviewer's own image when there is one
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sImage",cx))) {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,activation,"profileImage"),"image",
					ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),"sImage",
					cx,activation),cx);
		} 
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"profileImage"),cx,activation);
		// Top 70 places this stack below the name, date and photo area of detailView. Its vertical
		// layout stacks the children in the order they are added, so the order of the add calls
		// below is the order on screen.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"subView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top","layout"},
				new Object[] {"transparent",fullWidth,"auto",secondRowTop,"vertical"},new int[] {0,0,0,0,0},cx,
				activation),cx,activation),cx,activation,"subView");
		// Width 310 with left 5 fills the 320-wide view with 5 to spare on the right.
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
		// Aroma, flavour and preferred application rows are always added, even when their
		// reviewDetail values are empty. Only the grower rows below are conditional.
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
				new Object[] {"AROMA :","#304534","left",smallMargin,topMargin10,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},new Object[] {"bold",smallFontSize},
				new int[] {0,0},cx,activation)},new int[] {0,0,0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"aromaTitleLbl");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"aromaView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"aromaTitleLbl"),cx,activation);
		// The value column starts at 65 so it clears the bold "AROMA :" title at left 5. Each row
		// uses its own left for its value, for example 175 for the longer application title.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"aromaTextLbl"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"font"},
				new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,"reviewDetail"),
				"sAroma",cx,activation),"#304534","left",labelColumnLeft,topMargin10,"auto",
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
		// Each grower row is shown only when its reviewDetail field is truthy, so 0, an empty
		// string, null or undefined hides the row.
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sfloweringTime",cx))) {
			// No test on check is needed here because this is the first optional row and check was
			// just set to 0.
			ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"check"),OptRuntime.oneObj,cx,
					activation,"check");
			// addGrowerLabel is called before this row is added, so whatever it places comes ahead
			// of the first grower row that is shown.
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
		// The order of these blocks (flowering, height, yield, medium, light, type) is the display
		// order, because each appends to the vertical subView.
		if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx,activation,
				"reviewDetail"),"sAvgHeight",cx))) {
			// Loose equality with 0 makes this true only while no earlier grower row has been
			// shown. That keeps addGrowerLabel to at most one call however many of the six fields
			// are set.
			if(ScriptRuntime.eq(ScriptRuntime.name(cx,activation,"check"),OptRuntime.zeroObj)) {
				ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"check"),OptRuntime.oneObj,cx,
						activation,"check");
				OptRuntime.callName0("addGrowerLabel",cx,activation);
			} 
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
					"reviewDetail"),"sAvgHeight",cx,activation),"#304534","left",offset60,"auto",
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
			// Unlike the other grower rows, this one uses top 0, so it follows the previous row
			// with no gap.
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
					"reviewDetail"),"sGrow",cx,activation),"#304534","left",offset45,"auto",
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
		// Added after every optional row, so the 3-high, 310-wide bar always closes the detail
		// block 10 below its last row.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"sepratorView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top","left"},
				new Object[] {"#2e4232",reviewTextWidth,separatorHeight,topMargin10,smallMargin},new int[] {0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"sepratorView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"subView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"sepratorView"),cx,activation);
		// subView goes into detailView only after all of its rows are in place.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"detailView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"subView"),cx,activation);
		// detailView is added before addCommentView, so in the vertical scroll view the comment
		// form always follows the review.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"scrollView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"detailView"),cx,activation);
		// 300 wide at left 5 leaves 15 of the 320 width on the right. The form's children stack
		// vertically.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"addCommentView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top","left",
				"layout"},new Object[] {"transparent",contentWidth300,"auto",topMargin10,smallMargin,"vertical"},
				new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"addCommentView");
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"leaveCommentTitleLbl"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createLabel",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"text","color","textAlign","left","top","height",
				"font"},
				new Object[] {"Leave a Comment :","#304534","left",topMargin10,OptRuntime.zeroObj,"auto",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontWeight","fontSize"},new Object[] {"bold",smallFontSize},
				new int[] {0,0},cx,activation)},new int[] {0,0,0,0,0,0,0},cx,activation),
				cx,activation),cx,activation,"leaveCommentTitleLbl");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"addCommentView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"leaveCommentTitleLbl"),cx,activation);
		// The text area is 290 wide and 70 high, with borderRadius 10, at top 5 and left 5 inside
		// the form.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"commentTextView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createTextArea",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","top","left","width","height",
				"borderRadius","borderColor"},new Object[] {"white",smallMargin,smallMargin,commentTextWidth,secondRowTop,topMargin10,"black"},
				new int[] {0,0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"commentTextView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"addCommentView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"commentTextView"),cx,activation);
		// The 300-wide strip at left 8 sits 5 below the text area, since it shares the form's
		// vertical layout.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"termsView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"top","left","width","height","backgroundColor",
				"backgroundImage"},new Object[] {smallMargin,termsLeft,contentWidth300,size30,"transparent","../images/tex.png"},
				new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"termsView");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"addCommentView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"termsView"),cx,activation);
		// Horizontal layout, so further buttons added here would line up beside the submit button.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"buttonView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Titanium"),"UI",cx,activation),"createView",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor","width","height","top","left",
				"layout"},new Object[] {"transparent",contentWidth300,"auto",topMargin10,smallMargin,"horizontal"},
				new int[] {0,0,0,0,0,0},cx,activation),cx,activation),cx,activation,
				"buttonView");
		// The keys run top, height, left, width, zIndex, so the button is 40 high and 150 wide, at
		// top 5 and left 70, with zIndex 5.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"submitBtn"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				activation,"Ti"),"UI",cx,activation),"createButton",cx,activation),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] {"title","backgroundSelectedImage","backgroundImage",
				"font","color","top","height","left","width","zIndex"},
				new Object[] {"Submit","../images/submitButton.png","../images/submitButton.png",
				ScriptRuntime.newObjectLiteral(new Object[] {"fontSize","fontWeight","fontFamily"},
				new Object[] {submitFontSize,"bold","Arial"},new int[] {0,0,0},cx,activation),"#174038",smallMargin,headerHeight,
				secondRowTop,submitWidth,smallMargin},new int[] {0,0,0,0,0,0,0,0,0,0},cx,activation),cx,
				activation),cx,activation,"submitBtn");
		// The method and its this-value must be captured together and before the handler is
		// constructed, because lastStoredScriptable holds only the object from the most recent
		// getPropFunctionAndThis, and any later lookup replaces it.
		Callable addEventListenerFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"submitBtn"),"addEventListener",cx,activation);
		Scriptable submitBtnThis = ScriptRuntime.lastStoredScriptable(cx);
		// The click handler is a fresh instance tied to this activation, so it sees the names
		// bound during this call, such as submitBtn and addCommentXhr.
		sub_windows_addReviewComment clickHandler = new sub_windows_addReviewComment(activation,cx,3) ;
		clickHandler.outerScript = omyScript.outerScript;
		// The listener is attached before the button is added to buttonView.
		OptRuntime.call2(addEventListenerFn,submitBtnThis,"click",clickHandler,cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"buttonView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"submitBtn"),cx,activation);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,
				"addCommentView"),"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"buttonView"),cx,activation);
		// The form is set enabled only after all of its children are in place.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,activation,"addCommentView"),"enabled",
				Boolean.TRUE,cx);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"scrollView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"addCommentView"),cx,activation);
		// The client is created and its handlers attached here, but this method sends no request.
		// onerror and onload are set on the same client bound to addCommentXhr.
		ScriptRuntime.setName(ScriptRuntime.bind(cx,activation,"addCommentXhr"),
				OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,activation,
				"Titanium"),"Network",cx,activation),"createHTTPClient",cx,activation),cx,
				activation,"addCommentXhr");
		// Each handler assignment looks addCommentXhr up again by name, so both handlers end up on
		// whatever client that name holds at that moment.
		Object xhrForError = ScriptRuntime.name(cx,activation,"addCommentXhr");
		sub_windows_addReviewComment errorHandler = new sub_windows_addReviewComment(activation,cx,5) ;
		errorHandler.outerScript = omyScript.outerScript;
		ScriptRuntime.setObjectProp(xhrForError,"onerror",errorHandler,cx);
		Object xhrForLoad = ScriptRuntime.name(cx,activation,"addCommentXhr");
		sub_windows_addReviewComment loadHandler = new sub_windows_addReviewComment(activation,cx,6) ;
		loadHandler.outerScript = omyScript.outerScript;
		ScriptRuntime.setObjectProp(xhrForLoad,"onload",loadHandler,cx);
		// The scroll view is attached to mainView only after all of its content and the HTTP
		// handlers are set up.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"mainView"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"scrollView"),cx,activation);
		// win must already exist in scope; it is only read here, never created.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,activation,"win"),
				"add",cx,activation),ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.name(cx,activation,"mainView"),cx,activation);
		// addFooterView runs last, after mainView is already in win.
		OptRuntime.callName0("addFooterView",cx,activation);
		// The screen is built by side effect only, so the caller gets undefined.
		return Undefined.instance;
	} finally {
		// This runs on both the normal return and an exception, which keeps the context's
		// activation stack balanced with the enter call above.
		ScriptRuntime.exitActivationFunction(cx);
	}
	}
	
}
