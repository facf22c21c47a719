/*
 * Dismisses the settings activity's progress dialog on any broadcast it is registered for. It
 * reads the field on each call, so it acts on whichever dialog is current, and does nothing while
 * the field is null.
 */
package com.weldator.control.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DialogDismissReceiver extends BroadcastReceiver {

    final SettingsActivity activity;

    DialogDismissReceiver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // the panel has restyled its icons: the icon-style progress dialog goes
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
