/*
 * Base class for the Robolectric tests. Before each test it starts a ServiceServer on a free port,
 * seeded from stubs/server/seed.json, and stores its URL as serviceUrl. Unless loginID returns
 * null it also stores a login, then builds and settles the activity. Helpers find windows, views,
 * alerts and stored records, and every action that can queue work on the main looper idles it
 * afterwards so assertions see the result.
 */
package com.renralor.cannapedia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.ServiceServer;
import ti.modules.titanium.app.AppModule;
import ti.modules.titanium.ui.TiViewProxy;

/** Boots the app as the start does: the server stand-in on loopback with the seed, serviceUrl pointed at it. */
public abstract class AppHarness {
  protected ServiceServer server;
  private HttpServer replies;
  protected CannapediaApplication app;
  protected CannapediaActivity activity;

  /** The user stored as logged in before the app starts, or null. */
  protected String loginID() {
    // Subclasses override this to return null to start logged out; the default "1" becomes the
    // sender id in stored messages.
    return "1";
  }

  @Before
  public void boot() throws Exception {
    server = new ServiceServer(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
    app = (CannapediaApplication) RuntimeEnvironment.getApplication();
    // Port 0 lets the server pick a free port. The properties are set before the activity is built
    // so the scripts read them at start.
    app.getSystemProperties().setString("serviceUrl", server.start(0));
    if (loginID() != null) {
      app.getSystemProperties().setString("loginID", loginID());
    }
    activity = Robolectric.buildActivity(CannapediaActivity.class).setup().get();
    idle();
  }

  @After
  public void stopServer() {
    server.stop();
    // replies exists only in tests that called serviceReplies.
    if (replies != null) {
      replies.stop(0);
    }
  }

  /** Points serviceUrl at a loopback server that answers every request with this body. */
  protected void serviceReplies(String body) throws IOException {
    // Port 0 again picks a free loopback port; this server ignores the request method and path.
    replies = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    replies.createContext("/", exchange -> {
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    replies.start();
    // Set on AppModule after boot, so only requests made from now on go to this server instead of
    // the seeded one.
    appModule().setProperty("serviceUrl", "http://127.0.0.1:" + replies.getAddress().getPort() + "/");
  }

  protected void idle() {
    // Runs everything queued on the main looper, which is why click and open call it before
    // returning.
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected void click(String textOrTitle) {
    activity.click(textOrTitle);
    idle();
  }

  protected TiViewProxy open(Map<String, Object> properties) {
    TiViewProxy window = activity.openWindow(properties);
    idle();
    return window;
  }

  protected TiViewProxy top() {
    List<TiViewProxy> windows = activity.getWindows();
    // The last window in the list is the newest one opened.
    return windows.get(windows.size() - 1);
  }

  protected TiViewProxy window(String url) {
    for (TiViewProxy w : activity.getWindows()) {
      if (url.equals(w.getString("url"))) {
        return w;
      }
    }
    return null;
  }

  /**
   * Searches depth first with the root included, so results come in tree order; AddMessageTest
   * relies on the subject area coming before the body.
   */
  protected static List<TiViewProxy> views(TiViewProxy view, String type) {
    List<TiViewProxy> found = new ArrayList<>();
    if (type.equals(view.getType())) {
      found.add(view);
    }
    for (TiViewProxy child : view.getChildren()) {
      found.addAll(views(child, type));
    }
    return found;
  }

  /** The message of the alert on top, or null. */
  protected String alert() {
    List<TiViewProxy> dialogs = activity.getDialogs();
    // Scans from the end so the most recent AlertDialog wins; other dialog types are skipped.
    for (int i = dialogs.size() - 1; i >= 0; i--) {
      if ("AlertDialog".equals(dialogs.get(i).getType())) {
        return dialogs.get(i).getString("message");
      }
    }
    return null;
  }

  protected boolean indicatorShown() {
    return activity.getDialogs().stream().anyMatch(d -> "ActivityIndicator".equals(d.getType()));
  }

  protected AppModule appModule() {
    return app.getModule(AppModule.class);
  }

  protected List<JSONObject> stored(String kind) {
    return server.list(kind);
  }
}
