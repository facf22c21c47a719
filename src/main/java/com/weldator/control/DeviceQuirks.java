package com.weldator.control;

/**
 * Detects device makers and models from the build fingerprint.
 */
public class DeviceQuirks {

	/**
	 * Created on the first getInstance() call and shared afterwards.
	 */
	private static DeviceQuirks instance;

	private boolean xiaomi;
	private boolean xiaomiIcs;
	private boolean xiaomiAries;
	private boolean xiaomiPisces;
	private boolean samsung;
	private boolean samsungI9300;
	private boolean htc;
	private boolean sony;
	private boolean meizu;
	private boolean yusun;
	private boolean google;
	private boolean hammerhead;
	private boolean vivo;

	public static DeviceQuirks getInstance() {
		if (instance == null) {
			instance = new DeviceQuirks();
		}
		return instance;
	}

	/**
	 * Each flag is a case-sensitive substring test on Build.FINGERPRINT. Model flags also require
	 * their maker flag, so a model name alone never sets them.
	 */
	private DeviceQuirks() {
		xiaomi = android.os.Build.FINGERPRINT.contains("Xiaomi");
		xiaomiIcs = xiaomi && android.os.Build.FINGERPRINT.contains("ICS");
		xiaomiAries = xiaomi && android.os.Build.FINGERPRINT.contains("aries");
		xiaomiPisces = xiaomi && android.os.Build.FINGERPRINT.contains("pisces");
		samsung = android.os.Build.FINGERPRINT.contains("samsung");
		samsungI9300 = samsung && android.os.Build.FINGERPRINT.contains("I9300");
		htc = android.os.Build.FINGERPRINT.contains("htc");
		sony = android.os.Build.FINGERPRINT.contains("Sony");
		meizu = android.os.Build.FINGERPRINT.contains("meizu");
		yusun = android.os.Build.FINGERPRINT.contains("Yusun");
		google = android.os.Build.FINGERPRINT.contains("google");
		hammerhead = google && android.os.Build.FINGERPRINT.contains("hammerhead");
		vivo = android.os.Build.FINGERPRINT.contains("vivo");
	}

	/**
	 * Is the device a Xiaomi phone?
	 * @return xiaomi or not
	 */
	public boolean isXiaomi() {
		return xiaomi;
	}

	public boolean isXiaomiIcs() {
		return xiaomiIcs;
	}

	public boolean isXiaomiAries() {
		return xiaomiAries;
	}
	
	/**
	 * @return the samsungI9300
	 */
	public boolean isSamsungI9300() {
		return samsungI9300;
	}

	public boolean isSamsung() {
		return samsung;
	}

	/**
	 * Is the device a Htc phone?
	 * @return htc or not
	 */
	public boolean isHtc() {
		return htc;
	}

	/**
	 * Is the device a Sony phone?
	 * @return sony or not
	 */
	public boolean isSony() {
		return sony;
	}

	/**
	 * Is the device a Meizu phone?
	 * @return meizu or not
	 */
	public boolean isMeizu() {
		return meizu;
	}

	/**
	 * Is the device a Yusun phone?
	 * @return yusun or not
	 */
	public boolean isYusun() {
		return yusun;
	}

	/**
	 * Is the device a Google phone?
	 * @return google or not
	 */
	public boolean isGoogle() {
		return google;
	}
	
	public boolean isVivo() {
		return vivo;
	}
}
