/*
 * Serves as the message loop for a SlidingFrameLayout's panel, running each visual step on the
 * handler's thread and chaining timed follow-ups.
 */
package com.weldator.control;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weldator.control.app.R;

/**
 * Codes: 200/201 close sliding/at once, 203/202 fade text in/out, 204 gesture hint, 205/206 hide/restore
 * lines, 207 volume display, 208 traffic label; all ignored unless the panel is showing.
 */
class SlidingLayoutHandler extends Handler{
	
	final SlidingFrameLayout layout;
	
	SlidingLayoutHandler(SlidingFrameLayout layout){
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages arriving while the panel is closed or not yet built are dropped, not kept for
		// later.
		if (layout.slidingPanel != null && layout.slidingPanel.isShowing()) {
			if (msg.what == 200) {
				layout.slidingPanel.closePanel(true);
			} else if (msg.what == 201) {
				layout.slidingPanel.closePanel(false);
			} else if (msg.what == 203) {
				layout.messageText.startAnimation(layout.fadeInAnimation);
				// Example: a messageDuration of 1500 ms schedules PostSendEmpty202Runnable 3000 ms
				// later.
				postDelayed(new PostSendEmpty202Runnable(this),
						layout.messageDuration * 2L);
			} else if (msg.what == 202) {
				layout.messageText.startAnimation(layout.fadeOutAnimation);
			} else if (msg.what == 204) {
				layout.gestureImage.setVisibility(View.VISIBLE);
				layout.gestureImage.setImageResource(R.drawable.cp_gesture);
				layout.gestureImage.startAnimation(layout.slideAnimation);
			} else if (msg.what == 205) {
				layout.firstLine.hide(true);
				layout.bottomLine.hide(true);
				postDelayed(new PostSendEmpty206Runnable(this), 1000);
			} else if (msg.what == 206) {
				layout.gestureImage.setVisibility(View.GONE);
				// Clearing the bitmap after hiding drops the view's reference to the gesture
				// image.
				layout.gestureImage.setImageBitmap(null);
				layout.firstLine.show(true);
				layout.bottomLine.show(true);
			} else if (msg.what == 207) {
				if (layout.buttonListener != null) {
					layout.buttonListener.updateVolumeDisplay();
				}
			}else if (msg.what == 208) {
				// TrafficSpeedRunnable sets realTimeLabel before sending 208, and the label is
				// applied only while realTimeEnabled holds.
				if (layout.realTimeText != null && layout.realTimeEnabled) {
					layout.realTimeText.setText(layout.realTimeLabel);
				}
			}
		}
	}
	
}
