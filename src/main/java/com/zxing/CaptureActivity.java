/*
 * The camera follows both the activity and the preview surface. startCamera runs from
 * surfaceCreated, and from onResume once hasSurface is set. stopCamera runs from onPause and
 * surfaceDestroyed, so losing either releases the camera. Frames are requested one at a time with
 * a one-shot callback, and each is decoded in onPreviewFrame. A failed decode asks for one more
 * frame; a success closes the camera and shows the text.
 */
package com.zxing;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.weldator.control.app.R;

/**
 * The two-code (QR) scanner: shows the camera preview and decodes its frames, one at a time, until
 * one holds a QR code, then shows the code's text.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	/**
	 * Null whenever no camera is held; startCamera and stopCamera use it as the open flag.
	 */
	Camera camera;
	private SurfaceView previewView;
	private TextView statusView;
	private TextView contentsView;
	private boolean hasSurface;
	private final QRCodeReader reader = new QRCodeReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture);
		previewView = (SurfaceView) findViewById(R.id.preview_view);
		statusView = (TextView) findViewById(R.id.status_view);
		contentsView = (TextView) findViewById(R.id.contents_text_view);
		previewView.getHolder().addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The camera can only show its preview once the surface exists; surfaceCreated starts it
		// otherwise.
		if (hasSurface) {
			startCamera(previewView.getHolder());
		}
	}

	@Override
	protected void onPause() {
		stopCamera();
		super.onPause();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		hasSurface = true;
		startCamera(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
		stopCamera();
	}

	private void startCamera(SurfaceHolder holder) {
		// Once a result is shown the contents view is visible, so later resumes leave the camera
		// closed. A second start while a camera is open is also refused.
		if (camera != null || contentsView.getVisibility() == View.VISIBLE) {
			return;
		}
		try {
			camera = Camera.open();
			// The screen is portrait, the camera sensor landscape.
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(holder);
			camera.startPreview();
			camera.setOneShotPreviewCallback(this);
		} catch (Exception e) {
			// Camera.open or the preview setup can throw, for instance when the camera is in use.
			// Whatever was opened is released before the error text appears.
			stopCamera();
			statusView.setText(R.string.msg_camera_framework_bug);
		}
	}

	private void stopCamera() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * Decodes the frame's luminance (the Y plane of the preview's YUV data); without a code in it,
	 * asks for the next frame.
	 */
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
				0, 0, size.width, size.height, false);
		try {
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			stopCamera();
			statusView.setVisibility(View.GONE);
			contentsView.setText(result.getText());
			contentsView.setVisibility(View.VISIBLE);
		} catch (ReaderException e) {
			camera.setOneShotPreviewCallback(this);
		} finally {
			// Clears the reader's state after every frame, whether decoding succeeded or failed.
			reader.reset();
		}
	}
}
