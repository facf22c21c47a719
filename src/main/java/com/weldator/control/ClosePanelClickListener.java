/*
 * Whatever view was tapped, the click always sends the close message with true.
 */
package com.weldator.control;

import android.view.View;

/**
 * Set on the panel background when no widget is attached: a tap beside the panel closes it.
 */
class ClosePanelClickListener implements View.OnClickListener {

	final SlidingFrameLayout layout;

	ClosePanelClickListener(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		layout.sendCloseMessage(true);
	}
}
