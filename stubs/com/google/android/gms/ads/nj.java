// Stand-in for the ad SDK's outer object of nk, nl and nm: it holds the ad record c.
package com.google.android.gms.ads;

class nj {
	public no c;
}
