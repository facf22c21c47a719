/*
 * Finishes the AssistActivity it holds on every broadcast it receives; which actions reach it
 * depends on the filter it is registered with.
 */
package com.weldator.control.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The panel closed or the service stopped: the assist screen, which only stood behind the panel,
 * goes too.
 */
class AssistCloseReceiver extends BroadcastReceiver {
	final AssistActivity activity;

	AssistCloseReceiver(AssistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
