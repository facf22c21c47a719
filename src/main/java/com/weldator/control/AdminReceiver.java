package com.weldator.control;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device-admin receiver (policies in res/xml/device_admin: force-lock). While the user has
 * it active, QuickSettingsController.lockScreen can lock the screen.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
