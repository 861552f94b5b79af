/*
 * Passes the MntLib interstitial events of one ad request on to the AdMob listener that the
 * request was created with. A load keeps the interstitial in BatMobiAdapter.InterstitialAd and
 * then reports it loaded. A load error reaches AdMob only as a no-fill code. Show and close events
 * pass straight through.
 */
package com.lannozo;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.mnt.MntAdListener;
import com.mnt.MntInterstitial;

/**
 * Forwards one request's MntLib interstitial events to its AdMob listener, and keeps a loaded
 * interstitial in BatMobiAdapter.InterstitialAd for showInterstitial().
 */
public class BatMobiInterstitialEventForwarder implements MntAdListener {
	/**
	 * The listener for the single request this forwarder was built for.
	 */
	private final CustomEventInterstitialListener mAdMobListener;

	public BatMobiInterstitialEventForwarder(CustomEventInterstitialListener listener) {
		mAdMobListener = listener;
	}

	@Override
	public void onAdLoaded(MntInterstitial ad) {
		Log.i("BatMobiAdapter", "Interstitial loaded");
		// Kept before AdMob is told, so anything that reacts to onAdLoaded by showing finds the
		// interstitial already in place.
		BatMobiAdapter.InterstitialAd = ad;
		mAdMobListener.onAdLoaded();
	}

	@Override
	public void onAdError(String error) {
		Log.i("BatMobiAdapter", "Interstitial load error: " + error);
		// Every MntLib error string becomes the same no-fill code, so the reason reaches only this
		// log line.
		mAdMobListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}

	@Override
	public void onAdShowed() {
		mAdMobListener.onAdOpened();
	}

	@Override
	public void onAdClosed() {
		mAdMobListener.onAdClosed();
	}
}
