/*
 * Fills a lazy list with one row per element of items. GroupMemberList composes each row from the
 * same captured manager, flag, key, profile, name and state.
 */
package app.chat;

import app.call.ChatGroup;
import app.call.MessageManager;
import app.call2.ListItemLambda;
import app.state.MutableState;

import kotlin.Unit;
import java.util.List;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function1;
import lazy.LazyListScope;

public final class ListItemsRenderer implements Function1 {
    public final List items;
    public final MessageManager repository;
    public final boolean enabled;
    public final String key;
    public final ChatGroup profile;
    public final String name;
    public final MutableState state;

    public ListItemsRenderer(List items, MessageManager repository, boolean enabled, String key, ChatGroup profile, String name, MutableState state) {
        this.items = items;
        this.repository = repository;
        this.enabled = enabled;
        this.key = key;
        this.profile = profile;
        this.name = name;
        this.state = state;
    }
    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // getClass() acts only as a null check on the scope before any rows are added.
        scope.getClass();
        List list = this.items;
        // The row count comes from items.size() at call time, so an empty list adds no rows. The
        // call also passes null and a ListItemLambda built over the same list as the other item
        // arguments.
        scope.items(list.size(), null, new ListItemLambda(2, list), ComposableLambdas.composableLambda(-632812321, new GroupMemberList(list, this.repository, this.enabled, this.key, this.profile, this.name, this.state), true));
        return Unit.INSTANCE;
    }
}
