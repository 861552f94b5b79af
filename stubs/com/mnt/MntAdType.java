package com.mnt;

/**
 * Stand-in for the BatMobi (Mnt) ad library's ad types; only the interstitial is used here.
 */
public enum MntAdType {
	INTERSTITIAL_320X480(1);

	private final int mType;

	MntAdType(int type) {
		mType = type;
	}

	public int getType() {
		return mType;
	}
}
