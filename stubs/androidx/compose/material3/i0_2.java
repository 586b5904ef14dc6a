/*
 * Part of the Compose stand-in: material3's CardElevation under the obfuscated name i0_2: the
 * default elevation in dp (the others stay at their defaults), kept as a value.
 */
package androidx.compose.material3;

public final class i0_2 {
    public final float defaultElevation;

    public i0_2(float defaultElevation) {
        this.defaultElevation = defaultElevation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i0_2 && ((i0_2) other).defaultElevation == this.defaultElevation;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.defaultElevation);
    }

    @Override
    public String toString() {
        return "CardElevation(" + this.defaultElevation + "dp)";
    }
}
