/*
 * Child views of one player row, cached as the row's tag by MusicPlayerAdapter.
 */
package com.weldator.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class MusicPlayerViewHolder {
	ImageView icon;
	TextView nameView;
	ImageView selectedMark;
	ImageView hotMark;
}
