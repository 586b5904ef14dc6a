/*
 * Part of the Compose stand-in: foundation-layout's size modifiers (SizeKt) under their real
 * name; the same functions as the obfuscated androidx.compose.foundation.layout.d, which they hand
 * on to: fillMaxWidth(fraction), height, width.
 */
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public final class SizeKt {
    private SizeKt() {
    }

    public static Mod fillMaxWidth(Object modifier, float fraction) {
        return d.d(modifier, fraction);
    }

    public static Mod height(Object modifier, float height) {
        return d.f(modifier, height);
    }

    public static Mod width(Object modifier, float width) {
        return d.o(modifier, width);
    }
}
