/*
 * Drag shadow for an app row that draws the row's app icon scaled to a square whose side is the
 * canvas width.
 */
package com.weldator.activity;

import android.graphics.Canvas;
import android.view.View;

class AppItemShadowBuilder extends View.DragShadowBuilder {

	final AppListItemView owner;

	public AppItemShadowBuilder(AppListItemView owner, View v) {
        super(v);
        this.owner = owner;
    }

	@Override
	public void onDrawShadow(Canvas canvas) {
		int width = canvas.getWidth();
		int height = width;
		owner.appIcon.setBounds(0, 0, width, height);
		owner.appIcon.draw(canvas);
	}
}
