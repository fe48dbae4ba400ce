/*
 * Robolectric tests that check the built app's generated resources, manifest and launch activity
 * against one another. The first test walks every nested class of R by reflection, checks that
 * each id resolves to a resource of the same type and entry name, and then spot-checks a few
 * values. The second compares the installed package info with BuildConfig. The third resolves the
 * launcher intent, confirms it targets MainActivity with the splash theme, and checks that after
 * setup the activity's theme no longer draws the splash drawable.
 */
package com.dortara.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdInRNamesAWorkingResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Java field names cannot hold dots, so dots in the entry name are mapped to underscores
        // before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("LiveTV", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertTrue(context.getDrawable(R.drawable.splashscreen) instanceof LayerDrawable);
    try (DataInputStream font = new DataInputStream(res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons))) {
      // A TrueType font starts with the sfnt version 0x00010000, so this shows the raw resource is
      // a TrueType file.
      assertEquals(0x00010000, font.readInt());
    }
  }

  @Test
  public void manifestSaysWhatBuildConfigSays() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void startsFromTheLauncherAndLeavesTheSplashTheme() throws Exception {
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    assertEquals(R.style.Theme_App_SplashScreen,
        context.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("LiveTV", activity.getTitle());
    // setup() runs onCreate, where setTheme replaces the splash theme, so the window background
    // must no longer resolve to the splash drawable.
    assertNotEquals(R.drawable.splashscreen, activity.getTheme()
        .obtainStyledAttributes(new int[] {android.R.attr.windowBackground}).getResourceId(0, 0));
  }
}
