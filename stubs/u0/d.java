/*
 * Part of the Compose stand-in: a two-dimensional Alignment (BiasAlignment, ui) under its
 * obfuscated name u0.d: where a child sits in a Box, as a horizontal and a vertical bias from -1
 * (start/top) through 0 (centre) to 1 (end/bottom). Two are equal when their biases are. The
 * values are in u0.a_2. It implements app.ui.AlignmentValue, so it goes into a variable of any
 * alignment name.
 */
package u0;

public final class d implements app.ui.AlignmentValue {
    public final float horizontalBias;
    public final float verticalBias;

    public d(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && Float.compare(((d) other).horizontalBias, this.horizontalBias) == 0
                && Float.compare(((d) other).verticalBias, this.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
