package com.weldator.control.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app arrangement screen changed the shown apps or left: the bottom line lays itself out
 * again.
 */
class BottomLineReceiver extends BroadcastReceiver {
    final ScrollBottomLine line;

    BottomLineReceiver(ScrollBottomLine line) {
        this.line = line;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        line.refreshItems();
    }
}
