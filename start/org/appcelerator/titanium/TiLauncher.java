/*
 * The app's start under Robolectric, which is the Android host here (no device, no renderer): starts the
 * server stand-in on loopback (with a seed file if one is named), points the app property serviceUrl at it,
 * boots the app from the manifest and prints the screen. Then each line read is a command:
 *   tap TEXT             taps the view showing TEXT (its text, title or hint)
 *   type TEXT = VALUE    sets the value of the field showing TEXT (or #N: the N-th field of the top window)
 *   press BUTTON         presses a dialog's button (OK, Send, Cancel, ...)
 *   login ID             stores the property loginID, as a login does
 *   open URL [K=V ...]   opens a window by its url with those properties
 *   push comment ID | push message ID   sends a push notification
 *   screen | errors | quit
 */
package org.appcelerator.titanium;

import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServiceServer;
import ti.modules.titanium.ui.TiViewProxy;
import ti.modules.titanium.urbanairship.UrbanAirshipModule;

public class TiLauncher
{
	/**
	 * Runs Session under JUnitCore so that RobolectricTestRunner supplies the Android environment.
	 * The optional argument is the seed file path.
	 */
	public static void main(String[] args)
	{
		// a system property: Robolectric runs the session in a class loader of its own
		if (args.length > 0) {
			System.setProperty("cannapedia.seed", args[0]);
		}
		// The exit code is 0 only when the session ends without a failure or an uncaught
		// exception.
		System.exit(JUnitCore.runClasses(Session.class).wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Session
	{
		@Test
		public void run() throws Exception
		{
			String seedFile = System.getProperty("cannapedia.seed");
			ServiceServer server = new ServiceServer(seedFile == null ? null : new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
			// The URL is stored as serviceUrl before the activity is built, so the property is
			// already set when app.js runs.
			String serviceUrl = server.start(0);
			System.out.println("server stand-in: " + serviceUrl);
			TiApplication app = TiApplication.getInstance();
			app.getSystemProperties().setString("serviceUrl", serviceUrl);
			// The activity class is named from the app id, and setup() takes it through create,
			// start and resume, where its onCreate runs app.js.
			TiRootActivity activity = (TiRootActivity) Robolectric.buildActivity(
				Class.forName(app.getAppInfo().getId() + ".CannapediaActivity").asSubclass(TiRootActivity.class)).setup().get();
			// Runs what the scripts posted to the main looper before the first screen is printed.
			shadowOf(Looper.getMainLooper()).idle();
			int reported = show(activity, 0);
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			// An empty line leaves words[0] empty, so it falls to default.
			for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
				// Splits off only the command word, so text with spaces stays whole: tap Submit a
				// Strain gives rest Submit a Strain.
				String[] words = line.trim().split("\\s+", 2);
				String rest = words.length > 1 ? words[1] : "";
				try {
					switch (words[0]) {
						case "tap": activity.click(rest); break;
						case "press": activity.pressButton(rest); break;
						case "login": app.getSystemProperties().setString("loginID", rest); break;
						case "type": {
							String[] pair = rest.split("\\s*=\\s*", 2);
							// #N counts from 1 over fields(), so #2 is entry 1. A missing = or an
							// unmatched text throws, and the catch prints the message.
							TiViewProxy field = pair[0].startsWith("#") ? fields(activity).get(Integer.parseInt(pair[0].substring(1)) - 1) : activity.find(pair[0]);
							field.setProperty("value", pair[1]);
							break;
						}
						case "open": {
							// Values stay strings and cannot contain spaces: open a.js reviewId=1
							// sets reviewId to the string 1.
							String[] parts = rest.split("\\s+");
							Map<String, Object> properties = new LinkedHashMap<String, Object>();
							properties.put("url", parts[0]);
							for (int i = 1; i < parts.length; i++) {
								String[] pair = parts[i].split("=", 2);
								properties.put(pair[0], pair[1]);
							}
							activity.openWindow(properties);
							break;
						}
						case "push": {
							String[] pair = rest.split("\\s+");
							Map<String, Object> data = new LinkedHashMap<String, Object>();
							data.put("type", pair[0]);
							// Only the type comment maps to nCommentID. Any other type sends its
							// id as nMessageID, and the id stays a string.
							data.put(pair[0].equals("comment") ? "nCommentID" : "nMessageID", pair[1]);
							app.getModule(UrbanAirshipModule.class).deliver(data);
							break;
						}
						case "errors": System.out.println(String.join("\n", app.getScriptErrors())); break;
						case "screen": break;
						// continue skips the idle and the reprint below, so an unknown line prints
						// only its echo.
						default: System.out.println("? " + line); continue;
					}
				} catch (RuntimeException e) {
					// A failing command prints its message and the session goes on, while checked
					// exceptions from reading end it.
					System.out.println(e.getMessage());
				}
				shadowOf(Looper.getMainLooper()).idle();
				// reported carries over between commands, so each script error is printed once.
				reported = show(activity, reported);
			}
			server.stop();
		}

		/** Prints the script errors after the first reported ones, then the screen. */
		private static int show(TiRootActivity activity, int reported)
		{
			List<String> errors = TiApplication.getInstance().getScriptErrors();
			for (; reported < errors.size(); reported++) {
				System.out.println("script error: " + errors.get(reported));
			}
			System.out.print(activity.printScreen());
			return reported;
		}

		private static List<TiViewProxy> fields(TiRootActivity activity)
		{
			// TextFields come before TextAreas, so with two fields and one area, #3 is the area.
			List<TiViewProxy> fields = new ArrayList<TiViewProxy>(activity.findAll("TextField"));
			fields.addAll(activity.findAll("TextArea"));
			return fields;
		}
	}
}
