/*
 * Checks app start: the manifest identity and modules, the six tab windows in order with script
 * errors recorded for three of them, push registration and notifications, and the alert shown when
 * the server cannot be reached.
 */
package com.renralor.cannapedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ti.modules.titanium.ui.TiViewProxy;
import ti.modules.titanium.ui.UIModule;
import ti.modules.titanium.urbanairship.UrbanAirshipModule;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppHarness {

  @Test
  public void launcherBootsTheAppFromTheManifest() {
    assertEquals("com.renralor.cannapedia", app.getAppInfo().getId());
    assertEquals("production", app.getSystemProperties().getString("ti.deploytype", null));
    assertNotNull(app.getModule(UIModule.class));
    List<String> infos = KrollModule.getModuleInfos().stream().map(KrollModuleInfo::getId).collect(Collectors.toList());
    // Passing the list as the message shows which module ids were registered if ti.urbanairship is
    // missing.
    assertTrue(infos.toString(), infos.contains("ti.urbanairship"));
    assertEquals(R.style.Theme_Titanium, activity.getThemeResId());
  }

  @Test
  public void startOpensTheSixTabsAndReportsTheWindowsThatStop() {
    List<String> urls = activity.getWindows().stream().map(w -> w.getString("url")).collect(Collectors.toList());
    assertEquals(List.of("sub_windows/userMain.js", "sub_windows/topStrains.js", "sub_windows/earnMore.js",
        "sub_windows/redeemSeeds.js", "sub_windows/friendRequest.js", "sub_windows/information.js"), urls);
    List<String> errors = app.getScriptErrors();
    // Expects exactly three errors, each matched only by its prefix of script path, class, line
    // and error type, so the rest of the message may vary.
    assertEquals(errors.toString(), 3, errors.size());
    assertTrue(errors.get(0), errors.get(0).startsWith("sub_windows/userMain.js (sub_windows_userMain.java:62): TypeError"));
    assertTrue(errors.get(1), errors.get(1).startsWith("sub_windows/topStrains.js (sub_windows_topStrains.java:84): TypeError"));
    assertTrue(errors.get(2), errors.get(2).startsWith("sub_windows/redeemSeeds.js (sub_windows_redeemSeeds.java:369): TypeError"));
    // the app keeps running: the windows after them are built, and no indicator is left up
    assertNotNull(activity.find("EARN MORE"));
    assertNotNull(activity.find("INFORMATON"));
    assertFalse(indicatorShown());
  }

  @Test
  public void pushRegistrationStoresTheTokenAndNotificationsOpenTheirWindows() {
    UrbanAirshipModule push = app.getModule(UrbanAirshipModule.class);
    assertEquals(push.getDeviceToken(), app.getSystemProperties().getString("deviceToken", null));
    // A message notification must open messageDetail.js on top, with the notification's fields as
    // window properties.
    push.deliver(Map.of("type", "message", "nMessageID", 7));
    idle();
    TiViewProxy message = top();
    assertEquals("sub_windows/messageDetail.js", message.getString("url"));
    assertEquals("message", message.getString("sNotification"));
    // The number 7 comes back as the string "7".
    assertEquals("7", message.getString("nMessageID"));
    // Index 3 is the error that follows the three recorded at start.
    assertTrue(app.getScriptErrors().get(3), app.getScriptErrors().get(3).startsWith("sub_windows/messageDetail.js (sub_windows_messageDetail.java:40)"));
  }

  @Test
  public void anUnreachableServerAlertsAndHidesTheIndicator() {
    // Stopping the seeded server before opening makes the window's request fail. The alert must
    // then carry the connection error, and the indicator must be gone.
    server.stop();
    open(Map.of("url", "sub_windows/friendRequest.js", "title", "Friend Requests"));
    assertTrue(alert(), alert().startsWith("Could not reach the server: "));
    assertFalse(indicatorShown());
  }
}
