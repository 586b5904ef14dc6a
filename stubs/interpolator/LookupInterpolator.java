/*
 * Stand-in for androidx.interpolator.view.animation.LookupTableInterpolator and the three Material
 * curves made of it, under the invented name interpolator.LookupInterpolator: the interpolation
 * is read off a table of 201 values at even steps of the input, linearly between two entries.
 * The tables are sampled from the curves' cubic Beziers: accelerateDecelerateValues is
 * FastOutSlowIn (0.4, 0, 0.2, 1), decelerateValues LinearOutSlowIn (0, 0, 0.2, 1), and the
 * no-argument constructor's table FastOutLinearIn (0.4, 0, 1, 1).
 */
package interpolator;

import android.view.animation.Interpolator;

public class LookupInterpolator implements Interpolator {
    private static final int TABLE_SIZE = 201;

    public static final float[] accelerateDecelerateValues = table(0.4f, 0f, 0.2f, 1f);
    public static final float[] decelerateValues = table(0f, 0f, 0.2f, 1f);
    private static final float[] accelerateValues = table(0.4f, 0f, 1f, 1f);

    private final float[] values;
    private final float stepSize;

    public LookupInterpolator(Object values) {
        this.values = (float[]) values;
        this.stepSize = 1f / (this.values.length - 1);
    }

    public LookupInterpolator() {
        this(accelerateValues);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        int position = Math.min((int) (input * (this.values.length - 1)), this.values.length - 2);
        float quantized = position * this.stepSize;
        float weight = (input - quantized) / this.stepSize;
        return this.values[position] + weight * (this.values[position + 1] - this.values[position]);
    }

    /** y at x = 0, 1/200, ..., 1 on the Bezier from (0, 0) to (1, 1) with these control points. */
    private static float[] table(float x1, float y1, float x2, float y2) {
        float[] table = new float[TABLE_SIZE];
        for (int i = 0; i < TABLE_SIZE; i++) {
            double x = (double) i / (TABLE_SIZE - 1);
            double low = 0;
            double high = 1;
            double t = x;
            for (int step = 0; step < 64; step++) {
                t = (low + high) / 2;
                if (bezier(t, x1, x2) < x) {
                    low = t;
                } else {
                    high = t;
                }
            }
            table[i] = (float) bezier(t, y1, y2);
        }
        return table;
    }

    private static double bezier(double t, double p1, double p2) {
        double u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
