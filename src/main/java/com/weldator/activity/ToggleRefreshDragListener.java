/*
 * Drag listener for a view of ToggleSettingsActivity. When a drag leaves the view or is dropped on
 * it, the activity runs refresh and then invalidates its adapter so the list redraws from the
 * refreshed state.
 */
package com.weldator.activity;

import android.view.DragEvent;
import android.view.View;

class ToggleRefreshDragListener implements View.OnDragListener {

	final ToggleSettingsActivity owner;

	ToggleRefreshDragListener(ToggleSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        // Every event returns true, so the view keeps receiving this drag's events, and an
        // exception from refresh or the adapter is swallowed.
        try {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED: {
                    owner.refresh();
                    owner.adapter.notifyDataSetInvalidated();
                    break;
                }
                case DragEvent.ACTION_DROP: {
                    owner.refresh();
                    owner.adapter.notifyDataSetInvalidated();
                    break;
                }
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }
}
