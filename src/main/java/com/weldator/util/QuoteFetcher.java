/*
 * Static helpers for the locale test and the stored stock code. The test reads the resources'
 * configured locale. The stock code lives in the shared control preferences under
 * china_stock_index and reads back as an empty string when never saved.
 */
package com.weldator.util;

import android.content.Context;

import com.weldator.control.app.ControlPreferences;

import java.util.Locale;

/**
 * The locale choice for quotes and lists, and the China stock code the panel's quote asks for.
 */
public class QuoteFetcher {

	private static final String STOCK_INDEX = "china_stock_index";

	/**
	 * True when the configured locale's country is China (zh_CN).
	 */
	public static boolean isChinaLocale(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		// Only the country is compared, so any locale whose country is CN counts; a null locale
		// gives false.
		return locale != null && Locale.CHINA.getCountry().equals(locale.getCountry());
	}

	public static void saveStockIndex(Context context, String index) {
		context.getSharedPreferences(ControlPreferences.CONTROL_PREF, Context.MODE_PRIVATE).edit()
				.putString(STOCK_INDEX, index).commit();
	}

	public static String loadStockIndex(Context context) {
		return context.getSharedPreferences(ControlPreferences.CONTROL_PREF, Context.MODE_PRIVATE)
				.getString(STOCK_INDEX, "");
	}
}
