// Stand-in for the ad SDK's ad WebView: it sends events to its page as script calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

class lh extends WebView {
	private final li b = new li();

	private lh(Context context) {
		super(context);
		setWebViewClient(b);
	}

	static lh a(Context context, au adSize, boolean transparent, boolean scrollable, Object referrer, lf versionInfo) {
		return new lh(context);
	}

	li f() {
		return b;
	}

	void a(String event, Map params) {
		a(event, new JSONObject(params));
	}

	void a(String event, JSONObject params) {
		loadUrl("javascript:" + event + "(" + params + ");");
	}
}
