package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Baidu location SDK's client (no registry serves it), built on Android's own
 * LocationManager for the fixes and Geocoder for the address. A GPS fix is reported as type 61;
 * a network fix as type 161, with the Geocoder's address when the option asks for "all".
 */
public class LocationClient {

	private final LocationManager locationManager;
	private final Geocoder geocoder;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final LocationListener updates = new Updates();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		geocoder = new Geocoder(context);
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	/**
	 * Asks the enabled providers (GPS only when the option opens it) for a fix every scan span.
	 */
	public void start() {
		if (started) {
			return;
		}
		started = true;
		// With no enabled provider, or without location permission, no listener ever hears
		// anything here, whereas the Baidu client reports a failed attempt as a BDLocation with an
		// error type.
		for (String provider : providers()) {
			try {
				locationManager.requestLocationUpdates(provider, option.scanSpan, 0, updates,
						Looper.getMainLooper());
			} catch (SecurityException e) {
			}
		}
	}

	/** Ends the updates start() asked for. */
	public void stop() {
		started = false;
		locationManager.removeUpdates(updates);
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Reports the last known fix at once, unless the option disables the cache; fresh fixes follow
	 * from the updates start() asked for.
	 */
	public void requestLocation() {
		if (!started || option.cacheDisabled) {
			return;
		}
		for (String provider : providers()) {
			try {
				Location last = locationManager.getLastKnownLocation(provider);
				if (last != null) {
					deliver(last);
					return;
				}
			} catch (SecurityException e) {
			}
		}
	}

	private List<String> providers() {
		List<String> providers = new ArrayList<String>();
		if (option.openGps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			providers.add(LocationManager.GPS_PROVIDER);
		}
		if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			providers.add(LocationManager.NETWORK_PROVIDER);
		}
		return providers;
	}

	private void deliver(Location location) {
		boolean gps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
		String address = null;
		if (!gps && "all".equals(option.addrType)) {
			address = lookUpAddress(location);
		}
		BDLocation fix = new BDLocation(location.getLatitude(), location.getLongitude(), gps ? 61 : 161,
				address);
		for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
			listener.onReceiveLocation(fix);
		}
	}

	/** The address lines joined by spaces, or null when the Geocoder has none. */
	private String lookUpAddress(Location location) {
		try {
			List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (found == null || found.isEmpty()) {
				return null;
			}
			Address address = found.get(0);
			StringBuilder text = new StringBuilder();
			for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
				if (i > 0) {
					text.append(' ');
				}
				text.append(address.getAddressLine(i));
			}
			return text.toString();
		} catch (Exception e) {
			return null;
		}
	}

	private class Updates implements LocationListener {
		@Override
		public void onLocationChanged(Location location) {
			deliver(location);
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}
	}
}
