/*
 * Part of the Compose stand-in: ui-text's TextRange (a value class over a packed long: start in
 * the upper 32 bits, end in the lower) under the obfuscated name u1.w_2, boxed. The constructor
 * boxes a packed range; a(first, second) is TextRange equality of two packed ranges
 * (equals-impl0).
 */
package u1;

public final class w_2 {
    public final long packedValue;

    public w_2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public int getStart() {
        return (int) (this.packedValue >> 32);
    }

    public int getEnd() {
        return (int) this.packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + getStart() + ", " + getEnd() + ")";
    }
}
