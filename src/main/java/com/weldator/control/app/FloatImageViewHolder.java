/*
 * Holds one style grid cell's icon and used-marker views for reuse.
 */
package com.weldator.control.app;

import android.widget.ImageView;

class FloatImageViewHolder {
    ImageView icon;
    ImageView usedIcon;
}
