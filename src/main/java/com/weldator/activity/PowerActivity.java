/*
 * Asks the user to confirm power off or reboot, based on the int extra flag. Flag 1 uses the
 * poweroff strings with the command reboot -p, and flag 2 uses the reboot strings with reboot. Any
 * other value, or a null intent, finishes the screen at once. The command is only handed to
 * PowerActionClickListener on the positive button. Cancel and key events go to their own
 * listeners.
 */
package com.weldator.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.weldator.control.app.R;

public class PowerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (null == intent) {
            finish();
            return;
        }

        // A missing extra reads as 0, so it takes the finish branch.
        int flag = intent.getIntExtra("flag", 0);
        if (flag == 1) {
            // 关机

            String title = getResources().getString(R.string.poweroff_title);
            String msg = getResources().getString(R.string.poweroff_msg);
            String confirm = getResources().getString(R.string.poweroff_comfirm);
            String command = "reboot -p";
            String cancel = getResources().getString(R.string.poweroff_cancel);
            showPowerDialog(title, msg, confirm, command, cancel);

        } else if (flag == 2) {
            // 重启

            String title = getResources().getString(R.string.reboot_title);
            String msg = getResources().getString(R.string.reboot_msg);
            String confirm = getResources().getString(R.string.reboot_comfirm);
            String command = "reboot";
            String cancel = getResources().getString(R.string.reboot_cancel);
            showPowerDialog(title, msg, confirm, command, cancel);

        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void showPowerDialog(String title, String msg, String ok, String command, String cancel) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(PowerActivity.this);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPositiveButton(ok, new PowerActionClickListener(this, command));
        dialog.setNegativeButton(cancel, new PowerDialogDismissListener(this));
        dialog.setOnKeyListener(new PowerDialogKeyListener(this));
        dialog.show();
    }

}
