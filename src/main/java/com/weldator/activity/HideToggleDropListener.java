/*
 * Drop target on the toggle settings screen whose drop hides a toggle. Every drag event other than
 * the drop and enter is accepted with no effect.
 */
package com.weldator.activity;

import android.view.DragEvent;
import android.view.View;

class HideToggleDropListener implements View.OnDragListener {

	final ToggleSettingsActivity owner;

	HideToggleDropListener(ToggleSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        // Every path ends in true, both the normal return and the catch, so the result never
        // depends on whether the drop worked.
        try {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    // Enter is the one event answered with false.
                    return false;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    // The clip label carries the toggle position as text, and dropping here passes
                    // it to hideToggle. A label that fails to parse is swallowed by the catch,
                    // which returns true.
                    CharSequence dragLabel = event.getClipDescription().getLabel();
                    String label = dragLabel.toString();
                    int toggleId = Integer.parseInt(label);
                    owner.hideToggle(toggleId);
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }
}
