/*
 * Turns TouchableAreaActivity messages into broadcasts. Message 202 saves the arrow toggle and
 * sends ARROW_SHOW or ARROW_HIDE to match it. Message 201 only sends ACTION_ADJUST_AREA_START and
 * stores nothing, and other codes are ignored.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class TouchableAreaHandler extends Handler {

    final TouchableAreaActivity activity;

    TouchableAreaHandler(TouchableAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 202) {//显示隐藏箭头
            if (activity.arrowToggle.isChecked()) {
                ControlPreferences.setShowArrow(activity, true);
                activity.sendBroadcast(new Intent("com.weldator.control.ARROW_SHOW"));
            } else {
                ControlPreferences.setShowArrow(activity, false);
                activity.sendBroadcast(new Intent("com.weldator.control.ARROW_HIDE"));
            }
        } else if (msg.what == 201) {
            activity.sendBroadcast(new Intent("com.weldator.control.ACTION_ADJUST_AREA_START"));
        }
    }
}
