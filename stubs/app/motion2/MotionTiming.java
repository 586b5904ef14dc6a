/*
 * Stand-in for com.google.android.material.animation.MotionTiming under the invented name
 * app.motion2.MotionTiming: one property's delay, duration, interpolator and repeat count and
 * mode. Two timings are equal when these are, the interpolators compared by class.
 */
package app.motion2;

import android.animation.TimeInterpolator;

/**
 * Equals, hashCode and toString compare the interpolator by class, with a null one counting as
 * Void.class, unlike material, which puts its default fast-out-slow-in interpolator in its place.
 */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionTiming)) {
            return false;
        }
        MotionTiming that = (MotionTiming) o;
        if (this.delay != that.delay || this.duration != that.duration
                || this.repeatCount != that.repeatCount || this.repeatMode != that.repeatMode) {
            return false;
        }
        return interpolatorClass(this.interpolator) == interpolatorClass(that.interpolator);
    }

    @Override
    public int hashCode() {
        int result = (int) (this.delay ^ (this.delay >>> 32));
        result = 31 * result + (int) (this.duration ^ (this.duration >>> 32));
        result = 31 * result + interpolatorClass(this.interpolator).hashCode();
        result = 31 * result + this.repeatCount;
        result = 31 * result + this.repeatMode;
        return result;
    }

    @Override
    public String toString() {
        return '\n' + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + this.delay + " duration: " + this.duration
                + " interpolator: " + interpolatorClass(this.interpolator)
                + " repeatCount: " + this.repeatCount + " repeatMode: " + this.repeatMode + "}\n";
    }

    private static Class<?> interpolatorClass(TimeInterpolator interpolator) {
        return interpolator == null ? Void.class : interpolator.getClass();
    }
}
