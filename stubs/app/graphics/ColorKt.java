/*
 * Part of the Compose stand-in: ui-graphics' ColorKt (Color(argb)) under the invented name
 * app.graphics.ColorKt; see z0.c0_2.
 */
package app.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(long argb) {
        return z0.c0_2.c(argb);
    }
}
