// Stand-in for the ad SDK's visibility listener interface that nv implements.
package com.google.android.gms.ads;

interface e {
	void a(h view, boolean visible);
}
