/*
 * Implements q on top of one lh, created with a default au. Handler and setup calls go straight to
 * lh.f(). URL and JSON calls are wrapped in x and w tasks and run through a(Runnable). c()
 * destroys the lh.
 */
package com.google.android.gms.ads;

import android.content.Context;

import org.json.JSONObject;

@hj
public class v implements q {
	final lh a;

	public v(Context context, lf versionInfo) {
		this.a = lh.a(context, new au(), false, false, null, versionInfo);
	}

	private void a(Runnable task) {
		// Runs the task inline when ld.b() holds; otherwise it posts the task to ld.a.
		if (ld.b()) {
			task.run();
		} else
			ld.a.post(task);
	}

	public void a() {
		ko.a(this.a);
	}

	public void a(ni adResponse, fa capabilities, ce adRequest, ff placement, boolean immediate, cp listener) {
		// Passes np(false), which turns auto-click blocking off, so np.b() always returns true for
		// this setup.
		this.a.f().a(adResponse, capabilities, adRequest, placement, immediate, listener, new np(false));
	}

	public void a(r listener) {
		this.a.f().a(new y(this, listener));
	}

	public void a(String url) {
		a(new x(this, url));
	}

	public void a(String command, co delegate) {
		this.a.f().a(command, delegate);
	}

	public void a(String command, JSONObject params) {
		a(new w(this, command, params));
	}

	public void b() {
		ko.b(this.a);
	}

	public void b(String command) {
		this.a.f().a(command, null);
	}

	public void c() {
		this.a.destroy();
	}
}
