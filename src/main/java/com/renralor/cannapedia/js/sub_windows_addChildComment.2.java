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

public class sub_windows_addChildComment extends NativeFunction implements Script
{
	private sub_windows_addChildComment _dcp;

	// Selects which compiled function body this instance runs
	private int _id;

	/**
	 * These ids must match the dispatch in call. An id with no case there runs _c_script_0.
	 */
	private static final int Id_checkCommentAndAdd          = 1;
	private static final int Id_addComment          = 2;
	private static final int Id_onAddCommentError          = 3;
	private static final int Id_onAddCommentSuccess          = 4;
	private static final int Id_onLoadError          = 5;
	private static final int Id_onRemovedCheck          = 6;
	private static final int Id_onCloseClick          = 7;

	public sub_windows_addChildComment() {
		_id = 0;
	}

	public sub_windows_addChildComment(Scriptable scope, Context cx, int functionId) {
		_id = functionId;

		// Id 1 and any unknown id take the default branch. Every initializer runs the same
		// initScriptFunction.
		switch(functionId) {
			case Id_addComment:
				_i2(cx, scope);
				break;
			case Id_onAddCommentError:
				_i3(cx, scope);
				break;
			case Id_onAddCommentSuccess:
				_i4(cx, scope);
				break;
			case Id_onLoadError:
				_i5(cx, scope);
				break;
			case Id_onRemovedCheck:
				_i6(cx, scope);
				break;
			case Id_onCloseClick:
				_i7(cx, scope);
				break;
			default:
				_i1(cx, scope);
				break;
		}
	}


	private final void _i1(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	// Adds the comment unless the text view is empty
	private static Object _c_sa_1(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	scope = self.getParentScope();

	Object value = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "commentTextView"), "value", cx, scope);
	// null, undefined and anything loosely equal to "" count as empty. The value is read again for
	// the addComment call.
	if(value == null || value == Undefined.instance || ScriptRuntime.eq( ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "commentTextView"),"value", cx, scope) ,"")){
		OptRuntime.callName(new Object[] {"Please Add Comment First" }, "showAlert", cx, scope);}else{
		OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "commentTextView"), "value", cx, scope) }, "addComment", cx, scope);}
		return Undefined.instance;

	}


	private final void _i2(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	// Posts the comment to the service
	private static Object _c_addComment_2(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	scope = self.getParentScope();

	Object addComment = Undefined.instance;
	addComment = (args.length > 0 ? args[0] : Undefined.instance);
		// The indicator is shown before the request is sent. Only the success handler hides it,
		// and only when the reply carries a truthy msg.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"show_indicator", cx, scope );
	Scriptable EntityParams = null;
	// All five entries are plain properties (kind 0). nUserID is the stored loginID string, and
	// sComment is the first argument as passed.
	EntityParams = ScriptRuntime.newObjectLiteral(new Object[] {"nUserID","nReviewID","sComment","nMain_Parent_Comment","nParent_Comment"}
,new Object[]{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"loginID", cx, scope ), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "reviewId", cx, scope),addComment,ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "mainParent", cx, scope),ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "childparent", cx, scope)
}, new int[] {0, 0, 0, 0, 0}, cx, scope);
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "addCommentXhr"), "open", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"POST", ScriptRuntime.add( ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope ), "serviceUrl", cx, scope ),"17") , cx, scope );
		// The body has a single key, cannapedia, whose value is the JSON text of EntityParams, not
		// the object itself.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "addCommentXhr"), "send", cx, scope),ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"cannapedia"}
