/*
 * Receives track metadata and play-state changes from a player controller.
 */
package com.weldator.control.music;

public abstract interface PlayerCallback {
  public abstract void onTrackChanged(String appLabel, String trackTitle, long position,
      long duration);

  public abstract void onPlayStateChanged(boolean isPlaying, long position);
}
