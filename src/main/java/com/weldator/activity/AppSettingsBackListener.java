/*
 * Treats any click on the view it is attached to as a back press on the owning
 * AppSettingsActivity.
 */
package com.weldator.activity;

import android.view.View;

class AppSettingsBackListener implements View.OnClickListener {

	final AppSettingsActivity activity;
	
	AppSettingsBackListener(AppSettingsActivity act) {
		activity = act;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
