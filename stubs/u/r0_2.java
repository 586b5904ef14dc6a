/*
 * Part of the Compose stand-in: RowColumnParentData (foundation-layout) under its obfuscated name
 * u.r0_2: what a child of a Row or Column tells the layout about itself; a is its weight (0 for a
 * child without one). The weight modifier (u.t0_2.a) carries one. Two are equal when their weights
 * are.
 */
package u;

public final class r0_2 {
    public float a;

    public r0_2(float weight) {
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 && Float.compare(((r0_2) other).a, this.a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "RowColumnParentData(weight=" + this.a + ")";
    }
}
