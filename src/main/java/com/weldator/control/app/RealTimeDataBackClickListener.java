/*
 * Click handler that sends the back control to the activity's onBackPressed, so it acts like the
 * system back key.
 */
package com.weldator.control.app;

import android.view.View;

final class RealTimeDataBackClickListener implements View.OnClickListener {

    final RealTimeDataActivity activity;

    RealTimeDataBackClickListener(RealTimeDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
