/*
 * Reports silent-capture progress to the panel by resolving each string resource id through the
 * controller's context and passing it to the listener's showMessage. notifyState uses 1000 ms; any
 * resource or listener error is swallowed.
 */
package com.weldator.control;

class ToastCallbackImpl implements StateListener {
    final QuickSettingsController owner;

    ToastCallbackImpl(QuickSettingsController controller) {
        this.owner = controller;
    }

    @Override
    public void notifyState(int msg) {
        notifyStateFor(msg, 1000);
    }

    @Override
    public void notifyStateFor(int msg, long duration) {
        try {
            if (this.owner.listener != null) {
                this.owner.listener.showMessage(this.owner.context.getResources().getString(msg), duration);
            }
        } catch (Exception e) {
        }
    }
}
