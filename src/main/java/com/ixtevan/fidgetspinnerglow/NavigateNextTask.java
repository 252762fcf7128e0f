/*
 * Calls navigateNext on the MenuActivity held as the bridge's context.
 */
package com.ixtevan.fidgetspinnerglow;

/**
 * Runs navigateNext on the UI thread. The bridge context must be a MenuActivity.
 */
class NavigateNextTask implements Runnable {
    final MenuBridge host;

    NavigateNextTask(MenuBridge bridge) {
        host = bridge;
    }

    /**
     * Any other context type makes the cast throw ClassCastException.
     */
    @Override
    public void run() {
        ((MenuActivity) host.context).navigateNext();
    }
}
