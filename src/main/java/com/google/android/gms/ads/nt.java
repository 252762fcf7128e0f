/*
 * Parcelable value holding a version and two flags. The public constructor fixes the version at 1.
 * Writing is delegated to nu, and the static nu a reads the value back.
 */
package com.google.android.gms.ads;

import android.os.Parcel;

@hj
public final class nt implements com.google.android.gms.b.b.a.a_2 {
	public static final nu a = new nu();
	public final int b;
	public final boolean c;
	public final boolean d;

	nt(int version, boolean firstFlag, boolean secondFlag) {
		this.b = version;
		this.c = firstFlag;
		this.d = secondFlag;
	}

	public nt(boolean firstFlag, boolean secondFlag) {
		this.b = 1;
		this.c = firstFlag;
		this.d = secondFlag;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		nu.a(this, out, flags);
	}
}
