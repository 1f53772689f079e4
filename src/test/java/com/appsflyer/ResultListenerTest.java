/*
 * Checks the AppsFlyerLibCore$9 callback. A success merges the fetched entries into the map it was
 * built with and passes that same map to the static listener. A failure string reaches the
 * listener only after one is registered.
 */
package com.appsflyer;

import static org.junit.Assert.*;

import java.lang.ref.WeakReference;
import java.util.*;
import org.junit.Test;

public class ResultListenerTest {
	Object got;

	void listen() {
		AppsFlyerLibCore.conversionDataListener = new AppsFlyerLibCore.ConversionDataListener() {
			public void onConversionDataSuccess(Map<String, String> data) { got = data; }
			public void onAttributionFailure(String error) { got = error; }
		};
	}

	@Test
	public void resultIsMergedIntoMapAndDelivered() {
		listen();
		Map<String, String> map = new HashMap<>(Map.of("a", "1", "b", "2"));
		// Key a collides, so the fetched 9 replaces 1, b stays, and c is added.
		new AppsFlyerLibCore$9(map, new WeakReference<>(null)).onConversionDataSuccess(Map.of("a", "9", "c", "3"));
		assertEquals(Map.of("a", "9", "b", "2", "c", "3"), map);
		assertSame(map, got);
	}

	@Test
	public void failureReachesOnlyARegisteredListener() {
		AppsFlyerLibCore.conversionDataListener = null;
		AppsFlyerLibCore$9 fetcherSide = new AppsFlyerLibCore$9(new HashMap(), new WeakReference<>(null));
		fetcherSide.onConversionDataFail("x");
		// JUnit builds a new test instance for each method, so got is still null here.
		assertNull(got);
		listen();
		fetcherSide.onConversionDataFail("timeout");
		assertEquals("timeout", got);
	}
}
