/*
 * Stand-in for Titanium Mobile (not the real runtime): finds and runs the compiled script classes. A url or an
 * include path is resolved against the running script's path, then "/" and "." become "_" and the class is
 * <app id>.js.<name>. A script that throws, or a url whose class is missing, is reported with the script's
 * name and the app keeps running.
 */
package org.appcelerator.titanium;

import java.net.URI;

import android.util.Log;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;

import ti.modules.titanium.ui.TiViewProxy;
import ti.modules.titanium.ui.UIModule;

public class TiScriptRunner
{
	private static final String LCAT = "TiScriptRunner";

	/** Runs a script class from its main: in a new window of the running app, as a window's url runs. */
	public static void main(Script script, String[] args)
	{
		TiApplication app = TiApplication.getInstance();
		if (app == null || app.getRootContext() == null) {
			throw new IllegalStateException("no Titanium app is running");
		}
		String path = script.getClass().getSimpleName().replaceFirst("^(sub_windows|main_windows)_", "$1/") + ".js";
		UIModule ui = app.getModule(UIModule.class);
		TiViewProxy window = ui.newWindow(path);
		ui.openWindow(window, script);
	}

	public static String resolve(String base, String url)
	{
		String path = URI.create(base).resolve(url).normalize().toString();
		return path.replaceFirst("^(\\.\\./|/)+", "");
	}

	public static Script load(String path) throws ReflectiveOperationException
	{
		String name = path.replaceFirst("\\.js$", "").replace('/', '_').replace('.', '_');
		String className = TiApplication.getInstance().getAppInfo().getId() + ".js." + name;
		return (Script) Class.forName(className).getDeclaredConstructor().newInstance();
	}

	/** Titanium.include: runs the script at path (relative to the caller's) in the caller's scope. */
	public static Object include(Context cx, TiScope scope, String url)
	{
		String path = resolve(scope.getPath(), url);
		try {
			return load(path).exec(cx, scope);
		} catch (ReflectiveOperationException e) {
			throw Context.reportRuntimeError("no script " + path);
		}
	}

	/** Runs script (or the class for scope's path) in scope; reports what it throws. */
	public static void run(Script script, TiScope scope)
	{
		Context cx = Context.enter();
		try {
			(script != null ? script : load(scope.getPath())).exec(cx, scope);
		} catch (ReflectiveOperationException e) {
			report(scope.getPath(), new IllegalStateException("no script " + scope.getPath(), e));
		} catch (RuntimeException e) {
			report(scope.getPath(), e);
		} finally {
			Context.exit();
		}
	}

	public static void report(String name, Throwable e)
	{
		String where = "";
		for (StackTraceElement frame : e.getStackTrace()) {
			if (frame.getClassName().contains(".js.")) {
				where = " (" + frame.getFileName() + ":" + frame.getLineNumber() + ")";
				break;
			}
		}
		String message = name + where + ": " + (e instanceof RhinoException ? ((RhinoException) e).details() : e.toString());
		Log.e(LCAT, message, e);
		TiApplication app = TiApplication.getInstance();
		if (app != null) {
			app.getScriptErrors().add(message);
		}
	}
}
