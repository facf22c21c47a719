/*
 * Any button of the update dialog clears the about screen's updating flag, ending the check that
 * screen started.
 */
package com.weldator.control.app;

import com.umeng.update.DialogButtonListener;

final class AboutDialogListener implements DialogButtonListener {

    final AboutActivity activity;

    AboutDialogListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int button) {
        activity.updating = false;
    }
}
