/*
 * Blurs src into dest, which must have at least src's size. All pixels are read into an int array,
 * the row pass runs twice with a transpose between, and the result is written back. A radius of 0
 * or less copies the pixels unchanged.
 */
package com.weldator.util;

import android.graphics.Bitmap;

/**
 * Box blur: each pixel of dest is the mean of the (2 * radius + 1) square around it in src,
 * edges repeated. Done as a horizontal then a vertical pass with running sums.
 */
public class BlurUtils {

	public static void blurBitmap(Bitmap src, Bitmap dest, int radius) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		if (radius > 0) {
			int[] tmp = new int[w * h];
			blurPass(pixels, tmp, w, h, radius);
			blurPass(tmp, pixels, h, w, radius);
		}
		dest.setPixels(pixels, 0, w, 0, 0, w, h);
	}

	/**
	 * Blurs each row of in (width w, h rows) and writes it transposed into out, so a second call
	 * with w and h swapped blurs the columns and turns the image back.
	 */
	private static void blurPass(int[] in, int[] out, int w, int h, int radius) {
		int div = 2 * radius + 1;
		for (int y = 0; y < h; y++) {
			int row = y * w;
			long a = 0, r = 0, g = 0, b = 0;
			for (int i = -radius; i <= radius; i++) {
				// Seeds the window for x = 0, clamping indexes to the row's ends. Example: radius
				// 2, w 5 reads indexes 0, 0, 0, 1, 2, so the first pixel counts three times.
				int p = in[row + Math.min(Math.max(i, 0), w - 1)];
				a += p >>> 24;
				r += (p >> 16) & 0xff;
				g += (p >> 8) & 0xff;
				b += p & 0xff;
			}
			for (int x = 0; x < w; x++) {
				out[x * h + y] = (int) (a / div) << 24 | (int) (r / div) << 16 | (int) (g / div) << 8
						| (int) (b / div);
				// The window slides from x to x + 1: the pixel at x - radius leaves and the one at
				// x + radius + 1 enters, both clamped to the row.
				int p = in[row + Math.max(x - radius, 0)];
				int q = in[row + Math.min(x + radius + 1, w - 1)];
				a += (q >>> 24) - (p >>> 24);
				r += ((q >> 16) & 0xff) - ((p >> 16) & 0xff);
				g += ((q >> 8) & 0xff) - ((p >> 8) & 0xff);
				b += (q & 0xff) - (p & 0xff);
			}
		}
	}
}
