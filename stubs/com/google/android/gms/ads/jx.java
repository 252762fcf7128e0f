// Stand-in for the ad SDK's record part whose b is told of configuration changes.
package com.google.android.gms.ads;

class jx {
	public a b;

	interface a {
		void a();
	}
}
