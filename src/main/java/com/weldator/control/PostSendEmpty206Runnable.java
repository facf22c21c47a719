/*
 * Wraps the send in a Runnable so message 206 can be posted instead of sent at once.
 */
package com.weldator.control;

/**
 * Queues 206, which brings the icon lines back after the gesture hint.
 */
class PostSendEmpty206Runnable implements Runnable {

	final SlidingLayoutHandler handler;

	PostSendEmpty206Runnable(SlidingLayoutHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.sendEmptyMessage(206);
	}
}
