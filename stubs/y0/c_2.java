/*
 * Part of the Compose stand-in: a boxed Offset (ui geometry; the value class Offset boxed as an
 * object) under its obfuscated name y0.c_2: value is the packed pair of floats (x in the high 32
 * bits, y in the low), as the real Offset packs them; b is Offset.Zero's packed value. Two are
 * equal when their packed values are.
 */
package y0;

public final class c_2 {
    public static final long b = 0L;

    public final long value;

    public c_2(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (this.value >>> 32)) + ", "
                + Float.intBitsToFloat((int) this.value) + ")";
    }

    /** Offset.x of a packed Offset. */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    /** Offset.y of a packed Offset. */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }
}
