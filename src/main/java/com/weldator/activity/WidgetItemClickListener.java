/*
 * Handles a tap on a widget row. A row other than the saved selection starts binding that provider
 * to the pending id, while the already selected row just closes the activity.
 */
package com.weldator.activity;

import android.view.View;
import android.widget.AdapterView;

class WidgetItemClickListener implements AdapterView.OnItemClickListener {

	final WidgetsActivity activity; 
	
	WidgetItemClickListener(WidgetsActivity act) {
		activity = act;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.selectedIndex != position)
			activity.bindProvider(activity.providers
					.get(position));
		else
			activity.finish();
	}
}
