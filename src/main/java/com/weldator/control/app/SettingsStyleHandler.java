/*
 * Handles message 204 from the floating window toggle in SettingsStyleActivity. It saves whether
 * the window is shown, shows or hides the style selection layout, and stops ControlService in both
 * cases.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;

import com.weldator.control.service.ControlService;
import com.weldator.util.BitmapUtils;

class SettingsStyleHandler extends Handler {

    final SettingsStyleActivity activity;

    SettingsStyleHandler(SettingsStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 204) {
            if (activity.floatingWindowToggle.isChecked()) {
                // Switching the window on writes -1 to both coordinates, the value the getters
                // report when nothing is saved.
                ControlPreferences.setFloatWndPosX(activity, -1);
                ControlPreferences.setFloatWndPosY(activity, -1);
                activity.floatingWindowSelectLayout.setVisibility(View.VISIBLE);
                ControlPreferences.setFloatWndShow(activity, true);
                activity.stopService(new Intent(activity, ControlService.class));
                // The top of the window's visible display frame is recorded in the static
                // BitmapUtils.statusBarHeight, which other code shares.
                Rect rect = new Rect();
                Window win = activity.getWindow();
                win.getDecorView().getWindowVisibleDisplayFrame(rect);
                BitmapUtils.statusBarHeight = rect.top;
            } else {
                activity.floatingWindowSelectLayout.setVisibility(View.GONE);
                ControlPreferences.setFloatWndShow(activity, false);
                activity.stopService(new Intent(activity, ControlService.class));
            }
        }
    }
}
