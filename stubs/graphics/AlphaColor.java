/*
 * Part of the Compose stand-in: Compose Color helpers under the invented name
 * graphics.AlphaColor (see z0.p_2). Named colours of Color's companion as packed longs:
 * BLACK, WHITE, TRANSPARENT / transparent / Highlight / background (Color.Transparent: the
 * outline on a white surface, a clear button fill), foreground / textColor (White, text and
 * border on a dark call screen), surfaceColor (Black, the scrim behind an overlay, used with
 * alpha), warning (Red, destructive actions), OPAQUE (Black, the path fill). MARKER is the Color
 * class's stability flag, read and dropped by hashCode. withAlpha is color.copy(alpha = alpha),
 * sameColor / isSameColor / equal Color equality, describe Color.toString.
 */
package graphics;

public final class AlphaColor {
    public static final long BLACK = z0.p_2.b;
    public static final long WHITE = z0.p_2.f;
    public static final long TRANSPARENT = z0.p_2.k;
    public static final long transparent = z0.p_2.k;
    public static final long Highlight = z0.p_2.k;
    public static final long background = z0.p_2.k;
    public static final long foreground = z0.p_2.f;
    public static final long textColor = z0.p_2.f;
    public static final long surfaceColor = z0.p_2.b;
    public static final long warning = z0.p_2.g;
    public static final long OPAQUE = z0.p_2.b;
    public static final int MARKER = 0;

    private AlphaColor() {
    }

    public static long withAlpha(float alpha, long color) {
        return z0.p_2.b(alpha, color);
    }

    public static boolean sameColor(long first, long second) {
        return z0.p_2.c(first, second);
    }

    public static boolean isSameColor(long first, long second) {
        return z0.p_2.c(first, second);
    }

    public static boolean equal(long first, long second) {
        return z0.p_2.c(first, second);
    }

    public static String describe(long color) {
        return z0.p_2.describe(color);
    }

    /** Color.Red, the tint of the small remove icon in the settings dialogs. */
    public static final long tint = z0.p_2.g;
}
