/*
 * Static pass-throughs to MobclickAgent. trackResume and trackPause bracket one screen session, so
 * a screen calls both, from its onResume and its onPause.
 */
package com.weldator.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Hands usage events and screen sessions on to the analytics agent.
 */
public class Analytics {

	public static void trackEvent(Context context, String event) {
		MobclickAgent.onEvent(context, event);
	}

	/**
	 * The value is recorded under the event's own name.
	 */
	public static void trackEvent(Context context, String event, String value) {
		MobclickAgent.onEvent(context, event, value);
	}

	public static void trackResume(Context context) {
		MobclickAgent.onResume(context);
	}

	public static void trackPause(Context context) {
		MobclickAgent.onPause(context);
	}
}
