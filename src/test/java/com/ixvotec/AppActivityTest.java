/*
 * Checks AppActivity's launch and lifecycle under Robolectric: the application class and static
 * references it leaves, the system UI visibility it sets and restores, and the play time reports
 * logged under "kinfoc" as it resumes, pauses and exits.
 */
package com.ixvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void startsFullscreenAndKeepsItAfterSystemUiChange() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApp);
		assertSame(GameApp.mContext, RuntimeEnvironment.getApplication());
		assertSame(activity, AppActivity.getActivityRef());
		View decorView = activity.getWindow().getDecorView();
		// The value the activity sets on launch, compared as it stands.
		assertEquals(0x1706, decorView.getSystemUiVisibility());

		// Clearing the flags and dispatching the change must make the activity put the same value
		// back.
		decorView.setSystemUiVisibility(0);
		decorView.dispatchSystemUiVisibilityChanged(0);
		assertEquals(0x1706, decorView.getSystemUiVisibility());
	}

	@Test
	public void reportsLifecycleWithPlayTimeAddedUp() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create().start()
				.resume();
		// Robolectric's SystemClock.sleep moves the clock forward exactly, so the sums below are
		// exact.
		SystemClock.sleep(2000);
		controller.pause();
		SystemClock.sleep(5000);
		controller.resume();
		SystemClock.sleep(1000);
		controller.pause().stop().destroy();

		List<String> reports = ShadowLog.getLogsForTag("kinfoc").stream().map(item -> item.msg)
				.collect(Collectors.toList());
		// Trace: the first resume shows 0. After 2000 the pause shows 2000. The 5000 spent paused
		// is not counted, so the resume shows 2000. Another 1000 gives 3000, and the exit adds
		// nothing because the pause already stopped the clock.
		assertEquals(List.of("resume playtime=0ms", "pause playtime=2000ms", "resume playtime=2000ms",
				"pause playtime=3000ms", "exit playtime=3000ms"), reports);
	}
}
