package com.weldator.activity;

import android.content.DialogInterface;

import com.weldator.util.SystemUtils;

class PowerActionClickListener implements DialogInterface.OnClickListener {

	final PowerActivity owner;
	final String eventName;

	PowerActionClickListener(PowerActivity owner, String event) {
        this.owner = owner;
		this.eventName = event;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs the shell command "sc" with the event name given at construction.
		SystemUtils.runShellCommand("sc", eventName);
	}
}
