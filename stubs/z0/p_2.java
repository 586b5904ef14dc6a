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
    /** Color.Unspecified: the packed value Compose uses for "no colour" (Color(0f, 0f, 0f, 0f, Unspecified space)). */
    public static final long UNSPECIFIED = 16L;
    /** Color.DarkGray. */
    public static final long DARK_GRAY = ColorKt.Color(0xFF444444L);

    private p_2() {
    }

    /** color.copy(alpha = alpha) for an sRGB colour: the same RGB with the alpha byte replaced. */
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = (int) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
        return ColorKt.Color(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    /**
     * Color.toString for an sRGB colour: "Color(red, green, blue, alpha, sRGB IEC61966-2.1)" with
     * each component as a float in 0..1; Unspecified (16) and other colour spaces print their bits.
     */
    public static String describe(long color) {
        if ((color & 0x3FL) != 0L) {
            return "Color(" + Long.toHexString(color) + ")";
        }
        int argb = (int) (color >>> 32);
        float a = ((argb >>> 24) & 0xFF) / 255.0f;
        float r = ((argb >>> 16) & 0xFF) / 255.0f;
        float g = ((argb >>> 8) & 0xFF) / 255.0f;
        float b = (argb & 0xFF) / 255.0f;
        return "Color(" + r + ", " + g + ", " + b + ", " + a + ", sRGB IEC61966-2.1)";
    }

    /** Color equality of two packed colours. */
    public static boolean c(long first, long second) {
        return first == second;
    }
}
