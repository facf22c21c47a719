package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the Baidu push SDK (no registry serves it): no messages arrive; it keeps whether
 * work is started.
 */
public class PushManager {

	private static boolean started;

	public static synchronized void startWork(Context context, int loginType, String apiKey) {
		started = true;
		Log.i("PushManager", "work started, key " + apiKey);
	}

	public static synchronized void stopWork(Context context) {
		started = false;
	}

	public static synchronized boolean isWorkStarted() {
		return started;
	}
}
