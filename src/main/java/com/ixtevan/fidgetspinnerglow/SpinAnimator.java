/*
 * Carries a fling forward frame by frame: each run rotates by velocity/75, divides velocity by
 * 1.019 and reposts itself until it falls to 1 or a new touch clears ready; 3000 stops after about
 * 425 runs.
 */
package com.ixtevan.fidgetspinnerglow;

/**
 * Animate spinner when user finishes dragging his finger across the spinner. 
 */
class SpinAnimator implements Runnable {
    final SpinnerActivity activity;
    private float velocity;

    public SpinAnimator(SpinnerActivity activity, float velocity) {
        this.activity = activity;
        this.velocity = velocity;
    }

    @Override
    public void run() {
        if ((Math.abs(velocity) > 1f) && activity.ready) {
            activity.rotateSpinner(velocity / 75f);
            velocity /= 1.019f;
            activity.spinnerView.post(this);
        }
    }
}
