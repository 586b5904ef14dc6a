/*
 * Part of the Compose stand-in: ui-unit's Constraints (a value class over a packed long) under the
 * obfuscated name g2.a_2: h maxWidth, g maxHeight. It hands on to the real Constraints, whose
 * getters Java reaches only by their compiled names.
 */
package g2;

import androidx.compose.ui.unit.Constraints;

public final class a_2 {
    private a_2() {
    }

    /** Constraints.maxWidth of the packed value. */
    public static int h(long constraints) {
        return get("getMaxWidth-impl", constraints);
    }

    /** Constraints.maxHeight of the packed value. */
    public static int g(long constraints) {
        return get("getMaxHeight-impl", constraints);
    }

    private static int get(String getter, long constraints) {
        try {
            return (Integer) Constraints.class.getMethod(getter, long.class).invoke(null, constraints);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getter, e);
        }
    }
}
