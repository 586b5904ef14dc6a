/*
 * Part of the Compose stand-in: foundation's LazyLayoutBeyondBoundsInfo.Interval under the
 * obfuscated name x.g: a range of item indexes, a the first and b the last (both included).
 */
package x;

public final class g {
    public final int a;
    public final int b;

    public g(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
