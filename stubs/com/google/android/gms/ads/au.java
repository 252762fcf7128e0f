// Stand-in for the ad SDK's ad size: f marks an ad without its own view, h_2 and e are width and height.
package com.google.android.gms.ads;

class au {
	public boolean f;
	public int h_2;
	public int e;

	public au() {
	}
}
