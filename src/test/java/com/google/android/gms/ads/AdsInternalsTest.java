/*
 * Robolectric tests that build the ads package's classes directly and check them through their
 * fields and the shadow WebView and looper. Work posted to the main thread stays queued until the
 * test idles the main looper, which the URL test uses to see the order of loads.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.b.b.a.c_2;
import com.google.android.gms.b.b.a.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Only the coordinates matter to the tests; times and meta state are zero.
	 */
	private static MotionEvent touch(float x, float y) {
		return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
	}

	/**
	 * The arguments go into the au fields that later show up as the view's minimum width and
	 * height and, when the flag is true, as a null a field.
	 */
	private no record(int width, int height, boolean noView) {
		au adSize = new au();
		adSize.h_2 = width;
		adSize.e = height;
		adSize.f = noView;
		return new no(context, adSize, "unit", new lf());
	}

	@Test
	public void autoclickBlockerRefusesUntilATouch() {
		List<String> refused = new ArrayList<String>();
		np blocker = new np(true);
		// refused::add collects every string passed on, so get(0) is the first one.
		blocker.a(refused::add);
		assertFalse(blocker.b());
		blocker.a("http://ad.test/click");
		assertEquals("http://ad.test/click", refused.get(0));
		blocker.a();
		assertTrue(blocker.b());
		// No flag is set, so the default blocker lets actions through.
		assertTrue(new np().b());
	}

	@Test
	public void safeParcelReadsBackWhatItWrote() {
		Parcel parcel = Parcel.obtain();
		new nt(true, false).writeToParcel(parcel, 0);
		// Rewinding to 0 makes the read start at the written data instead of at its end.
		parcel.setDataPosition(0);
		nt read = nt.a.a(parcel);
		assertEquals(1, read.b);
		assertTrue(read.c);
		assertFalse(read.d);

		// An unknown field between the known ones is skipped.
		parcel = Parcel.obtain();
		// A hand-written parcel: ids 1 and 3 are expected in b and d, and id 9 is expected to be
		// passed over.
		int start = d_2.a(parcel);
		d_2.a(parcel, 1, 7);
		d_2.a(parcel, 9, 123);
		d_2.a(parcel, 3, true);
		d_2.a(parcel, start);
		parcel.setDataPosition(0);
		read = nt.a.a(parcel);
		assertEquals(7, read.b);
		assertFalse(read.c);
		assertTrue(read.d);
	}

	@Test
	public void safeParcelWithAWrongSizeThrows() {
		Parcel parcel = Parcel.obtain();
		new nt(true, true).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		// Writing 4 at position 0 replaces the first int writeToParcel wrote; the read must then
		// throw c_2, and fail() catches one that returns.
		parcel.writeInt(4);
		parcel.setDataPosition(0);
		try {
			nt.a.a(parcel);
			fail();
		} catch (c_2 expected) {
		}
	}

	@Test
	public void signalsQueueTouchesUntilTheyExistThenReplayThem() throws Exception {
		CountDownLatch gate = new CountDownLatch(1);
		// The task blocks on the latch until countDown below, and an interrupt just ends it early.
		kk.a(() -> {
			try {
				gate.await();
			} catch (InterruptedException e) {
			}
		});
		// On the main thread the record's signals are made in the background, held here by the gate.
		no record = record(320, 50, false);
		jz signals = record.d.a;
		signals.a(touch(5, 6));
		signals.a(1, 2, 3);
		// A count of 1 means ns's a is still waiting while the gate is closed; one made off the
		// main thread shows 0.
		assertEquals(1, ((ns) signals).a.getCount());
		gate.countDown();
		// Once the gate opens both queued inputs come back in order: the touch as t5,6 and the
		// three ints as r1,2,3.
		assertEquals("t5,6;r1,2,3;", signals.a(context));
		// A later call replays nothing again.
		assertEquals("t5,6;r1,2,3;", signals.a(context));

		// Off the main thread they are made at once.
		AtomicReference<ns> made = new AtomicReference<ns>();
		Thread thread = new Thread(() -> made.set(new ns(record)));
		thread.start();
		thread.join();
		assertEquals(0, made.get().a.getCount());
		made.get().a(touch(7, 8));
		assertEquals("f:t7,8;", made.get().a(context, "f"));
	}

	@Test
	public void engineLoadsUrlsOnTheMainThreadAndHandlesCommands() throws Exception {
		v engine = new v(context, new lf());
		ShadowWebView webView = shadowOf(engine.a);
		engine.a("http://ad.test/a");
		assertEquals("http://ad.test/a", webView.getLastLoadedUrl());

		Thread thread = new Thread(() -> engine.a("http://ad.test/b"));
		thread.start();
		thread.join();
		// From another thread the load is queued, so the old URL stays until the main looper is
		// idled.
		assertEquals("http://ad.test/a", webView.getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://ad.test/b", webView.getLastLoadedUrl());

		co handler = new co();
		engine.a("open", handler);
		// assertSame shows the map holds the very handler given, under its command name.
		assertSame(handler, engine.a.f().a.get("open"));
		engine.b("open");
		assertFalse(engine.a.f().a.containsKey("open"));

		new nv(engine.a).a(new h(), true);
		// contains is used because the test only fixes the call and its visibility argument, "1"
		// for true and "0" for false.
		assertTrue(webView.getLastLoadedUrl().contains("onAdVisibilityChanged({\"isVisible\":\"1\"})"));
		new nv(engine.a).a(new h(), false);
		assertTrue(webView.getLastLoadedUrl().contains("{\"isVisible\":\"0\"}"));

		engine.a();
		engine.b();
		engine.c();
		assertTrue(webView.wasOnPauseCalled());
		assertTrue(webView.wasOnResumeCalled());
		assertTrue(webView.wasDestroyCalled());
	}

	@Test
	public void adRecordMakesAnInvisibleSwitcherThatTracksTouches() {
		no record = record(320, 50, false);
		assertEquals(View.INVISIBLE, record.a.getVisibility());
		assertEquals(320, record.a.getMinimumWidth());
		assertEquals(50, record.a.getMinimumHeight());
		MotionEvent event = touch(3, 4);
		record.a.dispatchTouchEvent(event);
		assertSame(event, record.a.a.b);
		assertNull(record(320, 50, true).a);

		np blocker = new np(true);
		// onTouch is expected to return false, leaving the event unconsumed, and to leave
		// blocker.b() true.
		assertFalse(new nl(new nj(), blocker).onTouch(record.a, event));
		assertTrue(blocker.b());
		blocker = new np(true);
		new nm(new nj(), blocker).onClick(record.a);
		assertTrue(blocker.b());

		int[] changes = new int[1];
		nj outer = new nj();
		outer.c = record;
		nk callbacks = new nk(outer);
		// This first change comes before record.j is set and must not throw; only the change after
		// it counts, hence 1.
		callbacks.onConfigurationChanged(new Configuration());
		record.j = new jx();
		record.j.b = () -> changes[0]++;
		callbacks.onConfigurationChanged(new Configuration());
		assertEquals(1, changes[0]);
	}
}
