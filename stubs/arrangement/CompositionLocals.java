/*
 * Part of the Compose stand-in: foundation-layout's columnMeasurePolicy (the remembered measure
 * policy of a Column) under the invented name arrangement.CompositionLocals.
 */
package arrangement;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static m1.c0_2 rememberMeasurePolicy(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.COLUMN);
    }
}
