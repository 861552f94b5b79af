/*
 * Records each AdMob listener event as a log line under the "AdMob" tag, so that tests can read
 * the events back in order.
 */
package com.lannozo;

import android.util.Log;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

/**
 * Plays the AdMob SDK's listener: logs each event it hears under the tag "AdMob".
 */
public class LoggingInterstitialListener implements CustomEventInterstitialListener {
	/**
	 * A single tag for every event keeps them in one ordered list for ShadowLog.
	 */
	private static void heard(String event) {
		Log.i("AdMob", event);
	}

	@Override
	public void onAdLoaded() {
		heard("loaded");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// The code is appended as a number, e.g. "failed to load: 3".
		heard("failed to load: " + errorCode);
	}

	@Override
	public void onAdOpened() {
		heard("opened");
	}

	@Override
	public void onAdClicked() {
		heard("clicked");
	}

	@Override
	public void onAdClosed() {
		heard("closed");
	}

	@Override
	public void onAdLeftApplication() {
		heard("left application");
	}
}
