/*
 * Packs f's raw float bits into the high 32 bits of a long, and f2's bits, masked against sign
 * extension, into the low 32.
 */
package app.chat.ui2;

import app.geometry.Marker;

public abstract class PackedFloatsKt {
    public static final long packFloats(float f, float f2) {
        long floatToIntBits = Float.floatToIntBits(f);
        long packed = (Float.floatToIntBits(f2) & 4294967295L) | (floatToIntBits << 32);
        int marker = Marker.VALUE;
        return packed;
    }
}
