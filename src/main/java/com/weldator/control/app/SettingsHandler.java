/*
 * Handles SettingsActivity toggle messages by saving the new state and acting on it. Message 202
 * saves auto start, then either starts ControlService through startServiceTask(0) and turns the
 * scroll demo flag on, or stops the service. Messages 204 and 205 save the blur or icon style and
 * broadcast the change; 205 also dismisses the progress dialog when one exists.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SettingsHandler extends Handler {

    final SettingsActivity activity;

    SettingsHandler(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 202) {// 自动启动切换回调接口
            if (activity.controlsCenterToggle.isChecked()) {
                ControlPreferences.setAutoStart(activity, true);
                activity.startServiceTask(0L);
                ControlPreferences.setScrollDemo(activity, true);
            } else {
                ControlPreferences.setAutoStart(activity, false);
                activity.stopControlService();
            }
        } else if(msg.what == 204) {
            ControlPreferences.setBlurStyle(activity, activity.blurStyleToggle.isChecked());
            activity.sendBroadcast(new Intent("com.weldator.control.BLUR_STYLE"));
        } else if (msg.what == 205) {
            ControlPreferences.setIconStyle(activity, activity.iconStyleToggle.isChecked());
            activity.sendBroadcast(new Intent("com.weldator.control.ICON_STYLE"));
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
    }
}
