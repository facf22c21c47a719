/*
 * Ties a receiver's lifetime to the listener. setup drops any earlier receiver and hands the
 * context and listener to the base class. It then registers a new PlayerActionReceiver on the
 * getActions() actions, but only if the listener is non-null. clearListener drops the receiver
 * before the base class clears its own state.
 */
package com.weldator.control.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Base for a player that reports its track through broadcasts. While it has a listener it receives
 * the getActions() broadcasts and hands each intent to handleIntent; clearListener stops that.
 */
public abstract class BroadcastMusicController extends MusicPlayerController {

  private BroadcastReceiver receiver;

  public abstract String[] getActions();

  public abstract void handleIntent(Intent intent);

  @Override
  public void setup(Context context, PlayerCallback listener, String packageName) {
    // Runs first, so repeated setup calls never leave an earlier receiver registered; a null
    // listener leaves none at all.
    unregister();
    super.setup(context, listener, packageName);
    if (listener != null) {
      IntentFilter filter = new IntentFilter();
      for (String action : getActions()) {
        filter.addAction(action);
      }
      receiver = new PlayerActionReceiver(this);
      context.registerReceiver(receiver, filter);
    }
  }

  @Override
  public void clearListener() {
    unregister();
    super.clearListener();
  }

  /**
   * Nulling the field makes a second call do nothing, so it never unregisters the same receiver
   * twice.
   */
  private void unregister() {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }
}
