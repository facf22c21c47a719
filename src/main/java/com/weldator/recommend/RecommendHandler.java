/*
 * Turns the recommend screen's loading messages into UI changes on the handler's looper thread.
 * Fetch-start opens the progress dialog. Done dismisses it and attaches the adapter to the list.
 * Error and failure show toasts, and failure also dismisses the dialog.
 */
package com.weldator.recommend;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.weldator.control.app.R;

final class RecommendHandler extends Handler {

	final RecommendActivity activity;

	RecommendHandler(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == activity.msgFetchStart) {
			activity.progressDialog = activity.createProgressDialog();
		} else if (msg.what == activity.msgDone) {
			// The null check covers a done or failed message that arrives without an earlier
			// fetch-start, when no dialog was created.
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();
			}
			activity.listView.setAdapter(activity.adapter);
		} else if (msg.what == activity.msgFetchError) {
			Toast toast = Toast.makeText(activity, activity.getString(R.string.network_connection_error), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
			toast.show();
		} else if (msg.what == activity.msgFetchFailed) {
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();
			}
			Toast.makeText(activity, activity.getString(R.string.network_connection_failed),
					Toast.LENGTH_LONG).show();
		}
	}
}
