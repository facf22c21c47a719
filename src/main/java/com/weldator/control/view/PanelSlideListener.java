/*
 * Receives sliding-panel updates: continuous offsets while the panel moves, and transitions
 * between resting states.
 */
package com.weldator.control.view;

import android.view.View;

public interface PanelSlideListener {

    public void onPanelSlide(View panel, float slideOffset);


    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
}
