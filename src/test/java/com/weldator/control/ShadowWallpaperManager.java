/*
 * Replaces WallpaperManager's getInstance, getWallpaperInfo, getDrawable and setBitmap under test.
 * The wallpaper bitmap and the live wallpaper info live in static fields, so every
 * WallpaperManager instance sees the same pair. The @Resetter method clears both between tests, so
 * neither one carries into the next test.
 */
package com.weldator.control;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Test host stand-in for Android's wallpaper service, registered for every Robolectric run in
 * robolectric.properties. Robolectric 4.18.1's own WallpaperManager shadow uses
 * android.app.wallpaper.WallpaperDescription, a class SDK 35 lacks, so it cannot load there and the
 * blurred panel background could not be drawn. This one holds one static wallpaper, as the device
 * does: getDrawable gives the bitmap last set, or with none Android's default wallpaper; a test may
 * set a live wallpaper's info on top of it.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {

	/**
	 * Null until setBitmap is called; until then getDrawable falls back to the system default.
	 */
	private static Bitmap wallpaper;

	private static WallpaperInfo liveWallpaper;

	public static void setLiveWallpaper(WallpaperInfo info) {
		liveWallpaper = info;
	}

	@Implementation
	protected static WallpaperManager getInstance(Context context) {
		// Gives the same manager that context.getSystemService returns, so the shadowed methods
		// apply to it.
		return (WallpaperManager) context.getSystemService(Context.WALLPAPER_SERVICE);
	}

	/** A static wallpaper has no WallpaperInfo; only a live one has. */
	@Implementation
	protected WallpaperInfo getWallpaperInfo() {
		return liveWallpaper;
	}

	@Implementation
	protected Drawable getDrawable() {
		if (wallpaper != null) {
			// Each call wraps the same bitmap in a new drawable.
			return new BitmapDrawable(Resources.getSystem(), wallpaper);
		}
		return Resources.getSystem().getDrawable(com.android.internal.R.drawable.default_wallpaper, null);
	}

	@Implementation
	protected void setBitmap(Bitmap bitmap) {
		wallpaper = bitmap;
	}

	@Resetter
	public static void reset() {
		wallpaper = null;
		liveWallpaper = null;
	}
}
