/*
 * Reacts to call state: idle refreshes the controls, and any other state closes the panel and
 * hides the controls.
 */
package com.weldator.control.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class PhoneCallListener extends PhoneStateListener {

	ControlService mService;

	PhoneCallListener(ControlService s) {
		mService = s;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		switch (state) {
		case TelephonyManager.CALL_STATE_IDLE:
			if (mService.controlPanel != null) {
				mService.updateControls(true);
			}
			break;
		default:
			if (mService.slidingPanel != null) {
				mService.slidingPanel.sendCloseMessage(false);
				mService.hideControls(true);
			}
			break;
		}
	}
}
