// Stand-in for the ad SDK's log: it writes to android.util.Log.
package com.google.android.gms.ads;

import android.util.Log;

class le {
	static void a(String message) {
		Log.d("Ads", message);
	}

	static void d(String message, Throwable error) {
		Log.w("Ads", message, error);
	}
}
