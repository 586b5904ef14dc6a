/*
 * Part of the Compose stand-in: Compose's Color companion and Color members under the obfuscated
 * name z0.p_2. The fields are the named colours as packed longs (b Black, d Gray, f White, g Red,
 * k Transparent); b(alpha, color) is color.copy(alpha = alpha) and c(a, b) is Color equality.
 */
package z0;

import androidx.compose.ui.graphics.ColorKt;

public final class p_2 {
    public static final long b = ColorKt.Color(0xFF000000L);
    public static final long d = ColorKt.Color(0xFF888888L);
    public static final long f = ColorKt.Color(0xFFFFFFFFL);
    public static final long g = ColorKt.Color(0xFFFF0000L);
    public static final long k = ColorKt.Color(0x00000000L);

    private p_2() {
    }

    /** color.copy(alpha = alpha) for an sRGB colour: the same RGB with the alpha byte replaced. */
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = (int) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
        return ColorKt.Color(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    /** Color equality of two packed colours. */
    public static boolean c(long first, long second) {
        return first == second;
    }
}
