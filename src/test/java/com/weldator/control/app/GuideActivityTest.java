/*
 * Checks the first-run guide, the screen that opens after it and how it is reopened from Settings,
 * driving each activity through Robolectric and reading results from its shadow. swipeLeft sends a
 * real drag to the pager, while taps on the dots and the close button go through performClick.
 * Preferences persist within one test method, so a second guide built in the same test counts as a
 * later run. The download test routes the app's HTTP traffic to a LocalServer through the JVM
 * proxy properties and must clear them afterwards.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.weldator.stub.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

  /**
   * Drags right to left across the pager with one down, three moves and one up event, all sharing
   * the down time t, as a finger would.
   */
  private static void swipeLeft(ViewPager pager) {
    long t = SystemClock.uptimeMillis();
    float y = pager.getHeight() / 2f;
    // The x positions run 90%, 70%, 40% and 10% of the width, so a 480 px pager is dragged from
    // 432 to 48 px, far enough to turn a page.
    float[] xs = { pager.getWidth() * 0.9f, pager.getWidth() * 0.7f, pager.getWidth() * 0.4f, pager.getWidth() * 0.1f };
    pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
    for (int i = 1; i < xs.length; i++) {
      // Each move is 20 ms after the one before, at 20, 40 and 60 ms, and the up follows at 100
      // ms.
      pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
    }
    pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, xs[xs.length - 1], y, 0));
    // Runs the main looper for a second of clock time so the pager's settle scroll ends and
    // getCurrentItem reports the new page.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void firstRunPagesSwipeDotsFollowAndTheLastPageOpensSettings() {
    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
    ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
    LinearLayout points = (LinearLayout) guide.findViewById(R.id.point_layout);
    assertEquals(3, pager.getAdapter().getCount());
    // The dot of the current page is the disabled one and the others are enabled, so page 0 starts
    // with dot 0 disabled.
    assertFalse(points.getChildAt(0).isEnabled());

    swipeLeft(pager);
    assertEquals(1, pager.getCurrentItem());
    assertFalse(points.getChildAt(1).isEnabled());
    assertTrue(points.getChildAt(0).isEnabled());
    // A tap on dot 2 jumps straight to page 2 without a swipe.
    points.getChildAt(2).performClick();
    assertEquals(2, pager.getCurrentItem());
    assertFalse(points.getChildAt(2).isEnabled());

    guide.findViewById(R.id.close_guide).performClick();
    // Closing the guide on its last page starts Settings and finishes the guide.
    assertEquals(SettingsActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    assertTrue(guide.isFinishing());
  }

  @Test
  public void laterRunsGoStraightToSettingsAndHelpReopensTheGuide() {
    // The first build only marks the guide as seen; its result is not needed.
    Robolectric.buildActivity(GuideActivity.class).setup();
    // On a later run the guide finishes at once and starts Settings without showing its pages.
    GuideActivity second = Robolectric.buildActivity(GuideActivity.class).setup().get();
    assertEquals(SettingsActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    assertTrue(second.isFinishing());

    ControlPreferences.setAutoStart(second, false);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.help).performClick();
    Intent help = shadowOf(settings).getNextStartedActivity();
    // Built with the Intent sent by Settings' Help entry, the guide stays open and shows all three
    // pages even though it is a later run.
    GuideActivity again = Robolectric.buildActivity(GuideActivity.class, help).setup().get();
    assertFalse(again.isFinishing());
    assertEquals(3, ((ViewPager) again.findViewById(R.id.viewpager)).getAdapter().getCount());
  }

  @Test
  @Config(qualifiers = "zh-rCN")
  public void theOfferedApkIsDownloadedIntoTheAppsOwnFolderAndInstalled() throws Exception {
    // The server is asked for port 0, and the port it reports through getPort is the one the proxy
    // property is given.
    LocalServer server = new LocalServer(LocalServer.DATA, 0);
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    try {
      GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
      ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
      // In the zh-rCN locale the guide has a fourth page, and the download option on it starts out
      // selected.
      assertEquals(4, pager.getAdapter().getCount());
      pager.setCurrentItem(3, false);
      assertTrue(guide.findViewById(R.id.download_now).isSelected());
      guide.findViewById(R.id.close_guide).performClick();
      assertEquals(SettingsActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

      Intent install = null;
      // Polls in real time instead of idling the looper, allowing the download up to 250 × 20 ms =
      // 5 s to end in an install Intent.
      for (int i = 0; i < 250 && install == null; i++) {
        Thread.sleep(20);
        install = shadowOf(guide).getNextStartedActivity();
      }
      assertEquals("application/vnd.android.package-archive", install.getType());
      File apk = new File(install.getData().getPath());
      // The apk lands in an iControl folder under the app's external files directory, with the
      // same byte size as the file the server holds for that host.
      assertEquals(new File(new File(guide.getExternalFilesDir(null), "iControl"), "ttpod.apk"), apk);
      assertEquals(Files.size(new File(LocalServer.DATA, "download.example.com/ttpod.apk").toPath()), apk.length());
    } finally {
      System.clearProperty("http.proxyHost");
      System.clearProperty("http.proxyPort");
      // The proxy properties are cleared and the server stopped even when an assertion fails, so
      // later tests in the same JVM connect directly.
      server.stop();
    }
  }
}
