package com.weldator.activity;

import android.content.DialogInterface;

import com.weldator.util.SystemUtils;

class PowerActionClickListener implements DialogInterface.OnClickListener {

	final PowerActivity owner;
	final String command;

	PowerActionClickListener(PowerActivity owner, String command) {
        this.owner = owner;
		this.command = command;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs the command given at construction in a root shell, logged under the tag "sc".
		SystemUtils.runShellCommand("sc", command);
	}
}
