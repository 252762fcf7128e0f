// Stand-in for the ad SDK's flags: no flag is set here.
package com.google.android.gms.ads;

import android.os.Bundle;

class kc {
	static Bundle m() {
		return null;
	}
}
