package com.weldator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

  @Test
  public void notRootedHereSoTheRootShellRunsNothing() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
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
    int edge = Color.red(dest.getPixel(9, 5));
    assertTrue(edge > 0 && edge < 255);
    assertEquals(Color.BLACK, dest.getPixel(0, 5));

    Bitmap flat = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
    flat.eraseColor(Color.rgb(10, 120, 200));
    BlurUtils.blurBitmap(flat, dest, 90);
    assertEquals(Color.rgb(10, 120, 200), dest.getPixel(13, 7));
    assertNotEquals(Color.BLACK, dest.getPixel(0, 0));
  }

  @Test
  public void onlyAChinaLocaleIsChina() {
    Application app = RuntimeEnvironment.getApplication();
    assertFalse(QuoteFetcher.isChinaLocale(app));
    RuntimeEnvironment.setQualifiers("zh-rTW");
    assertFalse(QuoteFetcher.isChinaLocale(app));
    RuntimeEnvironment.setQualifiers("zh-rCN");
    assertTrue(QuoteFetcher.isChinaLocale(app));
  }
}
