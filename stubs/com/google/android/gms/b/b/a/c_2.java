// Stand-in for the SafeParcel read error: the parcel's sizes disagree with its data.
package com.google.android.gms.b.b.a;

import android.os.Parcel;

public class c_2 extends RuntimeException {
	public c_2(String message, Parcel parcel) {
		super(message + " (parcel position " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
	}
}
