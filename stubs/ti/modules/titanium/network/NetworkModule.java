/*
 * Stand-in for Titanium Mobile (not the real runtime): Titanium.Network.createHTTPClient(). send() makes the
 * real HTTP request (an object is sent form-encoded); onload or onerror run afterwards on the main looper,
 * with this.responseText and this.status, and e.error on failure.
 */
package ti.modules.titanium.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class NetworkModule extends KrollModule
{
	public NetworkModule(final TiContext tiContext)
	{
		super(tiContext);
		method("createHTTPClient", (cx, scope, thisObj, args) -> new HTTPClientProxy(tiContext));
	}

	public static class HTTPClientProxy extends KrollProxy
	{
		private String method, url;
		private final Map<String, String> headers = new LinkedHashMap<String, String>();

		/**
		 * Only open, setRequestHeader and send are defined, so there is no abort, timeout,
		 * readyState or onreadystatechange as on Titanium's HTTPClient.
		 */
		HTTPClientProxy(TiContext tiContext)
		{
			super(tiContext);
			method("open", (cx, scope, thisObj, args) -> {
				method = Context.toString(args[0]);
				url = Context.toString(args[1]);
				return Undefined.instance;
			});
			method("setRequestHeader", (cx, scope, thisObj, args) -> {
				headers.put(Context.toString(args[0]), Context.toString(args[1]));
				return Undefined.instance;
			});
			method("send", (cx, scope, thisObj, args) -> {
				send(KrollMethod.arg(args, 0));
				return Undefined.instance;
			});
		}

		private void send(Object data)
		{
			String body = null;
			if (data instanceof Scriptable) {
				StringBuilder form = new StringBuilder();
				for (Object id : ((Scriptable) data).getIds()) {
					Object value = ScriptableObject.getProperty((Scriptable) data, id.toString());
					form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(id.toString(), StandardCharsets.UTF_8))
						.append('=').append(URLEncoder.encode(Context.toString(value), StandardCharsets.UTF_8));
				}
				body = form.toString();
				headers.putIfAbsent("Content-Type", "application/x-www-form-urlencoded");
			} else if (data != null && !(data instanceof Undefined)) {
				body = Context.toString(data);
			}
			String error = null;
			int status = 0;
			String text = "";
			// The request is made on the thread that called send(), which blocks until the reply
			// is read, whereas Titanium's client sends in the background and returns at once; only
			// onload and onerror are deferred to the main looper.
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestMethod(method);
				for (Map.Entry<String, String> header : headers.entrySet()) {
					connection.setRequestProperty(header.getKey(), header.getValue());
				}
				if (body != null) {
					connection.setDoOutput(true);
					try (OutputStream out = connection.getOutputStream()) {
						out.write(body.getBytes(StandardCharsets.UTF_8));
					}
				}
				status = connection.getResponseCode();
				InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
				if (in != null) {
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					in.transferTo(bytes);
					in.close();
					text = bytes.toString(StandardCharsets.UTF_8);
				}
				if (status >= 400) {
					error = "HTTP " + status;
				}
			} catch (IOException | RuntimeException e) {
				error = e.toString();
			}
			final String failure = error;
			final int code = status;
			final String responseText = text;
			new Handler(Looper.getMainLooper()).post(() -> {
				put("status", this, code);
				put("responseText", this, responseText);
				if (failure == null) {
					call(getProperty("onload"), this, newEvent("load", null));
				} else {
					call(getProperty("onerror"), this, newEvent("error", Map.of("error", failure)));
				}
			});
		}
	}
}
