/*
 * Checks the popup that AppActivity.ShowPopup shows, once in the current language and once in
 * Chinese. The Chinese run also checks that closing the popup restores the activity's earlier
 * locale.
 */
package com.ixvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogClassTest {
	private AppActivity activity;

	@Before
	public void launch() {
		// A fresh activity for each test, launched before the static ShowPopup is called.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void showsPopupInCurrentLanguage() {
		AppActivity.ShowPopup(false);

		// The dialog ShowPopup has just shown.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Thank you for playing!", text(dialog, R.id.textView));
		assertEquals("OK", text(dialog, R.id.button7));
	}

	@Test
	public void showsPopupInChineseAndPutsLanguageBackOnClose() {
		// Kept so the locale after closing can be compared against it.
		Locale before = activity.getResources().getConfiguration().locale;

		AppActivity.ShowPopup(true);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("感谢您的游玩！", text(dialog, R.id.textView));
		assertEquals("确定", text(dialog, R.id.button7));

		// The click runs dismiss, which restores the locale saved before the Chinese popup.
		dialog.findViewById(R.id.button7).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(before, activity.getResources().getConfiguration().locale);
		// String lookups must give English again, not just the Configuration field.
		assertEquals("OK", activity.getString(R.string.popup_ok));
	}
}
