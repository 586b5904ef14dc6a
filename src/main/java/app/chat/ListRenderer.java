/*
 * Adds one lazy-list row per element of items, each drawn by MemberListItemRenderer over listState
 * and the same list. The two modes differ only in the number given to ListItemLambda (8 or 12) and
 * in the renderer mode (0 or 1). Any mode other than 0 takes the second form.
 */
package app.chat;

import app.state.MutableState;
import app.call2.ListItemLambda;

import java.util.ArrayList;

import kotlin.Unit;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function1;
import lazy.LazyListScope;

public final class ListRenderer implements q8.c_2 {
    public final int mode;
    public final ArrayList items;
    public final MutableState listState;

    public ListRenderer(ArrayList items, MutableState listState, int mode) {
        this.mode = mode;
        this.items = items;
        this.listState = listState;
    }
    @Override
    public final Object I(Object obj) {
        switch (this.mode) {
            case 0:
                LazyListScope scope = (LazyListScope) obj;
                // getClass() only null-checks the scope.
                scope.getClass();
                ArrayList arrayList = this.items;
                MutableState state = this.listState;
                scope.items(arrayList.size(), null, new ListItemLambda(8, arrayList), ComposableLambdas.composableLambda(-632812321, new MemberListItemRenderer(0, state, arrayList), true));
                return Unit.INSTANCE;
            default:
                LazyListScope listScope = (LazyListScope) obj;
                listScope.getClass();
                ArrayList list = this.items;
                MutableState safetyNumberState = this.listState;
                listScope.items(list.size(), null, new ListItemLambda(12, list), ComposableLambdas.composableLambda(-632812321, new MemberListItemRenderer(1, safetyNumberState, list), true));
                return Unit.INSTANCE;
        }
    }
}
