/*
 * Performs the menu activity's back press for MenuBridge.exitPressed; the bridge's context must be
 * a MenuActivity.
 */
package com.ixtevan.fidgetspinnerglow;

class MenuBackPressTask implements Runnable {
    final MenuBridge host;

    MenuBackPressTask(MenuBridge bridge) {
        host = bridge;
    }

    @Override
    public void run() {
        ((MenuActivity) host.context).onBackPressed();
    }
}
