/*
 * Reorders the toggles while one is dragged over another, using integer toggle positions in place
 * of app keys. order is the list that ToggleDbHelper.getShownIds returns, kept from construction
 * and edited in place. The dragged toggle's position arrives as the clip label text.
 */
package com.weldator.activity;

import android.view.DragEvent;
import android.view.View;

import java.util.ArrayList;

class ToggleItemDragListener implements View.OnDragListener {

    ArrayList<Integer> order;
    final ToggleItemView owner;

    ToggleItemDragListener(ToggleItemView owner) {
        this.owner = owner;
        order = ToggleDbHelper.getInstance(this.owner.owner).getShownIds();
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
                    // Only targets already in order react. contains and indexOf box the int, so
                    // they compare values.
                    if (order.contains(owner.position)) {
                        CharSequence dragLabel = event.getClipDescription().getLabel();
                        String label = dragLabel.toString();
                        // Parses the label set by ToggleItemView.startDragging. A non-numeric
                        // label throws, and the catch returns true.
                        int newPosition = Integer.parseInt(label);
                        if (owner.position != newPosition) {
                            int oldIndex = 0;
                            int index = 0;
                            // For example, with order [3,5,7], dragging 3 over 7 swaps them to
                            // give [7,5,3] and lays out from index 2. Dragging 9, which is absent,
                            // over 5 inserts it to give [3,9,5,7] and lays out from index 1.
                            if (!order.contains(newPosition)) {
                                oldIndex = order.indexOf(owner.position);
                                index = oldIndex;
                                order.add(index, newPosition);
                            } else {
                                index = order.indexOf(owner.position);
                                oldIndex = order.indexOf(newPosition);
                                order.set(index, newPosition);
                                order.set(oldIndex, owner.position);
                            }
                            owner.owner.layoutToggles(index);
                        }
                    }
                    break;
                // Exit and drop report false, meaning this view does not take the drop, because
                // the reordering already happened on enter.
                case DragEvent.ACTION_DRAG_EXITED:
                    return false;
                case DragEvent.ACTION_DROP:
                    return false;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }
}
