/*
 * Checks friend requests: pending ones are listed by sender name, Accept and Cancel remove them
 * from the list and the server, and reopening with none left shows a placeholder.
 */
package com.renralor.cannapedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ti.modules.titanium.ui.TiViewProxy;

@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest extends AppHarness {

  private List<String> names() {
    TiViewProxy table = views(window("sub_windows/friendRequest.js"), "TableView").get(0);
    // The first Label in each row holds the sender name.
    return table.getChildren().stream().map(row -> views(row, "Label").get(0).getString("text")).collect(Collectors.toList());
  }

  @Test
  public void pendingRequestsAreListedAndAcceptOrCancelAnswersThem() {
    assertEquals(List.of("Bob", "Carol"), names());

    // Accept answers Bob's request: only request 2 remains, and a friend record links users 2 and
    // 1.
    click("Accept");
    assertEquals(List.of("Carol"), names());
    assertEquals(List.of(2), stored("friendRequests").stream().map(r -> r.optInt("nRequestID")).collect(Collectors.toList()));
    assertEquals("{\"nUserID\":2,\"nFriendID\":1}", stored("friends").get(0).toString());

    click("Cancel");
    assertEquals(List.of(), names());
    assertEquals(0, stored("friendRequests").size());
    assertEquals(1, stored("friends").size());
    assertFalse(indicatorShown());

    // A new window opened after all requests are gone must show the placeholder and no alert.
    open(Map.of("url", "sub_windows/friendRequest.js", "title", "Friend Requests"));
    assertNotNull(activity.find("No friend requests."));
    assertNull(alert());
  }
}
