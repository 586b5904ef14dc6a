/*
 * Part of the Compose stand-in: PaddingValues made of four values (foundation-layout's
 * PaddingValuesImpl, what PaddingValues(start, top, end, bottom) returns) under the invented name
 * layout.Padding; it is the padding name u.m0_2 as well. The values are dp, kept and shown by
 * toString; nothing is measured. Two are equal when all four values are.
 */
package layout;

public final class Padding implements u.m0_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Padding)) {
            return false;
        }
        Padding p = (Padding) other;
        return Float.compare(p.start, this.start) == 0 && Float.compare(p.top, this.top) == 0
                && Float.compare(p.end, this.end) == 0 && Float.compare(p.bottom, this.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.start);
        result = result * 31 + Float.hashCode(this.top);
        result = result * 31 + Float.hashCode(this.end);
        return result * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + this.start + ".dp, top=" + this.top + ".dp, end=" + this.end
                + ".dp, bottom=" + this.bottom + ".dp)";
    }
}
