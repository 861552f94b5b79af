package com.ixvotec;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.ixvotec.internalpush.IxvoTecSDK;

/**
 * Application entry point; keeps the application context in a static field and initializes
 * IxvoTecSDK before any activity starts.
 */
public class GameApp extends Application {
	public static Context mContext;
	public GameApp() {
	}
	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("zzb","GameApp()---------1---------");
		mContext = getApplicationContext();
		IxvoTecSDK.init(this);
	}
	public static void unInit() {
	}
}
