/*
 * Part of the Compose stand-in: Compose Color helpers under the invented name
 * app.graphics.AlphaColor: the named colours of Color's companion (black, white, red,
 * transparent) as packed longs, withAlpha (color.copy(alpha = alpha)) and equalsColor (Color
 * equality). See z0.p_2.
 */
package app.graphics;

public final class AlphaColor {
    public static final long black = z0.p_2.b;
    public static final long white = z0.p_2.f;
    public static final long red = z0.p_2.g;
    public static final long transparent = z0.p_2.k;
    /** The app's accent green, 0xFF07C160 (the colour the app's screens name accent). */
    public static final long accent = z0.c0_2.c(4278698336L);

    private AlphaColor() {
    }

    public static long withAlpha(float alpha, long color) {
        return z0.p_2.b(alpha, color);
    }

    public static boolean equalsColor(long first, long second) {
        return z0.p_2.c(first, second);
    }
}
