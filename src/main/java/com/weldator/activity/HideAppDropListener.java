/*
 * Drop target on the app settings screen. A drop hands the drag's clip label, as a string, to
 * AppSettingsActivity.hideApp; other events change nothing.
 */
package com.weldator.activity;

import android.view.DragEvent;
import android.view.View;

class HideAppDropListener implements View.OnDragListener {

	final AppSettingsActivity activity;
	
	HideAppDropListener(AppSettingsActivity act) {
		activity = act;
	}
	
	public boolean onDrag(View v, DragEvent event) {
		// Any exception from reading the label or hiding the app is swallowed.
		try {
			switch (event.getAction()) {
			case DragEvent.ACTION_DROP:
				CharSequence label = event.getClipDescription()
						.getLabel();
				String labelStr = label.toString();
				activity.hideApp(labelStr);
				break;
			case DragEvent.ACTION_DRAG_ENTERED:
				return false;
			case DragEvent.ACTION_DRAG_ENDED:
				break;
			}
		} catch (Exception e) {
		}
		return true;
	}
}
