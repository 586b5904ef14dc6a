/*
 * Holds shared interpolator instances, which MotionSpec substitutes for platform interpolators,
 * and a float lerp helper.
 */
package app.motion2;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.LookupInterpolator;

public abstract class MotionUtils {
    public static final LinearInterpolator linear = new LinearInterpolator();
    public static final LookupInterpolator accelerateDecelerate =
            new LookupInterpolator(LookupInterpolator.accelerateDecelerateValues);
    public static final LookupInterpolator accelerate = new LookupInterpolator();
    public static final LookupInterpolator decelerate =
            new LookupInterpolator(LookupInterpolator.decelerateValues);

    static {
        new DecelerateInterpolator();
    }

    /** Linearly interpolate between two values. */
    public static float lerp(float startValue, float endValue, float fraction) {
        // Fraction is not clamped: lerp(10, 20, 0.25) gives 10 + 0.25 * 10 = 12.5, and a fraction
        // of 1.5 extrapolates to 25.
        return startValue + (fraction * (endValue - startValue));
    }
}
