/*
 * Turns a completed fling into a SpinAnimator, choosing the spin direction from the quadrants
 * where the fling started and ended and from the sectors the touch listener recorded.
 */
package com.ixtevan.fidgetspinnerglow;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handle a single finger fling gesture on the spinner. 
 */
class SpinGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SpinnerActivity activity;

    SpinGestureListener(SpinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Points are taken relative to the view centre with y flipped to point up; in a 1000x1000
        // view a touch at (800, 200) becomes (300, 300).
        int startQuadrant = SpinnerActivity.quadrant(e1.getX() - (activity.viewWidth / 2), activity.viewHeight - e1.getY() - (activity.viewHeight / 2));
        int endQuadrant = SpinnerActivity.quadrant(e2.getX() - (activity.viewWidth / 2), activity.viewHeight - e2.getY() - (activity.viewHeight / 2));

        // The listed quadrant pairs negate the summed velocity, some of them only when one
        // velocity axis dominates or sector 3 was crossed; every other pair keeps its sign.
        if (((startQuadrant == 2) && (endQuadrant == 2) && (Math.abs(velocityX) < Math.abs(velocityY))) 
                || ((startQuadrant == 3) && (endQuadrant == 3)) 
                || ((startQuadrant == 1) && (endQuadrant == 3)) 
                || ((startQuadrant == 4) && (endQuadrant == 4) && (Math.abs(velocityX) > Math.abs(velocityY))) 
                || ((startQuadrant == 2) && (endQuadrant == 3)) 
                || ((startQuadrant == 3) && (endQuadrant == 2)) 
                || ((startQuadrant == 3) && (endQuadrant == 4)) 
                || ((startQuadrant == 4) && (endQuadrant == 3)) 
                || ((startQuadrant == 2) && (endQuadrant == 4) && activity.sectorFlags[3]) 
                || ((startQuadrant == 4) && (endQuadrant == 2) && activity.sectorFlags[3]) 
                ) {
        	activity.spinnerView.post(new SpinAnimator(activity, -1.0f * (velocityX + velocityY)));
        } else {
        	activity.spinnerView.post(new SpinAnimator(activity, velocityX + velocityY));
        }

        // Returning true marks the fling as consumed.
        return true;
    }
}
