/*
 * Splits the tag through AppVisibilityDb into a package and an activity name. It then starts that
 * launcher activity in a new task, resetting the task if needed. Any failure to start is
 * swallowed, and the panel is closed either way.
 */
package com.weldator.control.view;

import android.content.Intent;
import android.view.View;

import com.weldator.activity.AppVisibilityDb;

/**
 * Launches the bottom-line app whose "package@activity" key the tapped item holds as its tag,
 * then closes the panel at once.
 */
class AppLaunchClickListener implements View.OnClickListener {
    final ScrollBottomLine line;

    AppLaunchClickListener(ScrollBottomLine line) {
        this.line = line;
    }

    @Override
    public void onClick(View v) {
        String app = (String) v.getTag();
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClassName(AppVisibilityDb.getPackageName(app), AppVisibilityDb.getActivityName(app));
            // NEW_TASK lets the start work from the view's context even when that context is not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            v.getContext().startActivity(intent);
        } catch (Exception e) {
        }
        line.closePanel();
    }
}
