/*
 * Part of the Compose stand-in: ui-unit's TextUnit members under the obfuscated name g2.k_2, for
 * a TextUnit packed as a long (unit type in the upper word: 0 Unspecified, 1 Sp, 2 Em; the value's
 * float bits in the lower word). a(first, second) is TextUnit equality and d(unit) its toString
 * ("20.0.sp", "1.5.em", "Unspecified"); b(unit) is its type (the upper word, g2.l_2) and c(unit) its
 * value.
 */
package g2;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String d(long unit) {
        long type = unit & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
        if (type == 0x100000000L) {
            return value + ".sp";
        }
        if (type == 0x200000000L) {
            return value + ".em";
        }
        return "Unspecified";
    }

    public static long b(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float c(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }
}
