/*
 * Runnable that clears pending torch on/off messages on the view's handler, then sends its own;
 * does nothing if the handler is null.
 */
package com.weldator.control;

class DelayedMessage implements Runnable {

	final TorchPreview view;

	final int what;

	DelayedMessage(TorchPreview view, int what) {
		this.view = view;
		this.what = what;
	}

	@Override
	public void run() {
		if (view.handler != null) {
			view.handler.removeMessages(200);
			view.handler.removeMessages(201);
			view.handler.sendEmptyMessage(what);
		}
	}
}
