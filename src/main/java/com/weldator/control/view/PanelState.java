/*
 * The resting positions a panel can take once a drag settles.
 */
package com.weldator.control.view;

public enum PanelState {
    EXPANDED,

    COLLAPSED,

    ANCHORED
}
