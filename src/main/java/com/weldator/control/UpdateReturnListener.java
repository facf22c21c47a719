/*
 * Only a positive answer changes anything: the saved flag is set so later panels show the badge
 * too. A no or a timeout leaves an earlier badge in place.
 */
package com.weldator.control;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateListener;

/**
 * Shows the update badge, and remembers it, when the update service reports a newer version.
 */
class UpdateReturnListener implements UpdateListener {

	final SlidingFrameLayout layout;

	UpdateReturnListener(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onUpdateReturned(int status, String version) {
		if (status == UmengUpdateAgent.STATUS_YES) {
			SlidingFrameLayout.saveNeedUpdate(layout.getContext(), true);
			layout.updateFlagImage.setVisibility(View.VISIBLE);
		}
	}
}
