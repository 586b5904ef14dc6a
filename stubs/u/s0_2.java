/*
 * Part of the Compose stand-in: Row's measure policy (rowMeasurePolicy) under the obfuscated name
 * u.s0_2.
 */
package u;

import standin.compose.LayoutPolicy;

public final class s0_2 {
    private s0_2() {
    }

    public static m1.c0_2 a(Object horizontalArrangement, Object verticalAlignment, Object composer) {
        return LayoutPolicy.ROW;
    }
}
