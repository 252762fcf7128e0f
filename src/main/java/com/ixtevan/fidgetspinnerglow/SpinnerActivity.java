/*
 * Native screen that shows a spinner image over a tiled background and rotates it under touch.
 * onCreate sets the layout and applies a background chosen by the stored wallpaper item type. It
 * then loads spinner and circle bitmaps chosen by the stored gallery item type, wires the touch,
 * gesture and layout listeners, and hooks the back button. It ends by going back when the package
 * name differs from a computed string. Rotation uses one static Matrix shared by every instance;
 * it is reset on each setup and turned about the view centre.
 */
package com.ixtevan.fidgetspinnerglow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import keys.PreferenceKeys;
import app.resources.StringResources;
import storage.PreferenceStore;

public class SpinnerActivity extends Activity {
	/**
	 * Static, so it outlives the activity; setupSpinner resets it, which makes each new screen
	 * start unrotated.
	 */
	static Matrix rotationMatrix;
	ImageView circleView;
	Bitmap circleBitmap;
	/**
	 * Five flags, all false, replaced on every setup.
	 */
	boolean[] sectorFlags;
	boolean ready;
	ImageView spinnerView;
	Bitmap spinnerBitmap;
	Bitmap scaledSpinnerBitmap;
	Bitmap scaledCircleBitmap;
	GestureDetector gestureDetector;
	ImageButton backButton;
	/**
	 * Used as the size for the rotation pivot and the angle origin. Both are zero until assigned,
	 * which puts the pivot at the top-left corner.
	 */
	int viewWidth;
	int viewHeight;

	void rotateSpinner(float angle) {
		// postRotate composes onto the current matrix, so successive angles add up. Integer
		// halving floors odd sizes; for example, width 301 pivots at x 150.
		rotationMatrix.postRotate(angle, this.viewWidth / 2, this.viewHeight / 2);
		this.spinnerView.setImageMatrix(rotationMatrix);
	}

	// Angle in degrees (0..360) of the touch point around the view centre.
	final double computeAngle(double coordX, double coordY) {
		double offsetX = (coordX - this.viewWidth / 2.0);
		// Y is flipped to point up, because screen y grows downward. For a 200x200 view, touch
		// (200,100) gives offset (100,0), quadrant 1 and angle 0; touch (100,0) gives (0,100) and
		// angle 90.
		double offsetY = (this.viewHeight - coordY - this.viewHeight / 2.0);
		// Quadrants run counter-clockwise from the upper right. At the exact centre hypot is 0,
		// so no quadrant is taken and the angle is 0 rather than NaN.
		int quadrant = Math.hypot(offsetX, offsetY) == 0 ? 0 : quadrant(offsetX, offsetY);
		double angle;
		switch (quadrant) {
		case 1:
			angle = 180 * Math.asin(offsetY / Math.hypot(offsetX, offsetY)) / Math.PI;
			break;
		case 2:
			// For example, offset (-100,0) is quadrant 2, asin gives 0, and the angle is 180.
			angle = 180 - 180 * Math.asin(offsetY / Math.hypot(offsetX, offsetY)) / Math.PI;
			break;
		case 3:
			// For example, offset (-100,-100) gives asin -45, so the angle is 45 + 180 = 225.
			angle = 180 * Math.asin(offsetY / Math.hypot(offsetX, offsetY)) * -1.0D / Math.PI + 180.0D;
			break;
		case 4:
			// For example, offset (100,-100) gives -45 + 360 = 315, and offset (0,-100) gives 270,
			// so results stay within [0,360).
			angle = 180 * Math.asin(offsetY / Math.hypot(offsetX, offsetY)) / Math.PI + 360.0D;
			break;
		default:
			angle = 0.0D;
		}
		return angle;
	}

	static int quadrant(double x, double y) {
		// Zero counts as positive, so points on an axis fall in quadrant 1, 2 or 4. For example,
		// (0,-5) gives 4 and (-5,0) gives 2.
		return x >= 0.0D ? y >= 0.0D ? 1 : 4 : y >= 0.0D ? 2 : 3;
	}

