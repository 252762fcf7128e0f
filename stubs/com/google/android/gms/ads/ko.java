// Stand-in for the ad SDK's WebView helper: pauses and resumes a WebView.
package com.google.android.gms.ads;

class ko {
	static void a(lh webView) {
		webView.onPause();
	}

	static void b(lh webView) {
		webView.onResume();
	}
}
