/*
 * Part of the Compose stand-in: rowMeasurePolicy (foundation-layout) under the invented name
 * app.layout.RowLayout: the measure policy of a Row with its arrangement and alignment (as
 * layout.RowLayout).
 */
package app.layout;

public final class RowLayout {
    private RowLayout() {
    }

    /** A Row's or a Column's measure policy, told apart by its arguments (else row). */
    public static m1.c0_2 rowMeasurePolicy(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.ROW);
    }
}
