/*
 * Saves the cleared flag first and then hides the badge, so it stays hidden on later panels; any
 * other button leaves both as they are.
 */
package com.weldator.control;

import android.view.View;

import com.umeng.update.DialogButtonListener;
import com.umeng.update.UmengUpdateAgent;

/**
 * Choosing to update in the update dialog clears the badge; "later" keeps it.
 */
class UpdateDialogButtonListener implements DialogButtonListener {

	final SlidingFrameLayout layout;

	UpdateDialogButtonListener(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(int button) {
		if (button == UmengUpdateAgent.BUTTON_UPDATE) {
			SlidingFrameLayout.saveNeedUpdate(layout.getContext(), false);
			layout.updateFlagImage.setVisibility(View.GONE);
		}
	}
}
