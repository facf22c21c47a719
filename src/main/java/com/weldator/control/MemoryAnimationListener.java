/*
 * Only the end of the spin animation matters: at that point the layout measures memory use again
 * and shows the percent.
 */
package com.weldator.control;

import android.view.animation.Animation;

/**
 * Ends the clear-memory spin by showing the memory percent measured after the clearing.
 */
class MemoryAnimationListener implements Animation.AnimationListener {

	final SlidingFrameLayout layout;

	MemoryAnimationListener(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The measuring runs at the end rather than the start, so the result reflects the
		// clearing.
		layout.setMemoryPercent(layout.getMemoryUsedPercent());
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
