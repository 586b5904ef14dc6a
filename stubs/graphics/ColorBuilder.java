/*
 * Stand-in for androidx.compose.ui.graphics.ColorKt (and RectangleShape) under the invented name
 * graphics.ColorBuilder: fromLong(argb) and colorOf(argb) are Color(Long), fromInt(argb) is
 * Color(Int), each giving the packed colour value; rectangle is RectangleShape. newPath is
 * Path() (a new empty AndroidPath over an android.graphics.Path); DEFAULT_COLOR is Paint's
 * default colour, Color.Black.
 */
package graphics;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorBuilder {
    public static final a0.d rectangle = shapes.ShapeHelper.RectangleShape;

    public static final long DEFAULT_COLOR = z0.p_2.b;

    private ColorBuilder() {
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromInt(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) as a packed colour value (ColorKt.Color(Long)). */
    public static long of(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) as a packed colour value (ColorKt.Color(Long)). */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static PathBuilder newPath() {
        return new PathBuilder(new android.graphics.Path());
    }

    /** Color(Long): the packed colour value of the ARGB long. */
    public static long ofLong(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) as a packed colour value (ColorKt.Color(Long)). */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    /** RectangleShape, the default shape of background (the decompiled code names it so). */
    public static final a0.d defaultColor = shapes.ShapeHelper.RectangleShape;

    /** RectangleShape. */
    public static final a0.d rectangleShape = shapes.ShapeHelper.RectangleShape;
}
