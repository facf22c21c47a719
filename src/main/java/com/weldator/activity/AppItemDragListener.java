/*
 * Reorders the shown apps while one app row is dragged over another. shownList is the list object
 * that AppVisibilityDb.getShowList returns, and it is edited in place, so each change shows up in
 * the store's in-memory list without a save.
 */
package com.weldator.activity;

import android.view.DragEvent;
import android.view.View;

import java.util.ArrayList;

class AppItemDragListener implements View.OnDragListener {
	
	final AppListItemView owner;
	ArrayList<String> shownList;

	AppItemDragListener(AppListItemView owner) {
        this.owner = owner;
        shownList = AppVisibilityDb.getInstance(this.owner.context).getShowList();
    }

	@Override
	public boolean onDrag(View view, DragEvent event) {
		try {
			switch (event.getAction()) {
			case DragEvent.ACTION_DRAG_STARTED:
				break;
			case DragEvent.ACTION_DRAG_LOCATION:
				break;
			case DragEvent.ACTION_DRAG_ENTERED:
				// Only rows already in the shown list react. For example, with [A,B,C], dragging A
				// over C swaps the two to give [C,B,A] and lays out from index 2. Dragging D,
				// which is not shown, over B inserts it to give [A,D,B,C] and lays out from index
				// 1.
				if (shownList.contains(owner.componentKey)) {
					CharSequence dragLabel = event.getClipDescription().getLabel();
					String componentKey = dragLabel.toString();
					if (!owner.componentKey.equals(componentKey)) {
						int oldIndex = 0;
						int index = 0;
						if (!shownList.contains(componentKey)) {
							oldIndex = shownList.indexOf(owner.componentKey);
							index = oldIndex;
							shownList.add(index, componentKey);
						} else {
							index = shownList.indexOf(owner.componentKey);
							oldIndex = shownList.indexOf(componentKey);
							shownList.set(index, componentKey);
							shownList.set(oldIndex, owner.componentKey);
						}
						((AppSettingsActivity) owner.context).layoutApps(index);
					}
				}
				break;
			case DragEvent.ACTION_DRAG_EXITED:
				// Exit and drop report false, which tells the system that this view did not take
				// the drop. The reordering already happened on enter, and any exception above is
				// swallowed with true returned.
				return false;
			case DragEvent.ACTION_DROP:
				return false;
			case DragEvent.ACTION_DRAG_ENDED:
				break;
			default:
				break;
			}
		} catch (Exception e) {}
		return true;
	}
}
