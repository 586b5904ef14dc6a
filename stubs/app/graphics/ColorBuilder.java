/*
 * Part of the Compose stand-in: Compose graphics helpers under the invented name
 * app.graphics.ColorBuilder: of(argb) is Color(argb) as a packed long (as graphics.ColorBuilder),
 * and Unset is the RectangleShape that Modifier.background takes by default.
 */
package app.graphics;

public final class ColorBuilder {
    public static final a0.d Unset = shapes.ShapeHelper.RectangleShape;

    private ColorBuilder() {
    }

    public static long of(long argb) {
        return graphics.ColorBuilder.of(argb);
    }
}
