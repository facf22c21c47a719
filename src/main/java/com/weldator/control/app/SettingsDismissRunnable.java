/*
 * Closes the progress dialog first and then calls the activity's uninstallApp, so the dialog is
 * gone before uninstalling begins.
 */
package com.weldator.control.app;

import android.app.ProgressDialog;

final class SettingsDismissRunnable implements Runnable {

    final SettingsActivity activity;
    final ProgressDialog dialog;

    SettingsDismissRunnable(SettingsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        activity.uninstallApp();
    }
}
