/*
 * Dialog-style screen that guides the user to allow either popup windows or auto start, chosen by
 * the int extra "type". OK tries a vendor permission-editor action for this package, falls back to
 * the standard app-details settings page if that fails, and sets result 1. Both buttons then close
 * the screen.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class UserSetGuideActivity extends Activity implements View.OnClickListener {
	private View okButton;
	private View cancelButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_dialog);
		// type 0: popup window permission, 1: auto start
		boolean autoStart = getIntent().getIntExtra("type", 0) == 1;
		((TextView) findViewById(R.id.dialog_title)).setText(autoStart ? R.string.enable_autostart : R.string.enable_popup_window);
		((TextView) findViewById(R.id.dialog_subtitle)).setText(autoStart ? R.string.enable_autostart_text : R.string.enable_popup_window_text);
		((ImageView) findViewById(R.id.dialog_image)).setImageResource(autoStart ? R.drawable.enable_autostart_imgae : R.drawable.enable_popup_window);
		// The second subtitle shows only for auto start.
		findViewById(R.id.dialog_sub2).setVisibility(autoStart ? View.VISIBLE : View.GONE);
		okButton = findViewById(R.id.ok_btn);
		okButton.setOnClickListener(this);
		cancelButton = findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == okButton) {
			Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
			intent.putExtra("extra_pkgname", getPackageName());
			// Where no activity handles the vendor action, startActivity throws
			// ActivityNotFoundException and the app-details page for this package opens instead.
			try {
				startActivity(intent);
			} catch (Exception e) {
				intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
				intent.setData(Uri.fromParts("package", getPackageName(), null));
				startActivity(intent);
			}
			// Cancel never reaches this line, so it leaves the default result, RESULT_CANCELED
			// (0).
			setResult(1);
		}
		finish();
	}
}
