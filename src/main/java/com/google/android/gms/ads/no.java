/*
 * Holds the state for one ad: the container view, ad size, unit id, context and version info, plus
 * public slots that other code assigns. When adSize.f is set, no container is built and a stays
 * null. Otherwise an invisible nn is created at the size's minimum dimensions. The record also
 * owns an mr wrapped around a ns built from itself.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import java.util.HashSet;
import java.util.List;

@hj
class no {
	public final String b;
	public final nn a;
	public final Context c;
	public au i;
	public gb u;
	public kh g;
	public kh h;
	public kf v = null;
	public View w = null;
	public List t;
	public int x = 0;
	public final lf e;
	public final mr d;
	public jx j;
	public ka l;
	public cc s;
	public hc q;
	public go n;
	public bh m;
	public gz p;
	public gg o;
	public jy k;
	public boolean y = false;
	public cb r;
	public ay f;
	private HashSet z = null;

	public no(Context context, au adSize, String adUnitId, lf versionInfo) {
		if (adSize.f) {
			this.a = null;
		} else {
			this.a = new nn(context);
			this.a.setMinimumWidth(adSize.h_2);
			this.a.setMinimumHeight(adSize.e);

			// The container starts hidden.
			this.a.setVisibility(View.INVISIBLE);
		}

		this.i = adSize;
		this.b = adUnitId;
		this.c = context;
		this.e = versionInfo;
		// Must stay after the e and c assignments: ns reads this record's e.c and c in run(),
		// which its constructor may call at once.
		this.d = new mr(new ns(this));
	}

	public HashSet a() {
		return this.z;
	}

	public void a(HashSet seenSignals) {
		this.z = seenSignals;
	}
}
