/*
 * Keeps a 1x1 overlay SurfaceView whose camera preview holds the flash in torch mode. show adds it
 * to the window manager and queues the on message (200) now and after 100 ms; hide removes it and
 * queues off (201). TorchHandler turns those messages into turnOn or turnOff, and turnOff always
 * releases the camera.
 */
package com.weldator.control;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

public class TorchPreview extends SurfaceView {

	private Camera camera;
	private SurfaceHolder holder;
	private boolean torchOn;
	private Context context;
	private WindowManager.LayoutParams layoutParams;
	private WindowManager windowManager;

	private boolean reopenOnRefresh;

	/**
	 * Shared with DelayedMessage, which posts 200 or 201 through it when a delayed state change
	 * fires.
	 */
	Handler handler = new TorchHandler(this);

	public TorchPreview(Context context) {
		super(context);
		this.context = context;
		setVisibility(View.GONE);
		holder = getHolder();

		// refresh cycles the camera off and on only when the build fingerprint contains "htc".
		reopenOnRefresh = DeviceQuirks.getInstance().isHtc();

		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		layoutParams = new WindowManager.LayoutParams();

		layoutParams.type = 2010;
		layoutParams.format = PixelFormat.TRANSLUCENT;
		layoutParams.flags = 131368;
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		// A 1x1 window keeps a preview surface present while covering almost no screen.
		layoutParams.width = 1;
		layoutParams.height = 1;
	}

	@Override
	protected void onAttachedToWindow() {
		if (getParent() != null)
			super.onAttachedToWindow();
	}

	/**
	 * Refresh the torch
	 */
	public void refresh() {
		if (reopenOnRefresh && isTorchOn()) {
			turnOff();
			turnOn();
		}
	}

	/**
	 * Send a message to the handler now or after the given delay
	 * 
	 * @param what
	 *            the message
	 * @param delay
	 *            delay in ms
	 */
	private void postState(final int what, final long delay) {
		// An immediate post first cancels queued on/off messages so only the newest state runs; a
		// delayed one defers that cancel to DelayedMessage.
		if (delay == 0) {
			handler.removeMessages(200);
			handler.removeMessages(201);
			handler.sendEmptyMessage(what);
		} else {
			postDelayed(new DelayedMessage(this, what), delay);
		}
	}

	/**
	 * Is the torch on?
	 * 
	 * @return torch mode on/off
	 */
	public boolean isTorchOn() {
		return torchOn;
	}

	/**
	 * Show the torch
	 */
	public void show() {
		if (getParent() == null)
			windowManager.addView(this, layoutParams);
		postState(200, 0);
		// The on state is sent twice, at once and 100 ms later; torchOn is set before either
		// message is handled.
		postState(200, 100);
		torchOn = true;

	}

	/**
	 * Turn the torch on
	 */
	final void turnOn() {
		try {
			setVisibility(View.VISIBLE);
			if (camera == null) {
				camera = Camera.open();
			}
			if (camera != null) {
				camera.setPreviewDisplay(holder);
				camera.startPreview();

				Camera.Parameters parameters = camera.getParameters();
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(parameters);
			}
			torchOn = true;
		} catch (Exception e) {
			// On any camera failure, turnOff releases the camera and clears torchOn, then a
			// broadcast announces the torch state change.
			turnOff();
			context.sendBroadcast(new Intent("com.weldator.control.TORCH_STATE_CHANGED"));
		}
	}

	/**
	 * Hide the torch
	 */
	public void hide() {
		if (getParent() != null)
			windowManager.removeView(this);
		if (isTorchOn()) {
			// A 1 ms delay routes the off message through DelayedMessage after the view is
			// removed.
			postState(201, 1);
			torchOn = false;
		}
	}

	/**
	 * Turn the torch off
	 */
	final void turnOff() {
		setVisibility(View.GONE);
		try {
			if (camera == null) {
				camera = Camera.open();
			}
			if (camera != null) {
				Camera.Parameters parameters = camera.getParameters();
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(parameters);
				camera.stopPreview();
				camera.setPreviewDisplay(null);
			}
		} catch (Exception e) {
		} finally {
			// Releasing in finally frees the camera even when the off parameters fail, so the next
			// turnOn opens it fresh.
			if (camera != null) {
				camera.release();
				camera = null;
			}
			torchOn = false;
		}
	}
}
