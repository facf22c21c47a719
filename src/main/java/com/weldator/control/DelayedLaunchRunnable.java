/*
 * Reads the widget's player, callback and context fields when it runs, so it acts on whatever
 * player is set at that moment.
 */
package com.weldator.control;

import com.weldator.control.music.MusicPlayerController;

/**
 * Posted 3 s after play was tapped with nothing playing: if music is still inactive, notifies the
 * callback and launches the player app.
 */
class DelayedLaunchRunnable implements Runnable {

	final MusicPlaybackWidget controller;

	DelayedLaunchRunnable(MusicPlaybackWidget controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		// Any failure in the check or the launch is swallowed.
		try {
			if (!controller.player.isMusicActive()) {
				if (controller.callback != null) {
					controller.callback.onPlayerChanged();
				}
				MusicPlayerController.launchApp(controller.context, controller.player.getPackageName());
			}
		} catch (Exception ex) {
		}
	}
}
