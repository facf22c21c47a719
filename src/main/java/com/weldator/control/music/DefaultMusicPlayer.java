/*
 * Lazily creates one shared controller. SysMediaStateReceiver reads its listener, appLabel,
 * position and duration on every system-player broadcast.
 */
package com.weldator.control.music;

/**
 * Controller for the phone's own music player. SysMediaStateReceiver feeds its listener with the
 * track and play state that player broadcasts.
 */
public class DefaultMusicPlayer extends MusicPlayerController {

  private static final String DEFAULT_PACKAGE = "com.android.music";

  private static DefaultMusicPlayer sInstance;

  /**
   * Synchronized, so two threads making the first call cannot build two instances.
   */
  public static synchronized DefaultMusicPlayer getInstance() {
    if (sInstance == null) {
      sInstance = new DefaultMusicPlayer();
    }
    return sInstance;
  }

  public static String getDefaultPackage() {
    return DEFAULT_PACKAGE;
  }
}
