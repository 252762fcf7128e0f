/*
 * Builds a ViewSwitcher that passes every intercepted touch to its kt. It returns false so that
 * child views still receive the events.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ViewSwitcher;

@hj
final class nn extends ViewSwitcher {
	final kt a;

	public nn(Context context) {
		super(context);

		this.a = new kt(context);
	}

	public boolean onInterceptTouchEvent(MotionEvent event) {
		this.a.a(event);
		return false;
	}
}
