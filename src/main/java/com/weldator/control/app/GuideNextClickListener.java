/*
 * Click handler that ends the guide by calling the activity's finishGuide, the same action as the
 * skip and start listeners.
 */
package com.weldator.control.app;

import android.view.View;

final class GuideNextClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideNextClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishGuide();
    }
}
