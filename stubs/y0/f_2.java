/*
 * Part of the Compose stand-in: ui-geometry's Size members under the obfuscated name y0.f_2, for
 * a Size packed as a long (width's float bits in the high 32 bits, height's in the low): d is
 * width, b height.
 */
package y0;

public final class f_2 {
    private f_2() {
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
