/*
 * Part of the Compose stand-in: ui-geometry's Offset (a value class over a packed long: x's float
 * bits in the upper word, y's in the lower) boxed, under the invented name geometry.OffsetMath.
 * x(packed) and y(packed) read the coordinates; zero is Offset.Zero.
 */
package geometry;

public final class OffsetMath {
    public static final long zero = 0L;

    public final long packedValue;

    public OffsetMath(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float x(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >>> 32));
    }

    public static float y(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetMath && ((OffsetMath) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + x(this.packedValue) + ", " + y(this.packedValue) + ")";
    }
}
