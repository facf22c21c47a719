/*
 * Shows a draggable icon in its own overlay window and fades it between opaque, a dimmer idle
 * level and gone. Touch handling moves the window with the finger. After a real drag, it sets a
 * per-step slide vector that IconHandler uses to carry the icon to a screen edge. Alpha changes
 * run as messages on IconHandler: the alpha field holds the current level and applyAlpha() copies
 * it to the drawable. savePosition() and restorePosition() keep the window position in preferences
 * and hide or show the icon, while the click listeners read dragged so a drag is not taken as a
 * tap.
 */
package com.weldator.control.panel;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.weldator.control.app.ControlPreferences;
import com.weldator.control.app.SettingsStyleActivity;
import com.weldator.util.BitmapUtils;

public class FloatingIcon extends ImageView {
    Context context;
    WindowManager.LayoutParams layoutParams;
    WindowManager windowManager;
    int screenWidth;
    int screenHeight;
    int iconWidth;
    int iconHeight;
    /**
     * Current drawable alpha, from 0 to 255; IconHandler changes it directly and then calls
     * applyAlpha().
     */
    int alpha = 255;
    /**
     * slideX and slideY hold the last move's step in pixels while dragging; after release, they
     * hold the step the snap loop adds on each pass.
     */
    float slideX;
    float slideY;
    /**
     * Set once the finger has moved more than 25 px from the down point, and cleared on each down.
     */
    boolean dragged;
    private int iconSize;

    private Handler    handler;
    final int  msgSnap    = 200;
    final int  msgIdle    = 201;
    final int  msgShow    = 202;
    final int  msgHide    = 203;
    final int  msgFadeOut = 204;
    final int  opaqueAlpha = 255;
    /**
     * The idle level 0x88 is 136 out of 255.
     */
    final int  idleAlpha   = 0x88;
    private float      downX;
    private float      downY;
    private float      rawX;
    private float      rawY;
    private float      rawDownX;
    private float      rawDownY;

    public FloatingIcon(Context context) {
        super(context);

        this.context = context;
        // 48 dp in pixels, used as the snap step length; at density 2 it is 96.
        iconSize = (int) (getContext().getResources().getDisplayMetrics().density * 48);
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;

        int style = ControlPreferences.getFloatWndStyle(this.context);
        this.setImageResource(SettingsStyleActivity.PREVIEW_ICON_IDS[style]);

        // The window is sized to the drawable's intrinsic size, read from the style chosen at
        // construction.
        iconWidth = this.getDrawable().getIntrinsicWidth();
        iconHeight = this.getDrawable().getIntrinsicHeight();

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean locked = km.inKeyguardRestrictedInputMode();
        boolean screenOn = pm.isScreenOn();
        if (!locked && screenOn) {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_PRIORITY_PHONE);
            layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        } else {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR);
            layoutParams.flags = 0;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

        layoutParams.width = iconWidth;
        layoutParams.height = iconHeight;
        // Starts centred horizontally at the bottom; restorePosition() replaces this with a saved
        // position when there is one.
        centerDefault();

        handler = new IconHandler(this);

        setOnClickListener(new IconClickListener(this));

