/*
 * Part of the Compose stand-in: Alignment.Vertical (BiasAlignment.Vertical, ui) under its
 * obfuscated name u0.c_2: where a child sits across a Row, as a bias from -1 (top) through 0
 * (centre) to 1 (bottom). Two are equal when their biases are. The values are in u0.a_2. It
 * implements app.ui.AlignmentValue, so it goes into a variable of any alignment name.
 */
package u0;

public final class c_2 implements app.ui.AlignmentValue {
    public final float bias;

    public c_2(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && Float.compare(((c_2) other).bias, this.bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + this.bias + ")";
    }
}
