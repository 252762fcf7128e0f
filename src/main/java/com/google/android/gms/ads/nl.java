/*
 * Implements a touch listener that marks its np as clicked on every touch. It returns false so the
 * view still handles the event.
 */
package com.google.android.gms.ads;

import android.view.MotionEvent;
import android.view.View;

class nl implements View.OnTouchListener {
	final np a;
	final nj b;

	nl(nj outer, np blocker) {
		this.b = outer;
		this.a = blocker;
	}

	public boolean onTouch(View v, MotionEvent event) {
		this.a.a();
		return false;
	}
}
