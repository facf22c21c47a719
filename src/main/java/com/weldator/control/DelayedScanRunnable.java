/*
 * Meant to run on its own thread: it waits three seconds and, if the bound player is still not
 * active, notifies any callback and starts the media-scan activity; any failure, including an
 * interrupted sleep, falls back to launching the player's app.
 */
package com.weldator.control;

import android.content.Intent;

import com.weldator.control.music.MusicPlayerController;

class DelayedScanRunnable implements Runnable {

	final MusicPlaybackWidget controller;
	
	DelayedScanRunnable(MusicPlaybackWidget controller){
		this.controller = controller;
	}
	
	@Override
	public void run() {
		try {
			Thread.sleep(3000);
			if (!controller.player.isMusicActive()) {
				if (controller.callback != null) {
					controller.callback.onPlayerChanged();
				}
				Intent intent = new Intent(
						"com.sds.android.ttpod.framework.base.Action.start_media_scan");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				controller.context.startActivity(intent);
			}
		} catch (Exception ex) {
			MusicPlayerController.launchApp(controller.context, controller.player.getPackageName());
		}
	}


}
