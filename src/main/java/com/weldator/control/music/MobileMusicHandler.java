/*
 * Listens for a single player-start broadcast action, reads the "track" extra and passes it to the
 * callback with the label, position and duration inherited from the controller.
 */
package com.weldator.control.music;

import android.content.Intent;

public class MobileMusicHandler extends BroadcastMusicController {

  private static final String[] ACTIONS = new String[] { "cmccwm.mobilemusic.action.PLAYER_START" };

  public MobileMusicHandler() {
  }

  @Override
  public String[] getActions() {
    return ACTIONS;
  }

  @Override
  public void handleIntent(Intent intent) {
    String trackTitle = intent.getStringExtra("track");
    if (listener != null) listener.onTrackChanged(appLabel, trackTitle, position, duration);
  }
}
