/*
 * Sends a broadcast with its own action string and returns true, so the press counts as handled
 * and no click follows.
 */
package com.weldator.control;

import android.content.Intent;
import android.view.View;

/**
 * A long press on the panel's inside handle asks the service to switch to the floating icon.
 */
class HandleLongClickListener implements View.OnLongClickListener {

	@Override
	public boolean onLongClick(View v) {
		v.getContext().sendBroadcast(new Intent("com.weldator.control.panle.LONG_CLICK"));
		return true;
	}
}
