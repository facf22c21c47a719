/*
 * Routes two custom broadcasts to a SlidingFrameLayout: the scroll-demo action posts message 204
 * to the layout's handler, and the widget-changed action rebuilds the widget panel and then
 * broadcasts PANEL_SHOW.
 */
package com.weldator.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldator.activity.WidgetsActivity;

class ActionReceiver extends BroadcastReceiver{
	final SlidingFrameLayout layout;

	ActionReceiver(SlidingFrameLayout layout){
		this.layout = layout;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.weldator.control.SCROLL_DEMO".equals(action)) {
			if (layout.handler != null) {
				layout.handler.sendEmptyMessage(204);
			}
		} else if ("com.weldator.control.WIDGET_CHANGED".equals(action)) {
			if (layout.widgetPanel != null) {
				// The panel is cleared first so attachWidgetView fills an empty panel; when it
				// returns false, tapping the background gets a BackgroundCloseListener, otherwise
				// the background listener is removed.
				layout.widgetPanel.removeAllViews();
				if (WidgetsActivity.attachWidgetView(
						layout.getContext().getApplicationContext(),
						layout.widgetPanel)) {
					if (layout.backgroundPanel != null) {
						layout.backgroundPanel.setOnClickListener(null);
					}
				} else {
					if (layout.backgroundPanel != null) {
						layout.backgroundPanel
								.setOnClickListener(new BackgroundCloseListener(this));
					}
				}
				layout.getContext().sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
			}
		}
	}
}
