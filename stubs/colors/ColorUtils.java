/*
 * Stand-in for androidx.core.graphics.ColorUtils under the invented name colors.ColorUtils:
 * withAlpha is setAlphaComponent, the colour with its alpha replaced (0 to 255).
 */
package colors;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
