/*
 * Runnable that calls lockNow on the policy manager it holds. lockScreen posts it 500 ms after its
 * own immediate lockNow call, so the screen is locked twice.
 */
package com.weldator.control;

import android.app.admin.DevicePolicyManager;

class LockNowTask implements Runnable {
    final QuickSettingsController owner;
    final DevicePolicyManager policyManager;

    LockNowTask(QuickSettingsController controller, DevicePolicyManager manager) {
        this.owner = controller;
        this.policyManager = manager;
    }

    @Override
    public void run() {
        this.policyManager.lockNow();
    }
}
