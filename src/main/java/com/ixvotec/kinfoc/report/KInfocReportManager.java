package com.ixvotec.kinfoc.report;

import android.os.SystemClock;
import android.util.Log;

/**
 * Reports the game's resume, pause and exit, each with the foreground play time so far: the time
 * from each resume to the next pause, added up. There is no report server, so a report is a log
 * line under the tag "kinfoc".
 */
public class KInfocReportManager {
	private static KInfocReportManager sInstance = null;

	private long mPlayTime = 0;
	/**
	 * -1 means not resumed. stopClock then adds nothing, so an exit right after a pause never
	 * counts time twice.
	 */
	private long mResumedAt = -1;

	/**
	 * Null until IxvoTecSDK.init has run.
	 */
	public static KInfocReportManager getInstance() {
		return sInstance;
	}

	public static void init() {
		sInstance = new KInfocReportManager();
	}

	public void onGameResume() {
		mResumedAt = SystemClock.elapsedRealtime();
		report("resume");
	}

	public void onGamePause() {
		stopClock();
		report("pause");
	}

	public void onGameExit() {
		stopClock();
		report("exit");
	}

	private void stopClock() {
		if (mResumedAt >= 0) {
			// Resumed at 10000 and paused at 12000 adds 2000 ms. Time spent paused is never
			// counted.
			mPlayTime += SystemClock.elapsedRealtime() - mResumedAt;
			mResumedAt = -1;
		}
	}

	private void report(String event) {
		Log.i("kinfoc", event + " playtime=" + mPlayTime + "ms");
	}
}
