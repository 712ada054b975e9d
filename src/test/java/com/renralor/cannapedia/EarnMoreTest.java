/*
 * Checks the Earn More table: its seven rows, the check marks that follow the profile and
 * newsletter flags when the window regains focus, and the windows that its rows and Buy image
 * open.
 */
package com.renralor.cannapedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ti.modules.titanium.ui.TiViewProxy;

@RunWith(RobolectricTestRunner.class)
public class EarnMoreTest extends AppHarness {

  private static final String CHECK = "../images/Seeds_Images/checkMark.png";
  private static final String BOX = "../images/Seeds_Images/squarebox.png";

  private TiViewProxy earnMore() {
    return window("sub_windows/earnMore.js");
  }

  /**
   * Markers are the image views in the label's row whose image path contains Seeds_Images, found
   * by searching from the label's parent.
   */
  private List<TiViewProxy> markers(String rowLabel) {
    return views(activity.find(rowLabel).getParent(), "ImageView").stream()
        .filter(v -> v.getString("image").contains("Seeds_Images")).collect(Collectors.toList());
  }

  @Test
  public void sevenRowsWithCheckMarksThatFollowTheFlagsOnFocus() {
    TiViewProxy table = views(earnMore(), "TableView").get(0);
    assertEquals(List.of("Add Strain", "Add Review", "Add Photo", "share strain", "Complete Profile", "Newsletter Sign-up", "Share App"),
        table.getChildren().stream().map(r -> r.getString("win_title")).collect(Collectors.toList()));
    assertEquals(BOX, markers("Complete Profile").get(0).getString("image"));
    List<TiViewProxy> newsletter = markers("Newsletter Sign-up");
    // The newsletter row has two markers: the box shows and the check stays hidden until the flag
    // is set.
    assertTrue(newsletter.get(0).isVisible());
    assertFalse(newsletter.get(1).isVisible());

    // One flag is set as a number and the other as a string, and both must count as set.
    appModule().setProperty("isProfileCompleted", 1);
    appModule().setProperty("isNewsLetterSubsribed", "1");
    // Firing focus makes the window read the flags again; without it the markers keep their first
    // state.
    earnMore().fireEvent("focus", null);
    assertEquals(CHECK, markers("Complete Profile").get(0).getString("image"));
    assertFalse(newsletter.get(0).isVisible());
    assertTrue(newsletter.get(1).isVisible());
  }

  @Test
  public void aRowOpensItsWindowUnlessTheProfileIsComplete() {
    click("Submit a Review");
    TiViewProxy opened = top();
    assertEquals("../sub_windows/manageAddreviewPhoto.js", opened.getString("url"));
    assertEquals("Add Review", opened.getString("win_title"));
    assertEquals("Add Review", opened.getString("title"));
    assertEquals("Earn More", opened.getString("prevWin"));

    appModule().setProperty("isProfileCompleted", 1);
    int open = activity.getWindows().size();
    click("Complete Profile");
    // With the profile complete, clicking its row opens no window.
    assertEquals(open, activity.getWindows().size());
  }

  @Test
  public void buyOpensBuyMore() {
    earnMore();
    // The Buy image is clicked by its image path.
    click("../images/Seeds_Images/cannapedia-Buy.png");
    assertEquals("../sub_windows/buyMore.js", top().getString("url"));
    assertEquals("Earn More", top().getString("prevWin"));
    assertNull(alert());
  }
}
