/*
 * Holds shared interpolator instances and a linear interpolation helper.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/** Shared animation interpolators. */
public final class Interpolators {

    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final TimeInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator();

    public static final TimeInterpolator ANTICIPATE_INTERPOLATOR = new AnticipateInterpolator();

    public static final TimeInterpolator ANTICIPATE_OVERSHOOT_INTERPOLATOR =
            new AnticipateOvershootInterpolator();

    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Moves from startValue toward endValue by the given fraction of the distance: lerp(10, 20,
     * 0.25) is 10 + 0.25 * 10 = 12.5. Amounts outside 0 to 1 extrapolate, so an amount of 1.5
     * gives 25.
     */
    public static float lerp(float startValue, float endValue, float amount) {
        return startValue + (amount * (endValue - startValue));
    }
}
