/*
 * Watches the app's data directory for DELETE_SELF only. When that event arrives it sends the
 * cp_uninstall analytics event and stops watching. start may be called any number of times, but
 * only the first call creates and arms the observer.
 */
package com.weldator.control.app;

import android.content.Context;
import android.os.FileObserver;

import com.weldator.util.Analytics;

/**
 * Watches this app's data directory and records the uninstall when the directory goes.
 */
public class UninstallDetector extends FileObserver {

	/** Armed once per process; kept here so the watch is not collected. */
	private static UninstallDetector detector;

	private final Context context;

	private UninstallDetector(Context context, String dataDir) {
		super(dataDir, FileObserver.DELETE_SELF);
		this.context = context;
	}

	public static synchronized void start(Context context) {
		if (detector == null) {
			// The application context is kept, so the static detector never holds on to a
			// short-lived activity that was passed in.
			Context app = context.getApplicationContext();
			detector = new UninstallDetector(app, app.getApplicationInfo().dataDir);
			detector.startWatching();
		}
	}

	@Override
	public void onEvent(int event, String path) {
		if ((event & FileObserver.DELETE_SELF) != 0) {
			Analytics.trackEvent(context, "cp_uninstall");
			stopWatching();
		}
	}
}
