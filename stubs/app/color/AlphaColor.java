/*
 * Part of the Compose stand-in: Compose Color helpers under the invented name
 * app.color.AlphaColor (see z0.p_2): BLACK, WHITE, DEFAULT (Color.Transparent, the border on a
 * white surface), COMPANION_MARKER (the Color class's stability flag, read and dropped by
 * hashCode), colorEquals / equal (Color equality), colorToString (Color.toString), withAlpha
 * (color.copy(alpha = alpha)).
 */
package app.color;

public final class AlphaColor {
    public static final long BLACK = z0.p_2.b;
    public static final long WHITE = z0.p_2.f;
    public static final long DEFAULT = z0.p_2.k;
    public static final int COMPANION_MARKER = 0;

    private AlphaColor() {
    }

    public static boolean colorEquals(long first, long second) {
        return z0.p_2.c(first, second);
    }

    public static boolean equal(long first, long second) {
        return z0.p_2.c(first, second);
    }

    public static String colorToString(long color) {
        return z0.p_2.describe(color);
    }

    public static long withAlpha(float alpha, long color) {
        return z0.p_2.b(alpha, color);
    }
}
