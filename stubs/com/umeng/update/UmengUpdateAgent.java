package com.umeng.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the Umeng update SDK (no registry serves it). No update server is asked: a check
 * answers "no newer version" unless setNewerVersion has been called (by a test). The answer goes
 * to the update listener on the main thread after the caller has returned, as a network check's would; a newer version with auto popup on shows a dialog on an Activity, whose
 * buttons go to the dialog listener.
 */
public class UmengUpdateAgent {

	public static final int STATUS_YES = 0;
	public static final int STATUS_NO = 1;
	public static final int STATUS_NO_WIFI = 2;

	public static final int BUTTON_UPDATE = 5;
	public static final int BUTTON_LATER = 6;

	private static boolean updateOnlyWifi = true;
	private static boolean updateAutoPopup = true;
	private static boolean updateCheckConfig = true;
	private static UpdateListener updateListener;
	private static DialogButtonListener dialogListener;
	private static String newerVersion;

	public static void setDefault() {
		updateOnlyWifi = true;
		updateAutoPopup = true;
		updateCheckConfig = true;
	}

	public static void setUpdateCheckConfig(boolean check) {
		updateCheckConfig = check;
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
		updateAutoPopup = autoPopup;
	}

	public static void setUpdateListener(UpdateListener listener) {
		updateListener = listener;
	}

	public static void setDialogListener(DialogButtonListener listener) {
		dialogListener = listener;
	}

	/** The version the next checks find; null for none. */
	public static void setNewerVersion(String version) {
		newerVersion = version;
	}

	/**
	 * A check that honours the Wi-Fi-only setting. A null context checks nothing.
	 */
	public static void update(Context context) {
		if (context == null) {
			return;
		}
		if (updateOnlyWifi && !isWifiConnected(context)) {
			if (updateListener != null) {
				updateListener.onUpdateReturned(STATUS_NO_WIFI, null);
			}
			return;
		}
		check(context);
	}

	/** A check whatever the network. */
	public static void forceUpdate(Context context) {
		if (context != null) {
			check(context);
		}
	}

	private static void check(Context context) {
		new Handler(Looper.getMainLooper()).post(new Answer(context));
	}

	private static void answer(Context context) {
		String version = newerVersion;
		if (updateListener != null) {
			updateListener.onUpdateReturned(version == null ? STATUS_NO : STATUS_YES, version);
		}
		if (version != null && updateAutoPopup && context instanceof Activity) {
			// The dialog shows only the version name, and its update button only reaches the
			// dialog listener. The Umeng SDK's dialog shows the release notes, and its update
			// button downloads the new apk.
			new AlertDialog.Builder(context).setTitle(version)
					.setPositiveButton(android.R.string.ok, new ButtonClick(BUTTON_UPDATE))
					.setNegativeButton(android.R.string.cancel, new ButtonClick(BUTTON_LATER)).show();
		}
	}

	private static boolean isWifiConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return wifi != null && wifi.isConnected();
	}

	private static class Answer implements Runnable {
		private final Context context;

		Answer(Context context) {
			this.context = context;
		}

		@Override
		public void run() {
			answer(context);
		}
	}

	private static class ButtonClick implements DialogInterface.OnClickListener {
		private final int button;

		ButtonClick(int button) {
			this.button = button;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (dialogListener != null) {
				dialogListener.onClick(button);
			}
		}
	}
}
