package com.renralor.cannapedia.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * One function object stands for several script functions; the value of _id decides which body
 * call runs.
 */
public class sub_windows_childCommentList extends NativeFunction implements
		Script {
	/**
	 * 0 selects the top-level script body; 1 to 6 select the inner functions listed in call.
	 */
	private int _id;

	/**
	 * Click handler: opens either the comment thread of the clicked row or,
	 * when a profile was clicked, the public profile screen.
	 */
	private static Object _c_anonymous_6(sub_windows_childCommentList thisObj,
			Context cx, Scriptable parent, Scriptable parent2, Object[] args) {
		Scriptable scope = thisObj.getParentScope();
		// Pads a call with no arguments so that index 0 reads as undefined instead of throwing.
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1)
				: args)[0];
		// Rows without a truthy isProfile open the comment thread; profile taps open the public
		// profile screen.
		if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
				ScriptRuntime.getObjectProp(event, "source", cx, scope),
				"isProfile", cx))) {
			// Each field below looks up commentDetail[index] again, so this index must match the
			// row's position in that list.
			Object index = ScriptRuntime.getObjectProp(ScriptRuntime
					.getObjectProp(event, "source", cx, scope), "index", cx,
					scope);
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
				// ScriptRuntime.eq uses loose script equality, so a count of "0" also sends the
				// user straight to adding a reply.
				ScriptRuntime.setObjectProp(window, "url",
						"../sub_windows/addChildComment.js", cx);
			} else {
				ScriptRuntime.setObjectProp(window, "url",
						"../sub_windows/childCommentList.js", cx);
			}
			// openWindow is looked up by name in the scope each time, not bound once.
			OptRuntime.callName(new Object[] { window }, "openWindow", cx,
					scope);
		} else {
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
		// Both branches end here, so the handler always returns undefined.
		return Undefined.instance;
	}

	/**
	 * Id 0 makes this instance run the whole script when called, as main does.
	 */
	public sub_windows_childCommentList() {
		_id = 0;
	}

	/**
	 * Every id gets the same initialisation; id 0 and unknown ids fall to the case 1 path.
	 */
	public sub_windows_childCommentList(Scriptable scope, Context cx, int i) {
		this._id = i;
		switch (i) {
		case 2:
			_i2(cx, scope);
			break;
		case 3:
			_i3(cx, scope);
			break;
		case 4:
			_i4(cx, scope);
			break;
		case 5:
			_i5(cx, scope);
			break;
		case 6:
			_i6(cx, scope);
			break;
		case 1:
		default:
			_i1(cx, scope);
			break;
		}
	}

	private final void _i1(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void _i2(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void _i3(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void _i4(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void _i5(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void _i6(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	public static void main(String[] args) {
		TiScriptRunner.main(new sub_windows_childCommentList(), args);
	}

	public final Object call(Context cx, Scriptable start, Scriptable obj,
			Object[] args) {
		// Script code needs an active top call; doTopCall sets one up and calls back into this
		// method.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, start, obj, args);
		}
		switch (this._id) {
		case 1:
			return _c_anonymous_1(this, cx, start, obj, args);
		case 2:
			return _c_anonymous_2(this, cx, start, obj, args);
		case 3:
			return _c_anonymous_3(this, cx, start, obj, args);
		case 4:
			return _c_anonymous_4(this, cx, start, obj, args);
		case 5:
			return _c_displayWindow_5(this, cx, start, obj, args);
		case 6:
			return _c_anonymous_6(this, cx, start, obj, args);
		default:
			// Id 0 and any id outside 1 to 6 run the script body.
			return _c_script_0(this, cx, start, obj, args);
		}
	}

	public final Object exec(Context cx, Scriptable scope) {
		// Passes null arguments, which only the top-level body receives when _id is 0.
		return call(cx, scope, scope, null);
	}
}
