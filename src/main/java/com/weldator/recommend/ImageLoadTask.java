/*
 * Downloads one image URL off the main thread through the adapter into the adapter's download
 * folder. Then, on the main thread, it decodes the saved file into the given ImageView.
 */
package com.weldator.recommend;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

final class ImageLoadTask extends AsyncTask<String, Void, Uri> {

	final RecommendAdapter adapter;
	final ImageView imageView;

	ImageLoadTask(RecommendAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	protected Uri doInBackground(String... urls) {
		try {
			return adapter.downloadImage(urls[0], adapter.downloadDir);
		} catch (Exception e) {
			e.printStackTrace();
			// Null makes onPostExecute skip the view, so a failed download leaves whatever image
			// it already had.
			return null;
		}
	}

	@Override
	protected void onPostExecute(Uri uri) {
		if (uri != null) {
			imageView.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
		}
	}
}
