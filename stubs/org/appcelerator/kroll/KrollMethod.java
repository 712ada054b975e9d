/* Stand-in for Titanium Mobile (not the real runtime): a Java method that JavaScript calls as a function. */
package org.appcelerator.kroll;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollMethod extends BaseFunction
{
	public interface Body
	{
		Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args);
	}

	private final String name;
	private final Body body;

	public KrollMethod(String name, Body body)
	{
		this.name = name;
		this.body = body;
	}

	@Override
	public String getFunctionName() {
		return name;
	}

	@Override
	public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		return body.call(cx, scope, thisObj, args);
	}

	/** The argument at i, or undefined when the caller passed fewer. */
	public static Object arg(Object[] args, int i)
	{
		return i < args.length ? args[i] : org.mozilla.javascript.Undefined.instance;
	}
}
