/*
 * Maps each broadcast action, from the app or the system, to work on ControlService's sliding
 * panel, floating icon, edge handle or touch area. Several branches end in stopSelf. All branches
 * share one try whose catch discards any exception, so a throwing call ends that branch without a
 * report. Branches that touch the window manager check attachment where adding or updating twice
 * would throw.
 */
package com.weldator.control.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.weldator.activity.AppVisibilityDb;
import com.weldator.activity.ToggleDbHelper;
import com.weldator.control.app.ControlPreferences;

class ControlReceiver extends BroadcastReceiver {

	ControlService mService;

	ControlReceiver(ControlService service) {
		mService = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		try {
			// Realtime content is cleared before showRealtimeContent runs again.
			if ("com.weldator.control.ACTION_UPDATE_REALTIME_DATA".equals(action)) {
				if (mService.slidingPanel != null) {
					mService.slidingPanel.clearRealtime();
				}
				mService.showRealtimeContent();
			} else if ("com.weldator.control.ACTION_UPDATE_BACKGROUND_ALPHA".equals(action)) {
				if (mService.slidingPanel != null) {
					mService.slidingPanel.setBackgroundTint(ControlPreferences.isIosStyle(mService));
				}
			} else if ("com.weldator.control.ACTION_ADJUST_AREA_START".equals(action)) {
				// The touch area is added only when it has no parent, since adding an attached
				// view to the window manager throws.
				mService.slidingPanel.setVisibility(View.GONE);
				mService.floatingIcon.savePosition(true);
				mService.edgeHandle.show();
				if (mService.touchArea != null && mService.touchArea.getParent() == null) {
					mService.windowManager.addView(mService.touchArea, mService.touchParams);
				}
			} else if ("com.weldator.control.ACTION_ADJUST_AREA_STOP".equals(action)) {
				mService.stopSelf();
			} else if ("com.weldator.control.ACTION_TOUCH_AREA_CHANGED".equals(action)) {
				// The bounds are recomputed before the view is updated. The window layout is
				// pushed only when the floating window is off.
				mService.computeTouchBounds();
				mService.updateTouchView();
				if (!ControlPreferences.isFloatWndShow(mService)) {
					mService.windowManager.updateViewLayout(mService.touchArea, mService.touchParams);
				}
			} else if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
				// Drops cached labels and reloads toggles, then stops the service.
				AppVisibilityDb.getInstance(mService).clearLabelCache();
				ToggleDbHelper.getInstance(mService).reload();
				mService.stopSelf();
			} else if ("com.weldator.control.ACTION_FLOAT_IMAGE_CHANGED".equals(action)) {
				if (mService.floatingIcon != null) {
					mService.floatingIcon.wakeUp();
				}
			} else if ("com.weldator.control.panle.LONG_CLICK".equals(action)) {
				// Resets both stored float-window coordinates to -1, vibrates for 300 ms, turns
				// the floating window on and stops the service.
				ControlPreferences.setFloatWndPosX(mService, -1);
				ControlPreferences.setFloatWndPosY(mService, -1);
				Vibrator vibrator = (Vibrator) mService.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(300L);
				ControlPreferences.setFloatWndShow(mService, true);
				mService.stopSelf();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				// The torch state is refreshed before the close message. Both screen-off and
				// screen-on end in stopSelf.
				if (mService.slidingPanel != null) {
					mService.slidingPanel.refreshTorch();
					mService.slidingPanel.sendCloseMessage(false);
				}
				mService.stopSelf();
			} else if (Intent.ACTION_SCREEN_ON.equals(action)) {
				mService.stopSelf();
			} else if ("com.weldator.control.ACTION_RESTART".equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
				if (mService.slidingPanel != null) {
					mService.slidingPanel.sendCloseMessage(false);
				}
				mService.stopSelf();
			} else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
				if (mService.slidingPanel != null) {
					mService.slidingPanel.sendCloseMessage(true);
				}
			} else if ("com.weldator.control.ARROW_SHOW".equals(action)) {
				// ARROW_SHOW and ARROW_HIDE make the same call.
				if (mService.edgeHandle != null) {
					mService.edgeHandle.refreshImage();
				}
			} else if ("com.weldator.control.ARROW_HIDE".equals(action)) {
				if (mService.edgeHandle != null) {
					mService.edgeHandle.refreshImage();
				}
			} else if ("com.weldator.control.IOS_STYLE".equals(action)) {
				if (mService.slidingPanel != null) {
					mService.slidingPanel.setIosStyle(ControlPreferences.isIosStyle(mService));
				}
				mService.showPanel();
			} else if ("com.weldator.control.BLUR_STYLE".equals(action)) {
				if (mService.slidingPanel != null) {
					mService.slidingPanel.setBlurStyle(ControlPreferences.isBlurStyle(mService));
				}
				mService.showPanel();
			} else if ("com.weldator.control.ICON_STYLE".equals(action)) {
				if (mService.slidingPanel != null) {
					mService.slidingPanel.setIconStyle(ControlPreferences.isIconStyle(mService));
					mService.slidingPanel.notifyPanelChanged();
				}
			} else if ("com.weldator.control.PANEL_SHOW".equals(action)) {
				mService.showPanel();
			} else if ("com.weldator.control.ACTION_UPDATE_SCREEN_BRIGHTNESS".equals(action)) {
				// Reading a setting with getInt and no default throws if the setting is absent;
				// the outer catch ends the branch.
				if (mService.slidingPanel != null && mService.slidingPanel.getParent() != null) {
					int brightnessMode = Settings.System.getInt(mService.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
					if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
						mService.panelLayoutParams.screenBrightness = LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
						mService.windowManager.updateViewLayout(mService.slidingPanel, mService.panelLayoutParams);
					} else {
						int brightnessInt = Settings.System.getInt(mService.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
						// Maps 0..255 to a fraction: 128 gives about 0.502, and 0 is raised to
						// 0.004 so the window never gets exactly zero. Values above 255 cap at 1.
						float brightness = brightnessInt / 255.0f;
						if (brightness <= 0) {
							brightness = 0.004f;
						} else if (brightness > 1) {
							brightness = 1;
						}
						mService.panelLayoutParams.screenBrightness = brightness;
						mService.windowManager.updateViewLayout(mService.slidingPanel, mService.panelLayoutParams);
						// The field is reset right after the explicit value is applied.
						// ViewLayoutUpdater pushes the reset 100 ms later, so the window keeps the
						// explicit brightness only until then.
						mService.panelLayoutParams.screenBrightness = LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
						mService.handler.postDelayed(new ViewLayoutUpdater(this), 100);
					}
				}
			} else if ("com.weldator.control.PANEL_CLOSE".equals(action)) {
					// Closes the panel only when it exists and is open.
					if(mService.controlPanel!=null && mService.controlPanel.isPanelOpen()){
					mService.controlPanel.closePanel(false);
				}
			}
		} catch (Exception ex) {
		}
	}

}
