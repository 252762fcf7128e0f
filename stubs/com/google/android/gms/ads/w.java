// Stand-in for the ad SDK's task that sends a command with its JSON to v's WebView.
package com.google.android.gms.ads;

import org.json.JSONObject;

class w implements Runnable {
	private final v a;
	private final String b;
	private final JSONObject c;

	w(v engine, String command, JSONObject params) {
		this.a = engine;
		this.b = command;
		this.c = params;
	}

	public void run() {
		a.a.a(b, c);
	}
}
