package com.ixvotec.internalpush;

import android.app.Application;

import com.ixvotec.kinfoc.report.KInfocReportManager;

/**
 * SDK entry point, called from GameApp.onCreate; sets up the SDK's reporting.
 */
public class IxvoTecSDK {
	public static void init(Application application) {
		// This replaces any earlier instance, so calling init again starts the play time over at
		// 0.
		KInfocReportManager.init();
	}
}
