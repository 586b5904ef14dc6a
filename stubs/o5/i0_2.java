/*
 * Part of the Compose stand-in: Modifier.alpha(alpha) (ui's draw AlphaKt) under the obfuscated
 * name o5.i0_2.a. The alpha is kept as the value of an "alpha" element, not drawn.
 */
package o5;

import standin.compose.Mod;

public final class i0_2 {
    private i0_2() {
    }

    public static Mod a(Object modifier, float alpha) {
        return Mod.with(modifier, "alpha", alpha);
    }
}
