/*
 * Clears the chosen widget when clicked: it releases the saved id from the shared host, stores an
 * empty widget string, broadcasts WIDGET_CHANGED and closes the activity.
 */
package com.weldator.activity;

import android.content.Intent;
import android.view.View;

class ClearWidgetListener implements View.OnClickListener {

	final WidgetsActivity activity;
	
	ClearWidgetListener(WidgetsActivity act) {
		activity = act;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.savedWidgetId != -1)
			WidgetsActivity.widgetHost
					.deleteAppWidgetId(activity.savedWidgetId);
		WidgetsActivity.saveWidgetName(activity, "");
		activity.sendBroadcast(new Intent("com.weldator.control.WIDGET_CHANGED"));
		activity.finish();
	}
}
