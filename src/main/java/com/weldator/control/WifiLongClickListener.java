/*
 * Does nothing when there is no button listener. It returns true either way, so the long press
 * never also counts as a click.
 */
package com.weldator.control;

import android.view.View;

/**
 * The wifi button's long press: opens the Wi-Fi settings and closes the panel once they are shown.
 */
class WifiLongClickListener implements View.OnLongClickListener {

	final SlidingFrameLayout layout;

	WifiLongClickListener(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean onLongClick(View v) {
		if (layout.buttonListener != null && layout.buttonListener.openWifiSettings()) {
			layout.sendCloseMessage(false);
		}
		return true;
	}

}
