/*
 * Part of the Compose stand-in: ui-geometry's Size(width, height) factory under the name the
 * decompiled code gives it (app.chat.ui2.h7_2): a packs the two floats into a long, width in the
 * high 32 bits and height in the low, as the real Size packs them (read back by y0.f_2).
 */
package app.chat.ui2;

public final class h7_2 {
    private h7_2() {
    }

    public static long a(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
