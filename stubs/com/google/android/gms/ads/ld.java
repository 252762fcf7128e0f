// Stand-in for the ad SDK's thread helper: a is a Handler on the main looper, b() holds on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

class ld {
	static final Handler a = new Handler(Looper.getMainLooper());

	static boolean b() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
