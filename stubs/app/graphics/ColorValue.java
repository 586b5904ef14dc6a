/*
 * Part of the Compose stand-in: Color helpers under the invented name app.graphics.ColorValue:
 * borderDefault is Color.Transparent (the border on a white surface), same is Color equality
 * (see z0.p_2).
 */
package app.graphics;

public final class ColorValue {
    public static final long borderDefault = z0.p_2.k;

    private ColorValue() {
    }

    public static boolean same(long first, long second) {
        return z0.p_2.c(first, second);
    }
}
