/*
 * Moves the panel window between open and closed on message codes 200 (opened) and 201 (closed),
 * which PanelListener sends, and 202 (relayout), which the 201 branch posts through the service's
 * handler. All state lives on ControlService fields such as slidingPanel, panelLayoutParams,
 * windowManager and guideLayout, so this handler only reads and mutates them. Opening takes the
 * wake lock, sets the window flags, shows content and logs analytics. Closing undoes that, and may
 * stop the service.
 */
package com.weldator.control.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;

import com.baidu.android.pushservice.PushManager;
import com.weldator.activity.WidgetsActivity;
import com.weldator.control.app.ControlPreferences;
import com.weldator.control.app.R;
import com.weldator.util.Analytics;

class ControlHandler extends Handler {

	ControlService mService;

	ControlHandler(ControlService s) {
		mService = s;
	};

	@Override
	public void handleMessage(Message message) {
		// While slidingPanel is null every message is ignored, including 202.
		if (mService.slidingPanel == null) {
			return;
		}
		if (message.what == 200) {
			// Push work is stopped while the panel is open and restarted by the 201 branch.
			PushManager.stopWork(mService);
			mService.slidingPanel.refreshOnShow();
			// The demo broadcast fires only on the first open after the flag is set, because the
			// flag is cleared right after sending.
			if (ControlPreferences.isScrollDemo(mService)) {
				mService.sendBroadcast(new Intent("com.weldator.control.SCROLL_DEMO"));
				ControlPreferences.setScrollDemo(mService,false);
			}
			// The wake lock is held for as long as the panel is open; the 201 branch releases it.
			mService.acquireWakeLock();
			// The flags are assigned, not OR'd, so any bit set before is dropped, including the
			// ALT_FOCUSABLE_IM bit that 201 may add.
			mService.panelLayoutParams.flags = 16777504;
			// updateViewLayout throws for a view that is not attached to the window manager, so
			// the layout is pushed only when the panel has a parent.
			if (mService.slidingPanel.getParent() != null) {
				mService.windowManager.updateViewLayout(mService.slidingPanel, mService.panelLayoutParams);
			}
			mService.hideControls(false);
			mService.showRealtimeContent();
			// The guide overlay is added at most once, because the preference is cleared as soon
			// as it is attached.
			if (ControlPreferences.isShowControlPanelGuide(mService)) {
				mService.guideLayout = new RelativeLayout(mService);
				mService.guideLayout.setBackgroundResource(R.drawable.control_center_guide);
				mService.guideLayout.setOnClickListener(new GuideDismissListener(this));
				mService.slidingPanel.addView(mService.guideLayout);
				ControlPreferences.setShowControlPanelGuide(mService, false);
			}
			Analytics.trackResume(mService);
			// The trigger string joins the entry point with its setting, for example "bottom_arrow
			// " plus the touch-area gravity.
			if (!ControlPreferences.isRunAssist(mService)) {
				String trigger = "";
				if (ControlPreferences.isFloatWndShow(mService)) {
					trigger = "float_with_index " + ControlPreferences.getFloatWndStyle(mService);
				} else {
					trigger = "bottom_arrow " + ControlPreferences.getTouchableAreaGravity(mService);
				}
				Analytics.trackEvent(mService, "cp_use_panel", trigger);
				if (mService.keyguardManager.inKeyguardRestrictedInputMode()) {
					Analytics.trackEvent(mService, "cp_screen_off_use_panel");
				}
			} else {
				Analytics.trackEvent(mService, "cp_assist_run");
			}
			if (ControlPreferences.isIosStyle(mService)) {
				Analytics.trackEvent(mService, "cp_open_with_ios_style");
			} else {
				Analytics.trackEvent(mService, "cp_open_without_ios_style");
			}
			if (ControlPreferences.isBlurStyle(mService)) {
				Analytics.trackEvent(mService, "cp_open_with_blur_style");
			} else {
				Analytics.trackEvent(mService, "cp_open_without_blur_style");
			}
			if (ControlPreferences.isIconStyle(mService)) {
				Analytics.trackEvent(mService, "cp_open_with_coloricon_style");
			} else {
				Analytics.trackEvent(mService, "cp_open_without_coloricon_style");
			}
			// The widget name is split on '@' and its fifth field is reported. A name with fewer
			// than five fields throws, the catch absorbs it, and no event is sent.
			String widgetName = WidgetsActivity.loadWidgetName(mService);
			if (!TextUtils.isEmpty(widgetName)) {
				try {
					String widgetArray[] = widgetName.split("@");
					Analytics.trackEvent(mService, "cp_open_with_widget", widgetArray[4]);
				} catch (Exception ex) {
				}
			}
		} else if (message.what == 201) {
			PushManager.stopWork(mService);
			PushManager.startWork(mService, 0, ControlService.getMetaDataString(mService, "api_key"));
			mService.releaseWakeLock();
			// The flags are replaced outright. ALT_FOCUSABLE_IM is then added only outside assist
			// mode, with no keyguard restriction and the screen on.
			mService.panelLayoutParams.flags = 16777512;
			if (!ControlPreferences.isRunAssist(mService)) {
				if (!mService.keyguardManager.inKeyguardRestrictedInputMode()) {
					PowerManager powerManager = (PowerManager) mService.getSystemService(Context.POWER_SERVICE);
					if (powerManager.isScreenOn()) {
						mService.panelLayoutParams.flags |= LayoutParams.FLAG_ALT_FOCUSABLE_IM;
					}
				}
			}
			// Clearing the override means the closed window no longer holds its own brightness;
			// message 202 pushes these params out.
			mService.panelLayoutParams.screenBrightness = LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
			mService.handler.sendEmptyMessage(202);
			mService.slidingPanel.setVisibility(View.GONE);
			if (ControlPreferences.getRealTimeContent(mService) == 1) {
				mService.slidingPanel.clearRealtime();
			}
			if (mService.guideLayout != null) {
				mService.guideLayout.setVisibility(View.GONE);
			}
			// Unless auto-start is enabled, closing the panel also stops the service.
			if (!ControlPreferences.isAutoStart(mService)) {
				mService.stopSelf();
			}
			mService.sendBroadcast(new Intent("com.weldator.control.ACTION_CLOSE_SHORTCUT_ACITVITY"));
			Analytics.trackPause(mService);
		} else if (message.what == 202) {
			// An open panel gets the updated layout and a newly measured memory percent. Otherwise only the
			// controls are refreshed.
			boolean isOpen = mService.controlPanel.isPanelOpen();
			if (mService.slidingPanel.getParent() != null) {
				if (isOpen) {
					mService.windowManager.updateViewLayout(mService.slidingPanel, mService.panelLayoutParams);
					mService.slidingPanel.setMemoryPercent(-1);
				} else {
					mService.updateControls(false);
				}
			}
		}
	}

}
