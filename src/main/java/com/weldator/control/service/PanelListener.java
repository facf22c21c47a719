package com.weldator.control.service;

import android.view.View;

import com.weldator.control.ControlPanel;
import com.weldator.control.ControlPanelListener;
import com.weldator.control.app.ControlPreferences;

/**
 * Turns panel gestures into handler messages: 201 once a toggle brings the panel back to its edge,
 * and 200 once it has expanded.
 */
class PanelListener implements ControlPanelListener {

	ControlService mService;
	boolean hideRequested;

	PanelListener(ControlService s) {
		mService = s;
		hideRequested = false;
	}

	@Override
	public void onPanelClosed(ControlPanel panel, boolean closed) {
		if (mService.slidingPanel != null) {
			mService.slidingPanel.setVisibility(View.GONE);
		}
		hideRequested = false;
		mService.updateControls(true);
		if (closed) {
			if (mService.controlPanel != null) {
				// The height preference is in dp. For example, 40 at density 2.0 gives 80 px, with
				// any fraction truncated.
				mService.controlPanel.setPanelHeight((int) (ControlPreferences.getTouchableHeightBar(mService) * mService.getResources()
						.getDisplayMetrics().density));
			}
			mService.handler.sendEmptyMessage(201);
		}
	}

	@Override
	public void onPanelOpened(ControlPanel panel, boolean opened) {
		if (opened) {
			if (mService.controlPanel != null) {
				mService.controlPanel.setPanelHeight(0);
			}
			mService.handler.sendEmptyMessage(200);
		}
	}

	@Override
	public void onSlide(ControlPanel panel, float delta) {
		if (mService.slidingPanel != null) {
			mService.slidingPanel.refreshBackground();
			// The background fades with the slide, so a delta of 0.25 gives alpha 0.75.
			mService.slidingPanel.setBackgroundAlpha(1 - delta);
		}
		// resetState runs once per slide, until onPanelClosed clears the flag.
		if (delta < 1.0f && hideRequested == false) {
			if (mService.slidingPanel != null) {
				mService.slidingPanel.resetState();
			}
			hideRequested = true; // Avoid calling it several times
		}
	}
}
