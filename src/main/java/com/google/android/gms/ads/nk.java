/*
 * Implements configuration-change and low-memory callbacks for an nj. A configuration change calls
 * a() at the end of the chain a.c.j.b, but only when every link in that chain is non-null.
 * Low-memory events are ignored.
 */
package com.google.android.gms.ads;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

class nk implements ComponentCallbacks {
	
	final nj a;

	nk(nj outer) {
		this.a = outer;
	}

	public void onConfigurationChanged(Configuration newConfig) {
		if ((this.a.c != null) && (this.a.c.j != null) && (this.a.c.j.b != null)) {
			this.a.c.j.b.a();
		}
	}

	public void onLowMemory() {}
}
