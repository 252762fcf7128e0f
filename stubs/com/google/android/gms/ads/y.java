// Stand-in for the ad SDK's client listener that hands on to v's listener r.
package com.google.android.gms.ads;

class y {
	final v a;
	final r b;

	y(v engine, r listener) {
		this.a = engine;
		this.b = listener;
	}
}
