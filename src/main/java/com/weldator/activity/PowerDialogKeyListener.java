/*
 * Finishes the owning PowerActivity on any key event that reaches the dialog, down or up, and
 * returns false so the dialog still handles the key.
 */
package com.weldator.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PowerDialogKeyListener implements DialogInterface.OnKeyListener {

	final PowerActivity owner;

	PowerDialogKeyListener(PowerActivity owner) {
        this.owner = owner;
    }

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		owner.finish();
		return false;
	}
}
