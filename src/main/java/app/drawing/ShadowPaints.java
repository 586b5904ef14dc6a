/*
 * Holds the drawing objects for a soft shadow: a reusable path, three paints built in the
 * constructor, and three black tints that fade from outer to fully transparent inner. It also
 * holds static stop arrays and zero-filled color arrays that are shared by all instances.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorUtils;

public final class ShadowPaints {
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors = new int[4];
    public static final float[] gradientStops = {0.0f, 0.0f, 0.5f,
    1.0f};
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint outerPaint = new Paint();
    public final Paint fillPaint;
    public final Paint blurPaint;
    public final int outerColor = ColorUtils.withAlpha(
            Color.BLACK, 68);
    public final int middleColor = ColorUtils.withAlpha(
            Color.BLACK, 20);
    public final int innerColor = ColorUtils.withAlpha(
            Color.BLACK, 0);

    public ShadowPaints() {
        // Field initializers run before this body, so outerColor already holds its tint here.
        this.outerPaint.setColor(this.outerColor);
        this.clearPaint.setColor(0);
        // Flag value 4 is Paint.DITHER_FLAG.
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copied after the FILL style is set, so blurPaint starts with the same flag and style as
        // fillPaint.
        this.blurPaint = new Paint(this.fillPaint);
    }
}
