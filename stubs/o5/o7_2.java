/*
 * Part of the Compose stand-in: FontWeight.Companion's getters under the obfuscated name
 * o5.o7_2: a() is Bold (weight 700, z1.k_2.k), b() is Medium (weight 500, z1.k_2.i).
 */
package o5;

public final class o7_2 {
    private o7_2() {
    }

    public static z1.k_2 a() {
        return z1.k_2.k;
    }

    public static z1.k_2 b() {
        return z1.k_2.i;
    }
}
