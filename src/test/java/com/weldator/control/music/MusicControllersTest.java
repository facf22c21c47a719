package com.weldator.control.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MusicControllersTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /** Records what a controller reports, as MusicPlaybackWidget would show it. */
  static class Recorder implements PlayerCallback {
    final List<String> tracks = new ArrayList<String>();
    final List<Boolean> states = new ArrayList<Boolean>();

    @Override
    public void onTrackChanged(String appLabel, String trackTitle, long position, long duration) {
      tracks.add(appLabel + "|" + trackTitle);
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying, long position) {
      states.add(isPlaying);
    }
  }

  private void send(Intent intent) {
    app.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void broadcastPlayerReportsItsTrackUntilItsListenerIsCleared() {
    MusicPlayerController player = MusicPlayerFactory.create("cmccwm.mobilemusic");
    Recorder recorder = new Recorder();
    player.setup(app, recorder, "cmccwm.mobilemusic");

    send(new Intent("cmccwm.mobilemusic.action.PLAYER_START").putExtra("track", "Blue Song"));
    assertEquals("[System player|Blue Song]", recorder.tracks.toString());

    player.clearListener();
    send(new Intent("cmccwm.mobilemusic.action.PLAYER_START").putExtra("track", "Other"));
    assertEquals(1, recorder.tracks.size());
    assertEquals(MusicPlayerController.class, MusicPlayerFactory.create("com.other.player").getClass());
  }

  @Test
  public void defaultPlayerReportsTheSystemPlayersTrackAndState() {
    DefaultMusicPlayer player = DefaultMusicPlayer.getInstance();
    Recorder recorder = new Recorder();
    player.setup(app, recorder, DefaultMusicPlayer.getDefaultPackage());

    send(new Intent("com.android.music.metachanged").putExtra("track", "Night").putExtra("artist", "Band")
        .putExtra("playing", true));
    send(new Intent("com.android.music.playstatechanged").putExtra("playing", false));
    player.clearListener();

    assertEquals("[System player|Night, System player|Night]", recorder.tracks.toString());
    assertEquals("[true, false]", recorder.states.toString());
    assertEquals("Band", SysMediaStateReceiver.currentArtist);
  }

  @Test
  public void musicStopBroadcastStopsTheOldPlayer() {
    DefaultMusicPlayer player = DefaultMusicPlayer.getInstance();
    Recorder recorder = new Recorder();
    player.setup(app, recorder, DefaultMusicPlayer.getDefaultPackage());
    SysMediaStateReceiver.isPlaying = true;

    send(new Intent("com.weldator.control.ACTION_MUSIC_STOP"));
    player.clearListener();

    assertFalse(SysMediaStateReceiver.isPlaying);
    assertEquals("[false]", recorder.states.toString());
    boolean stopSent = false;
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      KeyEvent key = sent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
      stopSent |= Intent.ACTION_MEDIA_BUTTON.equals(sent.getAction()) && key.getKeyCode() == 86;
    }
    assertTrue(stopSent);
  }
}
