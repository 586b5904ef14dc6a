/*
 * Part of the Compose stand-in: ColumnScope (ColumnScopeInstance, foundation-layout) under its
 * obfuscated name u.t_2: the receiver of a Column's content (and of the content of components
 * laid out as a column, such as a card). INSTANCE is the one scope object; it is also the
 * invented names app.layout.ColumnScope and layout.ColumnScope.
 */
package u;

public final class t_2 implements app.layout.ColumnScope, layout.ColumnScope {
    public static final t_2 INSTANCE = new t_2();

    private t_2() {
    }
}
