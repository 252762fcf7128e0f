/*
 * Implements a click listener that marks its np as clicked, so np.b() then returns true.
 */
package com.google.android.gms.ads;

import android.view.View;

class nm implements View.OnClickListener {
	final np a;
	final nj b;

	nm(nj outer, np blocker) {
		this.b = outer;
		this.a = blocker;
	}

	public void onClick(View view) {
		this.a.a();
	}
}
