/*
 * Turns the auto popup on before the forced check, so the dialog shows if a newer version is
 * found, then closes the panel with true.
 */
package com.weldator.control;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;

/**
 * A tap on the update badge asks the update service again, with its dialog, and closes the panel.
 */
class UpdateClickListener implements View.OnClickListener {

	final SlidingFrameLayout layout;

	UpdateClickListener(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		UmengUpdateAgent.setUpdateAutoPopup(true);
		UmengUpdateAgent.forceUpdate(layout.getContext());
		layout.sendCloseMessage(true);
	}
}
