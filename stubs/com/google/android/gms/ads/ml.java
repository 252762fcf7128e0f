// Stand-in for the ad SDK's signals maker: a plain signals object that keeps the touches handed
// to it and answers with a short text built from them.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.MotionEvent;

class ml {
	static jz a(String version, Context context) {
		return new Signals();
	}

	private static class Signals implements jz {
		private final StringBuilder touches = new StringBuilder();

		public String a(Context context) {
			return touches.toString();
		}

		public String a(Context context, String format) {
			return format + ":" + touches;
		}

		public void a(int railX, int railY, int depth) {
			touches.append("r" + railX + "," + railY + "," + depth + ";");
		}

		public void a(MotionEvent event) {
			touches.append("t" + (int) event.getX() + "," + (int) event.getY() + ";");
		}
	}
}
