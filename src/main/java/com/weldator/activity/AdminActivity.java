/*
 * Builds the system add-device-admin request naming AdminReceiver with an explanation string, then
 * starts it for a result. The activity finishes on any result, and also when the start throws, so
 * it never stays on screen by itself.
 */
package com.weldator.activity;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.weldator.control.AdminReceiver;
import com.weldator.control.app.R;

/**
 * Asks the user, through the system's device-admin screen, to make the app a device admin
 * (AdminReceiver), so the panel's lock button can lock the screen. Finishes when that screen returns.
 */
public class AdminActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance does not ask again; it waits for the result of the request it
        // already started.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(this, AdminReceiver.class));
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.str_add_admin_explanation));
        try {
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        finish();
    }
}
