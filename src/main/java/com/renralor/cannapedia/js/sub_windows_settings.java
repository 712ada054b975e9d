/*
 * Builds a settings screen in the current Titanium window through Rhino runtime calls, and keeps
 * two switch states in app properties. One class plays three roles, chosen by functionId: 0 runs
 * the screen script, and 1 and 2 are the change handlers for the two switches. call routes each
 * invocation by that id once a Rhino top-level call is active. runScript creates the views, reads
 * each switch's start value with Properties.getString under "isFacebook" or "isTwitter", and
 * registers the handlers. Each handler writes the switch's new value back under the same key, so
 * the property is both the switch's source and its store.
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
 * Both a Script (through exec) and a callable NativeFunction, so one type can be the top-level
 * script and also the listener objects handed to addEventListener.
 */
public class sub_windows_settings extends NativeFunction implements Script {

	/**
	 * Layout sizes shared by the views below. Several are reused for unrelated properties, so
	 * changing one moves more than its name suggests.
	 */
	private static Integer labelFontSize =  new Integer(24);
	/**
	 * Top of the settings image and of both row icons, and left of the settings image and of the
	 * table.
	 */
	private static Integer iconMargin =  new Integer(10);
	/**
	 * Height of both the title label and the settings image, so both bands are 40 high.
	 */
	private static Integer iconHeight =  new Integer(40);
	private static Integer settingImgWidth =  new Integer(300);
	/**
	 * Width of mainView and of the title label, so the title spans the full 320 of the content.
	 */
	private static Integer contentWidth =  new Integer(320);
	private static Integer contentHeight =  new Integer(380);
	private static Integer footerHeight =  new Integer(30);
	/**
	 * Given to both the footer and the title label.
	 */
	private static Integer zIndex =  new Integer(105);
	private static Integer footerWidth =  new Integer(355);
	private static Integer smallIconSize =  new Integer(35);
	/**
	 * Height of each table row, and also the left of each row label. The icon sits at left 5 with
	 * width 35 and ends at 40, so the label starts 5 past it.
	 */
	private static Integer rowHeight =  new Integer(45);
	private static Integer subLabelFontSize =  new Integer(18);
	/**
	 * Width of each row label, and also the left of each switch.
	 */
	private static Integer labelWidth =  new Integer(180);
	private static Integer iconLeft =  new Integer(5);
	private static Integer labelHeight =  new Integer(25);
	/**
	 * Top of each row label, and also the table's borderRadius and top.
	 */
	private static Integer labelTop =  new Integer(15);
	private static Integer switchTop =  new Integer(13);
	private static Integer tableWidth =  new Integer(290);
	private static Integer tableHeight =  new Integer(70);
	/**
	 * Replaces tableHeight on the table at the end of runScript when Titanium.App.isIphone is
	 * truthy.
	 */
	private static Integer iphoneTableHeight =  new Integer(95);


