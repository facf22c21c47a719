/*
 * Drag shadow for a toggle tile that draws the toggle's own icon scaled to a square whose side is
 * the canvas width.
 */
package com.weldator.activity;

import android.graphics.Canvas;
import android.view.View;

class ToggleItemShadowBuilder extends View.DragShadowBuilder {

	final ToggleItemView owner;

	public ToggleItemShadowBuilder(ToggleItemView owner, View view) {
        super(view);
        this.owner = owner;
    }

	@Override
	public void onDrawShadow(Canvas canvas) {
		int width = canvas.getWidth();
		int height = width;
		owner.itemIcon.setBounds(0, 0, width, height);
		owner.itemIcon.draw(canvas);
	}
}
