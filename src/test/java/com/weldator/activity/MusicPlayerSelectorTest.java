/*
 * Robolectric tests of the music player chooser. Helpers install fake players, each a package with
 * a playback service and a receiver matching ACTION_MEDIA_BUTTON. Other helpers write or read the
 * saved choice in the music_selector preferences and read the check marks off the list rows. The
 * tests cover choosing by tap, restoring on back, the China-only download placeholder, the default
 * when nothing is saved, and listing a package once despite several receivers.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.weldator.control.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerSelectorTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /** Installs a package whose receiver takes ACTION_MEDIA_BUTTON, with a playback service. */
  private ApplicationInfo addPlayer(String pkg, String label, int flags) {
    // The label goes into both name and nonLocalizedLabel; the row-title assertions compare
    // against it.
    ApplicationInfo appInfo = new ApplicationInfo();
    appInfo.packageName = pkg;
    appInfo.name = label;
    appInfo.nonLocalizedLabel = label;
    appInfo.flags = flags;
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    info.applicationInfo = appInfo;
    ServiceInfo service = new ServiceInfo();
    service.packageName = pkg;
    service.name = pkg + ".PlaybackService";
    service.applicationInfo = appInfo;
    info.services = new ServiceInfo[] { service };
    shadowOf(app.getPackageManager()).installPackage(info);
    addReceiver(appInfo, pkg + ".MediaButtonReceiver");
    return appInfo;
  }

  private void addReceiver(ApplicationInfo appInfo, String className) {
    ResolveInfo receiver = new ResolveInfo();
    receiver.activityInfo = new ActivityInfo();
    receiver.activityInfo.packageName = appInfo.packageName;
    receiver.activityInfo.name = className;
    receiver.activityInfo.applicationInfo = appInfo;
    // Every receiver is added for the same plain ACTION_MEDIA_BUTTON intent, so a later call adds
    // a second match to the query result.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MEDIA_BUTTON), receiver);
  }

  /**
   * Reads the stored value directly, without going through the selector; null when absent.
   */
  private String saved() {
    return app.getSharedPreferences("music_selector", Context.MODE_PRIVATE).getString("music_player", null);
  }

  private void save(String pkg) {
    MusicPlayerSelector.savePlayer(app, pkg);
  }

  /** Which rows show the check mark, as titles. */
  private List<String> marked(MusicPlayerSelector selector) {
    ListView list = (ListView) selector.findViewById(R.id.music_player_list);
    List<String> titles = new ArrayList<String>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Builds each row fresh from the adapter and appends * where the selected mark is visible,
      // e.g. "A Player*".
      View row = list.getAdapter().getView(i, null, list);
      titles.add(selector.players.get(i).title
          + (row.findViewById(R.id.music_player_item_selected).getVisibility() == View.VISIBLE ? "*" : ""));
    }
    return titles;
  }

  @Test
  public void tappingAnotherPlayerSavesItStopsTheOthersAndFinishes() {
    addPlayer("com.a.player", "A Player", 0);
    addPlayer("com.android.music", "Music", ApplicationInfo.FLAG_SYSTEM);
    addPlayer("com.b.player", "B Player", 0);
    save("com.a.player");
    MusicPlayerSelector selector = Robolectric.buildActivity(MusicPlayerSelector.class).setup().get();
    // Music, installed second, is listed first, and the saved A Player carries the mark.
    assertEquals("[Music, A Player*, B Player]", marked(selector).toString());
    // the screen draws its own back button: no title bar above it
    assertNull(selector.getActionBar());

    ListView list = (ListView) selector.findViewById(R.id.music_player_list);
    list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
    // Runs main-looper work posted up to 2.6 seconds after the tap, before its effects are
    // checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));

    assertEquals("com.b.player", saved());
    List<String> stopped = new ArrayList<String>();
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      KeyEvent key = sent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
      // A stop is a broadcast carrying a KEYCODE_MEDIA_STOP down event addressed to one package;
      // the test collects those packages.
      if (key != null && key.getKeyCode() == KeyEvent.KEYCODE_MEDIA_STOP && key.getAction() == KeyEvent.ACTION_DOWN) {
        stopped.add(sent.getPackage());
      }
    }
    assertTrue(stopped.toString(), stopped.contains("com.a.player") && stopped.contains("com.android.music"));
    // The newly chosen player gets no stop; its playback service is started instead.
    assertTrue(!stopped.contains("com.b.player"));
    assertEquals("com.b.player.PlaybackService", shadowOf(app).getNextStartedService().getComponent().getClassName());
    assertTrue(selector.isFinishing());
  }

  @Test
  public void backRestoresThePlayerTheScreenOpenedWith() {
    addPlayer("com.a.player", "A Player", 0);
    addPlayer("com.b.player", "B Player", 0);
    save("com.a.player");
    MusicPlayerSelector selector = Robolectric.buildActivity(MusicPlayerSelector.class).setup().get();

    // selectPlayer saves at once; back then restores the player the screen opened with.
    selector.selectPlayer(1);
    assertEquals("com.b.player", saved());
    selector.onBackPressed();

    assertEquals("com.a.player", saved());
    assertTrue(selector.isFinishing());
  }

  @Test
  @Config(qualifiers = "zh-rCN")
  public void inChinaTheTtpodPlaceholderOpensItsDownload() {
    addPlayer("com.a.player", "A Player", 0);
    save("com.a.player");
    MusicPlayerSelector selector = Robolectric.buildActivity(MusicPlayerSelector.class).setup().get();
    ListView list = (ListView) selector.findViewById(R.id.music_player_list);
    View placeholder = list.getAdapter().getView(1, null, list);
    assertEquals(View.VISIBLE, placeholder.findViewById(R.id.music_player_item_hot).getVisibility());

    list.performItemClick(placeholder, 1, 1);

    // Tapping the placeholder opens its download link and leaves the saved player unchanged.
    assertEquals("http://downloads.example/music/ttpod.apk", shadowOf(selector).getNextStartedActivity().getDataString());
    assertEquals("com.a.player", saved());
  }

  @Test
  public void withNoSavedValueTheDefaultPackageIsChosenElseTheFirstUsableOne() {
    addPlayer("com.sys.player", "Sys", ApplicationInfo.FLAG_SYSTEM);
    // Disabling the system player's receiver makes it unusable, so the only other player is
    // chosen.
    app.getPackageManager().setComponentEnabledSetting(
        new ComponentName("com.sys.player", "com.sys.player.MediaButtonReceiver"),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
    addPlayer("com.a.player", "A Player", 0);
    assertEquals("com.a.player", MusicPlayerSelector.getSelectedPlayer(app));

    // An empty saved value counts as none. With com.android.music installed, that package wins
    // over the first usable app.
    save("");
    addPlayer("com.android.music", "Music", ApplicationInfo.FLAG_SYSTEM);
    assertEquals("com.android.music", MusicPlayerSelector.getSelectedPlayer(app));
  }

  @Test
  public void aPackageWithTwoReceiversIsListedOnce() {
    // A second receiver in the same package gives two matches, yet the list still shows one row.
    addReceiver(addPlayer("com.a.player", "A Player", 0), "com.a.player.SecondReceiver");
    save("com.a.player");
    MusicPlayerSelector selector = Robolectric.buildActivity(MusicPlayerSelector.class).setup().get();
    assertEquals("[A Player*]", marked(selector).toString());
  }
}
