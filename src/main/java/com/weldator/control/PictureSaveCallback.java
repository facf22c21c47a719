package com.weldator.control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.text.format.DateFormat;

import com.weldator.control.app.R;
import com.weldator.util.BitmapUtils;
import com.weldator.util.SystemUtils;

import java.io.FileOutputStream;
import java.util.Date;

/**
 * Saves a captured JPEG in the controller's save path, named by the capture time, then reports
 * success, or failure when the file cannot be opened or written, and releases the camera on every
 * path.
 */
class PictureSaveCallback implements Camera.PictureCallback {

	final SilentCamera controller;

	PictureSaveCallback(SilentCamera controller) {
		this.controller = controller;
	}

	@Override
	public void onPictureTaken(byte[] jpegData, Camera camera) {
		String jpegName;
		FileOutputStream outputStream = null;
		Bitmap bitmap = null;
		Bitmap rotatedBitmap = null;
		try {
			CharSequence cs = DateFormat.format(
					"yyyy-MM-dd-HH-mm-ss", new Date());
			jpegName = cs.toString() + ".jpg";
			outputStream = new FileOutputStream(
					controller.savePath + "/" + jpegName);
		} catch (Exception e) {
			controller.releaseCamera();
			controller.callback.notifyState(R.string.cp_label_silent_camera_fail);
			return;
		}
		try {
			// Rotate and re-encode only when enough memory is available
			if (SystemUtils.getAvailableMemoryMb(controller.context) > 16) {
				bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
				Matrix matrix = new Matrix();

				// The decoded pixels are turned a quarter turn before being re-encoded as JPEG at
				// quality 100.
				matrix.preRotate(90.0F);
				rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
						matrix, true);

				// The source is recycled as soon as the rotated copy exists so both are not held
				// longer than needed. Nulling it keeps the finally block from touching it again.
				bitmap.recycle();
				bitmap = null;

				if (rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
					outputStream.close();
					controller.callback.notifyState(R.string.cp_label_silent_camera_success);
					controller.releaseCamera();
					// Returning here means the raw-data write below runs only when memory was at or
					// below 16 MB, or when decoding, rotating or compressing failed or threw.
					return;
				}
			}
		} catch (Exception e) {
		} catch (OutOfMemoryError e) {
			BitmapUtils.handleOutOfMemory(controller.context, 18);
		} finally {
			// Both bitmaps are freed on every path out of the try, including after an
			// out-of-memory error.
			if (null != bitmap && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			if (null != rotatedBitmap && !rotatedBitmap.isRecycled()) {
				rotatedBitmap.recycle();
			}
		}
		// Fall back to writing the original JPEG data unchanged, over anything a failed compress
		// wrote.
		try {
			outputStream.getChannel().truncate(0);
			outputStream.write(jpegData, 0, jpegData.length);
			outputStream.flush();
			if (null != outputStream)
				outputStream.close();
		} catch (Exception e) {
			try {
				outputStream.close();
			} catch (Exception closeError) {
			}
			controller.releaseCamera();
			controller.callback.notifyState(R.string.cp_label_silent_camera_fail);
			return;
		}

		controller.callback.notifyState(R.string.cp_label_silent_camera_success);
		controller.releaseCamera();
	}
}
