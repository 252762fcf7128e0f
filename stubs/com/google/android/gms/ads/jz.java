// Stand-in for the ad SDK's signals interface, as ns and ml use it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.MotionEvent;

interface jz {
	String a(Context context);

	String a(Context context, String format);

	void a(int railX, int railY, int depth);

	void a(MotionEvent event);
}
