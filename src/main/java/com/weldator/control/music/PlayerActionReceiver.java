/*
 * Forwards every intent it receives to its owner's handleIntent. The owner builds it in setup and
 * unregisters it in clearListener or in a later setup.
 */
package com.weldator.control.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each broadcast of a player's actions to its BroadcastMusicController.
 */
class PlayerActionReceiver extends BroadcastReceiver {

  final BroadcastMusicController owner;

  PlayerActionReceiver(BroadcastMusicController owner) {
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    owner.handleIntent(intent);
  }
}
