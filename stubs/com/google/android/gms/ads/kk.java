// Stand-in for the ad SDK's background runner: one background thread runs the tasks in order.
package com.google.android.gms.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class kk {
	static final ExecutorService b = Executors.newSingleThreadExecutor();

	static void a(Runnable task) {
		b.execute(task);
	}
}
