/*
 * A long press that was not a drag vibrates for 300 ms and opens the style settings in a new task.
 */
package com.weldator.control.panel;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.weldator.control.app.SettingsStyleActivity;

class IconLongClickListener implements View.OnLongClickListener {
    final FloatingIcon icon;

    IconLongClickListener(FloatingIcon floatingIcon) {
        icon = floatingIcon;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!icon.dragged) {
            Vibrator vibrator = (Vibrator)icon.context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(300);

            Intent intent = new Intent(icon.context, SettingsStyleActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            icon.context.startActivity(intent);
        }
        // Returning true consumes the long press even after a drag, so no click follows it.
        return true;
    }
}
