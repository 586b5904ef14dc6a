/*
 * Part of the Compose stand-in: foundation-layout's padding, offset and aspect-ratio functions
 * under the obfuscated name a_2. The modifiers add a named element to the chain (padding values
 * as {start, top, end, bottom} in dp); nothing is measured.
 * c  PaddingValues(all);  d  aspectRatio(ratio);  h  offset(x, y);  j  padding(all);
 * k  padding(horizontal, vertical);  l  padding(horizontal, vertical) with a default mask (bit 1:
 * no horizontal, bit 2: no vertical);  m  padding(start, top, end, bottom);  n  the same with a
 * default mask (bits 1, 2, 4, 8 for start, top, end, bottom). A missing padding is 0.
 */
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public final class a_2 {
    private a_2() {
    }

    public static layout.Padding c(float all) {
        return new layout.Padding(all, all, all, all);
    }

    public static Mod d(Object modifier, float ratio) {
        return Mod.with(modifier, "aspectRatio", Float.valueOf(ratio));
    }

    public static Mod h(Object modifier, float x, float y) {
        return Mod.with(modifier, "offset", new float[] {x, y});
    }

    public static Mod j(Object modifier, float all) {
        return Mod.with(modifier, "padding", new float[] {all, all, all, all});
    }

    public static Mod k(Object modifier, float horizontal, float vertical) {
        return Mod.with(modifier, "padding", new float[] {horizontal, vertical, horizontal, vertical});
    }

    public static Mod l(Object modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return Mod.with(modifier, "padding", new float[] {h, v, h, v});
    }

    public static Mod m(Object modifier, float start, float top, float end, float bottom) {
        return Mod.with(modifier, "padding", new float[] {start, top, end, bottom});
    }

    public static Mod n(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Mod.with(modifier, "padding", new float[] {
            (defaults & 1) != 0 ? 0f : start,
            (defaults & 2) != 0 ? 0f : top,
            (defaults & 4) != 0 ? 0f : end,
            (defaults & 8) != 0 ? 0f : bottom});
    }
}
