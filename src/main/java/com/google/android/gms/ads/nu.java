/*
 * Serializes nt as three tagged fields: id 1 is the version int, and ids 2 and 3 are the two
 * flags. Reading walks the tagged fields until the block end.
 */
package com.google.android.gms.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class nu implements Parcelable.Creator {
	static void a(nt object, Parcel dest, int flags) {
		// Returns the block start; the final call with that position closes the block.
		int start = com.google.android.gms.b.b.a.d_2.a(dest);
		com.google.android.gms.b.b.a.d_2.a(dest, 1, object.b);
		com.google.android.gms.b.b.a.d_2.a(dest, 2, object.c);
		com.google.android.gms.b.b.a.d_2.a(dest, 3, object.d);
		com.google.android.gms.b.b.a.d_2.a(dest, start);
	}

	public nt a(Parcel parcel) {
		int version = 0;
		boolean firstFlag = false;
		boolean secondFlag = false;
		// Gives the end position of the block, which bounds the loop below.
		int end = com.google.android.gms.b.b.a.b_2.b(parcel);

		// Fields absent from the parcel keep their defaults. For example, a parcel holding only
		// field 2 = true yields nt(0, true, false).
		while (parcel.dataPosition() < end) {
			int header = com.google.android.gms.b.b.a.b_2.a(parcel);
			switch (com.google.android.gms.b.b.a.b_2.a(header)) {
			case 1:
				version = com.google.android.gms.b.b.a.b_2.d(parcel, header);
				break;
			case 2:
				firstFlag = com.google.android.gms.b.b.a.b_2.c(parcel, header);
				break;
			case 3:
				secondFlag = com.google.android.gms.b.b.a.b_2.c(parcel, header);
				break;
			default:
				// Unknown field ids are skipped by their header, so extra fields do not break
				// reading.
				com.google.android.gms.b.b.a.b_2.b(parcel, header);
			}
		}

		// Rejects a read that ran past the declared end of the block.
		if (parcel.dataPosition() != end) {
			throw new com.google.android.gms.b.b.a.c_2("Overread allowed size end=" + end, parcel);
		}

		return new nt(version, firstFlag, secondFlag);
	}

	public nt[] a(int size) {
		return new nt[size];
	}

	public Object[] newArray(int size) {
		return a(size);
	}

	public Object createFromParcel(Parcel parcel) {
		return a(parcel);
	}
}
