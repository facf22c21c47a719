/*
 * Starts ControlService, applies a set of default control preferences the first time it runs, then
 * posts message 200 to its AssistHandler after 8 ms and listens for a close broadcast handled by
 * AssistCloseReceiver.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.weldator.control.service.ControlService;

public class AssistActivity extends Activity {
	
	private Handler handler = new AssistHandler(this);
	private AssistCloseReceiver closeReceiver = new AssistCloseReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startService(new Intent(this, ControlService.class));
		
		//default
		if (!ControlPreferences.isRunAssist(this)) {
			// Runs only once, because setRunAssist(true) at the end marks the defaults as applied
			// and later launches keep the user's values.
			ControlPreferences.setFloatWndShow(this, false);
			ControlPreferences.setShowArrow(this, false);
			ControlPreferences.setTouchableWidthBar(this, 16);
			ControlPreferences.setTouchableHeightBar(this, 5);
		
			ControlPreferences.setRunAssist(this, true);
		}
		handler.sendEmptyMessageDelayed(200, 8);
		registerReceiver(closeReceiver, new IntentFilter("com.weldator.control.ACTION_CLOSE_SHORTCUT_ACITVITY"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the registerReceiver call in onCreate.
		unregisterReceiver(closeReceiver);
	}
}
