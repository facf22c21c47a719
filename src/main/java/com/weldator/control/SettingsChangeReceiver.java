/*
 * Turns system and app broadcasts into listener updates for the controller. Each action re-reads
 * the current value from the controller instead of using intent extras. It also keeps the
 * controller's ...ByAirplane flags honest, clearing one when the user turns that radio back on, so
 * that leaving airplane mode won't touch it. Airplane changes update the listener at once and
 * apply the radio changes 600 ms later.
 */
package com.weldator.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SettingsChangeReceiver extends BroadcastReceiver {
    final QuickSettingsController owner;

    public SettingsChangeReceiver(QuickSettingsController controller) {
        this.owner = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // All handling is skipped while no listener is attached, including flag clearing.
        if (this.owner.listener != null) {
            String action = intent.getAction();
            if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                boolean airplaneOn = this.owner.isAirplaneModeOn();  //open or not
                this.owner.listener.setAirplaneModeOn(airplaneOn);
                // The radio work goes through AirplaneStateTask after 600 ms, and that task
                // re-checks the listener before calling applyAirplaneRadioState.
                this.owner.handler.postDelayed(new AirplaneStateTask(this, airplaneOn), 600);
            } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action) || "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED".equals(action)) {
                if (this.owner.getBluetoothState() == 12 || this.owner.getBluetoothState() == 11) {
                    this.owner.listener.setBluetoothOn(true);
                    // Bluetooth on or turning on means the user owns it again, so a later exit
                    // from airplane mode will not enable it.
                    this.owner.bluetoothDisabledByAirplane = false;
                } else {
                    this.owner.listener.setBluetoothOn(false);
                }
            } else if ("android.net.wifi.WIFI_STATE_CHANGED".equals(action)) {
                this.owner.listener.setWifiState(this.owner.wifiManager.getWifiState());
                if (this.owner.wifiManager.getWifiState() == 3 || this.owner.wifiManager.getWifiState() == 2) {
                    // Wifi on or coming on (3 or 2) clears the wifi flag for the same reason.
                    this.owner.wifiDisabledByAirplane = false;
                }
            } else if ("android.intent.action.ANY_DATA_STATE".equals(action)) {
                boolean dataOn = this.owner.isMobileDataEnabled();
                this.owner.listener.setMobileDataOn(dataOn);
                // The data flag is cleared only when data is on while airplane mode is off; data
                // turning on inside airplane mode keeps the flag.
                if (this.owner.mobileDataDisabledByAirplane && dataOn && !this.owner.isAirplaneModeOn()) {
                    this.owner.mobileDataDisabledByAirplane = false;
                }
            } else if ("android.media.RINGER_MODE_CHANGED".equals(action)) {
                this.owner.listener.setSilentModeOn(this.owner.getRingerMode() == 0);
                this.owner.listener.setVibrateModeOn(this.owner.getRingerMode() == 1);
            } else if ("android.intent.action.SYSTEM_VOLUME_CHANGED".equals(action)) {
                this.owner.updateVolumeDisplay();
            } else if ("android.location.PROVIDERS_CHANGED".equals(action)) {
                this.owner.listener.setLocationOn(this.owner.isLocationProviderEnabled());
            } else if ("com.weldator.control.TORCH_STATE_CHANGED".equals(action)) {
                if (QuickSettingsController.torch != null) {
                    this.owner.listener.setTorchEnabled(QuickSettingsController.torch.isTorchOn());
                }
            }
        }
    }
}
