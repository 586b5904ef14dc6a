/*
 * Part of the Compose stand-in: rowMeasurePolicy(horizontalArrangement, verticalAlignment) under
 * the invented name layout.RowMeasurePolicy (a "Row" policy unless the arguments say column).
 */
package layout;

public final class RowMeasurePolicy {
    private RowMeasurePolicy() {
    }

    public static m1.c0_2 create(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.ROW);
    }

    public static m1.c0_2 rowMeasurePolicy(Object arrangement, Object alignment, Object composer) {
        return create(arrangement, alignment, composer);
    }
}
