/*
 * Same as PowerOffLauncher but with flag 2. It checks root through the controller's context and
 * does nothing unless the device is rooted.
 */
package com.weldator.control;

import android.content.Intent;

import com.weldator.activity.PowerActivity;
import com.weldator.util.SystemUtils;

/**
 * Opens PowerActivity with flag 2, only on a rooted device. A failed start is swallowed.
 */
class RebootLauncher implements Runnable {
    final QuickSettingsController owner;

    RebootLauncher(QuickSettingsController controller) {
        this.owner = controller;
    }

    @Override
    public void run() {
        if (SystemUtils.isDeviceRooted(this.owner.context)) {
            // The start runs inside try, so a missing or refused activity leaves the panel
            // unaffected.
            try {
                Intent show = new Intent(this.owner.context, PowerActivity.class);
                show.addFlags(270532608);
                show.putExtra("flag", 2);
                this.owner.context.startActivity(show);
            } catch (Exception e) {
            }
        }
    }
}
