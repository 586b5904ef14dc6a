/*
 * Stand-in for an R8 outline helper of the decompiled code under the name p.BitHelper: a step of
 * the generated data-class hashCode(), written from its callers. c is (accumulator + hash of a
 * long) * multiplier.
 */
package p;

public final class BitHelper {
    private BitHelper() {
    }

    public static int c(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }
}
