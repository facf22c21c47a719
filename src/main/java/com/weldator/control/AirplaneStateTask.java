package com.weldator.control;

/**
 * Applies radio changes for the airplane state captured at broadcast time. Skipped if the listener
 * was cleared in the meantime.
 */
class AirplaneStateTask implements Runnable {
    final SettingsChangeReceiver owner;
    final boolean visible;

    AirplaneStateTask(SettingsChangeReceiver receiver, boolean airplaneVisible) {
        this.owner = receiver;
        this.visible = airplaneVisible;
    }

    @Override
    public void run() {
        if (this.owner.owner.listener != null) {
            this.owner.owner.applyAirplaneRadioState(this.visible);
        }
    }
}
