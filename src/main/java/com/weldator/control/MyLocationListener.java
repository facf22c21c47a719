/*
 * Receives fixes from the location client for a LocateDialog and writes them into that dialog's
 * views. Each fix sets the dialog's latitude and longitude strings and texts, then picks an
 * address by location type; an empty result shows the failure text, otherwise the address appears
 * underlined and tappable, opening a geo URI for the stored coordinates.
 */
package com.weldator.control;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.weldator.control.app.R;

public class MyLocationListener implements BDLocationListener {

	final LocateDialog dialog;

	public MyLocationListener(LocateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// A null fix changes nothing, so earlier results stay on screen.
		if (location == null) {
			return;
		}
		dialog.latitude = String.valueOf(location.getLatitude());
		dialog.longitude = String.valueOf(location.getLongitude());

		dialog.latitudeText.setText(dialog.context.getString(R.string.current_latitude)
						+ dialog.latitude);
		dialog.longitudeText.setText(dialog.context.getString(R.string.current_longitude)
						+ dialog.longitude);

		String addressInfo = "";
		// Only types 161 and 61 produce text, 161 from the address string and 61 from the open_map
		// string; any other type, or a null or empty address, counts as a failure.
		if (location.getLocType() == 161) {
			addressInfo = location.getAddrStr();
		} else if (location.getLocType() == 61) {
			addressInfo = dialog.context.getString(R.string.open_map);
		}
		if (TextUtils.isEmpty(addressInfo)) {
			dialog.titleText.setText(R.string.dialog_title1);
			dialog.failedText.setText(R.string.location_failed_text);
			dialog.failedText.setVisibility(View.VISIBLE);
			dialog.addressContainer.setVisibility(View.GONE);
		} else {
			dialog.titleText.setText(R.string.dialog_title3);
			dialog.failedText.setVisibility(View.GONE);
			dialog.addressContainer.setVisibility(View.VISIBLE);
			dialog.currentAddressText
					.setText(buildClickableAddress(addressInfo));
			// LinkMovementMethod makes the ClickableSpan react to taps; without it the underline
			// shows but a tap does nothing.
			dialog.currentAddressText
					.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	public void onReceivePoi(BDLocation location) {
	}

	public SpannableString buildClickableAddress(String address) {
		SpannableString ss = new SpannableString(address);
		ss.setSpan(new UnderlineSpan(), 0, address.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The URI is fixed when the span is built, as in geo:12.5,34.25; each later fix builds a
		// new span.
		final String geoUri = "geo:" + dialog.latitude + ","
				+ dialog.longitude;
		ss.setSpan(new ClickableSpan() {

			@Override
			public void onClick(View widget) {
				Uri uri = Uri.parse(geoUri);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// With no map app for geo URIs, the tap does nothing.
				try {
					dialog.context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
				}
			}

		}, 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}
}
