/*
 * Declares the callbacks a fetcher uses to report conversion data or a failure message.
 */
package com.appsflyer.internal;

import java.util.Map;

public class AttributionDataFetcher {
	public interface ResultListener {
		void onConversionDataSuccess(Map<String, String> aConversionResponse);
		void onConversionDataFail(String error);
	}
}
