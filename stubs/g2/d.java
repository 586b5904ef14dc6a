/*
 * Part of the Compose stand-in: ui-unit's Dp members under the obfuscated name g2.d, for a Dp as
 * its float value. b(first, second) is Dp equality (the floats compared as Float.compare does
 * for the value class) and c(dp) its toString ("80.0.dp", or "Dp.Unspecified" for NaN).
 */
package g2;

public final class d {
    private d() {
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String c(float dp) {
        if (Float.isNaN(dp)) {
            return "Dp.Unspecified";
        }
        return dp + ".dp";
    }
}
