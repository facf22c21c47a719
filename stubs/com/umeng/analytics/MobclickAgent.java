package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stands in for the Umeng analytics SDK (no registry serves it). Nothing is sent anywhere: the
 * events are logged and kept in memory.
 */
public class MobclickAgent {

	private static final List<String> events = new ArrayList<String>();

	public static void onEvent(Context context, String event) {
		record(event);
	}

	public static void onEvent(Context context, String event, String value) {
		record(event + " " + event + "=" + value);
	}

	public static void onEvent(Context context, String event, HashMap<String, String> values) {
		record(event + " " + values);
	}

	public static void onResume(Context context) {
		record("resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		record("pause " + context.getClass().getName());
	}

	/** The events kept so far, oldest first. */
	public static synchronized List<String> getEvents() {
		return new ArrayList<String>(events);
	}

	private static synchronized void record(String event) {
		events.add(event);
		Log.i("MobclickAgent", event);
	}
}
