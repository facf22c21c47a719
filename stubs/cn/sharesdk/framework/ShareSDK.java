package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stands in for the ShareSDK framework (no registry serves it): sharing goes through Android's
 * own share sheet (see OnekeyShare), so there is nothing to start but a flag.
 */
public class ShareSDK {

	private static boolean started;

	public static synchronized void initSDK(Context context) {
		started = true;
	}

	public static synchronized void stopSDK(Context context) {
		started = false;
	}

	public static synchronized boolean isStarted() {
		return started;
	}
}
