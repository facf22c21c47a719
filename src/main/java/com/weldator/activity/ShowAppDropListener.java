/*
 * Counterpart of HideAppDropListener. A drop hands the drag's clip label, as a string, to
 * AppSettingsActivity.showApp, and every event, enter included, returns true.
 */
package com.weldator.activity;

import android.view.DragEvent;
import android.view.View;

class ShowAppDropListener implements View.OnDragListener {

	final AppSettingsActivity activity;
	
	ShowAppDropListener(AppSettingsActivity act) {
		activity = act;
	}
	
	public boolean onDrag(View v, DragEvent event) {
		// Failures are swallowed.
		try {
			switch (event.getAction()) {
			case DragEvent.ACTION_DROP:
				CharSequence label = event.getClipDescription()
						.getLabel();
				String labelStr = label.toString();
				activity.showApp(labelStr);
				break;
			case DragEvent.ACTION_DRAG_ENTERED:
				break;
			}
		} catch (Exception e) {
		}
		return true;
	}

}
