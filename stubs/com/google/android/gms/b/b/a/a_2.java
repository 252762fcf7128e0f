// Stand-in for the SafeParcel interface of the ad SDK's parcelable values.
package com.google.android.gms.b.b.a;

import android.os.Parcelable;

public interface a_2 extends Parcelable {
}
