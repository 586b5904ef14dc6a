/*
 * Part of the Compose stand-in: rowMeasurePolicy(horizontalArrangement, verticalAlignment) under
 * the invented name foundationlayout.Rows (a "Row" policy unless the arguments say column).
 */
package foundationlayout;

public final class Rows {
    private Rows() {
    }

    public static m1.c0_2 measurePolicy(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.ROW);
    }
}
