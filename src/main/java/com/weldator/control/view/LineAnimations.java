package com.weldator.control.view;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Hides and shows a line of the panel, fading when asked.
 */
class LineAnimations {

    static void hide(View line, boolean animate) {
        if (animate) {
            AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
            fade.setDuration(300);
            line.startAnimation(fade);
        }
        line.setVisibility(View.INVISIBLE);
    }

    static void show(View line, boolean animate) {
        line.setVisibility(View.VISIBLE);
        if (animate) {
            AlphaAnimation fade = new AlphaAnimation(0.0f, 1.0f);
            fade.setDuration(300);
            line.startAnimation(fade);
        }
    }
}
