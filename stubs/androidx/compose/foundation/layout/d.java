/*
 * Part of the Compose stand-in: foundation-layout's size modifiers (SizeKt) under the obfuscated
 * name d. Each adds a named element to the modifier chain with its value in dp; nothing is
 * measured.
 * c (field)  fillMaxSize() (the shared FillWholeMaxSize element);  c  fillMaxSize();
 * d  fillMaxWidth(fraction);  e  fillMaxWidth();  f  height;  h  heightIn(min, max) with a
 * default mask (bit 1: no min; bit 2: no max; "no value" is Dp.Unspecified, NaN);  l  size;
 * m  size(width, height);  o  width;  p  widthIn(min = value) on Modifier itself;
 * s  wrapContentWidth() on Modifier itself.
 * p and s are called on no modifier with every other argument fixed, so the callers show less of
 * them than of the rest; their names follow their place among the others.
 */
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public final class d {
    public static final Mod c = Mod.with(null, "fillMaxSize", Float.valueOf(1.0F));

    private d() {
    }

    public static Mod c(Object modifier) {
        return Mod.then((androidx.compose.ui.Modifier) modifier, c);
    }

    public static Mod d(Object modifier, float fraction) {
        return Mod.with(modifier, "fillMaxWidth", Float.valueOf(fraction));
    }

    public static Mod e(Object modifier) {
        return Mod.with(modifier, "fillMaxWidth", Float.valueOf(1.0F));
    }

    public static Mod f(Object modifier, float height) {
        return Mod.with(modifier, "height", Float.valueOf(height));
    }

    public static Mod h(Object modifier, float min, float max, int defaults) {
        float lower = (defaults & 1) != 0 ? Float.NaN : min;
        float upper = (defaults & 2) != 0 ? Float.NaN : max;
        return Mod.with(modifier, "heightIn", new float[] {lower, upper});
    }

    public static Mod l(Object modifier, float size) {
        return Mod.with(modifier, "size", new float[] {size, size});
    }

    public static Mod m(Object modifier, float width, float height) {
        return Mod.with(modifier, "size", new float[] {width, height});
    }

    public static Mod o(Object modifier, float width) {
        return Mod.with(modifier, "width", Float.valueOf(width));
    }

    public static Mod p(float min) {
        return Mod.with(null, "widthIn", new float[] {min, Float.NaN});
    }

    public static Mod s() {
        return Mod.with(null, "wrapContentWidth", null);
    }
}
