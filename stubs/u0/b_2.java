/*
 * Part of the Compose stand-in: Alignment.Horizontal (BiasAlignment.Horizontal, ui) under its
 * obfuscated name u0.b_2: where a child sits across a Column, as a bias from -1 (start) through 0
 * (centre) to 1 (end). Two are equal when their biases are. The values are in u0.a_2. It
 * implements app.ui.AlignmentValue, so it goes into a variable of any alignment name.
 */
package u0;

public final class b_2 implements app.ui.AlignmentValue {
    public final float bias;

    public b_2(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && Float.compare(((b_2) other).bias, this.bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
