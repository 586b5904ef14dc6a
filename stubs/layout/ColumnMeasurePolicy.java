/*
 * Part of the Compose stand-in: the measure-policy functions of Box, Row and Column
 * (rememberBoxMeasurePolicy, rowMeasurePolicy, columnMeasurePolicy, foundation-layout; obfuscated
 * u.p_2, u.s0_2, u.s_2) under the invented name layout.ColumnMeasurePolicy. The code calls them under names that do not
 * always say which layout they serve, so a policy's kind comes from its arguments: a Box's takes
 * a boolean; a Row's takes a vertical alignment (u0.c_2) or a horizontal arrangement, a Column's a
 * horizontal alignment (u0.b_2) or a vertical one (see standin.compose.LayoutPolicy.of).
 */
package layout;

public final class ColumnMeasurePolicy {
    private ColumnMeasurePolicy() {
    }

    /** A Row's or a Column's measure policy, told apart by its arguments (else column). */
    public static m1.c0_2 create(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.COLUMN);
    }

    /** A Row's or a Column's measure policy, told apart by its arguments (else column). */
    public static m1.c0_2 measure(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.COLUMN);
    }

    /** A Row's or a Column's measure policy, told apart by its arguments (else row). */
    public static m1.c0_2 rowMeasurePolicy(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.ROW);
    }

    /** A Row's or a Column's measure policy, told apart by its arguments (else column). */
    public static m1.c0_2 columnMeasurePolicy(Object arrangement, Object alignment, Object composer) {
        return standin.compose.LayoutPolicy.of(arrangement, alignment, standin.compose.LayoutPolicy.COLUMN);
    }
}
