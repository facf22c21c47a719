/*
 * Robolectric tests that run the app's utility classes in the emulated Android environment. Each
 * test takes the shared Application from RuntimeEnvironment and sets up any emulator state it
 * needs, such as a shadow process list, locale qualifiers or hand-drawn bitmaps. It then checks
 * the utility's effect, not only its return value.
 */
package com.weldator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

  @Test
  public void notRootedHereSoTheRootShellRunsNothing() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // If the shell command ran, it would create this folder. Its absence after the call therefore
    // shows that nothing executed, which a false return alone would not prove.
    File marker = new File(app.getCacheDir(), "ran");
    assertFalse(SystemUtils.isDeviceRooted(app));
    assertFalse(SystemUtils.runShellCommand("sc", "mkdir " + marker.getAbsolutePath()));
    assertFalse(marker.exists());
  }

  @Test
  public void memoryFiguresAreSane() {
    long total = SystemUtils.getTotalMemoryMb();
    long available = SystemUtils.getAvailableMemoryMb(RuntimeEnvironment.getApplication());
    assertTrue(total > 0);
    assertTrue(available >= 0 && available <= total);
  }

  private static RunningAppProcessInfo process(String pkg, int importance) {
    RunningAppProcessInfo info = new RunningAppProcessInfo(pkg, 1, new String[] {pkg});
    info.importance = importance;
    return info;
  }

  @Test
  public void clearingMemoryKillsOnlyOtherAppsInTheBackground() {
    Application app = RuntimeEnvironment.getApplication();
    ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    // The list holds one other app in the background, this app in the background and one other app
    // in the foreground, so only the first may be killed.
    shadowOf(am).setProcesses(Arrays.asList(
        process("com.other.cached", RunningAppProcessInfo.IMPORTANCE_CACHED),
        process(app.getPackageName(), RunningAppProcessInfo.IMPORTANCE_CACHED),
        process("com.other.shown", RunningAppProcessInfo.IMPORTANCE_FOREGROUND)));
    BitmapUtils.clearMemory(app, 26);
    // The shadow keeps the package of the last killBackgroundProcesses call. This checks that the
    // last call named the other cached app; a later kill of this app or of the foreground one
    // would change the value.
    assertEquals("com.other.cached", shadowOf(am).getBackgroundPackage());
  }

  @Test
  public void blurMixesAnUnevenImageAndKeepsAFlatOne() {
    Bitmap uneven = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
    uneven.eraseColor(Color.BLACK);
    for (int x = 10; x < 20; x++) {
      for (int y = 0; y < 10; y++) {
        uneven.setPixel(x, y, Color.WHITE);
      }
    }
    Bitmap dest = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
    BlurUtils.blurBitmap(uneven, dest, 3);
    // With radius 3, x=9 sits one column from the white half and must come out grey. x=0 is ten
    // columns from white, beyond the radius, and must stay pure black.
    int edge = Color.red(dest.getPixel(9, 5));
    assertTrue(edge > 0 && edge < 255);
    assertEquals(Color.BLACK, dest.getPixel(0, 5));

    Bitmap flat = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
    flat.eraseColor(Color.rgb(10, 120, 200));
    // A radius of 90 is far larger than the 20x10 image, so every window runs past the edges.
    // Averaging one colour must give that colour back, and dest, which still holds the first
    // result, must be overwritten even in its black corner.
    BlurUtils.blurBitmap(flat, dest, 90);
    assertEquals(Color.rgb(10, 120, 200), dest.getPixel(13, 7));
    assertNotEquals(Color.BLACK, dest.getPixel(0, 0));
  }

  @Test
  public void onlyAChinaLocaleIsChina() {
    Application app = RuntimeEnvironment.getApplication();
    assertFalse(QuoteFetcher.isChinaLocale(app));
    // Taiwan shares the zh language, so the region decides and not the language alone; the default
    // qualifiers checked before this are not Chinese at all.
    RuntimeEnvironment.setQualifiers("zh-rTW");
    assertFalse(QuoteFetcher.isChinaLocale(app));
    RuntimeEnvironment.setQualifiers("zh-rCN");
    assertTrue(QuoteFetcher.isChinaLocale(app));
  }
}
