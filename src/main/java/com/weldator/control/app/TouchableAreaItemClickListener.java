/*
 * Stores the tapped gravity as TouchableAreaActivity.touchableOffset plus the grid position,
 * refreshes the grid and broadcasts ACTION_TOUCH_AREA_CHANGED. Only positions 0 to 2 count, the
 * same three cells TouchableGravityAdapter shows; for example, offset 3 and position 1 store 4.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class TouchableAreaItemClickListener implements AdapterView.OnItemClickListener {

    final TouchableAreaActivity activity;

    TouchableAreaItemClickListener(TouchableAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 3) {
            ControlPreferences.setTouchableAreaGravity(activity, TouchableAreaActivity.touchableOffset + position);
            activity.gridAdapter.notifyDataSetChanged();
            activity.sendBroadcast(new Intent("com.weldator.control.ACTION_TOUCH_AREA_CHANGED"));
        }
    }
}
