/*
 * Long-press handler for an app row: it vibrates for 25 ms, shows the placeholder in the row's
 * icon, starts the drag, and consumes the press.
 */
package com.weldator.activity;

import android.view.View;

class AppItemLongClickListener implements View.OnLongClickListener {
	
	final AppListItemView owner;

	AppItemLongClickListener(AppListItemView owner) {
        this.owner = owner;
    }

	@Override
	public boolean onLongClick(View view) {
		owner.vibrator.vibrate(25L);
		owner.iconView.setImageDrawable(owner.placeholderIcon);
		owner.startDragging();
		return true;
	}
}
