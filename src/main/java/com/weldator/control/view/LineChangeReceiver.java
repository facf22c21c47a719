/*
 * Calls refreshItems on its line for any broadcast it receives. The line registers it, on its
 * change and relayout actions, only while it is attached to a window.
 */
package com.weldator.control.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * An arrangement screen changed the shown toggles or apps, or left: the line lays itself out
 * again.
 */
class LineChangeReceiver extends BroadcastReceiver {
    final PagedScrollLine line;

    LineChangeReceiver(PagedScrollLine line) {
        this.line = line;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        line.refreshItems();
    }
}
