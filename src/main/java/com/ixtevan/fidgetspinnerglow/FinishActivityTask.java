/*
 * Runnable that finishes the bridge's context Activity. GalleryBridge runs it on the UI thread.
 */
package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;

class FinishActivityTask implements Runnable {
	final GalleryBridge bridge;

	FinishActivityTask(GalleryBridge bridge) {
		this.bridge = bridge;
	}

	public void run() {
		((Activity) this.bridge.context).finish();
	}
}
