/*
 * Acts as an AdMob custom interstitial event that loads ads through MntLib. On the first request
 * it splits the server parameter into app and placement keys and initializes MntLib once per
 * process. Every request after that builds an INTERSTITIAL_320X480 load whose events go to a
 * forwarder wrapping AdMob's listener. showInterstitial shows the ad held in the static
 * InterstitialAd field only when it is present and loaded. The lifecycle hooks do nothing.
 */
package com.lannozo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.mnt.MntAdType;
import com.mnt.MntBuild;
import com.mnt.MntInterstitial;
import com.mnt.MntLib;

public class BatMobiAdapter implements CustomEventInterstitial {
	/**
	 * Static, so every adapter instance shares it; showInterstitial does nothing unless it is
	 * non-null and loaded.
	 */
	public static MntInterstitial InterstitialAd = null;
	public static String mPlacementKey = "";
	public static String mAppKey= "";
	public static MntBuild.Builder mBuild = null;
    private PublisherInterstitialAd mInterstitialAd;
	private Activity mActivity;
    private CustomEventInterstitialListener mAdMobListener;
    /**
     * Static, so keys are parsed only on the process's first request; later server parameters are
     * ignored while this stays true.
     */
    static boolean isInited = false;
    public String mDFPKey ;
    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

	@Override
	public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter,
			MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
		// server parameter is "appKey;placementKey"
		if(!isInited){
			// The parameter needs at least one ';', or keys[1] throws
			// ArrayIndexOutOfBoundsException; any fields after the second are ignored.
			String [] keys = serverParameter.split(";");
			mAppKey = keys[0];
			mPlacementKey = keys[1];
			MntLib.init(context,mAppKey);
		 	isInited= true;
		}
		mAdMobListener = listener;
		Log.i("BatMobiAdapter", "mAppKey: "+mAppKey);
		Log.i("BatMobiAdapter", "mPlacementKey: "+mPlacementKey);
		// Rebuilt on each request with the current listener, so load events go to the latest AdMob
		// caller.
		mBuild = new MntBuild.Builder(context, mPlacementKey,
			MntAdType.INTERSTITIAL_320X480.getType(), new BatMobiInterstitialEventForwarder(listener));
		MntLib.load(mBuild.build());
	}

	@Override
	public void showInterstitial() {
		Log.i("BatMobiAdapter", "showInterstitial");
		//Show the ad.
		if (InterstitialAd != null && InterstitialAd.isAdLoaded()) {
			Log.i("BatMobiAdapter", "showing Interstitial...");
			InterstitialAd.show();
        }else {
			Log.i("BatMobiAdapter", "show Interstitial ERROR");
		}
	}

}
