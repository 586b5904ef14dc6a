/*
 * Part of the Compose stand-in: the measure policy of a Box, Row or Column. It names the layout
 * kind, which the tree shows; two policies of one kind are equal, so recomposing sets none again.
 * It is m1.c0_2 and through it every invented measure-policy name. The real
 * androidx.compose.ui.layout.MeasurePolicy cannot be implemented in Java (its measure method has a
 * mangled name), so it is not one of them.
 */
package standin.compose;

public final class LayoutPolicy implements m1.c0_2 {
    public static final LayoutPolicy BOX = new LayoutPolicy("Box");
    public static final LayoutPolicy ROW = new LayoutPolicy("Row");
    public static final LayoutPolicy COLUMN = new LayoutPolicy("Column");

    private final String kind;

    private LayoutPolicy(String kind) {
        this.kind = kind;
    }

    /**
     * A Row's or a Column's policy from its arguments, for the functions whose names do not say
     * which: a vertical alignment (u0.c_2) makes a Row, a horizontal one (u0.b_2) a Column; else a
     * horizontal arrangement (Start, End) makes a Row and a vertical one (Top) a Column; else
     * (Center, SpaceBetween, spacedBy with a two-dimensional alignment) the fallback.
     */
    public static LayoutPolicy of(Object arrangement, Object alignment, LayoutPolicy fallback) {
        if (alignment instanceof u0.c_2) {
            return ROW;
        }
        if (alignment instanceof u0.b_2) {
            return COLUMN;
        }
        if (arrangement == u.i_2.a || arrangement == u.i_2.b) {
            return ROW;
        }
        if (arrangement == u.i_2.c) {
            return COLUMN;
        }
        return fallback;
    }

    @Override
    public String toString() {
        return this.kind;
    }
}
