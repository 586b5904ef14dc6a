/*
 * Part of the Compose stand-in: columnMeasurePolicy(verticalArrangement, horizontalAlignment)
 * under the invented name foundationlayout.Columns (a "Column" policy unless the arguments say
 * row).
 */
package foundationlayout;

public final class Columns {
    private Columns() {
    }

    public static m1.c0_2 measurePolicy(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.COLUMN);
    }
}
