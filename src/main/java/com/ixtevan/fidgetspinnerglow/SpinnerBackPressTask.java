/*
 * Triggers the spinner activity's back press, reaching the activity through the BackClickListener
 * that posted it.
 */
package com.ixtevan.fidgetspinnerglow;

class SpinnerBackPressTask implements Runnable {
    final BackClickListener holder;

    SpinnerBackPressTask(BackClickListener listener) {
        holder = listener;
    }

    @Override
    public void run() {
        holder.activity.onBackPressed();
    }
}
