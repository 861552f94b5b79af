package com.mnt;

/**
 * Stand-in for the BatMobi (Mnt) ad library's listener: what a load gives and what a shown ad
 * reports.
 */
public interface MntAdListener {
	void onAdLoaded(MntInterstitial ad);

	void onAdError(String error);

	void onAdShowed();

	void onAdClosed();
}
