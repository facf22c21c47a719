/*
 * Downloads the file at the activity's downloadUrl into the given file, then hands that file to
 * the activity's installApk. It blocks on network and file I/O for its whole run. Failures are
 * only printed: a malformed URL stops the task before any connection is opened.
 */
package com.weldator.control.app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class GuideDownloadTask implements Runnable {

    final GuideActivity activity;
    final File file;

    GuideDownloadTask(GuideActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(activity.downloadUrl);
            try {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                InputStream inputStream = connection.getInputStream();
                FileOutputStream fileOutput = new FileOutputStream(file);
                byte[] buffer = new byte[256];
                int len = 0;
                double current = 0;
                connection.connect();
                // The body is copied only for status codes below 400.
                if (connection.getResponseCode() < 400) {
                    // Copies 256 bytes at a time and stops as soon as read reports no more data,
                    // which it does by returning -1 at the end of the stream.
                    while (current <= 100 && inputStream != null) {
                        len = inputStream.read(buffer);
                        if(len <= 0) {
                            break;
                        }
                        fileOutput.write(buffer, 0, len);
                    }
                }
                connection.disconnect();
                fileOutput.close();
                // The output stream is closed before installApk, so all written bytes are flushed
                // to the file by then.
                activity.installApk(file);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
