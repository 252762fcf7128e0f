/*
 * Performs the wallpaper activity's back press for WallpaperBridge.backPressed; the bridge's
 * context must be a WallpaperActivity.
 */
package com.ixtevan.fidgetspinnerglow;

class WallpaperBackPressTask implements Runnable {
    final WallpaperBridge host;

    WallpaperBackPressTask(WallpaperBridge bridge) {
        host = bridge;
    }

    @Override
    public void run() {
        ((WallpaperActivity) host.context).onBackPressed();
    }
}
