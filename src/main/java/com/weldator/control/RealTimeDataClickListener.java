/*
 * Starts RealTimeDataActivity with flag_panel_show set, then sends the close message with false,
 * just as the wifi long press does after opening a screen.
 */
package com.weldator.control;

import android.content.Intent;
import android.view.View;

import com.weldator.control.app.RealTimeDataActivity;

/**
 * A tap on the real-time line opens the screen that picks what it shows, marked as opened from
 * the panel, and closes the panel.
 */
class RealTimeDataClickListener implements View.OnClickListener {

	final SlidingFrameLayout layout;

	RealTimeDataClickListener(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(layout.getContext(), RealTimeDataActivity.class);
		intent.putExtra("flag_panel_show", true);
		// NEW_TASK lets the start work from a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		layout.getContext().startActivity(intent);
		layout.sendCloseMessage(false);
	}
}
