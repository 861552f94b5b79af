package com.mnt;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the BatMobi (Mnt) ad library. There is no ad server: a load answers from its input,
 * with an interstitial when the library has an app key and the placement key is not empty, and
 * with an error otherwise.
 */
public class MntLib {
	private static String sAppKey = "";

	public static void init(Context context, String appKey) {
		Log.i("MntLib", "init appKey: " + appKey);
		sAppKey = appKey;
	}

	public static void load(MntBuild build) {
		if (sAppKey.isEmpty()) {
			build.mListener.onAdError("MntLib has no app key");
		} else if (build.mPlacementKey.isEmpty()) {
			build.mListener.onAdError("no placement key");
		} else {
			build.mListener.onAdLoaded(new MntInterstitial(build));
		}
	}
}
