/*
 * Shows a dialog that looks up the device position and displays it. onCreate first checks Wi-Fi,
 * mobile data and GPS; with none of them on it shows only the hint text, otherwise it starts a
 * location client whose MyLocationListener fills in the latitude, longitude and address views. The
 * listener writes straight into this dialog's package-private views and strings, and onStop
 * detaches it and stops the client.
 */
package com.weldator.control;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.weldator.control.app.R;

public class LocateDialog extends Dialog implements android.view.View.OnClickListener {
	TextView titleText;
	private TextView subText;
	TextView failedText;
	View addressContainer;
	TextView latitudeText;
	TextView longitudeText;
	TextView currentAddressText;
	Context context;
	/**
	 * Stays null when no connection or GPS was found, which is why onStop checks it before use.
	 */
	public LocationClient locationClient = null;
	private MyLocationListener locationListener;
	/**
	 * Set by MyLocationListener as decimal strings and reused to build the geo link.
	 */
	String longitude;
	String latitude;

	public LocateDialog(Context context) {
		super(context, R.style.DialogLocate);
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Window dialogWindow = this.getWindow();
		// A BitmapDrawable with no bitmap draws nothing, replacing the theme's window background.
		dialogWindow.setBackgroundDrawable(new BitmapDrawable());
		setContentView(R.layout.location_dialog);

		titleText = (TextView)findViewById(R.id.dialog_title);
		subText = (TextView)findViewById(R.id.dialog_sub);
		failedText = (TextView)findViewById(R.id.dialog_sub1);
		addressContainer = findViewById(R.id.dialog_sub2);

		latitudeText = (TextView)findViewById(R.id.cur_latitude_text);
		longitudeText = (TextView)findViewById(R.id.cur_longitude_text);
		currentAddressText = (TextView)findViewById(R.id.current_addr_text);

		findViewById(R.id.close_btn).setOnClickListener(this);

		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isWifiActive = connectivityManager.getNetworkInfo(
				ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
		// A device without mobile radio, such as a Wi-Fi-only tablet, has no mobile network info.
		NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		boolean isMobileActive = mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED;
		LocationManager lm = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// GPS counts as soon as the provider is enabled, whether or not it has a fix yet.
		boolean isGpsOn = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// Example: airplane mode with GPS off makes all three flags false, so the dialog shows
		// dialog_title1 with the sub text and never creates a client.
		if (!isWifiActive && !isMobileActive && !isGpsOn) {
			titleText.setText(R.string.dialog_title1);
			subText.setVisibility(View.VISIBLE);
			failedText.setVisibility(View.GONE);
			addressContainer.setVisibility(View.GONE);
		} else {
			subText.setVisibility(View.GONE);
			failedText.setVisibility(View.VISIBLE);
			locationClient = new LocationClient(context.getApplicationContext());
			locationListener = new MyLocationListener(this);
			locationClient.registerLocationListener(locationListener);

			// Options are applied before start(), so the first request already uses them.
			configureLocationClient();

			if (locationClient != null) {
				locationClient.start();
				// requestLocation is only sent once isStarted() reports true.
				if (locationClient.isStarted()) {
					locationClient.requestLocation();
				}
			} else {
				Toast.makeText(
						context,
						context.getString(R.string.initialization_failed),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Runs when the dialog is dismissed: the client stops its 10 s updates and lets go of the
	 * listener, which holds this dialog. Each Locate tap builds a new dialog.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (locationClient != null) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.close_btn) {
			dismiss();
		}
	}

	private void configureLocationClient() {
		LocationClientOption locOption = new LocationClientOption();
		locOption.setOpenGps(true);
		locOption.setCoorType("bd09ll");
		locOption.setScanSpan(10000);
		locOption.setServiceName("com.baidu.location.service_v2.9");
		// Address details are requested here; MyLocationListener reads them through getAddrStr().
		locOption.setAddrType("all");
		locOption.setPriority(1);
		locOption.disableCache(true);
		locationClient.setLocOption(locOption);
	}

}
