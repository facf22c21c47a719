/*
 * Keeps the last known track, artist and play state in static fields, so the values outlive any
 * one receiver instance. After each broadcast, stop included, it pushes a track change and then a
 * play state change to DefaultMusicPlayer's listener. It skips both calls while no listener is
 * set.
 */
package com.weldator.control.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * Receives the system player's meta and play-state broadcasts, keeps the track, artist and play
 * state, and tells the default player's listener. ACTION_MUSIC_STOP, sent by the player chooser
 * when the player changes, stops the old player.
 */
public class SysMediaStateReceiver extends BroadcastReceiver {

  public static final String ACTION_MUSIC_STOP = "com.weldator.control.ACTION_MUSIC_STOP";

  public static String currentTrack = "";

  public static String currentArtist = "";

  public static boolean isPlaying = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (ACTION_MUSIC_STOP.equals(intent.getAction())) {
      // The new player is not playing yet, so the stop key reaches only the old one's music.
      MusicPlayerController.sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_STOP, null);
      // Only the play flag changes on stop; the track and artist stay as they were.
      isPlaying = false;
    } else {
      // A missing extra keeps its previous value, so a play-state-only broadcast keeps the track,
      // and a broadcast without "playing" keeps isPlaying.
      if (intent.hasExtra("track")) currentTrack = intent.getStringExtra("track");
      if (intent.hasExtra("artist")) currentArtist = intent.getStringExtra("artist");
      isPlaying = intent.getBooleanExtra("playing", isPlaying);
    }
    // The player's own position and duration are reported as they stand, since these broadcasts
    // carry neither.
    DefaultMusicPlayer player = DefaultMusicPlayer.getInstance();
    PlayerCallback listener = player.listener;
    if (listener != null) {
      listener.onTrackChanged(player.appLabel, currentTrack, player.position, player.duration);
      listener.onPlayStateChanged(isPlaying, player.position);
    }
  }
}
