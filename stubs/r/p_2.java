/*
 * Part of the Compose stand-in: foundation's BorderStroke (a border width in dp and its colour, a
 * packed long standing for a SolidColor brush) under the obfuscated name r.p_2. Nothing is
 * drawn; components keep it as a value. The decompiled code also declares it as a modifier in
 * places (the variable that carries a button's border is a Modifier there), so it is a
 * Modifier.Element too: in a modifier chain it is an element that nothing reads.
 */
package r;

import androidx.compose.ui.Modifier;

public class p_2 implements Modifier.Element {
    public final float width;
    public final long color;

    public p_2(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).width == this.width && ((p_2) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.width) * 31 + Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "BorderStroke(" + this.width + "dp, #" + Long.toHexString(this.color >>> 32) + ")";
    }
}
