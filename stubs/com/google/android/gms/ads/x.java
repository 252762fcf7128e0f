// Stand-in for the ad SDK's task that loads a url into v's WebView.
package com.google.android.gms.ads;

class x implements Runnable {
	private final v a;
	private final String b;

	x(v engine, String url) {
		this.a = engine;
		this.b = url;
	}

	public void run() {
		a.a.loadUrl(b);
	}
}
