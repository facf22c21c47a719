/*
 * Ends the about screen's update check. Any answer but a newer version clears updating and shows a
 * toast saying either that the app is up to date or that the check timed out.
 */
package com.weldator.control.app;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateListener;

final class AboutUpdateListener implements UpdateListener {

    final AboutActivity activity;

    AboutUpdateListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int status, String version) {
        if (status == UmengUpdateAgent.STATUS_YES) {
            // the update agent shows the newer version; its dialog ends the check
            return;
        }
        // Any status other than yes or no, not only a timeout, gets the timeout message.
        activity.updating = false;
        activity.showToast(status == UmengUpdateAgent.STATUS_NO ? R.string.update_newest : R.string.update_timeout);
    }
}
