/*
 * Part of the Compose stand-in: Compose's TextUnit builders under the obfuscated name ab. b(n) is
 * n.sp and a(d) is d.sp: the value's float bits with the sp unit type in the upper word, as
 * Compose packs a TextUnit.
 */
package app.chat.ui;

public final class ab {
    private static final long UNIT_SP = 1L << 32;

    private ab() {
    }

    public static long a(double value) {
        return UNIT_SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static long b(int value) {
        return UNIT_SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
