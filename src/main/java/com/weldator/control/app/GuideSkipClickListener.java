/*
 * Click handler for skipping the guide; it calls the activity's finishGuide, just as the next and
 * start buttons do.
 */
package com.weldator.control.app;

import android.view.View;

final class GuideSkipClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideSkipClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishGuide();
    }
}
