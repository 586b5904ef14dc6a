/*
 * Part of the Compose stand-in: Arrangement.SpacedAligned (foundation-layout) under its
 * obfuscated name u.f_2, the arrangement that Arrangement.spacedBy(space) makes (u.i_2.h): a gap
 * of space (in dp) between neighbouring children. Two are equal when their gaps are.
 */
package u;

public final class f_2 implements c_2 {
    public final float space;

    public f_2(float space) {
        this.space = space;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Float.compare(((f_2) other).space, this.space) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.space);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedBy(" + this.space + ".dp)";
    }
}
