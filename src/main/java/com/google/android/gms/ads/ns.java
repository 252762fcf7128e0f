/*
 * Implements jz by forwarding every call to a delegate that run() builds once from the ad record's
 * e.c and context. Touch calls and int-triple calls that arrive before the delegate exists are
 * queued in b. They are replayed in arrival order before the next forwarded call. The two string
 * getters instead wait on latch a until run() ends, and return an empty string when no delegate
 * was set. After run(), the record reference is dropped.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.MotionEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

@hj
class ns implements jz, Runnable {
	/**
	 * Vector synchronizes each add and remove on the queue.
	 */
	private final List b = new Vector();
	private final AtomicReference c = new AtomicReference();
	/**
	 * Opened exactly once, in run's finally block, whether or not delegate creation succeeded.
	 */
	CountDownLatch a = new CountDownLatch(1);
	private no d;

	public ns(no adRecord) {
		this.d = adRecord;
		if (ld.b())
			kk.a(this);
		else
			run();
	}

	/**
	 * Replays queued calls once and removes them. One-element arrays hold a MotionEvent and
	 * three-element arrays hold the int triple.
	 */
	private void b() {
		if (this.b.isEmpty()) {
			return;
		}

		Iterator iterator = this.b.iterator();

		while (iterator.hasNext()) {
			Object[] call = (Object[]) iterator.next();

			if (call.length == 1)
				((jz) this.c.get()).a((MotionEvent) call[0]);
			else if (call.length == 3) {
				((jz) this.c.get()).a(((Integer) call[0]).intValue(), ((Integer) call[1]).intValue(), ((Integer) call[2]).intValue());
			}
			iterator.remove();
		}
	}

	public String a(Context context) {
		a();
		jz delegate = (jz) this.c.get();

		if (delegate != null) {
			b();
			return delegate.a(context);
		}
		// Reached when delegate creation returned null or threw before set.
		return "";
	}

	public String a(Context context, String format) {
		a();
		jz delegate = (jz) this.c.get();

		if (delegate != null) {
			b();
			return delegate.a(context, format);
		}
		return "";
	}

	protected void a() {
		try {
			// On interrupt it logs and stops waiting, so the caller may find no delegate and
			// return an empty string.
			this.a.await();
		} catch (InterruptedException e) {
			le.d("Interrupted during GADSignals creation.", e);
		}
	}

	public void a(int railX, int railY, int depth) {
		jz delegate = (jz) this.c.get();
		if (delegate != null) {
			b();
			delegate.a(railX, railY, depth);
		} else {
			// Boxed and queued as a three-element array for later replay by b().
			this.b.add(new Object[] { Integer.valueOf(railX), Integer.valueOf(railY), Integer.valueOf(depth) });
		}
	}

	public void a(MotionEvent clickEvent) {
		jz delegate = (jz) this.c.get();
		if (delegate != null) {
			b();
			delegate.a(clickEvent);
		} else {
			this.b.add(new Object[] { clickEvent });
		}
	}

	protected void a(jz signals) {
		this.c.set(signals);
	}

	public void run() {
		try {
			a(ml.a(this.d.e.c, this.d.c));
		} finally {
			// Kept in finally so waiting getters are released even when ml.a throws. Clearing d
			// stops this object from holding the record.
			this.a.countDown();
			this.d = null;
		}
	}
}
