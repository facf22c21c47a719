/*
 * Watches the accelerometer_rotation system setting and pushes its on/off value to the
 * controller's listener. The controller calls registerObserver and unregisterObserver from
 * registerReceivers and unregisterReceivers, and callbacks run on the Handler passed in.
 */
package com.weldator.control;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

class RotationObserver extends ContentObserver {
    final QuickSettingsController owner;
    ContentResolver resolver;

    public RotationObserver(QuickSettingsController controller, Handler handler) {
        super(handler);
        this.owner = controller;
        this.resolver = controller.context.getContentResolver();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Re-reads the setting on every change, so writes from setAutoRotation and from elsewhere
        // both show; it is skipped while no listener is set.
        if (this.owner.listener != null) {
            this.owner.listener.setAutoRotationOn(this.owner.getAutoRotationSetting(this.owner.context.getApplicationContext()) == 1);
        }
    }

    public void registerObserver() {
        this.resolver.registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), false, this);
    }

    public void unregisterObserver() {
        this.resolver.unregisterContentObserver(this);
    }
}
