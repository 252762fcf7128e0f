/*
 * Finishes the wallpaper bridge's activity from the UI thread for
 * WallpaperBridge.moveActivityToBackground.
 */
package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;

class WallpaperFinishTask implements Runnable {
    final WallpaperBridge host;

    WallpaperFinishTask(WallpaperBridge bridge) {
        host = bridge;
    }

    @Override
    public void run() {
        ((Activity) host.context).finish();
    }
}
