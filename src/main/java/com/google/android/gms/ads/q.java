/*
 * Operations that v implements: command-handler registration, URL and JSON dispatch, ad setup with
 * listeners, a listener hook and three argument-free calls.
 */
package com.google.android.gms.ads;

import org.json.JSONObject;

public interface q {
	void a(String command, co delegate);

	void a(String url);

	void b(String event);

	void a(String command, JSONObject json);

	void a(ni adResponse, fa capabilities, ce adRequest, ff placement, boolean immediate, cp listener);

	void a();

	void b();

	void c();

	void a(r listener);
}
