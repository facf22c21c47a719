/*
 * Treats any click on the view it is attached to as a back press on the owning WidgetsActivity.
 */
package com.weldator.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

	final WidgetsActivity activity;
	
	BackButtonListener(WidgetsActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
