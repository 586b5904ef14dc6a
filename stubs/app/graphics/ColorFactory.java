/*
 * Part of the Compose stand-in: ui-graphics' Color(long) factory under the invented name
 * app.graphics.ColorFactory. fromArgb(argb) is Color(0xAARRGGBB) as a packed colour value
 * (as z0.c0_2.c).
 */
package app.graphics;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return z0.c0_2.c(argb);
    }
}
