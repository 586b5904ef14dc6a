/*
 * Part of the Compose stand-in: foundation-layout's padding modifiers (PaddingKt) under their real
 * name; padding(all) is the obfuscated a_2.j.
 */
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static Mod padding(Object modifier, float all) {
        return a_2.j(modifier, all);
    }
}
