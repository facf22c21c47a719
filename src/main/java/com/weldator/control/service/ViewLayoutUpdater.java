/*
 * Reapplies the panel's layout params when run; ControlReceiver posts it 100 ms after a brightness
 * change. Exceptions are swallowed.
 */
package com.weldator.control.service;

class ViewLayoutUpdater implements Runnable {
	final ControlReceiver receiver;

	ViewLayoutUpdater(ControlReceiver controlreceiver) {
		receiver = controlreceiver;
	}

	@Override
	public void run() {
		try {
			receiver.mService.windowManager.updateViewLayout(receiver.mService.slidingPanel, receiver.mService.panelLayoutParams);
		} catch (Exception ex) {
		}
	}
};
