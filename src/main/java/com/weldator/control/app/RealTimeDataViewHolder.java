/*
 * Holds one data row's icon, name and check views for reuse.
 */
package com.weldator.control.app;

import android.widget.ImageView;
import android.widget.TextView;

final class RealTimeDataViewHolder {
    ImageView icon;
    TextView name;
    ImageView selected;
}
