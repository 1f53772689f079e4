/*
 * Handles the result of an attribution data fetch. Any returned conversion fields are merged into
 * a map the caller supplies. That map is then stored as JSON under "deeplinkAttribution" in shared
 * preferences and passed on to the conversion data path.
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.internal.AttributionDataFetcher;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLibCore$9 implements AttributionDataFetcher.ResultListener {
	/**
	 * Held weakly so this callback does not keep the context alive; once it is collected, storing
	 * is skipped.
	 */
	private WeakReference contextRef;
	private Map dataMap;

	AppsFlyerLibCore$9(Map map, WeakReference aContextRef) {
		this.dataMap = map;
		this.contextRef = aContextRef;
	}

	@Override
	public final void onConversionDataSuccess(Map<String, String> aConversionResponse) {

		// Returned keys overwrite any entries with the same key already in dataMap.
		for (String key : aConversionResponse.keySet()) {
			dataMap.put(key, aConversionResponse.get(key));
		}

		sendDeepLinkAttribution(dataMap);

		AppsFlyerLibCore.deliverConversionData(dataMap);
	}

	@Override
	public final void onConversionDataFail(String error) {
		// With no listener registered, a failure is neither stored nor reported.
		if (AppsFlyerLibCore.conversionDataListener != null) {
			sendDeepLinkAttribution(dataMap);
			AFLogger.afDebugLog("Calling onAttributionFailure with:\n" + error);
			AppsFlyerLibCore.conversionDataListener.onAttributionFailure(error);
		}
	}

	private void sendDeepLinkAttribution(Map<String, String> dataMap) {
		Context context = (Context) this.contextRef.get();
		if (context != null) {
			AppsFlyerLibCore.saveToSharedPreferences(context, "deeplinkAttribution", new JSONObject(dataMap).toString());
		}
	}
}
