/*
 * Runs the download on a background thread and hands the string to onPostExecute. That method
 * writes both realTimeLabel and the text view, so the layout keeps the last line shown.
 */
package com.weldator.control;

import android.os.AsyncTask;

import com.weldator.util.QuoteFetcher;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one quote for the real-time line: execute(label, url). The ticker URLs answer JSON
 * whose ticker.last is the price; the index URLs answer a line var hq_str_X="name,f1,f2,...";
 * where the price is field 3 for a full sh/sz quote and field 1 for the others. The China stock
 * URL ends in "list=s_" and gets the saved stock code appended; having no label, it shows the
 * stock's name. The result "<label><price>" is shown on the main thread; a failure shows nothing.
 */
class FetchTextTask extends AsyncTask<String, Void, String> {

	final SlidingFrameLayout layout;

	FetchTextTask(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	protected String doInBackground(String... params) {
		String label = params[0];
		String url = params[1];
		if (url.endsWith("list=s_")) {
			url = url + QuoteFetcher.loadStockIndex(layout.getContext());
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			// The index server answers in GBK.
			String body = out.toString(url.contains("sinajs") ? "GBK" : "UTF-8").trim();
			if (body.startsWith("{")) {
				// JSON answers always keep the label they were given.
				return label + new JSONObject(body).getJSONObject("ticker").getString("last");
			}
			// Takes the text between the first and last quote and splits it on commas. Example:
			// "A,1,2,3" gives four fields; a full sh/sz quote shows field 3, here 3, and any other
			// quote shows field 1.
			String[] fields = body.substring(body.indexOf('"') + 1, body.lastIndexOf('"')).split(",");
			boolean full = url.contains("list=sh") || url.contains("list=sz");
			if (label.length() == 0) {
				label = fields[0] + ": ";
			}
			return label + fields[full ? 3 : 1];
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String text) {
		if (text != null) {
			layout.realTimeLabel = text;
			layout.realTimeText.setText(text);
		}
	}
}
