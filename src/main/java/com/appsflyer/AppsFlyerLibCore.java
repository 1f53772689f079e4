/*
 * Keeps one process-wide listener for conversion results. deliverConversionData hands a map to it
 * if one is set, and saveToSharedPreferences stores string values in a private preferences file.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLibCore {
	public interface ConversionDataListener {
		void onConversionDataSuccess(Map<String, String> conversionData);
		void onAttributionFailure(String error);
	}

	/**
	 * Static and unsynchronized, so each assignment replaces the listener for the whole process,
	 * and null drops results.
	 */
	public static ConversionDataListener conversionDataListener;

	static void deliverConversionData(Map map) {
		if (conversionDataListener != null) {
			conversionDataListener.onConversionDataSuccess(map);
		}
	}

	static void saveToSharedPreferences(Context context, String key, String value) {
		context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
