package com.ixvotec;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

/**
 * The popup that AppActivity.ShowPopup shows: a text and a button that closes it. When it was
 * shown in Chinese, closing puts back the locale that ShowPopup saved.
 */
public class CustomDialogClass extends Dialog implements View.OnClickListener {
	private final Activity mActivity;

	public CustomDialogClass(Activity activity) {
		super(activity);
		mActivity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_dialog);
		findViewById(R.id.button7).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}

	/**
	 * Restoring here rather than in onClick means any dismiss call puts the locale back, not only
	 * the button.
	 */
	@Override
	public void dismiss() {
		if (AppActivity.isCNLanguage) {
			Resources res = mActivity.getResources();
			Configuration conf = res.getConfiguration();
			conf.locale = AppActivity.savedLocale;
			// This changes the activity's resources in place, so later getString calls answer in
			// the saved locale again.
			res.updateConfiguration(conf, null);
		}
		super.dismiss();
	}
}
