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

    /*
     * The blur test screen's own colours (SegmentationBlurScreenKt), named by the source; their
     * numbers are not in it, so these are placeholder values that fit the names: a dark screen
     * and preview background, white text, green / amber / red for good / warning / bad status
     * and frame rate, and the preset buttons' selected (the accent) and normal (grey) fills.
     */
    public static final long SCREEN_BACKGROUND = z0.p_2.b;
    public static final long PREVIEW_BACKGROUND = z0.p_2.b;
    public static final long TEXT = z0.p_2.f;
    public static final long GOOD = z0.c0_2.c(0xFF4CAF50L);
    public static final long WARNING = z0.c0_2.c(0xFFFFA000L);
    public static final long BAD = z0.p_2.g;
    public static final long SELECTED = accent;
    public static final long NORMAL = z0.c0_2.c(0xFF757575L);
    /**
     * The message line under the vote and announcement forms (app.chat.DeadlineContent); its number
     * is not in the source, so a placeholder that fits: red, as for an error.
     */
    public static final long messageColor = z0.p_2.g;

    private AlphaColor() {
    }

    public static long withAlpha(float alpha, long color) {
        return z0.p_2.b(alpha, color);
    }

    public static boolean equalsColor(long first, long second) {
        return z0.p_2.c(first, second);
    }
}
