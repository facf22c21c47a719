/*
 * Runs the floating icon's show, fade and edge-snap steps as messages on the handler's looper,
 * reading and changing the icon's fields directly. Each fade loops by sending its own message
 * again until it hits its limit or the icon is no longer attached.
 */
package com.weldator.control.panel;

import android.os.Handler;
import android.os.Message;

import com.weldator.control.app.ControlPreferences;
import com.weldator.control.app.SettingsStyleActivity;
import com.weldator.util.BitmapUtils;

class IconHandler extends Handler {
    final FloatingIcon icon;

    IconHandler(FloatingIcon floatingIcon) {
        super();
        icon = floatingIcon;
    }

    @Override
    public void handleMessage(Message msg) {
        // Adds the icon if it is not attached and starts the fade to idle from opaque; if it is
        // already attached, this just applies the current alpha.
        if (msg.what == icon.msgShow) { // show
            try {
                int style = ControlPreferences.getFloatWndStyle(icon.context);
                icon.setImageResource(SettingsStyleActivity.PREVIEW_ICON_IDS[style]);
                if (icon.getParent() == null) {
                    icon.windowManager.addView(icon, icon.layoutParams);

                    icon.setDrawableAlpha(icon.opaqueAlpha);

                    sendEmptyMessage(icon.msgIdle);
                } else {
                    icon.applyAlpha();
                    icon.updateLayout();
                }
            } catch (Exception e) {
            }
        } else if (msg.what == icon.msgHide) { // hide
            try {
                sendEmptyMessage(icon.msgFadeOut);
            } catch (Exception e) {
            }
        } else if (msg.what == icon.msgFadeOut) { // fade out
            // At 0 the window is removed and the loop ends; starting from 136, it takes 28 steps
            // of 5 to reach 0.
            if (icon.alpha <= 0) {
                if (icon.getParent() != null) {
                    icon.windowManager.removeView(icon);
                }
                return;
            }

            icon.alpha -= 0x05;
            if (icon.alpha < 0) {
                icon.alpha = 0;
            }

            icon.applyAlpha();

            // Each step is sent with no delay, so the pace is set by the message queue, and the
            // loop stops once the icon is detached.
            if (icon.updateLayout()) {
                sendEmptyMessage(icon.msgFadeOut);
            }
        } else if (msg.what == icon.msgIdle) { // fade to idle alpha
            // Goes down in steps of 3 to the idle alpha; from 255 it takes 40 steps, the last one
            // clamped to 136.
            if (icon.alpha > icon.idleAlpha) {
                icon.alpha -= 0x03;
                if (icon.alpha < icon.idleAlpha) {
                    icon.alpha = icon.idleAlpha;
                }

                icon.applyAlpha();

                if (icon.updateLayout()) {
                    sendEmptyMessage(icon.msgIdle);
                }
            }
        } else if (msg.what == icon.msgSnap) { // snap to edge
            if (!icon.dragged) {
                return;
            }

            // Once the icon touches any edge, the snap ends and the idle fade starts after 800 ms.
            if (icon.layoutParams.x == 0 ||
                    icon.layoutParams.x == icon.screenWidth - icon.iconWidth ||
                    icon.layoutParams.y == BitmapUtils.statusBarHeight ||
                    icon.layoutParams.y == icon.screenHeight - icon.iconHeight) {
                sendEmptyMessageDelayed(icon.msgIdle, 800);
                return;
            }

            // keep sliding until an edge is reached
            while (true) {
                icon.layoutParams.x += icon.slideX;
                if (icon.layoutParams.x < 0) {
                    icon.layoutParams.x = 0;
                    break;
                } else if (icon.layoutParams.x > icon.screenWidth - icon.iconWidth) {
                    icon.layoutParams.x = icon.screenWidth - icon.iconWidth;
                    break;
                }

                icon.layoutParams.y += icon.slideY;
                if (icon.layoutParams.y < BitmapUtils.statusBarHeight) {
                    icon.layoutParams.y = BitmapUtils.statusBarHeight;
                    break;
                } else if (icon.layoutParams.y > icon.screenHeight - icon.iconHeight) {
                    icon.layoutParams.y = icon.screenHeight - icon.iconHeight;
                    break;
                }
            }
            icon.updateLayout();

            sendEmptyMessage(icon.msgSnap);
        }
    }
}
