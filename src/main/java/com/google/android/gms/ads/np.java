/*
 * Gates ad actions. When blocking is on, b() allows an action only after a() has recorded a touch
 * or click. A blocked URL is logged and passed to the nq listener, if one is set.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

@hj
public class np {
	private boolean c;
	private boolean b;
	private nq a;

	public np() {
		Bundle bundle = kc.m();
		// Blocking defaults to off when the bundle is null or the key is absent.
		this.c = ((bundle != null) && (bundle.getBoolean("gads:block_autoclicks", false)));
	}

	public np(boolean blockAutoclicks) {
		this.c = blockAutoclicks;
	}

	public void a() {
		this.b = true;
	}

	public void a(nq listener) {
		this.a = listener;
	}

	public void a(String adUrl) {
		le.a("Action was blocked because no click was detected.");

		if (this.a != null)
			this.a.a(adUrl);
	}

	public boolean b() {
		// For example, with blocking on and no click yet, it returns false; after a() it returns
		// true.
		return (!this.c) || (this.b);
	}
}