	/**
	 * Body of the screen script (functionId 0). Each step looks a name up in scope, calls it, and
	 * binds the result with bind and setName, so later steps find earlier objects as script
	 * variables by name. The argument array is never read.
	 */
	private static Object runScript(sub_windows_settings sub_windows_settings, Context cx, Scriptable scope, Scriptable thisObj, Object[] ScriptRuntimeArgs)
	{
		// Runs before any binding. initScript declares the variables this function reports through
		// getParamAndVarCount and getParamOrVarName, so the setName calls below have slots to
		// fill.
		ScriptRuntime.initScript(sub_windows_settings, thisObj, cx, scope, false);

		// Runs first because addBarView, called below, is looked up by name and is not defined in
		// this script. getPropFunctionAndThis stores the receiver, and lastStoredScriptable reads
		// it back at once as the call's this; a second lookup in between would replace it.
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] { "../main_windows/common.js" });

		// Every view built below ends up attached to this window.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), cx, scope, "win");

		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "setBackgroundImage", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] { "../images/background.png" });
		// isIphone is read with getObjectPropNoWarn, so a missing property yields undefined, which
		// is falsy. Then the non-iPhone branch runs and addBarView is called with win and null.
		if(!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
		{
			OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, scope, "win"),null }, "addBarView", cx, scope);
		}
		// The footer is pinned to the bottom-left corner at zIndex 105. It is added to win before
		// mainView.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "footer"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createView", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "width", "height", "bottom", "left", "zIndex" },
				new Object[] { "../images/footer.png", footerWidth, footerHeight, OptRuntime.zeroObj, OptRuntime.zeroObj, zIndex }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope)
		}), cx, scope, "footer");
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {ScriptRuntime.name(cx, scope, "footer")});

		// Main View
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mainView"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createView", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor", "width", "height", "top", "layout" },
				new Object[] { "transparent", contentWidth, contentHeight, OptRuntime.zeroObj, "vertical" }, new int[] { 0, 0, 0, 0, 0 }, cx, scope)
		}), cx, scope, "mainView");

		// info label
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "inforMationLabel"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createLabel", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] {"text", "textAlign", "font", "color", "backgroundImage", "height", "width", "top", "left", "zindex"},
				new Object[] { "SETTINGS", "center", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight","fontFamily" }, new Object[] { labelFontSize, "bold","Arial" }, new int[] { 0, 0, 0 }, cx, scope), "", "../images/tabs/row_background.jpg", iconHeight, contentWidth, OptRuntime.zeroObj, OptRuntime.zeroObj, zIndex }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, cx, scope)
		}), cx, scope, "inforMationLabel");
		// mainView uses a vertical layout, so children stack in the order they are added: the
		// title label, then the settings image, then the table.
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {ScriptRuntime.name(cx, scope, "inforMationLabel")});

		// settings image
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "settingImgView"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createImageView", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] { "image", "top", "left", "width", "height" }, new Object[] { "../images/text.png", iconMargin, iconMargin, settingImgWidth, iconHeight }, new int[] { 0, 0, 0, 0, 0 }, cx, scope)
		}), cx, scope, "settingImgView");
		// The image's top of 10 acts as a gap below the title label in the vertical stack.
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {ScriptRuntime.name(cx, scope, "settingImgView")});


	// push notifications

		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "newFriendsNotificationRow"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createTableViewRow", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] { "height", "selectedBackgroundColor" },
				new Object[] { rowHeight, "white" }, new int[] { 0, 0}, cx, scope)
		}), cx, scope, "newFriendsNotificationRow");
		// First row: a 35x35 icon at top 10, left 5. Each row is filled in the same order: icon,
		// label, switch.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "fbookImgView"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createImageView", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] { "image", "top", "left", "width", "height" },
				new Object[] { "../images/facebook.png", iconMargin, iconLeft, smallIconSize, smallIconSize  }, new int[] { 0, 0, 0, 0,0 }, cx, scope)
		}), cx, scope, "fbookImgView");
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "newFriendsNotificationRow"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {
				ScriptRuntime.name(cx, scope, "fbookImgView")
		});
		// The label's left comes from rowHeight (45) and its top from labelTop (15).
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "newFriendsNotificationLbl"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createLabel", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] { "text", "font", "color", "width", "height", "top", "left" },
				new Object[] { "Facebook ",
						ScriptRuntime.newObjectLiteral(new Object[] { "fontSize","fontWeight","fontFamily" }, new Object[] { subLabelFontSize,"bold","Arial" }, new int[] { 0, 0, 0  },cx, scope), "black", labelWidth, labelHeight, labelTop, rowHeight }, new int[] { 0, 0, 0, 0, 0 , 0,0}, cx, scope)
		}), cx, scope, "newFriendsNotificationLbl");
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "newFriendsNotificationRow"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {
				ScriptRuntime.name(cx, scope, "newFriendsNotificationLbl")
		});

		// The switch starts from the string stored under "isFacebook", the same key
		// onFacebookChange writes. Its left reuses labelWidth (180) and its height reuses
		// smallIconSize (35).
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "facebookSwitch"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createSwitch", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] { "value", "top", "left", "height" },
				new Object[] { ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] { "isFacebook" }), switchTop, labelWidth, smallIconSize}, new int[] { 0,0,0,0 }, cx, scope)
		}), cx, scope, "facebookSwitch");
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "newFriendsNotificationRow"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {
				ScriptRuntime.name(cx, scope, "facebookSwitch")
		});
		// message
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "newMessageRow"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createTableViewRow", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] { "height", "selectedBackgroundColor" },
					new Object[] { rowHeight, "transparent" }, new int[] { 0,0 }, cx, scope)
		}), cx, scope, "newMessageRow");
		// Second row, with the same geometry as the first; only the image, text and property key
		// differ. Its selectedBackgroundColor is transparent, while the first row's is white.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "twitterImgView"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createImageView", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] { "image", "top", "left", "width", "height" }, new Object[] { "../images/tewitter.png", iconMargin, iconLeft, smallIconSize, smallIconSize  }, new int[] {0,0,0,0,0 }, cx, scope)
		}), cx, scope, "twitterImgView");
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope,  "newMessageRow"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {
				ScriptRuntime.name(cx, scope, "twitterImgView")
		});
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "newMessageLbl"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createLabel", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] { "text", "font", "color", "width", "height", "top", "left" }, new Object[] { "Twitter ", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize","fontWeight","fontFamily"  }, new Object[] { subLabelFontSize,"bold","Arial" }, new int[] { 0, 0, 0  },cx, scope), "black", labelWidth, labelHeight, labelTop, rowHeight }, new int[] { 0, 0 , 0,0,0,0,0}, cx, scope)
		}), cx, scope, "newMessageLbl");
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "newMessageRow"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {
				ScriptRuntime.name(cx, scope, "newMessageLbl")
		});

		// Reads "isTwitter", the key onTwitterChange writes.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "twitterSwitch"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createSwitch", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] { "value", "top", "left", "height" },
				new Object[] { ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope,"Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx),new Object[] { "isTwitter" }), switchTop, labelWidth, smallIconSize }, new int[] { 0, 0, 0, 0 }, cx, scope)
		}), cx, scope, "twitterSwitch");
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "newMessageRow"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {
				ScriptRuntime.name(cx, scope, "twitterSwitch")
		});

		// table
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "pushNotificationrowData"),  OptRuntime.newArrayLiteral(new Object[] {ScriptRuntime.name(cx, scope, "newFriendsNotificationRow"), ScriptRuntime.name(cx, scope, "newMessageRow")}, null, 0,cx, scope), cx, scope, "pushNotificationrowData");

		// The table takes the two rows from pushNotificationrowData in array order. Scrolling is
		// off, the size is 290x70 at top 15 and left 10, and borderRadius reuses labelTop (15).
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "pushNotificationtableView"), ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createTableView", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] {"data", "bordercolor", "borderRadius", "borderColor", "backgroundColor", "scrollable", "width", "height", "top", "left"},
				new Object[] { ScriptRuntime.name(cx, scope, "pushNotificationrowData"), "black", labelTop, "gray", "transparent", Boolean.FALSE, tableWidth, tableHeight, labelTop, iconMargin }, new int[] { 0,0,0,0,0,0,0,0,0,0 }, cx, scope)
		}), cx, scope, "pushNotificationtableView");
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mainView"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {ScriptRuntime.name(cx, scope, "pushNotificationtableView")});

		// mainView is attached to win last, after the footer. The footer's zIndex of 105 decides
		// which draws on top where they overlap.
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope).call(cx, scope, ScriptRuntime.lastStoredScriptable(cx), new Object[] {ScriptRuntime.name(cx, scope, "mainView")});

		// switch change handlers, enclosed by this script
		Callable facebookAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "facebookSwitch"), "addEventListener", cx, scope);
		// Read immediately after getPropFunctionAndThis, before the next name lookup replaces the
		// stored receiver.
		Scriptable facebookSwitchObj = ScriptRuntime.lastStoredScriptable(cx);
		// Built with id 1 in the current scope. The constructor's initScriptFunction makes this
		// scope the handler's parent scope, which onFacebookChange later reads.
		sub_windows_settings facebookHandler = new sub_windows_settings(scope, cx, 1);
		facebookHandler.parentScript = sub_windows_settings;
		// Registers the handler for the switch's "change" event.
		facebookAddListener.call(cx, scope, facebookSwitchObj, new Object[] { "change", facebookHandler});

		Callable twitterAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "twitterSwitch"), "addEventListener", cx, scope);
		Scriptable twitterSwitchObj = ScriptRuntime.lastStoredScriptable(cx);
		// Id 2 routes calls on this object to onTwitterChange.
		sub_windows_settings twitterHandler = new sub_windows_settings(scope, cx, 2);
		twitterHandler.parentScript = sub_windows_settings;
		// The result of addEventListener is kept as runScript's return value unless the iPhone
		// branch below replaces it.
		Object result = twitterAddListener.call(cx, scope, twitterSwitchObj, new Object[] { "change", twitterHandler});
		// On iPhone the table height becomes 95. setObjectProp returns the value it set, so
		// runScript then returns 95.
		if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "isIphone", cx)))
			result = ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "pushNotificationtableView"), "height", iphoneTableHeight, cx);
		return result;

	}

	//FACEBOOK
	private static Object onFacebookChange(sub_windows_settings sub_windows_settings, Context cx, Scriptable scope, Scriptable thisObj, Object[] ScriptRuntimeArgs)
	{
		// Names resolve through the scope captured at construction, not the scope passed by the
		// caller, so Titanium is found in the scope where runScript ran.
		Scriptable scope2 = sub_windows_settings.getParentScope();
		// With no arguments the event is Undefined, and reading "value" from it then raises a
		// Rhino script error rather than a Java index exception.
		Object event = (0 < ScriptRuntimeArgs.length)? ScriptRuntimeArgs[0]:Undefined.instance;

		// Stores event.value with setString under "isFacebook". That is the key facebookSwitch
		// reads when runScript builds the screen, so a later run starts from the value stored
		// here.
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Titanium"), "App", cx, scope2), "Properties", cx, scope2), "setString", cx, scope2).call(cx, scope2, ScriptRuntime.lastStoredScriptable(cx), new Object[] {"isFacebook", ScriptRuntime.getObjectProp(event,"value",cx,scope2)});

		// The listener's caller receives undefined.
		return Undefined.instance;

	}

	//TWITTER
	private static Object onTwitterChange(sub_windows_settings sub_windows_settings, Context cx, Scriptable scope, Scriptable thisObj, Object[] ScriptRuntimeArgs)
	{
		// Same scope rule as onFacebookChange: lookups go through the parent scope set at
		// construction.
		Scriptable scope2 = sub_windows_settings.getParentScope();
		Object event = (0 < ScriptRuntimeArgs.length)? ScriptRuntimeArgs[0]:Undefined.instance;

		// Writes under "isTwitter", the key twitterSwitch reads at creation.
		ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Titanium"), "App", cx, scope2), "Properties", cx, scope2), "setString", cx, scope2).call(cx, scope2, ScriptRuntime.lastStoredScriptable(cx), new Object[] {"isTwitter", ScriptRuntime.getObjectProp(event, "value", cx, scope2)});

		return Undefined.instance;

	}

	/**
	 * Used by main. Sets id 0 and does not call initScriptFunction, so no parent scope is set
	 * here.
	 */
	public sub_windows_settings()
	{
		functionId = 0;
	}

	/**
	 * Any id other than 1 or 2 takes the default branch and is set up as the screen script.
	 */
	public sub_windows_settings(Scriptable scope, Context cx, int id)
	{
		functionId = id;
		switch (id)
		{
			case 1:
				initFacebookHandler(cx,scope);
				break;

			case 2:
				initTwitterHandler(cx,scope);
				break;

			default:
				initMain(cx, scope);
				break;
		}
	}

	/**
	 * All three init methods make the same initScriptFunction call; they differ only in name.
	 */
	private final void initMain(Context cx, Scriptable scope)
	{

		initScriptFunction(cx, scope);

	}

	private final void initFacebookHandler(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);

	}

	private final void initTwitterHandler(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);

	}

	/**
	 * Hands a fresh id-0 instance, along with the command-line arguments, to TiScriptRunner.main.
	 */
	public static void main(String args[])
	{
		TiScriptRunner.main(new sub_windows_settings(), args);
	}

	public final Object call(Context call_cx, Scriptable call_scope, Scriptable call_thisObj, Object[] call_args)
	{
		// When no top-level call is active, doTopCall sets one up and calls back into this method,
		// which then dispatches. Ids other than 1 and 2 run runScript.
		return (ScriptRuntime.hasTopCall(call_cx)) ?

				(functionId == 1 ?

						onFacebookChange(this, call_cx, call_scope, call_thisObj, call_args)

						: functionId == 2 ?

								onTwitterChange(this, call_cx, call_scope, call_thisObj, call_args)

						: runScript(this, call_cx, call_scope, call_thisObj, call_args)

				)

				: ScriptRuntime.doTopCall(this, call_cx, call_scope, call_thisObj, call_args);

	}

	public final Object exec(Context cx, Scriptable scope)
	{
		// Passes scope as this and null as the arguments. runScript never reads its arguments.
		return call(cx, scope, scope, null);
	}

	public String getEncodedSource()
	{
		return (functionId == 1 ?
				"".substring(2904, 2983)
				: functionId == 2 ?
				"".substring(3031, 3109)
				:"".substring(0, 3189));
	}

	public String getFunctionName()
	{
		// Every id yields an empty name.
		switch (functionId)
		{
			default:
				return "";
		}
	}

	public int getParamCount()
	{
		// Each handler declares one parameter, the event; the screen script declares none.
		return functionId == 1 ? 1 : functionId == 2 ? 1 : 0;
	}

	public int getParamAndVarCount()
	{
		// The 15 for the screen script matches the names 0 to 14 in getParamOrVarName, which
		// initScript declares. Adding a script variable means updating both.
		return functionId == 1 ? 1 : functionId == 2 ? 1 :15;
	}

	public boolean getParamOrVarConst(int i)
	{
		// Every slot is reported as non-const, whatever the id or index.
		switch (functionId)
		{
			case 1:
			case 2:
			default:
				switch (i)
				{
					default:
						return false;
				}
		}
	}

	public int getLanguageVersion()
	{
		// 0 is Context.VERSION_DEFAULT.
		return 0;
	}

	public String getParamOrVarName(int i)
	{
		// Handlers report an empty name for every index.
		if (functionId == 1 || functionId == 2)
			return "";

		// Indexes follow the order in which runScript binds its variables. Index 0 and any index
		// outside 1 to 14 fall through to "win".
		switch (i)
		{
			default:
				return "win";
			case 1:
				return "footer";
			case 2:
				return "mainView";
			case 3:
				return "inforMationLabel";
			case 4:
				return "settingImgView";
			case 5:
				return "newFriendsNotificationRow";
			case 6:
				return "fbookImgView";
			case 7:
				return "newFriendsNotificationLbl";
			case 8:
				return "facebookSwitch";
			case 9:
				return "newMessageRow";
			case 10:
				return "twitterImgView";
			case 11:
				return "newMessageLbl";
			case 12:
				return "twitterSwitch";
			case 13:
				return "pushNotificationrowData";
			case 14:
				return "pushNotificationtableView";
		}
	}

	/**
	 * 0 selects the screen script, 1 and 2 the change handlers; call, getParamCount and the other
	 * getters all branch on it.
	 */
	private int functionId;
	private sub_windows_settings parentScript;
}
