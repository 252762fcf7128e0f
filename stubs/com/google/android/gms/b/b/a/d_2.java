// Stand-in for the SafeParcel writer. Its own layout: an object header holds the object's size
// in bytes; each field header holds the field's size (high 16 bits) and its id (low 16 bits).
package com.google.android.gms.b.b.a;

import android.os.Parcel;

public class d_2 {
	/**
	 * Opens an object header and returns where it starts.
	 */
	public static int a(Parcel parcel) {
		// Writes only a size slot, with no id as the public SafeParcel writer adds.
		int start = parcel.dataPosition();
		parcel.writeInt(0);
		return start;
	}

	public static void a(Parcel parcel, int id, int value) {
		parcel.writeInt((4 << 16) | id);
		parcel.writeInt(value);
	}

	public static void a(Parcel parcel, int id, boolean value) {
		a(parcel, id, value ? 1 : 0);
	}

	/**
	 * Closes the header opened at start with the size written since.
	 */
	public static void a(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start);
		parcel.writeInt(end - start - 4);
		parcel.setDataPosition(end);
	}
}
