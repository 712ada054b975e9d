package com.renralor.cannapedia;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
  @Test
  public void explore() {
    CannapediaActivity a = Robolectric.buildActivity(CannapediaActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println(a.printScreen());
    for (String e : ((CannapediaApplication) a.getApplication()).getScriptErrors()) System.out.println("ERR " + e);
  }
}
