/*
 * Reloads the app settings activity and invalidates its adapter when a drag leaves the view or is
 * dropped on it. Other drag actions are ignored, and any exception is swallowed.
 */
package com.weldator.activity;

import android.view.DragEvent;
import android.view.View;

class DragRefreshListener implements View.OnDragListener {

	final AppSettingsActivity activity;
	
	DragRefreshListener(AppSettingsActivity act) {
		activity = act;
	}
	
	
	@Override
	public boolean onDrag(View v, DragEvent event) {
		try {
			switch (event.getAction()) {
			case DragEvent.ACTION_DRAG_LOCATION:
				break;
			case DragEvent.ACTION_DRAG_ENTERED:
				break;
			case DragEvent.ACTION_DRAG_EXITED:
				activity.refresh();
				activity.adapter.notifyDataSetInvalidated();
				break;
			case DragEvent.ACTION_DROP:
				activity.refresh();
				activity.adapter.notifyDataSetInvalidated();
				break;
			case DragEvent.ACTION_DRAG_ENDED:
				break;
			}
		} catch (Exception e) {
		}
		// Returning true for every event, ACTION_DRAG_STARTED included, keeps this view receiving
		// the rest of the drag's events.
		return true;
	}
}
