// Stand-in for the ad SDK's holder of the signals object.
package com.google.android.gms.ads;

class mr {
	final jz a;

	mr(jz signals) {
		this.a = signals;
	}
}
