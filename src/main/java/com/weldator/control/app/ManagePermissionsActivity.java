/*
 * Lists two permission items that each open UserSetGuideActivity with type 0 or 1. It hides the
 * arrow by broadcast while that guide is open and shows it again on return. A result code of 1
 * from the guide sets permissionChanged, and the next onResume then turns off the popup-window
 * notify preference once.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ManagePermissionsActivity extends Activity implements View.OnClickListener {
	private Button backButton;

	private View popupWindowItem;
	private View autoStartItem;
	/**
	 * Set in onActivityResult and consumed in onResume, which Android calls after onActivityResult
	 * when returning to this activity.
	 */
	private boolean permissionChanged;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manage_permissions_layout);
		backButton = (Button) findViewById(R.id.controls_center_back);
		backButton.setOnClickListener(this);
		popupWindowItem = findViewById(R.id.enablePopupWindow);
		popupWindowItem.setOnClickListener(this);
		autoStartItem = findViewById(R.id.enableAutoStart);
		autoStartItem.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(permissionChanged){
			ControlPreferences.setNotifyEnablePopupWnd(this, false);
			permissionChanged = false;
		}
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			this.onBackPressed();
		} else if(v == popupWindowItem){
			openUserSetGuide(0);			
		} else if(v == autoStartItem){
			openUserSetGuide(1);
		}
	}

	private void openUserSetGuide(int type) {
		Intent intent = new Intent(this, UserSetGuideActivity.class);
		intent.putExtra("type", type);
		startActivityForResult(intent, 0);
		// The guide fades in with no exit animation for this screen.
		overridePendingTransition(R.anim.alpha_fade_in, 0);
		sendBroadcast(new Intent("com.weldator.control.ARROW_HIDE"));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0) {
			sendBroadcast(new Intent("com.weldator.control.ARROW_SHOW"));
			if (resultCode == 1) {
				permissionChanged = true;
			}
		}
	}
}
