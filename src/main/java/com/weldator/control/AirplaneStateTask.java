/*
 * Deferred job that SettingsChangeReceiver posts after an airplane-mode broadcast. It switches the
 * radios off or restores them for the captured state, and does nothing if the controller has no
 * listener by then.
 */
package com.weldator.control;

class AirplaneStateTask implements Runnable {
    final SettingsChangeReceiver owner;
    final boolean airplaneOn;

    AirplaneStateTask(SettingsChangeReceiver receiver, boolean airplaneOn) {
        this.owner = receiver;
        this.airplaneOn = airplaneOn;
    }

    @Override
    public void run() {
        if (this.owner.owner.listener != null) {
            this.owner.owner.applyAirplaneRadioState(this.airplaneOn);
        }
    }
}
