// Stand-in for the ad SDK's version info: c is the version that ml.a takes.
package com.google.android.gms.ads;

class lf {
	public String c;
}
