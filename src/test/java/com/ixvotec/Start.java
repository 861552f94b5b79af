package com.ixvotec;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lannozo.BatMobiAdapter;
import com.lannozo.LoggingInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric, its host here: Robolectric creates GameApp from the manifest
 * and launches AppActivity; this then plays the Unity side's and the ad SDK's parts. What each part
 * answers is in the printed log. Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();

		AppActivity.ShowPopup(true);
		ShadowDialog.getLatestDialog().findViewById(R.id.button7).performClick();
		// This runs what the click and dismiss posted to the main looper before the next step.
		shadowOf(Looper.getMainLooper()).idle();
		AppActivity.Repair();

		BatMobiAdapter adapter = new BatMobiAdapter();
		// The keys are "appKey;placementKey". The placement key is the part after the semicolon.
		adapter.requestInterstitialAd(controller.get(), new LoggingInterstitialListener(),
				"demoAppKey;demoPlacementKey", null, null);
		adapter.showInterstitial();

		// A pause then resume reports both to kinfoc and repairs pending orders.
		controller.pause().resume();
		controller.get().finish();
		controller.pause().stop().destroy();
	}
}
