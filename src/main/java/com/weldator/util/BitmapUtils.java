/*
 * Static view and memory helpers. statusBarHeight is shared mutable state and reads 0 until a
 * screen stores a measured value.
 */
package com.weldator.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;

import java.util.List;

/**
 * View and bitmap helpers, and the panel's memory clearing.
 */
public class BitmapUtils {

	/**
	 * Height of the status bar in pixels, measured by the style screen; the floating icon is kept
	 * below it.
	 */
	public static int statusBarHeight = 0;

	public static void setViewAlpha(View view, float alpha) {
		view.setAlpha(alpha);
	}

	public static Bitmap toBitmap(BitmapDrawable drawable) {
		return drawable.getBitmap();
	}

	/**
	 * Frees memory: the background processes of every other app are killed. The code names the
	 * caller in the log.
	 */
	public static void clearMemory(Context context, int code) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		// getRunningAppProcesses can return null; then nothing is killed and nothing is logged.
		if (processes == null) {
			return;
		}
		int killed = 0;
		for (ActivityManager.RunningAppProcessInfo info : processes) {
			// Importance numbers grow as a process matters less, so this skips foreground and
			// visible processes and only less important ones are touched.
			if (info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
					|| info.pkgList == null) {
				continue;
			}
			// One process can hold several packages. Each one other than this app's own is killed
			// and counted, so the logged number counts packages, not processes.
			for (String pkg : info.pkgList) {
				if (!pkg.equals(context.getPackageName())) {
					am.killBackgroundProcesses(pkg);
					killed++;
				}
			}
		}
		Log.i("BitmapUtils", "action " + code + ": killed " + killed + " background packages");
	}

	/**
	 * Called after an OutOfMemoryError: drops what the collector can free so the caller can go on.
	 */
	public static void handleOutOfMemory(Context context, int code) {
		Log.w("BitmapUtils", "out of memory (" + code + ") in " + context.getPackageName());
		System.gc();
	}
}
