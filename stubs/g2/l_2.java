/*
 * Part of the Compose stand-in: ui-unit's TextUnitType under the obfuscated name g2.l_2, a unit
 * type as a long (0 Unspecified, 1L << 32 Sp, 2L << 32 Em, see g2.k_2): a(first, second) is
 * equality.
 */
package g2;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
