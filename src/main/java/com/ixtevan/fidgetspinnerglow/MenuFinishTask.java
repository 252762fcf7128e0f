/*
 * Closes a MenuBridge's Activity when posted as a Runnable.
 */
package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;

/**
 * Finishes the bridge's Activity. It is wrapped as a Runnable so it can run on the UI thread.
 */
class MenuFinishTask implements Runnable {
    final MenuBridge host;

    MenuFinishTask(MenuBridge bridge) {
        host = bridge;
    }

    /**
     * The cast throws ClassCastException when the bridge's context is not an Activity.
     */
    @Override
    public void run() {
        ((Activity) host.context).finish();
    }
}
