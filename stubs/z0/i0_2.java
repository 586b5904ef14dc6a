/*
 * Part of the Compose stand-in: ui-graphics SolidColor (a brush of one colour) under the
 * obfuscated name z0.i0_2. app.graphics.SolidFill extends it. The colour is a packed long.
 */
package z0;

public class i0_2 {
    public final long value;

    public i0_2(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i0_2 && ((i0_2) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(#" + Long.toHexString(this.value >>> 32) + ")";
    }
}
