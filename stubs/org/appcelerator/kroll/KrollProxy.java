/*
 * Stand-in for Titanium Mobile (not the real runtime): a JavaScript object that keeps the properties the
 * scripts set on it and its event listeners (addEventListener, removeEventListener, fireEvent).
 */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class KrollProxy extends ScriptableObject
{
	protected final TiContext tiContext;
	private final Map<String, List<Callable>> listeners = new LinkedHashMap<String, List<Callable>>();

	public KrollProxy(TiContext tiContext)
	{
		this.tiContext = tiContext;
		if (tiContext != null && tiContext.getScope() != null) {
			setParentScope(tiContext.getScope());
			setPrototype(ScriptableObject.getObjectPrototype(tiContext.getScope()));
		}
		method("addEventListener", (cx, scope, thisObj, args) -> {
			listeners.computeIfAbsent(Context.toString(args[0]), k -> new ArrayList<Callable>()).add((Callable) args[1]);
			return Undefined.instance;
		});
		method("removeEventListener", (cx, scope, thisObj, args) -> {
			List<Callable> list = listeners.get(Context.toString(args[0]));
			if (list != null) {
				list.remove(args[1]);
			}
			return Undefined.instance;
		});
		method("fireEvent", (cx, scope, thisObj, args) -> {
			fireEvent(Context.toString(args[0]), KrollMethod.arg(args, 1) instanceof Scriptable ? (Scriptable) args[1] : null);
			return Undefined.instance;
		});
	}

	@Override
	public String getClassName() {
		return getClass().getSimpleName();
	}

	protected void method(String name, KrollMethod.Body body)
	{
		defineProperty(name, new KrollMethod(name, body), DONTENUM);
	}

	public Object getProperty(String name)
	{
		return ScriptableObject.getProperty(this, name);
	}

	public void setProperty(String name, Object value)
	{
		ScriptableObject.putProperty(this, name, Context.javaToJS(value, this));
	}

	/** Fires type with the fields of data (a JavaScript object or a Java map) to each listener. */
	public void fireEvent(String type, Object data)
	{
		callListeners(type, newEvent(type, data));
	}

	protected Scriptable newEvent(String type, Object data)
	{
		Context cx = Context.enter();
		try {
			Scriptable event = cx.newObject(tiContext.getScope());
			if (data instanceof Scriptable) {
				copyProperties((Scriptable) data, event);
			} else if (data instanceof Map) {
				for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
					event.put(e.getKey().toString(), event, toJS(e.getValue()));
				}
			}
			event.put("type", event, type);
			if (!event.has("source", event)) {
				event.put("source", event, this);
			}
			return event;
		} finally {
			Context.exit();
		}
	}

	/** Puts each property of from on to. */
	protected static void copyProperties(Scriptable from, Scriptable to)
	{
		for (Object id : from.getIds()) {
			to.put(id.toString(), to, ScriptableObject.getProperty(from, id.toString()));
		}
	}

	/** A Java value as JavaScript: maps become objects, lists arrays. */
	public Object toJS(Object value)
	{
		Context cx = Context.enter();
		try {
			if (value instanceof Map) {
				Scriptable o = cx.newObject(tiContext.getScope());
				for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
					o.put(e.getKey().toString(), o, toJS(e.getValue()));
				}
				return o;
			}
			if (value instanceof List) {
				List<?> list = (List<?>) value;
				Object[] items = new Object[list.size()];
				for (int i = 0; i < items.length; i++) {
					items[i] = toJS(list.get(i));
				}
				return cx.newArray(tiContext.getScope(), items);
			}
			return Context.javaToJS(value, tiContext.getScope());
		} finally {
			Context.exit();
		}
	}

	protected void callListeners(String type, Scriptable event)
	{
		List<Callable> list = listeners.get(type);
		if (list != null) {
			for (Callable listener : new ArrayList<Callable>(list)) {
				call(listener, this, event);
			}
		}
	}

	/** Calls a script function; what it throws is reported with its script's name, and the app goes on. */
	public static Object call(Object fn, Scriptable thisObj, Object... args)
	{
		if (!(fn instanceof Callable)) {
			return Undefined.instance;
		}
		Context cx = Context.enter();
		try {
			Scriptable scope = fn instanceof Scriptable ? ScriptableObject.getTopLevelScope((Scriptable) fn) : thisObj;
			return ((Callable) fn).call(cx, scope, thisObj, args);
		} catch (RuntimeException e) {
			TiScriptRunner.report(fn instanceof NativeFunction ? fn.getClass().getSimpleName() : String.valueOf(fn), e);
			return Undefined.instance;
		} finally {
			Context.exit();
		}
	}
}
