/*
 * Part of the Compose stand-in: ui-graphics top-level colour and shape functions (ColorKt,
 * RectangleShapeKt and the Color companion getters, merged by R8) under the obfuscated name
 * z0.c0_2. A colour is a packed long as Compose's Color value class stores it (sRGB: the ARGB
 * bits in the upper word). c is Color(argb) and hands on to the real ui-graphics; a is
 * RectangleShape; the getters n, o, p, q, r are the Color companion's Black, Gray, Red,
 * Transparent and Black as their callers use them (overlay, muted text, warning, clear button,
 * badge background). e(width, height, mask) is ImageBitmap(width, height); j(bitmap) is
 * bitmap.asImageBitmap().
 */
package z0;

import androidx.compose.ui.graphics.ColorKt;

public final class c0_2 {
    /** RectangleShape. */
    public static final a0.d a = a0.d.rectangle();

    private c0_2() {
    }

    /** Color(argb): the packed colour of an ARGB long such as 0xFF112233. */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }

    /**
     * ImageBitmap(width, height, config, hasAlpha, colorSpace) with config, hasAlpha and colour
     * space at their defaults (the int is the default mask): an ARGB_8888 bitmap.
     */
    public static d e(int width, int height, int defaults) {
        return new d(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
    }

    /** bitmap.asImageBitmap(): the ImageBitmap over an android Bitmap. */
    public static d j(android.graphics.Bitmap bitmap) {
        return new d(bitmap);
    }

    public static long n() {
        return p_2.b;
    }

    public static long o() {
        return p_2.d;
    }

    public static long p() {
        return p_2.g;
    }

    public static long q() {
        return p_2.k;
    }

    public static long r() {
        return p_2.b;
    }
}
