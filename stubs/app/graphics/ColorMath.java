/*
 * Stand-in for androidx.core's ColorUtils.compositeColors(foreground, background) under the
 * invented name app.graphics.ColorMath: the foreground ARGB colour drawn over the background.
 */
package app.graphics;

public final class ColorMath {
    private ColorMath() {
    }

    public static int composite(int foreground, int background) {
        int bgAlpha = background >>> 24;
        int fgAlpha = foreground >>> 24;
        int alpha = 0xff - (((0xff - bgAlpha) * (0xff - fgAlpha)) / 0xff);
        int red = compositeComponent((foreground >> 16) & 0xff, fgAlpha, (background >> 16) & 0xff, bgAlpha, alpha);
        int green = compositeComponent((foreground >> 8) & 0xff, fgAlpha, (background >> 8) & 0xff, bgAlpha, alpha);
        int blue = compositeComponent(foreground & 0xff, fgAlpha, background & 0xff, bgAlpha, alpha);
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    private static int compositeComponent(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return ((0xff * fg * fgAlpha) + (bg * bgAlpha * (0xff - fgAlpha))) / (alpha * 0xff);
    }
}
