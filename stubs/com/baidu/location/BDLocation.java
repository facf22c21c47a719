package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's fix (see LocationClient): coordinates, a type (61 GPS,
 * 161 network) and the address, if any.
 */
public class BDLocation {

	private final double latitude;
	private final double longitude;
	private final int locType;
	private final String addrStr;

	public BDLocation(double latitude, double longitude, int locType, String addrStr) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.locType = locType;
		this.addrStr = addrStr;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public int getLocType() {
		return locType;
	}

	public String getAddrStr() {
		return addrStr;
	}
}
