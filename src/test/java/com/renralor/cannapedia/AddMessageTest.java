/*
 * Drives sub_windows/addMessage.js in both its modes and checks what reaches the server and the
 * screen. Each test opens the window with its properties. The send helper fills the text areas,
 * clicks Send and returns the newest stored message.
 */
package com.renralor.cannapedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ti.modules.titanium.ui.TiViewProxy;

@RunWith(RobolectricTestRunner.class)
public class AddMessageTest extends AppHarness {

  /**
   * The first TextArea is the subject and the second is the body. A null subject keeps whatever
   * the window filled in, which the reply test relies on.
   */
  private JSONObject send(TiViewProxy window, String subject, String body) {
    List<TiViewProxy> areas = views(window, "TextArea");
    if (subject != null) {
      areas.get(0).setProperty("value", subject);
    }
    areas.get(1).setProperty("value", body);
    click("Send");
    assertEquals("Your message has been sent.", alert());
    // A successful send closes the window.
    assertFalse(activity.getWindows().contains(window));
    return stored("messages").get(stored("messages").size() - 1);
  }

  @Test
  public void aMessageGoesToTheRecipientItWasOpenedFor() {
    TiViewProxy window = open(Map.of("url", "sub_windows/addMessage.js", "title", "Messages", "messageType", 3,
        "nToUserID", 2, "sToUserName", "Bob"));
    assertNotNull(activity.find("Bob"));
    JSONObject message = send(window, "Seeds", "Do you still have some?");
    // The sender "1" is the login that AppHarness stores before boot.
    assertEquals("1", message.optString("nFromUserID"));
    assertEquals(2, message.optInt("nToUserID"));
    assertEquals("Seeds", message.optString("sSubject"));
    assertEquals("Do you still have some?", message.optString("sMessageBody"));
  }

  @Test
  public void aReplyReadsReplyMessageWithTheSubjectFilledIn() {
    TiViewProxy window = open(Map.of("url", "sub_windows/addMessage.js", "title", "Messages", "messageType", 2,
        "nToUserID", 3, "sToUserName", "Carol", "sSubject", "Re: Thanks", "nParentMessageID", 5));
    assertNotNull(activity.find("Reply Message"));
    assertEquals("Re: Thanks", views(window, "TextArea").get(0).getString("value"));
    JSONObject message = send(window, null, "You are welcome.");
    assertEquals(3, message.optInt("nToUserID"));
    assertEquals("Re: Thanks", message.optString("sSubject"));
    assertEquals(5, message.optInt("nParentMessageID"));
    // The creation date must be four digits, two digits and two digits, separated by hyphens.
    assertTrue(message.optString("dDateCreated").matches("\\d{4}-\\d{2}-\\d{2}"));
  }

  @Test
  public void aReplyWithoutAMessageHidesTheIndicatorAndKeepsTheWindow() throws Exception {
    TiViewProxy window = open(Map.of("url", "sub_windows/addMessage.js", "title", "Messages", "messageType", 3,
        "nToUserID", 2, "sToUserName", "Bob"));
    views(window, "TextArea").get(1).setProperty("value", "Hello");
    // The reply "{}" carries no msg or status, so after Send the indicator must be gone, no alert
    // shown and the window still open.
    serviceReplies("{}");
    click("Send");
    assertFalse(indicatorShown());
    assertNull(alert());
    assertTrue(activity.getWindows().contains(window));
  }
}
