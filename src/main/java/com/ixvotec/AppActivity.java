/*
 * Runs as the Unity host activity: at creation it starts crash reporting, locks the window into
 * immersive fullscreen and initializes WechatPay with callbacks that relay pay and product results
 * to the Unity object "Nativeutil" through UnitySendMessage. The pause, resume and destroy
 * callbacks pass the game's state to KInfocReportManager and reapply the fullscreen flags. Every
 * resume also asks WechatPay for a server order repair. A static weak reference to the last
 * created instance lets the static entry points ShowPopup and Repair run without an activity
 * argument.
 */
package com.ixvotec;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.cmcm.sdk.weixinpay.IPayCallBack;
import com.cmcm.sdk.weixinpay.IProductCallBack;
import com.cmcm.sdk.weixinpay.WechatPay;
import com.ixvotec.kinfoc.report.KInfocReportManager;
import com.prime31.UnityPlayerNativeActivity;
import com.unity3d.player.UnityPlayer;
import com.xsj.crasheye.Crasheye;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class AppActivity extends UnityPlayerNativeActivity {
	/**
	 * Layout extends under the status and navigation bars, both bars stay hidden, and sticky mode
	 * lets a swipe show them only briefly; IMMERSIVE_STICKY needs API 19, which is why every use
	 * is guarded by a KITKAT check.
	 */
	private static final int IMMERSIVE_FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

	/**
	 * Weak, so this static field does not keep a finished activity alive; each onCreate replaces
	 * it with the newest instance.
	 */
	private static WeakReference<Activity> mActRef = null;

	/**
	 * Written by ShowPopup; when true, the app resources are switched to Chinese before the dialog
	 * is built.
	 */
	public static boolean isCNLanguage = false;

	/**
	 * Locale that was active before ShowPopup forced Chinese; it is only written when CNFlag is
	 * true.
	 */
	public static Locale savedLocale = null;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Runs before super.onCreate, so crash capture is registered before the Unity player is
		// created in the superclass.
		Crasheye.initWithMonoNativeHandle(this, "YOUR_CRASHEYE_APP_KEY");
		super.onCreate(savedInstanceState);
		// Set only after super.onCreate, so getActivityRef returns null until this point.
		mActRef = new WeakReference<Activity>(this);
		View decorView = getWindow().getDecorView();
		// keep immersive sticky fullscreen whenever the system bars reappear
		decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					decorView.setSystemUiVisibility(IMMERSIVE_FULLSCREEN_FLAGS);
				}
			}
		});
		// Applied once here, because the listener above reacts only to later visibility changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FULLSCREEN_FLAGS);
		}

		//weixinpay initialize
		WechatPay.getInstance().init(false,getApplicationContext(),new IPayCallBack(){
			// Status 100 or 101 counts as success and sends onBuySucessed; every other status
			// sends onBuyFail with only advMsg.
			@Override
			public void onPayCallBack(int status, String advMsg, String msg){
				if (status != 100 && status != 101){
					UnityPlayer.UnitySendMessage("Nativeutil", "onBuyFail", advMsg);
				}else{
					// Unity receives advMsg and msg joined by "#LANNOZO#", so that separator must
					// match the Unity-side split.
					String messageSend = advMsg + "#LANNOZO#" + msg;

					Log.d("zzb", "onPayCallBack orderid: " + msg);
					Log.d("zzb", "onPayCallBack ordermsg: " + advMsg);
					Log.d("zzb", "onPayCallBack combined: " + messageSend);

					// For example, advMsg "a" with msg "b" reaches Unity as "a#LANNOZO#b".
					UnityPlayer.UnitySendMessage("Nativeutil", "onBuySucessed", messageSend);
				}
			}
		},
		new IProductCallBack(){
			@Override
			public void onProductCallBack(int status, String productInfo){
				// Only status 500 carries product info; any other status sends the literal
				// "errorLannozo".
				if (status == 500){
					UnityPlayer.UnitySendMessage("Nativeutil", "onProductReceived", productInfo);
				}else{
					// Uses the same Unity method as the success case, so the Unity side must tell
					// this marker apart from real product info.
					UnityPlayer.UnitySendMessage("Nativeutil", "onProductReceived", "errorLannozo");
				}
			}
		});
		Log.d("zzb","MainActivity -----------------");
	}

	@Override
	protected void onDestroy() {
		Log.d("zzb","onDestroy()---------1---------");
		// The null check lets shutdown go on even when the report manager was never created; the
		// exit report goes out before super.onDestroy tears down the activity.
		if (KInfocReportManager.getInstance() != null) {
			KInfocReportManager.getInstance().onGameExit();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Reports the pause only after super.onPause has run.
		if (KInfocReportManager.getInstance() != null) {
			KInfocReportManager.getInstance().onGamePause();
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FULLSCREEN_FLAGS);
		}
	}

	/**
	 * Static entry point that reaches the activity through getActivityRef. With CNFlag true, it
	 * saves the current locale and switches the resources to Chinese before building the dialog,
	 * so the dialog's strings resolve in Chinese.
	 */
	public static void ShowPopup(boolean CNFlag) {
		isCNLanguage = CNFlag;

		if (isCNLanguage) {
			Resources res = getActivityRef().getResources();
			Configuration conf = res.getConfiguration();

			// Overwritten on every call with CNFlag true.
			savedLocale = conf.locale;

			conf.locale = Locale.CHINESE;
			res.updateConfiguration(conf, null);
		}

		// Built on the same activity whose resources were just updated.
		CustomDialogClass dialog = new CustomDialogClass(getActivityRef());
		dialog.show();
	}

	/**
	 * Static entry point that starts the same order repair that onResume runs.
	 */
	public static void Repair() {
		WechatPay.getInstance().payOrderServerRepair();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, in addition to any explicit Repair call.
		if (WechatPay.getInstance() != null) {
			WechatPay.getInstance().payOrderServerRepair();
		}
		if (KInfocReportManager.getInstance() != null) {
			KInfocReportManager.getInstance().onGameResume();
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FULLSCREEN_FLAGS);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reapplied after every configuration change, such as a rotation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FULLSCREEN_FLAGS);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplied on every focus change, whether focus was gained or lost.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FULLSCREEN_FLAGS);
		}
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Returns null before the first onCreate, and also after the referenced activity has been
	 * garbage collected.
	 */
	public static Activity getActivityRef() {
		if (mActRef == null) {
			return null;
		}
		Log.d("zzb","getActivityRef -----------------");
		return mActRef.get();
	}
}
