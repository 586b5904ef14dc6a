/*
 * Part of the Compose stand-in: Column's measure-policy function (columnMeasurePolicy,
 * foundation-layout) under the invented name app.layout.CompositionLocals; measurePolicy,
 * columnMeasure and columnPolicy are the same function. The policy's kind comes from its
 * arguments (see standin.compose.LayoutPolicy.of).
 */
package app.layout;

import standin.compose.LayoutPolicy;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** A Column's (or a Row's, told apart by its arguments) measure policy. */
    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer) {
        return LayoutPolicy.of(arrangement, alignment, LayoutPolicy.COLUMN);
    }

    /** A Column's (or a Row's, told apart by its arguments) measure policy. */
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Object composer) {
        return LayoutPolicy.of(arrangement, alignment, LayoutPolicy.COLUMN);
    }

    /** A Column's (or a Row's, told apart by its arguments) measure policy. */
    public static LayoutPolicy columnMeasure(Object arrangement, Object alignment, Object composer) {
        return LayoutPolicy.of(arrangement, alignment, LayoutPolicy.COLUMN);
    }

    /** A Column's (or a Row's, told apart by its arguments) measure policy. */
    public static LayoutPolicy columnPolicy(Object arrangement, Object alignment, Object composer) {
        return LayoutPolicy.of(arrangement, alignment, LayoutPolicy.COLUMN);
    }
}
