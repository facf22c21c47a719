/*
 * Reads memory and storage figures and runs root commands. The root check and the shell both go
 * through findSu, which returns the first of SU_PATHS that exists. So runShellCommand runs a
 * command only when isDeviceRooted would return true.
 */
package com.weldator.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.OutputStream;

/**
 * Memory, storage and root shell helpers.
 */
public class SystemUtils {

	/** The only su binaries used: a bare su found on PATH is never run. */
	private static final String[] SU_PATHS = { "/system/bin/su", "/system/xbin/su" };

	/**
	 * Total memory from /proc/meminfo, in MB; 0 when it cannot be read.
	 */
	public static long getTotalMemoryMb() {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/meminfo"));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("MemTotal:")) {
					// MemTotal is given in kB: every non-digit is stripped and the number divided
					// by 1024. Example: "MemTotal: 2048000 kB" gives 2000.
					return Long.parseLong(line.replaceAll("[^0-9]", "")) / 1024;
				}
			}
		} catch (Exception e) {
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (Exception e) {
			}
		}
		return 0;
	}

	public static long getAvailableMemoryMb(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(info);
		// availMem is in bytes; integer division rounds down to whole MB.
		return info.availMem / (1024 * 1024);
	}

	/**
	 * True when external storage is mounted and has at least the given number of bytes free.
	 */
	public static boolean hasSdCardSpace(Context context, long bytes) {
		try {
			if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				return false;
			}
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
			// getAvailableBytes counts the space free to apps. Any exception from the storage
			// calls gives false.
			return stat.getAvailableBytes() >= bytes;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The same rule as ControlService.isRooted: one of the su binaries exists.
	 */
	public static boolean isDeviceRooted(Context context) {
		return findSu() != null;
	}

	/**
	 * Runs the command in a root shell of the su binary and waits for it. The tag names the caller
	 * in the log. False when there is no su binary (nothing runs), or the shell fails.
	 */
	public static boolean runShellCommand(String tag, String command) {
		String su = findSu();
		if (su == null) {
			Log.i(tag, "not rooted, not run: " + command);
			return false;
		}
		try {
			Process process = Runtime.getRuntime().exec(su);
			OutputStream out = process.getOutputStream();
			// The command plus an exit line go to the shell's stdin, and the stream is then closed
			// so su ends after the command and waitFor can return. Only exit status 0 counts as
			// success.
			out.write((command + "\nexit\n").getBytes("UTF-8"));
			out.flush();
			out.close();
			return process.waitFor() == 0;
		} catch (Exception e) {
			Log.w(tag, "failed: " + command, e);
			return false;
		}
	}

	private static String findSu() {
		for (String path : SU_PATHS) {
			if (new File(path).exists()) {
				return path;
			}
		}
		return null;
	}
}
