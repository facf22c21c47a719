package com.weldator.control;

import android.os.Handler;
import android.os.Message;

/**
 * Turns the torch of the given view on (200) or off (201).
 */
class TorchHandler extends Handler {

	final TorchPreview torchView;

	TorchHandler(TorchPreview torchView) {
		this.torchView = torchView;
	}

	/**
	 * Runs on the looper of the thread that constructed the view. Codes other than 200 and 201 are
	 * ignored.
	 */
	@Override
	public void handleMessage(Message message) {
		if (message.what == 200) {
			torchView.turnOn();
		} else if (message.what == 201) {
			torchView.turnOff();
		}
	}
}
