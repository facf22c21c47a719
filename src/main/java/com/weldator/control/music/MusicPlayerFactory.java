/*
 * Returns a MobileMusicHandler only for the cmccwm.mobilemusic package. Any other name, null
 * included, gets a plain MusicPlayerController.
 */
package com.weldator.control.music;

/**
 * Makes the controller for a chosen player package.
 */
public class MusicPlayerFactory {

  private static final String MOBILE_MUSIC_PACKAGE = "cmccwm.mobilemusic";

  public static MusicPlayerController create(String packageName) {
    if (MOBILE_MUSIC_PACKAGE.equals(packageName)) {
      return new MobileMusicHandler();
    }
    return new MusicPlayerController();
  }
}
