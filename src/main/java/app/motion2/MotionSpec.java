/*
 * Turns animators into per-property motion data: each ObjectAnimator adds its PropertyValuesHolder
 * array and a MotionTiming of delay, duration, interpolator and repeat settings, both keyed by
 * property name. fromResource inflates an animator resource, flattens a set into its direct
 * children and hands them to fromAnimators, returning null on any failure. Equality and hashing
 * look only at timings.
 */
package app.motion2;

import helper.OperationHelper;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import collection.PropertyMap;

public final class MotionSpec {
    public final PropertyMap<String, MotionTiming> timings = new PropertyMap<String, MotionTiming>();
    public final PropertyMap<String, PropertyValuesHolder[]> propertyValues =
            new PropertyMap<String, PropertyValuesHolder[]>();

    // Loads the MotionSpec for given animator resource ID.
    public static MotionSpec fromResource(Context context, int id) {
        // Any exception from inflation or from fromAnimators is logged with the id in hex, e.g.
        // 255 as #0xff, and yields null instead of propagating.
        try {
            Animator anim = AnimatorInflater.loadAnimator(context, id);
            if (anim instanceof AnimatorSet) {
                // Only direct children are taken; a nested AnimatorSet among them is not an
                // ObjectAnimator, so fromAnimators rejects the whole list.
                return fromAnimators(((AnimatorSet) anim).getChildAnimations());
            } else if (anim != null) {
                // A single non-set animator is wrapped in a one-element list so both cases share
                // fromAnimators.
                ArrayList<Animator> animList = new ArrayList<Animator>();
                animList.add(anim);
                return fromAnimators(animList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    /** Extracts animation timing from a list of animators. */
    public static MotionSpec fromAnimators(ArrayList<Animator> animatorList) {
        MotionSpec motionSpec = new MotionSpec();
        for (int i = 0, count = animatorList.size(); i < count; i++) {
            Animator animator = animatorList.get(i);
            // The first animator that is not an ObjectAnimator is reported and the partly filled
            // spec is dropped, so callers get null rather than a partial result.
            if (!(animator instanceof ObjectAnimator)) {
                OperationHelper.reportInvalidValue(animator, "Animator must be an ObjectAnimator: ");
                return null;
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] propertyValues = objectAnimator.getValues();
            motionSpec.propertyValues.put(propertyName, propertyValues);

            String timingPropertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            // A null interpolator is treated like AccelerateDecelerateInterpolator; subclasses of
            // the three platform types also match instanceof; any other interpolator is kept
            // unchanged.
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are replaced by their lookup-table counterparts.
            if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                interpolator = MotionUtils.accelerateDecelerate;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = MotionUtils.accelerate;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = MotionUtils.decelerate;
            }
            MotionTiming timing = new MotionTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(timingPropertyName, timing);
        }
        return motionSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        // propertyValues is ignored, so two specs whose timings match compare equal even if their
        // value holders differ; hashCode uses the same field to stay consistent.
        return timings.equals(that.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        // The identity hash means equal specs still print as distinct instances.
        return '\n'
                + getClass().getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n";
    }
}
