/*
 * Long-press handler for a toggle tile: it vibrates for 25 ms, shows the placeholder icon, starts
 * the drag, and consumes the press.
 */
package com.weldator.activity;

import android.view.View;

class ToggleItemLongClickListener implements View.OnLongClickListener {

	final ToggleItemView owner;

	ToggleItemLongClickListener(ToggleItemView owner) {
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
