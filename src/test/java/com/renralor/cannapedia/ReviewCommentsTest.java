/*
 * Drives the review comment window, the reply list and the reply form, checking what shows, which
 * windows close and what the service stored. A reply that has replies of its own opens a nested
 * list when tapped, and a reply with none opens the reply form with its id as childparent. Answers
 * with no message, or answers that are not JSON, must still hide the busy indicator. A comment
 * push opens that comment, or alerts and closes for an id that is gone.
 */
package com.renralor.cannapedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ti.modules.titanium.ui.TiViewProxy;
import ti.modules.titanium.urbanairship.UrbanAirshipModule;

/** addReviewComment, childCommentList and addChildComment: a review's comments and their replies. */
@RunWith(RobolectricTestRunner.class)
public class ReviewCommentsTest extends AppHarness {

  private JSONObject lastComment() {
    return stored("comments").get(stored("comments").size() - 1);
  }

  /**
   * Opens the replies under review 1 and top comment 1, with parent set to the comment whose
   * replies are listed, plus the header values the list passes on to its reply form.
   */
  private TiViewProxy openReplies(int parent) {
    Map<String, Object> properties = new HashMap<>(Map.of("url", "sub_windows/childCommentList.js", "title", "Comments",
        "reviewId", 1, "mainParent", 1, "childparent", parent));
    properties.putAll(Map.of("profName", "Carol", "commDate", "2026-11-03", "reviewTxt", "Is it good for sleep?"));
    return open(properties);
  }

  @Test
  public void aReviewShowsWithItsGrowerRowsAndTakesAComment() {
    TiViewProxy window = open(Map.of("url", "sub_windows/addReviewComment.js", "title", "Comments", "reviewId", 1));
    assertNotNull(activity.find("Bob"));
    assertNotNull(activity.find("GROWER INFORMATION"));
    // The review window also shows grower rows, here the weeks and the setting of review 1.
    assertNotNull(activity.find("9 weeks"));
    assertNotNull(activity.find("Indoor"));

    click("Submit");
    assertEquals("Please Add Comment First", alert());
    activity.pressButton("OK");

    views(window, "TextArea").get(0).setProperty("value", "Tried it too.");
    click("Submit");
    assertEquals("Your comment has been added.", alert());
    assertFalse(activity.getWindows().contains(window));
    JSONObject comment = lastComment();
    assertEquals("Tried it too.", comment.optString("sComment"));
    assertEquals("1", comment.optString("nUserID"));
    // A comment on the review itself is stored with parent 0.
    assertEquals("0", comment.optString("nParent_Comment"));
  }

  @Test
  public void repliesListAndATapOpensTheReplyOrTheNestedList() {
    TiViewProxy list = openReplies(1);
    assertNotNull(activity.find("Yes, at night."));
    assertNotNull(activity.find("Thanks!"));
    // Same for me. answers Yes, at night., so it shows only in the nested list opened below.
    assertNull(activity.find("Same for me."));

    // The add button is found by its image path.
    click("../images/icon-plus_andro.png");
    TiViewProxy add = top();
    assertEquals("../sub_windows/addChildComment.js", add.getString("url"));
    // The reply form receives the list's header and ids unchanged.
    for (String name : new String[] { "profName", "reviewTxt", "reviewId", "mainParent", "childparent" }) {
      assertEquals(name, list.getString(name), add.getString(name));
    }
    click("Comments");
    assertFalse(activity.getWindows().contains(add));

    // A reply with no replies opens the form to answer it, with its id 4 as childparent and its
    // text as reviewTxt.
    click("Thanks!");
    TiViewProxy reply = top();
    assertEquals("../sub_windows/addChildComment.js", reply.getString("url"));
    assertEquals("4", reply.getString("childparent"));
    assertEquals("Thanks!", reply.getString("reviewTxt"));
    click("Comments");
    assertFalse(activity.getWindows().contains(reply));

    // A reply that has replies opens another list, under id 2, on top of the first list, which
    // stays open.
    click("Yes, at night.");
    TiViewProxy nested = top();
    assertEquals("../sub_windows/childCommentList.js", nested.getString("url"));
    assertEquals("2", nested.getString("childparent"));
    assertNotNull(activity.find("Same for me."));
    assertTrue(activity.getWindows().contains(list));
  }

  @Test
  public void aReplyIsPostedUnderItsParent() {
    TiViewProxy window = open(Map.of("url", "sub_windows/addChildComment.js", "title", "Profile", "reviewId", 1,
        "mainParent", 1, "childparent", 4, "profName", "Carol", "reviewTxt", "Thanks!"));
    click("Submit");
    assertEquals("Please Add Comment First", alert());
    activity.pressButton("OK");
    views(window, "TextArea").get(0).setProperty("value", "Any time.");
    click("Submit");
    assertEquals("Your comment has been added.", alert());
    assertFalse(activity.getWindows().contains(window));
    JSONObject comment = lastComment();
    assertEquals("Any time.", comment.optString("sComment"));
    // Both ids come from the window's mainParent and childparent.
    assertEquals("1", comment.optString("nMain_Parent_Comment"));
    assertEquals("4", comment.optString("nParent_Comment"));
  }

  /**
   * Submits text against an answer with no message: no alert, the indicator off and the window
   * still open.
   */
  private void submitKeepsTheWindowAndHidesTheIndicator(TiViewProxy window) {
    views(window, "TextArea").get(0).setProperty("value", "Tried it too.");
    click("Submit");
    assertFalse(indicatorShown());
    assertNull(alert());
    assertTrue(activity.getWindows().contains(window));
  }

  @Test
  public void aReplyWithoutAMessageHidesTheIndicatorAndKeepsTheWindow() throws Exception {
    TiViewProxy review = open(Map.of("url", "sub_windows/addReviewComment.js", "title", "Comments", "reviewId", 1));
    // This answer holds for both submits below.
    serviceReplies("{}");
    submitKeepsTheWindowAndHidesTheIndicator(review);
    submitKeepsTheWindowAndHidesTheIndicator(open(Map.of("url", "sub_windows/addChildComment.js", "title", "Profile",
        "reviewId", 1, "mainParent", 1, "childparent", 4, "profName", "Carol", "reviewTxt", "Thanks!")));
  }

  @Test
  public void aListReplyThatIsNotJsonStillHidesTheIndicator() throws Exception {
    serviceReplies("<html>Service unavailable</html>");
    openReplies(1);
    assertFalse(indicatorShown());
  }

  @Test
  public void aCommentNotificationLoadsTheCommentOrClosesWhenItIsGone() {
    UrbanAirshipModule push = app.getModule(UrbanAirshipModule.class);
    // Comment 2 opens as a reply form, with its author and parent taken from the stored comment.
    // The url has no leading ../, unlike the urls that in-app taps give.
    push.deliver(Map.of("type", "comment", "nCommentID", 2));
    idle();
    TiViewProxy window = top();
    assertEquals("sub_windows/addChildComment.js", window.getString("url"));
    assertEquals("Bob", window.getString("profName"));
    assertEquals("1", window.getString("childparent"));
    assertNotNull(activity.find("Yes, at night."));

    // An unknown id alerts, and pressing ok closes only the window the push opened and turns the
    // indicator off, so comment 2's window stays open.
    push.deliver(Map.of("type", "comment", "nCommentID", 99));
    idle();
    TiViewProxy gone = top();
    assertEquals("Comment removed by administrator", alert());
    activity.pressButton("ok");
    idle();
    assertFalse(indicatorShown());
    assertFalse(activity.getWindows().contains(gone));
    assertTrue(activity.getWindows().contains(window));
  }
}
