/*
 * Sleeps for the given delay on the AsyncTask background thread, then starts ControlService from
 * the settings activity. An interruption skips the start silently, and the result is always null.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.weldator.control.service.ControlService;

final class ServiceStartTask extends AsyncTask {

    final SettingsActivity activity;

    private long delayMillis;

    @Override
    protected Object doInBackground(Object[] params) {
        return startControlServiceDelayed((String[]) params);
    }

    public ServiceStartTask(SettingsActivity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    protected Uri startControlServiceDelayed(String... params) {
        try {
            // A delay of 0, as SettingsHandler passes, starts the service without waiting.
            Thread.sleep(delayMillis);
            activity.startService(new Intent(activity, ControlService.class));
        } catch (InterruptedException e) {
        }
        return null;
    }
}
