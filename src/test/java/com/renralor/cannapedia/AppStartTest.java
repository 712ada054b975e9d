package com.renralor.cannapedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.List;
import java.util.stream.Collectors;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ti.modules.titanium.ui.UIModule;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void launcherBootsTheAppFromTheManifest() {
    CannapediaActivity activity = Robolectric.buildActivity(CannapediaActivity.class).setup().get();
    Application app = RuntimeEnvironment.getApplication();
    assertEquals(CannapediaApplication.class, app.getClass());
    CannapediaApplication cannapedia = (CannapediaApplication) app;
    assertEquals("com.renralor.cannapedia", cannapedia.getAppInfo().getId());
    assertEquals("production", cannapedia.getSystemProperties().getString("ti.deploytype", null));
    assertNotNull(cannapedia.getModule(UIModule.class));
    assertEquals(16, cannapedia.getModules().size());
    List<String> infos = KrollModule.getModuleInfos().stream().map(KrollModuleInfo::getId).collect(Collectors.toList());
    assertTrue(infos.toString(), infos.contains("ti.urbanairship"));
    assertEquals(R.style.Theme_Titanium, activity.getThemeResId());
  }
}
