/*
 * Second step of SilentCamera's capture. It runs when autofocus finishes and either hands over to
 * PictureSaveCallback or ends the capture by releasing the camera and reporting why.
 */
package com.weldator.control;

import android.hardware.Camera;

import com.weldator.control.app.R;

/**
 * Takes the silent picture once the camera has focused; a failed focus is reported and the camera
 * released.
 */
class SilentFocusCallback implements Camera.AutoFocusCallback {

	final SilentCamera controller;

	SilentFocusCallback(SilentCamera controller) {
		this.controller = controller;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (!success) {
			controller.releaseCamera();
			controller.callback.notifyState(R.string.cp_label_silent_camera_fail_focus);
			return;
		}
		try {
			// No shutter callback, so no shutter sound is asked for.
			camera.takePicture(null, null, new PictureSaveCallback(controller));
		} catch (Exception e) {
			// A failing takePicture also releases the camera, so a later capture does not stay
			// stuck on wait.
			controller.releaseCamera();
			controller.callback.notifyState(R.string.cp_label_silent_camera_fail);
		}
	}
}
