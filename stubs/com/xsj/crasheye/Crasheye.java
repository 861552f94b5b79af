package com.xsj.crasheye;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Crasheye crash reporting SDK: there is no report server, so an uncaught
 * exception is logged with the app key, then handed to the handler that was installed before.
 */
public class Crasheye {
	private static boolean installed = false;

	public static synchronized void initWithMonoNativeHandle(Context context, final String appKey) {
		if (installed) {
			return;
		}
		installed = true;
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable error) {
				Log.e("Crasheye", "crash in " + thread.getName() + " for app key " + appKey, error);
				if (previous != null) {
					previous.uncaughtException(thread, error);
				}
			}
		});
	}
}