,new Object[]{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "stringify", cx, scope),ScriptRuntime.lastStoredScriptable(cx),EntityParams , cx, scope)
}, new int[] {0}, cx, scope ), cx, scope );
		return Undefined.instance;

	}


	private final void _i3(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	private static Object _c_anonymous_3(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	scope = self.getParentScope();

	// The first argument must not be missing, because reading error from undefined throws a
	// TypeError.
	OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp( (args.length>0) ? args[0] : Undefined.instance, "error", cx, scope) }, "showConnectionErrorAlert", cx, scope);
		return Undefined.instance;

	}


	private final void _i4(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	// Shows the server message and closes the window
	private static Object _c_anonymous_4(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	scope = self.getParentScope();

	Object json = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "parse", cx, scope),ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp( thisObj, "responseText", cx ), cx, scope);
		// Nothing happens unless the parse result and its msg are both truthy. In that case the
		// window stays open.
		if( ScriptRuntime.toBoolean(json) ){
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(json, "msg", cx))  ){
				OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(json, "msg", cx, scope) }, "showAlert", cx, scope);
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"hide_indicator", cx, scope );
				OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, scope, "win")}, "closeWindow", cx, scope);
	}}
	return Undefined.instance;

	}


	private final void _i5(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	private static Object _c_anonymous_5(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	scope = self.getParentScope();

	// Same rule as the add-comment error handler: it reads error from the first argument, which
	// must be present.
	OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp( (args.length>0) ? args[0] : Undefined.instance, "error", cx, scope) }, "showConnectionErrorAlert", cx, scope);
		return Undefined.instance;

	}


	private final void _i6(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	// Fills the parent comment views, or tells the user the comment was removed
	private static Object _c_anonymous_6(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// The function gets its own activation because it binds the names alert and json. The
		// try/finally makes sure exitActivationFunction runs even if a call throws, so the
		// context's activation stack stays balanced.
		scope = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, scope);

	try {

		// The response text is parsed twice. Only a falsy first parse, such as null, false, 0 or
		// an empty string, shows the removed alert.
		if(! ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "parse", cx, scope),ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp( thisObj, "responseText", cx ), cx, scope)) ){
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "alert"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createAlertDialog", cx, scope), cx, scope, "alert");
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "alert"), "title","Cannapedia", cx);
			// cancel index 0 is the only button, "ok".
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "alert"), "cancel",OptRuntime.zeroObj, cx);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "alert"), "buttonNames", OptRuntime.newArrayLiteral(new Object[] {"ok" }, null, 0, cx,scope), cx);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "alert"), "message","Comment removed by administrator", cx);
			OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "alert"), "show", cx, scope);
			Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "alert"), "addEventListener", cx, scope);
			Scriptable alertThis = ScriptRuntime.lastStoredScriptable(cx);
			// The click handler shares this instance's _dcp. It closes win whatever button was
			// pressed.
			sub_windows_addChildComment onClose = new sub_windows_addChildComment(scope,cx,Id_onCloseClick);
			onClose._dcp = self._dcp;
			OptRuntime.call2(addEventListener,alertThis,"click", onClose, cx, scope );
		}else{
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "json"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "JSON"), "parse", cx, scope),ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp( thisObj, "responseText", cx ), cx, scope), cx, scope, "json");
			if(! ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope, "json")) ){

				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "API", cx, scope), "info", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"Error - Null return!", cx, scope );}else{
				// Loose comparison, so a status of "0" also counts as zero and skips the copy into
				// win.
				if(! ScriptRuntime.eq( ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "json"), "status", cx, scope) ,OptRuntime.zeroObj)){
				// Every field comes from element 0 of the parsed result. win keeps them, and
				// addComment later sends reviewId, mainParent and childparent from there.
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "reviewId", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "nReviewID", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "mainParent", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "nMain_Parent_Comment", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "childparent", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "nParent_Comment", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "profName", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "sProfileName", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "commDate", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "comment_date", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "profImg", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "Photo", cx, scope), cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "reviewTxt", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "json"), OptRuntime.zeroObj, cx, scope), "sComment", cx, scope), cx);
					ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "parentcomName"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "profName", cx, scope), cx);
					ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "parentcomDateText"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "commDate", cx, scope), cx);
					// A falsy Photo leaves the profile image view unchanged.
					if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx, scope, "win"), "profImg",cx))){
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "parentcomProfileImage"), "image", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "profImg", cx, scope), cx);}

					ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "parentcomReviewText"), "text", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "win"), "reviewTxt", cx, scope), cx);
				}
				// hide_indicator fires here whatever the status was, but never on the
				// removed-comment path.
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "fireEvent", cx, scope),ScriptRuntime.lastStoredScriptable(cx),"hide_indicator", cx, scope );
		}}
	return Undefined.instance;
	}finally {
		ScriptRuntime.exitActivationFunction(cx);
		}
	}


	private final void _i7(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	private static Object _c_anonymous_7(sub_windows_addChildComment self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

	scope = self.getParentScope();

	Object e = Undefined.instance;
	e = (args.length > 0 ? args[0] : Undefined.instance);
	// The event argument is ignored. Any click closes win.
	OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, scope, "win")}, "closeWindow", cx, scope);
		return Undefined.instance;

	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Without a top call in progress, doTopCall sets one up and calls back into this method,
		// so the switch below always runs under a top call.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this,cx,scope,thisObj,args);
		}
		switch(_id) {
				case Id_checkCommentAndAdd:
				return _c_sa_1(this, cx, scope, thisObj, args);
				case Id_addComment:
				return _c_addComment_2(this, cx, scope, thisObj, args);
				case Id_onAddCommentError:
				return _c_anonymous_3(this, cx, scope, thisObj, args);
				case Id_onAddCommentSuccess:
				return _c_anonymous_4(this, cx, scope, thisObj, args);
				case Id_onLoadError:
				return _c_anonymous_5(this, cx, scope, thisObj, args);
				case Id_onRemovedCheck:
				return _c_anonymous_6(this, cx, scope, thisObj, args);
				case Id_onCloseClick:
				return _c_anonymous_7(this, cx, scope, thisObj, args);
				default:
				return _c_script_0(this, cx, scope, thisObj, args);
			}
	}

	@Override
	public final Object exec(Context cx, Scriptable scope) {
		// The scope doubles as this, and args is passed as null.
		return call(cx, scope, scope, null);
	}

	public static void main(String[] args) {

		// The no-argument constructor sets id 0, so call dispatches to the default body.
		TiScriptRunner.main(new sub_windows_addChildComment(), args);

	}

}
