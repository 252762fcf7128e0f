/*
 * Reports each visibility change to its lh as an onAdVisibilityChanged event, with isVisible set
 * to "1" or "0".
 */
package com.google.android.gms.ads;

import java.util.HashMap;
import java.util.Map;

@hj
class nv implements e {
	private lh a;

	public nv(lh parent) {
		this.a = parent;
	}

	public void a(h view, boolean visible) {
		Map params = new HashMap();
		params.put("isVisible", visible ? "1" : "0");
		this.a.a("onAdVisibilityChanged", params);
	}
}
