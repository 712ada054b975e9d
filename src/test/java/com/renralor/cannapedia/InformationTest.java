/*
 * Taps each of three email addresses in turn and expects the newest dialog to be an email composer
 * addressed to it, showing the default subject and body, then presses Send and expects no dialog
 * left.
 */
package com.renralor.cannapedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ti.modules.titanium.ui.TiViewProxy;

@RunWith(RobolectricTestRunner.class)
public class InformationTest extends AppHarness {

  @Test
  public void eachEmailRowOpensTheComposerToItsAddress() {
    for (String address : List.of("android@app.example", "requests@app.example", "strains@app.example")) {
      click(address);
      List<TiViewProxy> dialogs = activity.getDialogs();
      // The newest dialog is last in the list, so each Send must empty the list before the next
      // pass reads its own composer.
      TiViewProxy composer = dialogs.get(dialogs.size() - 1);
      assertEquals("EmailDialog", composer.getType());
      assertEquals(address, composer.getString("toRecipients"));
      assertTrue(activity.printScreen(), activity.printScreen().contains("to=" + address + " subject=\"Subject\" body=\"Message\""));
      activity.pressButton("Send");
      idle();
      assertTrue(activity.getDialogs().isEmpty());
    }
  }
}
