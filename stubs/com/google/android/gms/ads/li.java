// Stand-in for the ad SDK's WebView client: it keeps the ad set up on it, its command handlers
// and its listener.
package com.google.android.gms.ads;

import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

class li extends WebViewClient {
	final Map<String, co> a = new HashMap<String, co>();
	y b;
	np c;

	void a(ni adResponse, fa capabilities, ce adRequest, ff placement, boolean immediate, cp listener, np blocker) {
		this.c = blocker;
	}

	/**
	 * Registers the handler of a command; null removes it.
	 */
	void a(String command, co handler) {
		if (handler == null) {
			a.remove(command);
		} else {
			a.put(command, handler);
		}
	}

	void a(y listener) {
		this.b = listener;
	}
}