        setOnLongClickListener(new IconLongClickListener(this));
    }

    public void wakeUp() {
        try {
            int style=ControlPreferences.getFloatWndStyle(this.context);
            this.setImageResource(SettingsStyleActivity.PREVIEW_ICON_IDS[style]);

            setDrawableAlpha(opaqueAlpha);
            updateLayout();
            // After 800 ms the icon starts fading back toward the idle alpha.
            handler.sendEmptyMessageDelayed(msgIdle, 800);
        } catch (Exception e) {
        }
    }

    final void applyAlpha() {
        getDrawable().setAlpha(alpha);
    }

    final void setDrawableAlpha(int alpha) {
        this.alpha = alpha;
        applyAlpha();
    }

    private void centerDefault() {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        // Example: a 1080 × 1920 display and a 96 px icon give x = 492 and y = 1824.
        layoutParams.x = (dm.widthPixels - iconWidth) / 2;

        layoutParams.y = dm.heightPixels - iconHeight;
    }

    public void restorePosition(boolean force) {
        // Pending show, hide and fade messages are dropped so that an earlier fade-out cannot
        // remove the icon after it is shown again.
        handler.removeMessages(msgHide);
        handler.removeMessages(msgFadeOut);
        handler.removeMessages(msgShow);
        int floatWndPosX = ControlPreferences.getFloatWndPosX(context);
        int floatWndPosY = ControlPreferences.getFloatWndPosY(context);
        // A saved position is used only if both coordinates are non-negative; otherwise the
        // current position stays.
        if (floatWndPosX >= 0 && floatWndPosY >= 0) {
            layoutParams.x = floatWndPosX;
            layoutParams.y = floatWndPosY;
        }

        if (force) {
            int style = ControlPreferences.getFloatWndStyle(context);
            this.setImageResource(SettingsStyleActivity.PREVIEW_ICON_IDS[style]);

            setDrawableAlpha(idleAlpha);
            // updateLayout() returns false when the icon is not attached, which is the case in
            // which it is added here.
            if (!updateLayout()) {
                windowManager.addView(this, layoutParams);
            }
        } else {
            // A faded icon is raised to at least the idle level before the show message applies
            // the alpha.
            if (alpha < idleAlpha) {
                alpha = idleAlpha;
            }
            handler.sendEmptyMessage(msgShow);
        }
    }

    public void savePosition(boolean force) {
        handler.removeMessages(msgHide);
        handler.removeMessages(msgFadeOut);
        handler.removeMessages(msgShow);
        ControlPreferences.setFloatWndPosX(context, layoutParams.x);
        ControlPreferences.setFloatWndPosY(context, layoutParams.y);
        if (force) {
            // With force the window is removed at once; otherwise msgHide starts a fade-out that
            // removes it when alpha reaches 0.
            if (getParent() != null) {
                windowManager.removeView(this);
            }
        } else {
            handler.sendEmptyMessage(msgHide);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The touch point inside the view is kept so the same spot stays under the finger
                // while moving.
                downX = event.getX();
                downY = event.getY();
                rawDownX = rawX = event.getRawX();
                rawDownY = rawY = event.getRawY();

                dragged = false;
                slideX = 0;
                slideY = 0;

                setDrawableAlpha(opaqueAlpha);
                updateLayout();
            } break;
            case MotionEvent.ACTION_MOVE: {
                rawX = event.getRawX();
                rawY = event.getRawY();

                // The new window position is the finger's screen position minus that offset.
                int x = (int) (rawX - downX);
                int y = (int) (rawY - downY);

                // The step from the previous position is taken before the params change; after
                // release, it gives the fling direction.
                slideX = x - layoutParams.x;
                slideY = y - layoutParams.y;

                layoutParams.x = x;

                // The icon cannot move above the status bar.
                if (y < BitmapUtils.statusBarHeight) y = BitmapUtils.statusBarHeight;
                layoutParams.y = y;

                updateLayout();

                if (!dragged) {
                    float dX = rawX - rawDownX;
                    float dY = rawY - rawDownY;
                    // More than 25 px on either axis from the down point counts as a drag, which
                    // the click listeners then ignore.
                    if (Math.abs(dX) > 25 || Math.abs(dY) > 25) {
                        dragged = true;
                    }
                }
            } break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE: {
                if (dragged) {
                    float sX = Math.abs(slideX);
                    float sY = Math.abs(slideY);
                    // A last step under 8 px on both axes counts as a slow release, and the icon
                    // slides toward the nearest screen edge by two-thirds of iconSize per step.
                    // Ties fall through to the horizontal choice. Example: on a 1080 × 1920
                    // screen, a 96 px icon at x 100, y 800 has left 100, right 884, top 800 and
                    // bottom 1024, so it moves left by 64.
                    if (sX < 8 && sY < 8) {
                        int left   = layoutParams.x;
                        int right  = screenWidth - layoutParams.x - iconWidth;
                        int top    = layoutParams.y;
                        int bottom = screenHeight - layoutParams.y - iconHeight;

                        if ( top < bottom && top < left && top < right) {
                            slideX = 0;
                            slideY = -iconSize * 2/3;
                        } else if ( bottom < top && bottom < left && bottom < right) {
                            slideX = 0;
                            slideY = iconSize * 2/3;
                        } else if ( left < right) {
                            slideX = -iconSize * 2/3;
                            slideY = 0;
                        } else {
                            slideX = iconSize * 2/3;
                            slideY = 0;
                        }
                    } else if (sX > sY) {
                        if (slideX > 0) {
                            slideY = iconSize * slideY / sX;
                            slideX = iconSize;
                        } else {
                            slideY = iconSize * slideY / sX;
                            slideX = 0 - iconSize;
                        }
                    } else {
                        if (slideY > 0) {
                            slideX = iconSize * slideX / sY;
                            slideY = iconSize;
                        } else {
                            slideX = iconSize * slideX / sY;
                            slideY = 0 - iconSize;
                        }
                    }

                    // IconHandler carries the icon along the slide vector until it meets an edge.
                    handler.sendEmptyMessage(msgSnap);
                }
            } break;
        }
        // Passing the event on lets the click and long-click listeners fire; both check dragged.
        return super.onTouchEvent(event);
    }

    final boolean updateLayout() {
        try {
            // Returns true only when the icon is attached and the update went through. IconHandler
            // stops its fade loops when it returns false, and restorePosition() then adds the
            // view.
            if (getParent() != null) {
                windowManager.updateViewLayout(this, layoutParams);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
