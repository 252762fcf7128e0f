package com.google.android.gms.ads;

import org.json.JSONObject;

public abstract interface q {
	/**
	 * In v, b(command) registers the same command with a null delegate.
	 */
	public abstract void a(String command, co delegate);

	public abstract void a(String url);

	public abstract void b(String event);

	public abstract void a(String command, JSONObject json);

	public abstract void a(ni adResponse, fa capabilities, ce adRequest, ff placement, boolean immediate, cp listener);

	public abstract void a();

	public abstract void b();

	public abstract void c();

	public abstract void a(r listener);
}
