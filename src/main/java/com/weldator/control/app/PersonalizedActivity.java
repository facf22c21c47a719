/*
 * Settings screen for the panel's look and behaviour, with two toggles, a transparency seek bar
 * and three rows that open the widget, toggle and app settings screens. Toggle taps are not acted
 * on here but posted to PersonalizedHandler as messages 202 and 203. The seek bar saves the alpha
 * on every change and sends one update broadcast when the drag ends.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.weldator.activity.AppSettingsActivity;
import com.weldator.activity.ToggleSettingsActivity;
import com.weldator.activity.WidgetsActivity;
import com.weldator.control.SlidingFrameLayout;

public class PersonalizedActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	ToggleButton iosStyleToggle;
	ToggleButton shakeToggle;
	SeekBar alphaSeekBar;
	
	private Button backButton;
	private LinearLayout widgetLayout;
	private LinearLayout toggleLayout;
	private LinearLayout appShowLayout;
	private Handler handler;
	private final int iosStyleMessage = 202;
	private final int shakeMessage = 203;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.personalized_settings_layout);
		
		backButton = (Button) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(this);
        
        alphaSeekBar = (SeekBar) findViewById(R.id.settings_panel_alpha);
        // The stored alpha is applied before the listener is attached, so the initial value is not
        // saved back through onProgressChanged.
        alphaSeekBar.setProgress(SlidingFrameLayout.loadBackgroundAlpha(this, ControlPreferences.isIosStyle(this)));
        alphaSeekBar.setOnSeekBarChangeListener(this);
        
        iosStyleToggle = (ToggleButton) findViewById(R.id.ios_style);
        iosStyleToggle.setOnClickListener(this);
		shakeToggle = (ToggleButton) findViewById(R.id.shake_to_open);
		shakeToggle.setOnClickListener(this);
		
        widgetLayout = (LinearLayout) findViewById(R.id.widget_set_layout);
        widgetLayout.setOnClickListener(this);
        toggleLayout = (LinearLayout) findViewById(R.id.toggle_set_layout);
        toggleLayout.setOnClickListener(this);
        appShowLayout = (LinearLayout) findViewById(R.id.app_show_set_layout);
        appShowLayout.setOnClickListener(this);

        // Setting the checked state here does not reach onClick, which only runs on clicks.
        iosStyleToggle.setChecked(ControlPreferences.isIosStyle(this));
		shakeToggle.setChecked(ControlPreferences.isShakeEnable(this));
		
		handler = new PersonalizedHandler(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Any pending message with the same code is removed first, so rapid taps leave at most one
	 * queued message per toggle.
	 */
	private void sendMessage(int what) {
		handler.removeMessages(what);
		handler.sendEmptyMessage(what);
	}
	
	@Override
	public void onClick(View v) {
		if (v == backButton) {
			try {
				this.onBackPressed();
			} catch(Exception e) {
			}
		} else if(v == iosStyleToggle) {
			sendMessage(iosStyleMessage);
			
		} else if(v == shakeToggle) {
			sendMessage(shakeMessage);
			
		} else if (v == widgetLayout) {
			Intent intent = new Intent(this, WidgetsActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	startActivity(intent);
			
		} else if (v == toggleLayout) {
			Intent intent = new Intent(this, ToggleSettingsActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	startActivity(intent);
		
		} else if (v == appShowLayout) {
			Intent intent = new Intent(this, AppSettingsActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	startActivity(intent);
		}
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (seekBar == alphaSeekBar) {
			// Saved on every change, including each step of a drag, whatever the value of
			// fromUser.
			SlidingFrameLayout.saveBackgroundAlpha(this, progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Other components are told to reload the alpha only once, when the user lets go; only
		// alphaSeekBar has this listener.
		sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_BACKGROUND_ALPHA"));
	}
}
