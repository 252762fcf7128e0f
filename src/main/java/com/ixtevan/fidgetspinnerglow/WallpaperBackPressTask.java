package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;

/**
 * Runs back handling on the UI thread. The context must be a WallpaperActivity or the cast throws.
 */
class WallpaperBackPressTask implements Runnable {
    final WallpaperBridge host;

    WallpaperBackPressTask(WallpaperBridge bridge) {
        host = bridge;
    }

    @Override
    public void run() {
        Activity activity = (Activity) host.context;
        ((WallpaperActivity) activity).onBackPressed();
    }
}
