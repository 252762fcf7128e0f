package com.google.android.gms.ads;

public abstract interface nq {
	/**
	 * Receives the URL of an action that np refused.
	 */
	public abstract void a(String adUrl);
}
