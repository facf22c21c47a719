/*
 * Captures the screen through a root shell and reports the outcome. It runs 600 ms after
 * takeScreenshot hid the arrow. If the device is rooted and has the required space, it writes a
 * PNG named by timestamp into a screenshot folder on external storage, sets the controller's
 * success flag and plays the shutter sound. It then broadcasts ARROW_SHOW and shows a success or
 * failure toast.
 */
package com.weldator.control;

import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.weldator.control.app.R;
import com.weldator.util.SystemUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class ScreenshotTask implements Runnable {
    final QuickSettingsController owner;

    ScreenshotTask(QuickSettingsController controller) {
        this.owner = controller;
    }

    @Override
    public void run() {
        try {
            // Without root or enough space, nothing is captured, and the flag that takeScreenshot
            // reset stays false, so the failure toast shows.
            if (SystemUtils.isDeviceRooted(this.owner.context)) {
                if (SystemUtils.hasSdCardSpace(this.owner.context, 9830400)) {
                    StringBuilder path = new StringBuilder();

                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                    String timestamp = sdf.format(date);

                    path.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                    path.append("/screenshot");

                    File dir = new File(path.toString());
                    // A plain file in the folder's place is deleted so the folder can be created;
                    // the delete on a missing path does nothing.
                    if (!dir.exists() || dir.isFile()) {
                        dir.delete();
                        dir.mkdir();
                    }
                    StringBuilder fname = new StringBuilder();
                    fname.append(dir.getAbsolutePath());
                    fname.append("/");
                    fname.append(timestamp);
                    fname.append(".png");

                    StringBuilder command = new StringBuilder();
                    command.append("screencap ");
                    command.append(fname.toString());
                    // Only a true result from the shell command counts as success; the sound plays
                    // only if the pool has not been released.
                    if (SystemUtils.runShellCommand("sc", command.toString())) {
                        this.owner.screenshotSucceeded = true;
                        if (this.owner.soundPool != null) {
                            this.owner.soundPool.play(this.owner.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
                        }
                    }

                }
            }
            // Sent on every path that reaches here, pairing with takeScreenshot's ARROW_HIDE; an
            // exception earlier skips it.
            this.owner.context.sendBroadcast(new Intent("com.weldator.control.ARROW_SHOW"));
            if (this.owner.screenshotSucceeded) {
                Toast.makeText(this.owner.context, this.owner.context.getString(R.string.screenshot_success), 0).show();
            } else {
                Toast.makeText(this.owner.context, this.owner.context.getString(R.string.screenshot_failed), 0).show();
            }
        } catch (Exception e) {
        }
    }
}
