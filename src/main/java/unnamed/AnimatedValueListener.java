/*
 * Drives a ProgressRing's progress from its current value toward a subclass-chosen target while a
 * ValueAnimator runs, acting as both the per-frame listener and the end listener of that
 * animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

abstract class AnimatedValueListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    private final ProgressRing view;
    private boolean started;
    private float startValue;
    private float endValue;

    private  AnimatedValueListener (ProgressRing progressRing) {
        super();
        this.view= progressRing;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Start and end values are captured on the first frame of each run.
        if (!this.started) {
            this.startValue= this.view.drawable.state.progress;
            this.endValue= computeEndValue();
            this.started= true;
        }
        // Linear interpolation truncated to int: going from 20 to 80 at fraction 0.33 gives 20 +
        // 19.8 = 39.8, which is set as 39.
        this.view.setProgress((int) (this.startValue + ((this.endValue - this.startValue) * valueAnimator.getAnimatedFraction())));
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setProgress((int) this.endValue);
        // Clearing started makes the next run capture a fresh start value and end value.
        this.started= false;
    }

    protected abstract float computeEndValue();

     AnimatedValueListener(ProgressRing progressRing, byte marker) {
        this(progressRing);
    }
}
