/*
 * Applies toggle changes from PersonalizedActivity on the handler's thread, choosing the action by
 * message code. Message 202 saves the iOS style flag, stores a matching background alpha through
 * SlidingFrameLayout and moves the alpha seek bar to it, then broadcasts IOS_STYLE. Message 203
 * saves the shake setting and then stops ControlService.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.weldator.control.SlidingFrameLayout;
import com.weldator.control.service.ControlService;

final class PersonalizedHandler extends Handler {

    final PersonalizedActivity activity;

    PersonalizedHandler(PersonalizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 202) {
            // The checked state picks the alpha: 50 when the style is on and 19 when it is off.
            // Each value is both saved and shown on the seek bar, so the two stay equal.
            if (activity.iosStyleToggle.isChecked()) {
                ControlPreferences.setIosStyle(activity, true);
                SlidingFrameLayout.saveBackgroundAlpha(activity, 50);
                activity.alphaSeekBar.setProgress(50);
            } else {
                ControlPreferences.setIosStyle(activity, false);
                SlidingFrameLayout.saveBackgroundAlpha(activity, 19);
                activity.alphaSeekBar.setProgress(19);
            }
            activity.sendBroadcast(new Intent("com.weldator.control.IOS_STYLE"));
        } else if (msg.what == 203) {
            ControlPreferences.setShakeEnable(activity, activity.shakeToggle.isChecked());
            activity.stopService(new Intent(activity, ControlService.class));
        }
    }
}
