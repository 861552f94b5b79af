package com.mnt;

import android.content.Context;

/**
 * Stand-in for the BatMobi (Mnt) ad library's load request: placement and listener; the
 * interstitial is the only ad type here.
 */
public class MntBuild {
	final String mPlacementKey;
	final MntAdListener mListener;

	private MntBuild(Builder builder) {
		mPlacementKey = builder.mPlacementKey;
		mListener = builder.mListener;
	}

	public static class Builder {
		private final String mPlacementKey;
		private final MntAdListener mListener;

		public Builder(Context context, String placementKey, int adType, MntAdListener listener) {
			mPlacementKey = placementKey;
			mListener = listener;
		}

		public MntBuild build() {
			return new MntBuild(this);
		}
	}
}
