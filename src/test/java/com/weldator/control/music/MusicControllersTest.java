/*
 * Exercises the panel's music controls under Robolectric. Each test saves a player package, binds
 * a MusicPlaybackWidget to two text views and to a callback that records play states, then sends
 * broadcasts and idles the main looper so the registered receivers run. Assertions read the text
 * views, the recorded play states and static fields of SysMediaStateReceiver, which keep their
 * values for the whole process. Every test ends with stopUpdates so the widget stops reacting
 * before the next test binds its own.
 */
package com.weldator.control.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.activity.MusicPlayerSelector;
import com.weldator.control.MusicPlaybackWidget;
import com.weldator.control.PlaybackCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MusicControllersTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private final TextView title = new TextView(app);
  private final TextView track = new TextView(app);
  /**
   * Play states in the order the widget reported them; the tests check only the last entry.
   */
  private final List<Boolean> states = new ArrayList<Boolean>();
  /**
   * Returned by isPanelVisible; only the progress test sets it to true, and it does so before
   * binding.
   */
  private boolean panelVisible;

  /** The panel's side of the music controls: it records the play states it is given. */
  private final PlaybackCallback panel = new PlaybackCallback() {
    @Override
    public void onPlayerChanged() {
    }

    @Override
    public void setPlaybackState(boolean running) {
      states.add(running);
    }

    @Override
    public boolean isPanelVisible() {
      return panelVisible;
    }
  };

  /** Binds the music controls to the saved player, as the panel does. */
  private MusicPlaybackWidget bind(String packageName) {
    // The package is saved before bindActivePlayer, which binds whichever player is stored at that
    // moment.
    MusicPlayerSelector.savePlayer(app, packageName);
    MusicPlaybackWidget widget = new MusicPlaybackWidget(app, panel);
    widget.setTitleView(title);
    widget.setArtistView(track);
    widget.bindActivePlayer();
    return widget;
  }

  private void send(Intent intent) {
    app.sendBroadcast(intent);
    // sendBroadcast only queues delivery; idling the main looper runs the receivers before the
    // assertions read the views.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void broadcastPlayerReportsItsTrackUntilTheControlsStop() {
    MusicPlaybackWidget widget = bind("cmccwm.mobilemusic");

    send(new Intent("cmccwm.mobilemusic.action.PLAYER_START").putExtra("track", "Blue Song"));
    assertEquals("System player", title.getText().toString());
    assertEquals("Blue Song", track.getText().toString());

    // After stopUpdates the widget no longer applies broadcasts, so the second track name must not
    // replace the first.
    widget.stopUpdates();
    send(new Intent("cmccwm.mobilemusic.action.PLAYER_START").putExtra("track", "Other"));
    assertEquals("Blue Song", track.getText().toString());
    // A package with no dedicated controller gets the generic MusicPlayerController class.
    assertEquals(MusicPlayerController.class, MusicPlayerFactory.create("com.other.player").getClass());
  }

  @Test
  public void defaultPlayerReportsTheSystemPlayersTrackAndState() {
    MusicPlaybackWidget widget = bind(DefaultMusicPlayer.getDefaultPackage());

    send(new Intent("com.android.music.metachanged").putExtra("track", "Night").putExtra("artist", "Band")
        .putExtra("playing", true));
    assertEquals("Night", track.getText().toString());
    assertTrue(states.get(states.size() - 1));
    // The play-state broadcast goes out before stopUpdates so that its false value still reaches
    // the callback.
    send(new Intent("com.android.music.playstatechanged").putExtra("playing", false));
    widget.stopUpdates();

    assertFalse(states.get(states.size() - 1));
    // The receiver keeps the last track and artist in static fields, so they outlive stopUpdates
    // and any later test reads them as they were left.
    assertEquals("Night", SysMediaStateReceiver.currentTrack);
    assertEquals("Band", SysMediaStateReceiver.currentArtist);
  }

  @Test
  public void musicStopBroadcastStopsTheOldPlayer() {
    MusicPlaybackWidget widget = bind(DefaultMusicPlayer.getDefaultPackage());
    // Marks the player as playing so the stop broadcast has a running state to clear.
    SysMediaStateReceiver.isPlaying = true;

    send(new Intent("com.weldator.control.ACTION_MUSIC_STOP"));
    widget.stopUpdates();

    assertFalse(SysMediaStateReceiver.isPlaying);
    assertFalse(states.get(states.size() - 1));
    boolean stopSent = false;
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      KeyEvent key = sent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
      // The && short-circuits, so the key event extra is read only from media-button intents; one
      // such intent carrying KEYCODE_MEDIA_STOP is enough.
      stopSent |= Intent.ACTION_MEDIA_BUTTON.equals(sent.getAction()) && key.getKeyCode() == KeyEvent.KEYCODE_MEDIA_STOP;
    }
    assertTrue(stopSent);
  }

  @Test
  public void progressShowsThePositionInTheTrackAndADragSeeksWithinTheTrack() {
    // Set before binding, so the callback already reports the panel as shown while the progress
    // updates run.
    panelVisible = true;
    MusicPlaybackWidget widget = bind(DefaultMusicPlayer.getDefaultPackage());
    SeekBar bar = new SeekBar(app);
    TextView current = new TextView(app);
    TextView remaining = new TextView(app);
    widget.setSeekBar(bar);
    widget.setTimeViews(current, remaining);
    // Worked example: 60000 ms into a 240000 ms track shows 1:00 played and -3:00 left, and a
    // quarter of the track gives the progress of 250 asserted below.
    DefaultMusicPlayer.getInstance().position = 60000;
    DefaultMusicPlayer.getInstance().duration = 240000;

    widget.startUpdates();
    // startUpdates posts its refresh to the main looper; idling runs the first refresh before the
    // views are read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("1:00", current.getText().toString());
    assertEquals("-3:00", remaining.getText().toString());
    assertEquals(250, bar.getProgress());

    // dragging to 40% of the bar shows 40% of the track
    SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
    drag.onStartTrackingTouch(bar);
    // Progress 400 is 40% of the bar: 0.4 × 240000 = 96000 ms shows as 1:36, and the 144000 ms
    // left shows as -2:24.
    drag.onProgressChanged(bar, 400, true);
    assertEquals("1:36", current.getText().toString());
    assertEquals("-2:24", remaining.getText().toString());
    drag.onStopTrackingTouch(bar);
    widget.stopUpdates();
  }

  @Test
  public void playWithNothingPlayingOpensThePlayerThreeSecondsLater() {
    // The default player's launcher activity is registered with the shadow package manager so a
    // launch intent for the package can resolve to it.
    ComponentName music = new ComponentName(DefaultMusicPlayer.getDefaultPackage(), "com.android.music.Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(music);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(music, launcher);
    MusicPlaybackWidget widget = bind(DefaultMusicPlayer.getDefaultPackage());
    ImageView play = new ImageView(app);
    widget.setPlayPauseButton(play);

    play.performClick();
    // the tap itself may bring the player to the front; the check for music comes later
    while (shadowOf(app).getNextStartedActivity() != null) {
    }
    // Only after the clock moves on three seconds does the delayed check run, and with nothing
    // playing it starts the player's activity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(music, shadowOf(app).getNextStartedActivity().getComponent());
    widget.stopUpdates();
  }
}
