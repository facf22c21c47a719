/*
 * Caches a widget row's three child views so recycled rows skip lookups.
 */
package com.weldator.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class WidgetViewHolder {
	 ImageView iconView;
	 TextView nameView;
	 ImageView selectedView;
}
