/*
 * On every broadcast it receives, starts the control service when the auto-start preference is on.
 * Otherwise it starts only the uninstall detector and the background service.
 */
package com.weldator.control.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldator.bg.relive.BackService;
import com.weldator.control.app.ControlPreferences;
import com.weldator.control.app.UninstallDetector;

public class BootCompletedReceiver extends BroadcastReceiver {

  public void onReceive(Context context, Intent intent) {
    if (ControlPreferences.isAutoStart(context)) {
      context.startService(new Intent(context, ControlService.class));
    } else {
      UninstallDetector.start(context);
      BackService.start(context);
    }
  }
}
