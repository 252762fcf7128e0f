/*
 * Robolectric tests of the spinner screen drawn with native graphics. launch stores the gallery
 * and wallpaper types before the screen is built, so onCreate picks the art from them, then drains
 * the main looper. Angles are read back from the static rotationMatrix, and spins are driven one
 * posted task at a time with runOneTask, which shows each step of a fling.
 */
package com.ixtevan.fidgetspinnerglow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import keys.PreferenceKeys;
import storage.PreferenceStore;

/**
 * Native graphics mode decodes and draws real pixels, which sameAs and the screenshot check need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpinnerActivityTest {

	private SpinnerActivity launch(String galleryType, String wallpaperType) {
		new PreferenceStore(RuntimeEnvironment.getApplication(), PreferenceKeys.GALLERY_ITEM_TYPE).set(galleryType);
		new PreferenceStore(RuntimeEnvironment.getApplication(), PreferenceKeys.WALLPAPER_ITEM_TYPE).set(wallpaperType);
		SpinnerActivity spinner = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
		// Runs what the launch posted to the main looper, so the view sizes read below are set.
		shadowOf(Looper.getMainLooper()).idle();
		return spinner;
	}

	private boolean sameImage(Bitmap bitmap, int resourceId) {
		return bitmap.sameAs(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resourceId));
	}

	/**
	 * A rotation by θ scaled by s puts s·cosθ in MSCALE_X and s·sinθ in MSKEW_Y, so atan2 gives θ
	 * in degrees for any positive s; 90° gives 0 and s, hence 90.
	 */
	private static float angle() {
		float[] values = new float[9];
		SpinnerActivity.rotationMatrix.getValues(values);
		return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
	}

	/**
	 * Each event is 10 ms after the last, giving the distinct rising times that speed measured
	 * from touches depends on.
	 */
	private static long time = SystemClock.uptimeMillis();

	private static void touch(SpinnerActivity activity, int action, float x, float y) {
		time += 10;
		activity.spinnerView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}

	@Test
	public void screenShowsTheStoredArtScaledAndCentred() {
		SpinnerActivity spinner = launch("2", "5");
		assertTrue(sameImage(spinner.spinnerBitmap, R.drawable.spinner_2));
		assertTrue(sameImage(spinner.circleBitmap, R.drawable.circle_2));
		BitmapDrawable background = (BitmapDrawable) spinner.findViewById(R.id.frameLayout).getBackground();
		assertTrue(sameImage(background.getBitmap(), R.drawable.p_5));
		assertEquals(Shader.TileMode.REPEAT, background.getTileModeX());

		// With a 320 by 470 view, side is 320 and the square is moved by 0 and 235 - 160 = 75 to
		// centre it.
		int side = Math.min(spinner.viewWidth, spinner.viewHeight);
		assertTrue(side > 0);
		assertEquals(side, spinner.scaledSpinnerBitmap.getWidth());
		assertEquals(side, spinner.scaledCircleBitmap.getWidth());
		float[] values = new float[9];
		SpinnerActivity.rotationMatrix.getValues(values);
		assertEquals(spinner.viewWidth / 2 - side / 2, values[Matrix.MTRANS_X], 0.01);
		assertEquals(spinner.viewHeight / 2 - side / 2, values[Matrix.MTRANS_Y], 0.01);

		// Drawn for real: the spinner's colour at the centre, the wallpaper's in a bottom corner.
		View screen = spinner.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		int[] frame = new int[2];
		spinner.spinnerView.getLocationInWindow(frame);
		int centre = shot.getPixel(frame[0] + spinner.viewWidth / 2, frame[1] + spinner.viewHeight / 2);
		assertEquals(spinner.spinnerBitmap.getPixel(100, 100), centre);
		assertEquals(background.getBitmap().getPixel(0, 0), shot.getPixel(1, shot.getHeight() - 2));
	}

	@Test
	public void unknownStoredTypesGiveTheFirstArt() {
		// Types outside the art sets fall back to index 0 for spinner, circle and wallpaper.
		SpinnerActivity spinner = launch("9", "18");
		assertTrue(sameImage(spinner.spinnerBitmap, R.drawable.spinner_0));
		assertTrue(sameImage(spinner.circleBitmap, R.drawable.circle_0));
		assertTrue(sameImage(((BitmapDrawable) spinner.findViewById(R.id.frameLayout).getBackground()).getBitmap(), R.drawable.p_0));
	}

	@Test
	public void dragTurnsTheSpinnerAndAFlingSpinsItOnUntilATouch() {
		SpinnerActivity spinner = launch("0", "0");
		float cx = spinner.viewWidth / 2f;
		float cy = spinner.viewHeight / 2f;
		// A down right of centre and a move straight above it is a 90-degree counter-clockwise
		// turn; screen y points down, so the matrix reads -90.
		touch(spinner, MotionEvent.ACTION_DOWN, cx + 100, cy);
		touch(spinner, MotionEvent.ACTION_MOVE, cx, cy - 100);
		// From 0 to 90 degrees counter-clockwise: the spinner follows the finger.
		assertEquals(-90, angle(), 0.01);
		touch(spinner, MotionEvent.ACTION_UP, cx, cy - 100);

		// Starting right of centre and dragging down, the release's speed starts a fling whose
		// steps are run one at a time.
		touch(spinner, MotionEvent.ACTION_DOWN, cx + 100, cy - 10);
		touch(spinner, MotionEvent.ACTION_MOVE, cx + 100, cy + 40);
		touch(spinner, MotionEvent.ACTION_MOVE, cx + 100, cy + 90);
		float dragged = angle();
		touch(spinner, MotionEvent.ACTION_UP, cx + 100, cy + 100);
		shadowOf(Looper.getMainLooper()).runOneTask();
		float first = angle() - dragged;
		shadowOf(Looper.getMainLooper()).runOneTask();
		float second = angle() - dragged - first;
		// A downward fling on the right spins clockwise, slowing down.
		assertTrue(first > 0 && second > 0 && second < first);

		// A new touch stops the spin: running every queued task leaves the angle unchanged.
		touch(spinner, MotionEvent.ACTION_DOWN, cx + 100, cy + 100);
		float stopped = angle();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(stopped, angle(), 0.0001);
	}

	@Test
	public void backButtonOpensTheMenuAndTheCheckIsInForce() {
		SpinnerActivity spinner = launch("0", "0");
		// The package check in onCreate already sent the user back.
		assertEquals(MenuActivity.class.getName(), shadowOf(spinner).getNextStartedActivity().getComponent().getClassName());
		assertTrue(spinner.isFinishing());

		// The package check already finished the screen, so the flag is cleared before testing the
		// button.
		shadowOf(spinner).resetIsFinishing();
		spinner.backButton.performClick();
		assertEquals(MenuActivity.class.getName(), shadowOf(spinner).getNextStartedActivity().getComponent().getClassName());
		assertTrue(spinner.isFinishing());
	}

	@Test
	public void computeAngleInEachQuadrant() {
		SpinnerActivity spinner = launch("0", "0");
		spinner.viewWidth = 400;
		spinner.viewHeight = 400;
		// The centre is (200, 200) and y counts upward: (300, 100) is dx 100, dy 100, so 45; (100,
		// 300) is dx -100, dy -100, so 225.
		assertEquals(45, spinner.computeAngle(300, 100), 0.001);
		assertEquals(135, spinner.computeAngle(100, 100), 0.001);
		assertEquals(225, spinner.computeAngle(100, 300), 0.001);
		assertEquals(315, spinner.computeAngle(300, 300), 0.001);
		// Boundary points are pinned: (0, 0) belongs to quadrant 1 and (0, -1) to quadrant 4.
		assertEquals(1, SpinnerActivity.quadrant(0, 0));
		assertEquals(4, SpinnerActivity.quadrant(0, -1));
	}

	private float flingTurn(SpinnerActivity spinner, float x1, float y1, float x2, float y2, float vx, float vy) {
		// Idling first lets any earlier spin run out, and the turn is measured as a difference
		// because rotationMatrix keeps state between calls.
		shadowOf(Looper.getMainLooper()).idle();
		float before = angle();
		MotionEvent e1 = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0);
		MotionEvent e2 = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x2, y2, 0);
		// onFling is called directly with the chosen points and speeds; one task then shows the
		// direction of the first step.
		new SpinGestureListener(spinner).onFling(e1, e2, vx, vy);
		shadowOf(Looper.getMainLooper()).runOneTask();
		return angle() - before;
	}

	@Test
	public void flingDirectionFollowsTheQuadrantsItCrosses() {
		SpinnerActivity spinner = launch("0", "0");
		spinner.viewWidth = 400;
		spinner.viewHeight = 400;
		// Quadrant 1 to 1: the speed's own sign.
		assertTrue(flingTurn(spinner, 300, 100, 350, 150, 100, 100) > 0);
		// Quadrant 3 to 3: reversed.
		assertTrue(flingTurn(spinner, 100, 300, 50, 250, 100, 100) < 0);
		// Quadrant 2 to 4 reverses only when the touch passed quadrant 3.
		spinner.sectorFlags[3] = false;
		assertTrue(flingTurn(spinner, 100, 100, 300, 300, 100, 100) > 0);
		// sectorFlags[3] is set directly to say whether the touch passed quadrant 3; true makes
		// the same fling reverse.
		spinner.sectorFlags[3] = true;
		assertTrue(flingTurn(spinner, 100, 100, 300, 300, 100, 100) < 0);
		// Quadrant 2 to 2 reverses only when the fling is more vertical than horizontal.
		assertTrue(flingTurn(spinner, 100, 100, 50, 50, 100, 10) > 0);
		assertTrue(flingTurn(spinner, 100, 100, 50, 50, 10, 100) < 0);
	}
}
