// Stand-in for the ad SDK's touch tracker: it keeps the last touch it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.MotionEvent;

class kt {
	MotionEvent b;

	kt(Context context) {
	}

	void a(MotionEvent event) {
		this.b = event;
	}
}
