/*
 * Part of the Compose stand-in: foundation-layout's padding and offset modifiers under the
 * invented name LayoutHelper: padding(all) is a_2.j, offset(x, y) is a_2.h (values in dp).
 */
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static Mod padding(Object modifier, float all) {
        return a_2.j(modifier, all);
    }

    public static Mod offset(Object modifier, float x, float y) {
        return a_2.h(modifier, x, y);
    }
}
