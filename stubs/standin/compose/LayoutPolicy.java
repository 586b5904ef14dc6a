/*
 * Part of the Compose stand-in: the measure policy of a Box, Row or Column. It names the layout
 * kind, which the tree shows; two policies of one kind are equal, so recomposing sets none again.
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

    @Override
    public String toString() {
        return this.kind;
    }
}
