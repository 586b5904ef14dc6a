/*
 * Part of the Compose stand-in: Column's measure policy (columnMeasurePolicy) under the
 * obfuscated name u.s_2.
 */
package u;

import standin.compose.LayoutPolicy;

public final class s_2 {
    private s_2() {
    }

    public static m1.c0_2 a(Object verticalArrangement, Object horizontalAlignment, Object composer) {
        return LayoutPolicy.COLUMN;
    }
}
