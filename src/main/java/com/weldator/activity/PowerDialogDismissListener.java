/*
 * Dialog button handler that finishes the owning PowerActivity, whichever button was pressed.
 */
package com.weldator.activity;

import android.content.DialogInterface;

class PowerDialogDismissListener implements DialogInterface.OnClickListener {

	final PowerActivity owner;

	PowerDialogDismissListener(PowerActivity owner) {
        this.owner = owner;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.finish();
	}
}
