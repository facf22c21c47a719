/*
 * Click handler that runs the owning ToggleSettingsActivity's onBackPressed, the same handling as
 * the system back key.
 */
package com.weldator.activity;

import android.view.View;

class ToggleBackClickListener implements View.OnClickListener {

	final ToggleSettingsActivity owner;

	ToggleBackClickListener(ToggleSettingsActivity owner) {
        this.owner = owner;
    }

	@Override
	public void onClick(View view) {
		owner.onBackPressed();
	}
}
