/*
 * On any broadcast it is registered for, rebuilds the layout's blurred wallpaper, but only once
 * the sliding panel exists.
 */
package com.weldator.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LayoutRefreshReceiver extends BroadcastReceiver{
	final SlidingFrameLayout layout;
	
	LayoutRefreshReceiver(SlidingFrameLayout layout){
		this.layout = layout;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (layout.slidingPanel != null) {
			layout.createWallpaperBlur();
		}
	}
}
