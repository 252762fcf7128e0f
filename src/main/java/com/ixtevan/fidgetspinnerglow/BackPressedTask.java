/*
 * Runnable that calls onBackPressed on the bridge's context. That context must be a
 * GalleryActivity.
 */
package com.ixtevan.fidgetspinnerglow;

class BackPressedTask implements Runnable {
	final GalleryBridge bridge;

	BackPressedTask(GalleryBridge bridge) {
		this.bridge = bridge;
	}

	public void run() {
		((GalleryActivity) this.bridge.context).onBackPressed();
	}
}
