/*
 * Shows a thin overlay window on a screen edge and turns a swipe on it into a broadcast asking for
 * the panel to be shown. The constructor only builds the window parameters. show() attaches the
 * view, hide() makes it invisible and remove() detaches it. On edges 1 and 2, a swipe in the
 * matching direction hides the handle and broadcasts once; after that, touches are declined until
 * show() rearms it. For edge 0, each touch goes to the owning service.
 */
package com.weldator.control.panel;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldator.control.app.ControlPreferences;
import com.weldator.control.app.R;
import com.weldator.control.service.ControlService;

/**
 * 是一個放在螢幕最左邊、最下方等的TouchableArea，當手指碰到它，panel就會打開。
 */
public class EdgeHandle extends FrameLayout {

    private ControlService service;
    private ImageView img;
    private WindowManager.LayoutParams params;
    private WindowManager wm;

    private boolean swipeArmed;
    private float startX = -1;
    private float startY = -1;
    private int edge;

    /**
     * x, y, w and h become the window's absolute position and size in pixels; nothing is attached
     * until show() passes these params to the window manager.
     */
    public EdgeHandle(ControlService service, int x, int y, int w, int h) {
        super(service);
        this.service = service;

        setBackgroundResource(R.drawable.realtime_nodata);
        img = new ImageView(service);
        addView(img);

        wm    = (WindowManager) service.getSystemService(Service.WINDOW_SERVICE);
        edge = ControlPreferences.getTouchableAreaGravity(this.service);
        // Integer division groups the stored gravity in threes: 0–2 give edge 0, 3–5 give 1 and
        // 6–8 give 2.
        edge = edge/3;

        refreshImage();

        KeyguardManager km = (KeyguardManager) service
                .getSystemService(Service.KEYGUARD_SERVICE);
        PowerManager pm = (PowerManager) service
                .getSystemService(Service.POWER_SERVICE);
        boolean locked = km.inKeyguardRestrictedInputMode();
        boolean screenOn = pm.isScreenOn();
        // When the device is unlocked and the screen is on, a priority-phone window is used;
        // otherwise a system-error window is used, which the platform draws above the lock screen,
        // with no starting flags.
        if (!locked && screenOn) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_PRIORITY_PHONE);

            params.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR);

            params.flags = 0;
        }
        params.format = PixelFormat.TRANSLUCENT;
        // Touches outside the handle pass to the windows behind it, and the handle never takes key
        // focus.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        params.gravity = Gravity.LEFT | Gravity.TOP;

        params.x = x;
        params.y = y;
        params.width  = w;
        params.height = h;
    }

    public void refreshImage() {
        setBackgroundResource(R.drawable.realtime_nodata);
        // The arrow preference is read again on each call, so show() picks up a change made since
        // the handle was built.
        if (ControlPreferences.isShowArrow(service)) {
            if (edge == 0) {
                img.setImageResource(R.drawable.cp_handle);
            } else {
                img.setImageResource(R.drawable.cp_side_handle);
            }
            img.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            img.setImageBitmap(null);
        }
    }

    public void show() {
        refreshImage();
        swipeArmed = true;
        setVisibility(VISIBLE);
        // Only the first show() attaches the window; later calls after hide() just make it visible
        // again.
        if (getParent() == null) {
            wm.addView(this, params);
        }
    }

    public void hide() {
        if (getParent() != null) {
            // The window stays attached while GONE; remove() is what takes it off the screen.
            setVisibility(GONE);
        }
    }

    public void remove() {
        if (getParent() != null) {
            wm.removeViewImmediate(this);
        }
    }

    /**
     * Hides before broadcasting. Clearing swipeArmed makes later moves be ignored until show()
     * runs again. Resetting the start points lets the next gesture record a fresh one.
     */
    private void dismissAndNotify() {
        hide();
        service.sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
        swipeArmed   = false;
        startX = -1;
        startY = -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (edge == 0) {
            // For edge 0, the service handles the whole event and its result is returned.
            return service.dispatchTouch(event);
        } else {
            // After a dismissal swipeArmed is false, so every event is declined until show() sets
            // it again.
            if (!swipeArmed)
                return false;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if ( edge == 0) {
                    startY = event.getY();
                } else {
                    startX = event.getX();
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                if (edge == 0) {
                    if (startY == -1) {
                        startY = event.getY();
                        break;
                    }

                    float y = event.getY();
                    if (startY > y + 16) {
                        dismissAndNotify();
                    }
                } else {
                    // If no start point is recorded yet (still -1), the first move becomes the
                    // start and is not tested.
                    if (startX == -1) {
                        startX = event.getX();
                        break;
                    }

                    float x = event.getX();
                    // Edge 1 dismisses on any rightward movement and edge 2 on any leftward
                    // one, with no threshold.
                    if ((edge == 1 && startX < x) || (edge == 2 && startX > x)) {
                        // Example on edge 1: down at x 10, then a move to 10.5; 10 < 10.5, so it
                        // dismisses.
                        dismissAndNotify();
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                startX = -1;
                startY = -1;
                break;
        }
        return super.onTouchEvent(event);
    }
}
