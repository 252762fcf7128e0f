package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;

/**
 * Finishes the bridge's Activity. It is wrapped as a Runnable so it can run on the UI thread.
 */
class FinishActivityTask2 implements Runnable {
    final MenuBridge host;

    FinishActivityTask2(MenuBridge bridge) {
        host = bridge;
    }

    @Override
    public void run() {
        Activity activity = (Activity) host.context;
        activity.finish();
    }
}
