/*
 * Part of the Compose stand-in: columnMeasurePolicy (foundation-layout) under the invented name
 * app.layout.ColumnLayout: the measure policy of a Column with its arrangement and alignment (as
 * layout.ColumnLayout).
 */
package app.layout;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** A Row's or a Column's measure policy, told apart by its arguments (else column). */
    public static m1.c0_2 columnMeasurePolicy(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.COLUMN);
    }
}
