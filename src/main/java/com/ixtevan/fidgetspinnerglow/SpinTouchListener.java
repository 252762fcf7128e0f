/*
 * Rotates the spinner to follow a dragging finger, records which quadrants the gesture crosses for
 * SpinGestureListener, and passes each event to the gesture detector so flings are detected from
 * the same stream.
 */
package com.ixtevan.fidgetspinnerglow;

import android.view.MotionEvent;
import android.view.View;

/**
 * Handle a single finger touch controlled spinning on the spinner.
 */
class SpinTouchListener implements View.OnTouchListener {
    final SpinnerActivity activity;

    SpinTouchListener(SpinnerActivity activity) {
        this.activity = activity;
    }

    private double lastAngle;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                for (int count = 0; count < activity.sectorFlags.length; count++) {
                    activity.sectorFlags[count] = false;
                }

                // Clearing ready stops any running SpinAnimator at its next frame, so a new touch
                // halts the spin.
                activity.ready = false;
                lastAngle = activity.computeAngle(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_MOVE:

                double currentAngle = activity.computeAngle(event.getX(), event.getY());
                activity.rotateSpinner((float) (lastAngle - currentAngle));
                lastAngle = currentAngle;
                break;

            case MotionEvent.ACTION_UP:
                activity.ready = true;
                break;
        }

        // This is marked before the detector sees the event, so the sector of the lifting point is
        // already set when onFling runs.
        activity.sectorFlags[SpinnerActivity.quadrant(event.getX() - (activity.viewWidth / 2), activity.viewHeight - event.getY() - (activity.viewHeight / 2))] =
                true;
        activity.gestureDetector.onTouchEvent(event);
        // Returning true keeps the later move and up events coming to this listener.
        return true;
    }
}