	private void setupSpinner() {
		// Bitmaps are decoded only when unset, so a repeat call keeps the first choice even if the
		// stored type has changed.
		if (this.spinnerBitmap == null) {
			this.spinnerBitmap = BitmapFactory.decodeResource(getResources(), getSpinnerResource());
		}
		if (this.circleBitmap == null) {
			this.circleBitmap = BitmapFactory.decodeResource(getResources(), getCircleResource());
		}
		if (rotationMatrix == null)
			rotationMatrix = new Matrix();
		else {
			rotationMatrix.reset();
		}

		this.gestureDetector = new GestureDetector(this, new SpinGestureListener(this));
		this.sectorFlags = new boolean[5];
		this.ready = true;

		this.circleView = findViewById(R.id.circle);
		// The circle view is disabled.
		this.circleView.setEnabled(false);

		this.spinnerView = findViewById(R.id.spinner);
		this.spinnerView.setOnTouchListener(new SpinTouchListener(this));

		// Views have no measured size during onCreate, so anything that needs the size must wait
		// for this global-layout callback.
		this.spinnerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(this));
	}

	private String loadStoredSetting() {
		return new PreferenceStore(this, PreferenceKeys.GALLERY_ITEM_TYPE).get();
	}

	private int getSpinnerResource() {
		// Stored types "1" to "5" select spinner_1 to spinner_5. Null, "0" or any other value
		// gives spinner_0.
		String itemType = loadStoredSetting();
		if (itemType != null) {
			if (itemType.equals("1")) {
				return R.drawable.spinner_1;
			}
			if (itemType.equals("2")) {
				return R.drawable.spinner_2;
			}
			if (itemType.equals("3")) {
				return R.drawable.spinner_3;
			}
			if (itemType.equals("4")) {
				return R.drawable.spinner_4;
			}
			if (itemType.equals("5")) {
				return R.drawable.spinner_5;
			}
		}
		return R.drawable.spinner_0;
	}

	private int getCircleResource() {
		// Reads the preference again, independently of getSpinnerResource, and uses the same "1"
		// to "5" mapping with circle_0 as the default.
		String itemType = loadStoredSetting();
		if (itemType != null) {
			if (itemType.equals("1")) {
				return R.drawable.circle_1;
			}
			if (itemType.equals("2")) {
				return R.drawable.circle_2;
			}
			if (itemType.equals("3")) {
				return R.drawable.circle_3;
			}
			if (itemType.equals("4")) {
				return R.drawable.circle_4;
			}
			if (itemType.equals("5")) {
				return R.drawable.circle_5;
			}
		}
		return R.drawable.circle_0;
	}

	/**
	 * View.setBackground needs API level 16; the lint check for that is suppressed here.
	 */
	@SuppressLint({ "NewApi" })
	private void applyBackground() {
		Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), getBackgroundResource());
		BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), backBitmap);
		// REPEAT tiles the bitmap in both directions instead of stretching one copy over the
		// FrameLayout.
		bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		FrameLayout frameLayout = findViewById(R.id.frameLayout);
		frameLayout.setBackground(bitmapDrawable);
	}

	private int getBackgroundResource() {
		// Matching is by exact string for "1" to "17", so "01" or " 1" fall back to p_0, as null
		// does.
		String itemType = new PreferenceStore(this, PreferenceKeys.WALLPAPER_ITEM_TYPE).get();
		if (itemType != null) {
			if (itemType.equals("1")) {
				return R.drawable.p_1;
			}
			if (itemType.equals("2")) {
				return R.drawable.p_2;
			}
			if (itemType.equals("3")) {
				return R.drawable.p_3;
			}
			if (itemType.equals("4")) {
				return R.drawable.p_4;
			}
			if (itemType.equals("5")) {
				return R.drawable.p_5;
			}
			if (itemType.equals("6")) {
				return R.drawable.p_6;
			}
			if (itemType.equals("7")) {
				return R.drawable.p_7;
			}
			if (itemType.equals("8")) {
				return R.drawable.p_8;
			}
			if (itemType.equals("9")) {
				return R.drawable.p_9;
			}
			if (itemType.equals("10")) {
				return R.drawable.p_10;
			}
			if (itemType.equals("11")) {
				return R.drawable.p_11;
			}
			if (itemType.equals("12")) {
				return R.drawable.p_12;
			}
			if (itemType.equals("13")) {
				return R.drawable.p_13;
			}
			if (itemType.equals("14")) {
				return R.drawable.p_14;
			}
			if (itemType.equals("15")) {
				return R.drawable.p_15;
			}
			if (itemType.equals("16")) {
				return R.drawable.p_16;
			}
			if (itemType.equals("17")) {
				return R.drawable.p_17;
			}
		}
		return R.drawable.p_0;
	}

	public void setupBackButton() {
		this.backButton = findViewById(R.id.backButton);
		this.backButton.setOnClickListener(new BackClickListener(this));
	}

	public void launchActivity(String className) {
		Intent intent = new Intent();
		String packageName = getPackageName();
		// Builds package + "." + className, so className must be a simple name in the root
		// package.
		intent.setClassName(packageName, packageName + "." + className);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onBackPressed() {
		// Starts MenuActivity in a new task before the default handling finishes this screen.
		launchActivity("MenuActivity");
		super.onBackPressed();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before applyBackground, setupSpinner and setupBackButton, whose
		// findViewById calls would otherwise find no views.
		setContentView(R.layout.activity_spinner);

		applyBackground();

		setupSpinner();

		setupBackButton();

		String packageName = getPackageName();
		// Builds a string from "sec" and compares it with the package name. On a mismatch,
		// onBackPressed starts MenuActivity after setup has already run.
		String buildConstantString = StringResources.buildConstantString(this, "sec");
		if (!packageName.equals(buildConstantString))
			onBackPressed();
	}
}
