/*
 * Runs the playback refresh loop: each message 1 refreshes the widget and reschedules itself with
 * the returned delay; other codes are ignored.
 */
package com.weldator.control;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler{
	
	final MusicPlaybackWidget controller;
	
	ProgressHandler(MusicPlaybackWidget controller){
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			long next = controller.updateProgress();
			controller.scheduleUpdate(next);
			break;
		}
	}

}
