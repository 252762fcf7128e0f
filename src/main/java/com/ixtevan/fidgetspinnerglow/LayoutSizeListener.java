/*
 * Waits for the spinner view's first measured layout, then scales the spinner and circle bitmaps
 * to a square whose side is the view's shorter dimension and centres both through the shared
 * rotation matrix.
 */
package com.ixtevan.fidgetspinnerglow;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.ViewTreeObserver;

/*
 * Set transformation matrices once after the view has loaded. 
 */
class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final SpinnerActivity activity;

	LayoutSizeListener(SpinnerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		// Runs on every global layout, but once both sizes are stored as nonzero later calls do
		// nothing, so the translation below is added to the shared matrix only once.
		if ((activity.viewHeight == 0) || (activity.viewWidth == 0)) {
			activity.viewHeight = activity.spinnerView.getHeight();
			activity.viewWidth = activity.spinnerView.getWidth();

			Matrix scalingMatrix = new Matrix();
			int shortestLength = Math.min(activity.viewWidth, activity.viewHeight);
			// Separate width and height factors stretch each bitmap to exactly shortestLength
			// square; for a 1080x1920 view and a 500x400 bitmap the factors are 2.16 and 2.7,
			// giving 1080x1080.
			float widthScalingFactor = shortestLength / (float) activity.spinnerBitmap.getWidth();
			float heightScalingFactor = shortestLength / (float) activity.spinnerBitmap.getHeight();
			scalingMatrix.postScale(widthScalingFactor, heightScalingFactor);

			activity.scaledSpinnerBitmap = Bitmap.createBitmap(activity.spinnerBitmap, 0, 0, activity.spinnerBitmap.getWidth(), activity.spinnerBitmap.getHeight(), scalingMatrix, false);

			Matrix circleScalingMatrix = new Matrix();
			float circleWidthScalingFactor = shortestLength / (float) activity.circleBitmap.getWidth();
			float circleHeightScalingFactor = shortestLength / (float) activity.circleBitmap.getHeight();
			circleScalingMatrix.postScale(circleWidthScalingFactor, circleHeightScalingFactor);

			activity.scaledCircleBitmap = Bitmap.createBitmap(activity.circleBitmap, 0, 0, activity.circleBitmap.getWidth(), activity.circleBitmap.getHeight(), circleScalingMatrix, false);

			// For that 1080x1920 view, x is 540-540=0 and y is 960-540=420; the halves use integer
			// division before becoming floats.
			float xTranslation = (activity.viewWidth / 2) - (activity.scaledSpinnerBitmap.getWidth() / 2);
			float yTranslation = (activity.viewHeight / 2) - (activity.scaledSpinnerBitmap.getHeight() / 2);
			SpinnerActivity.rotationMatrix.postTranslate(xTranslation, yTranslation);

			activity.spinnerView.setImageBitmap(activity.scaledSpinnerBitmap);
			activity.spinnerView.setImageMatrix(SpinnerActivity.rotationMatrix);

			activity.circleView.setImageBitmap(activity.scaledCircleBitmap);
			// The circle reuses the spinner's matrix, which fits because both scaled bitmaps have
			// the same square size.
			activity.circleView.setImageMatrix(SpinnerActivity.rotationMatrix);
		}
	}
}
