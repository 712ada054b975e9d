/*
 * Drives the windows by tapping and typing, then checks alerts, which windows stay open and what
 * the service stored. A strain form rejects an empty name and a name already listed, keeping its
 * window open on both, and stores a new strain only after that. Without loginID it opens the login
 * window and stores nothing. A saved profile email reaches the stored user and gives the profile
 * row its check mark, and a commenter's name opens that user's profile.
 */
package com.renralor.cannapedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ti.modules.titanium.ui.TiViewProxy;

/** add_strain, UserProfileScreen and PublicProfileScreen, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class NewWindowsTest extends AppHarness {

  @Test
  public void aStrainIsSubmittedOnceAndAnEmptyNameAlerts() {
    click("Submit a Strain");
    TiViewProxy window = top();
    click("Submit");
    assertEquals("Please enter the strain name.", alert());
    activity.pressButton("OK");

    activity.find("Strain Name").setProperty("value", "Blue Dream");
    click("Submit");
    assertEquals("This strain is already in Cannapedia.", alert());
    activity.pressButton("OK");
    // A rejected duplicate keeps the form open, so the same window takes the next attempt.
    assertTrue(activity.getWindows().contains(window));

    activity.find("Strain Name").setProperty("value", "Northern Lights");
    activity.find("Lineage").setProperty("value", "Afghani x Thai");
    activity.find("Medical Uses").setProperty("value", "Insomnia");
    click("Submit");
    assertEquals("Thank you, your strain has been submitted.", alert());
    assertFalse(activity.getWindows().contains(window));
    // This reads index 1 because the store starts with one strain, so the new one is second and
    // gets nStrainID 2. Effects was never typed and goes out as an empty string, and nUserID is
    // the string 1.
    JSONObject strain = stored("strains").get(1);
    assertEquals("{\"nUserID\":\"1\",\"sStrainName\":\"Northern Lights\",\"sLineage\":\"Afghani x Thai\",\"sEffects\":\"\","
        + "\"sMedicalUses\":\"Insomnia\",\"nStrainID\":2}", strain.toString());
  }

  @Test
  public void withNoUserSubmittingAStrainOpensTheLogin() {
    // Without loginID the submit goes to the login window, tagged with the screen it came from,
    // and the strain count stays at the seeded one.
    app.getSystemProperties().removeProperty("loginID");
    click("Submit a Strain");
    activity.find("Strain Name").setProperty("value", "Northern Lights");
    click("Submit");
    assertEquals("../sub_windows/userMain.js", top().getString("url"));
    assertEquals("addstrain", top().getString("from"));
    assertEquals(1, stored("strains").size());
  }

  @Test
  public void aCompletedProfileShowsEarnMoresCheckMark() {
    click("Complete Profile");
    assertEquals("Alice", activity.find("Profile Name").getString("value"));
    activity.find("Email").setProperty("value", "alice@mail.example");
    click("Save");
    assertEquals("Your profile has been saved.", alert());
    activity.pressButton("OK");
    assertEquals("alice@mail.example", stored("users").get(0).optString("sEmail"));

    click("Earn More");
    // The check mark is the second image in the row that holds the Complete Profile label.
    TiViewProxy row = activity.find("Complete Profile").getParent();
    assertEquals("../images/Seeds_Images/checkMark.png", views(row, "ImageView").get(1).getString("image"));
  }

  @Test
  public void aTappedNameShowsThatUsersProfile() {
    // The reply list is opened directly, with the ids a review row would pass to it.
    open(Map.of("url", "sub_windows/childCommentList.js", "title", "Comments", "reviewId", 1, "mainParent", 1, "childparent", 1));
    click("Bob");
    TiViewProxy profile = top();
    assertEquals("../sub_windows/PublicProfileScreen.js", profile.getString("url"));
    assertNotNull(activity.find("Bob"));
    assertEquals("../images/User_Images/bob.png", views(profile, "ImageView").get(0).getString("image"));
  }
}
