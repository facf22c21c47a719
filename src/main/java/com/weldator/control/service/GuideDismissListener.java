/*
 * Hides the guide overlay when it is tapped, reaching it through the handler's service reference.
 */
package com.weldator.control.service;

import android.view.View;

class GuideDismissListener implements View.OnClickListener {
	final ControlHandler controlHandler;

	GuideDismissListener(ControlHandler controlhandler) {
		controlHandler = controlhandler;
	}

	@Override
	public void onClick(View view) {
		controlHandler.mService.guideLayout.setVisibility(View.GONE);
	}
}
