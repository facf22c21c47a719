/*
 * On each broadcast, starts the control service when the auto-start preference is on; otherwise it
 * starts only the uninstall detector.
 */
package com.weldator.control.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldator.control.app.ControlPreferences;
import com.weldator.control.app.UninstallDetector;

public class LockScreenReceiver extends BroadcastReceiver {
  public LockScreenReceiver() {
  }

  public void onReceive(Context context, Intent intent) {
    if (ControlPreferences.isAutoStart(context)) {
      context.startService(new Intent(context, ControlService.class));
    } else {
      UninstallDetector.start(context);
    }
  }
}
