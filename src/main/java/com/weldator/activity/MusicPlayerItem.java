/*
 * Plain data for one player row: its icon, display title and key.
 */
package com.weldator.activity;

import android.graphics.drawable.Drawable;

class MusicPlayerItem {
	Drawable icon;
	String title;
	String key;
}
