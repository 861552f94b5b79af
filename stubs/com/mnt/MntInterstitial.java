package com.mnt;

import android.util.Log;

/**
 * Stand-in for the BatMobi (Mnt) ad library's interstitial. Nothing is drawn: show() reports that
 * the ad showed, then closed, and the ad is used up.
 */
public class MntInterstitial {
	private final MntBuild mBuild;
	private boolean mLoaded = true;

	MntInterstitial(MntBuild build) {
		mBuild = build;
	}

	public boolean isAdLoaded() {
		return mLoaded;
	}

	public void show() {
		Log.i("MntLib", "interstitial shown for placement " + mBuild.mPlacementKey);
		mLoaded = false;
		mBuild.mListener.onAdShowed();
		mBuild.mListener.onAdClosed();
	}
}
