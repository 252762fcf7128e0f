// Stand-in for the SafeParcel reader of d_2's layout.
package com.google.android.gms.b.b.a;

import android.os.Parcel;

public class b_2 {
	/**
	 * Reads the object header and returns where the object ends.
	 */
	public static int b(Parcel parcel) {
		// No id or bounds check, unlike the public SafeParcel reader, which throws.
		int size = parcel.readInt();
		return parcel.dataPosition() + size;
	}

	/**
	 * Reads a field header.
	 */
	public static int a(Parcel parcel) {
		return parcel.readInt();
	}

	public static int a(int header) {
		return header & 0xFFFF;
	}

	public static int d(Parcel parcel, int header) {
		return parcel.readInt();
	}

	public static boolean c(Parcel parcel, int header) {
		return parcel.readInt() != 0;
	}

	/**
	 * Skips the field.
	 */
	public static void b(Parcel parcel, int header) {
		parcel.setDataPosition(parcel.dataPosition() + (header >>> 16));
	}
}
