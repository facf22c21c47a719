/*
 * Click handler for starting from the guide; it calls finishGuide on the activity, the same step
 * the next and skip buttons take.
 */
package com.weldator.control.app;

import android.view.View;

final class GuideStartClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideStartClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishGuide();
    }
}
