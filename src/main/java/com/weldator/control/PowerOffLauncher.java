/*
 * Uses the controller's context both for the root check and to start the screen. On a device that
 * is not rooted, the run does nothing at all.
 */
package com.weldator.control;

import android.content.Intent;

import com.weldator.activity.PowerActivity;
import com.weldator.util.SystemUtils;

/**
 * Opens PowerActivity with flag 1, only on a rooted device. A failed start is swallowed.
 */
class PowerOffLauncher implements Runnable {
    final QuickSettingsController owner;

    PowerOffLauncher(QuickSettingsController controller) {
        this.owner = controller;
    }

    @Override
    public void run() {
        if (SystemUtils.isDeviceRooted(this.owner.context)) {
            try {
                Intent show = new Intent(this.owner.context, PowerActivity.class);
                show.addFlags(270532608);
                // The only difference from RebootLauncher is this extra: 1 here, 2 there.
                show.putExtra("flag", 1);
                this.owner.context.startActivity(show);
            } catch (Exception e) {
            }
        }
    }
}
