/*
 * Saves the clicked grid position as the floating window style, refreshes the grid so
 * FloatImageAdapter moves its used marker, and broadcasts ACTION_FLOAT_IMAGE_CHANGED. Positions
 * beyond PREVIEW_ICON_IDS are ignored.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class SettingsStyleItemClickListener implements AdapterView.OnItemClickListener {

    final SettingsStyleActivity activity;

    SettingsStyleItemClickListener(SettingsStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < SettingsStyleActivity.PREVIEW_ICON_IDS.length) {
            ControlPreferences.setFloatWndStyle(activity, position);
            activity.styleAdapter.notifyDataSetChanged();
            activity.sendBroadcast(new Intent("com.weldator.control.ACTION_FLOAT_IMAGE_CHANGED"));
        }
    }
}
