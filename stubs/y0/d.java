/*
 * Part of the Compose stand-in: Rect (ui-geometry) under its obfuscated name y0.d: a rectangle
 * in pixels, a left, b top, c right, d bottom. f(offset) is translate(offset), the rectangle moved
 * by an Offset (a packed long: x in the high 32 bits, y in the low, as the real Offset packs it).
 * The real Rect is final, so this is a class of its own; f hands on to the real translate.
 */
package y0;

import androidx.compose.ui.geometry.Rect;

public final class d {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public d f(long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        Rect moved = new Rect(this.a, this.b, this.c, this.d).translate(x, y);
        return new d(moved.getLeft(), moved.getTop(), moved.getRight(), moved.getBottom());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && Float.compare(((d) other).a, this.a) == 0 && Float.compare(((d) other).b, this.b) == 0
                && Float.compare(((d) other).c, this.c) == 0 && Float.compare(((d) other).d, this.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31
                + Float.hashCode(this.d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.a + ", " + this.b + ", " + this.c + ", " + this.d + ")";
    }
}
