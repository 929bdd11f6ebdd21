/*
 * Boots the app under Robolectric and checks three things: the installed version name matches the
 * build config, the theme's window background is the splash color, and every generated resource ID
 * can be resolved.
 */
package com.evnobex.coloring;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void starts() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals(BuildConfig.VERSION_NAME, app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
    int[] background = {android.R.attr.windowBackground};
    // If the theme sets no window background, getColor falls back to 0, so the comparison fails.
    assertEquals(app.getColor(R.color.staticSplashScreenBackgroundColor), app.obtainStyledAttributes(app.getApplicationInfo().theme, background).getColor(0, 0));
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // If an ID cannot be resolved, getValue throws and the test fails. Passing true follows
        // references to their final value.
        app.getResources().getValue(field.getInt(null), new TypedValue(), true);
      }
    }
  }
}
