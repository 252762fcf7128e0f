/*
 * Callback that np.a(String) calls with the URL of a blocked action.
 */
package com.google.android.gms.ads;

public interface nq {
	void a(String adUrl);
}
