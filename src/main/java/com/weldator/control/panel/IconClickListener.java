/*
 * A tap that was not a drag dims the icon to its idle alpha and broadcasts the request to show the
 * panel.
 */
package com.weldator.control.panel;

import android.content.Intent;
import android.view.View;

class IconClickListener implements View.OnClickListener {
    final FloatingIcon icon;

    IconClickListener(FloatingIcon floatingIcon) {
        icon = floatingIcon;
    }

    @Override
    public void onClick(View v) {
        if (!icon.dragged) {
            icon.setDrawableAlpha(icon.idleAlpha);
            icon.context.sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
        }
    }
}
