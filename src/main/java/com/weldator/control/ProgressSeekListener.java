/*
 * Links the seek bar to the player: a drag pauses the refresh loop and previews the target time
 * through pendingSeekMs, and the release seeks the player and restarts the loop.
 */
package com.weldator.control;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener{
	
	final  MusicPlaybackWidget controller;
	
	ProgressSeekListener(MusicPlaybackWidget controller){
		this.controller = controller;
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
		controller.seeking = true;
		controller.progressHandler.removeMessages(1);
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		if (fromUser && controller.player != null && controller.player.supportsControl()) {
			// Scales the track length by per-mille progress, e.g. 250000 at progress 400 gives 100000.
			controller.pendingSeekMs = controller.player.getDuration() * progress / 1000;
			controller.updateProgress();

			// A change while seeking is false comes outside a touch drag and has no release to
			// follow, so it is shown and the pending position is cleared right away.
			if (!controller.seeking) {
				controller.updateProgress();
				controller.pendingSeekMs = -1;
			}
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		if (controller.player != null && controller.player.supportsControl()) {
			// Uses the bar's final progress, so only the release position is sent to the player.
			long pos = controller.player.getDuration()  * bar.getProgress() / 1000 ;
			controller.player.seekTo(pos);
		}
		// Clearing both fields and sending message 1 restarts the refresh loop, whatever the player.
		controller.pendingSeekMs = -1;
		controller.seeking = false;
		controller.progressHandler.sendEmptyMessage(1);
	}

}
