package com.weldator.control.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The toggle arrangement screen changed the shown toggles or left: the first line lays itself
 * out again.
 */
class FirstLineReceiver extends BroadcastReceiver {
    final ScrollFirstLine line;

    FirstLineReceiver(ScrollFirstLine line) {
        this.line = line;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        line.refreshItems();
    }
}
