/*
 * Runs the recommend screen's loadApps on its own thread, off the UI thread.
 */
package com.weldator.recommend;

final class LoadAppsThread extends Thread {

	final RecommendActivity activity;

	LoadAppsThread(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadApps();
	}
}
