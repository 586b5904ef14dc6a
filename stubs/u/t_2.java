/*
 * Part of the Compose stand-in: ColumnScope (ColumnScopeInstance, foundation-layout) under its
 * obfuscated name u.t_2: the receiver of a Column's content (and of the content of components
 * laid out as a column, such as a card). INSTANCE is the one scope object.
 */
package u;

public final class t_2 {
    public static final t_2 INSTANCE = new t_2();

    private t_2() {
    }
}
