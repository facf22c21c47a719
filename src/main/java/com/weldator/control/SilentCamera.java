/*
 * Holds the open camera and its texture between startSilentCapture and releaseCamera. A non-null
 * camera marks a capture in progress. SilentFocusCallback and the save callback share these fields
 * and must end by calling releaseCamera, or every later call only reports wait.
 */
package com.weldator.control;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;

import com.weldator.control.app.R;

import java.io.File;

/**
 * Takes a picture with no preview window and no shutter sound: the preview goes to an off-screen
 * texture, the camera focuses, and PictureSaveCallback saves the JPEG under savePath. States reach
 * the callback as cp_label_silent_camera_* string ids.
 */
public class SilentCamera {

	Context context;
	String savePath;
	StateListener callback;
	Camera camera;
	private SurfaceTexture texture;

	public SilentCamera(Context context) {
		this.context = context;
		// Pictures go to the public DCIM/Camera folder; the path is fixed when the object is
		// built.
		savePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
				"Camera").getAbsolutePath();
	}

	/**
	 * While a capture is still running, a new call only reports wait.
	 */
	public void startSilentCapture(StateListener listener) {
		callback = listener;
		if (camera != null) {
			callback.notifyState(R.string.cp_label_silent_camera_wait);
			return;
		}
		try {
			File dir = new File(savePath);
			// A missing folder is created; if that fails, the capture ends before the camera is
			// opened.
			if (!dir.isDirectory() && !dir.mkdirs()) {
				callback.notifyState(R.string.cp_label_silent_camera_fail);
				return;
			}
			camera = Camera.open();
			texture = new SurfaceTexture(0);
			camera.setPreviewTexture(texture);
			// enableShutterSound needs API 17; older devices keep their own shutter setting.
			if (Build.VERSION.SDK_INT >= 17) {
				camera.enableShutterSound(false);
			}
			camera.startPreview();
			callback.notifyState(R.string.cp_label_silent_camera_wait);
			camera.autoFocus(new SilentFocusCallback(this));
		} catch (Exception e) {
			releaseCamera();
			callback.notifyState(R.string.cp_label_silent_camera_fail);
		} catch (OutOfMemoryError e) {
			releaseCamera();
			callback.notifyState(R.string.cp_label_silent_camera_outofmemory);
		}
	}

	public void releaseCamera() {
		if (camera != null) {
			try {
				camera.stopPreview();
			} catch (Exception e) {
			}
			camera.release();
			camera = null;
		}
		if (texture != null) {
			texture.release();
			texture = null;
		}
	}
}
