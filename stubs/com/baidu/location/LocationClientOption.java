package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options (see LocationClient). The coordinate type, service
 * name and priority are kept only: Android's providers give plain WGS84 coordinates.
 */
public class LocationClientOption {

	boolean openGps;
	String coorType;
	int scanSpan;
	String serviceName;
	String addrType;
	int priority;
	boolean cacheDisabled;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	/** Milliseconds between fixes while the client is started. */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	/** "all" asks for the address of network fixes. */
	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/** With the cache disabled, requestLocation gives no last known fix, only fresh ones. */
	public void disableCache(boolean disable) {
		this.cacheDisabled = disable;
	}
}
