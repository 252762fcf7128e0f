package com.ixtevan.fidgetspinnerglow;

import android.view.View;

/** 
 * Handle back button click in the spinner activity.
 */
class BackClickListener implements View.OnClickListener {
	final SpinnerActivity activity;

	BackClickListener(SpinnerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clicks already arrive on the UI thread, so runOnUiThread runs the task at once rather
		// than queueing it.
		activity.runOnUiThread(new SpinnerBackPressTask(this));
	}
}
