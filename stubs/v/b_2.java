/*
 * Part of the Compose stand-in: LazyItemScope (LazyItemScopeImpl, foundation lazy) under its
 * obfuscated name v.b_2: the receiver of the content of one item of a LazyColumn or LazyRow.
 * The stand-in's lazy list composes every item in order with no viewport, so one scope object
 * (INSTANCE) serves every item. It is also the invented names lazy.ColumnScope,
 * app.lists.ColumnScope, app.scope.ColumnScope and app.lazy.ItemScope.
 */
package v;

public final class b_2 implements lazy.ColumnScope, app.lazy.ItemScope, app.lists.ColumnScope, app.scope.ColumnScope {
    public static final b_2 INSTANCE = new b_2();

    private b_2() {
    }
}
