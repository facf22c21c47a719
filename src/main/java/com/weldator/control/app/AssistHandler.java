/*
 * Turns message 200 into a PANEL_SHOW broadcast sent from the held activity; any other message
 * code is ignored.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * 200, sent once the assist screen has started the service, shows the panel.
 */
class AssistHandler extends Handler {
	final AssistActivity activity;

	AssistHandler(AssistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200) {
			activity.sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
		}
	}
}
