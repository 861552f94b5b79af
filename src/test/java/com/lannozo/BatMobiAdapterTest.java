/*
 * Checks BatMobiAdapter's interstitial flow against an AdMob listener that logs under "AdMob": a
 * successful load followed by a show, a load with a blank app key, and a show with nothing loaded.
 */
package com.lannozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BatMobiAdapterTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final BatMobiAdapter adapter = new BatMobiAdapter();

	@Before
	public void notInited() {
		// These statics can hold values from an earlier test, so each test starts uninitialized
		// with nothing loaded.
		BatMobiAdapter.isInited = false;
		BatMobiAdapter.InterstitialAd = null;
	}

	private static List<String> heard(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void loadedInterstitialIsShown() {
		// The server parameter is "appKey;placementKey".
		adapter.requestInterstitialAd(context, new LoggingInterstitialListener(), "app-1;placement-1", null, null);
		adapter.showInterstitial();

		// The part after the semicolon is kept as the placement key.
		assertEquals("placement-1", BatMobiAdapter.mPlacementKey);
		// One load and one show give exactly these three events, in this order.
		assertEquals(List.of("loaded", "opened", "closed"), heard("AdMob"));
	}

	@Test
	public void loadWithoutAppKeyFails() {
		// The app key before the semicolon is blank, so the load must fail and keep no
		// interstitial.
		adapter.requestInterstitialAd(context, new LoggingInterstitialListener(), ";placement-1", null, null);

		assertEquals(List.of("failed to load: 3"), heard("AdMob"));
		assertEquals(null, BatMobiAdapter.InterstitialAd);
	}

	@Test
	public void showWithNothingLoadedShowsNothing() {
		adapter.showInterstitial();

		// The adapter logs its own error, and the AdMob listener hears nothing at all.
		assertTrue(heard("BatMobiAdapter").contains("show Interstitial ERROR"));
		assertTrue(heard("AdMob").isEmpty());
	}
}
