/*
 * Wraps the send in a Runnable so it can be posted, for example with a delay.
 */
package com.weldator.control;

/**
 * Queues 202, the fade-out of the shown message.
 */
class PostSendEmpty202Runnable implements Runnable {

	final SlidingLayoutHandler handler;

	PostSendEmpty202Runnable(SlidingLayoutHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.sendEmptyMessage(202);
	}
}
