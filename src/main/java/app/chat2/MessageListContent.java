/*
 * Fills a lazy list scope. When items is not empty, it first adds one header entry built from
 * items, emptyText and header. It then adds one entry per element of the list currently held in
 * itemsState, each built by ListItemsContent with the view model, the two callbacks and the two
 * states. The header and the rows come from different lists, so their sizes can differ.
 */
package app.chat2;

import java.util.Collection;
import java.util.List;

import app.call.MessageManager;
import app.call.MultiActionLambda;

import app.state.t0_2;

import app.call2.ListItemLambda;

import q8.c_2;
import q8.e_2;

public final class MessageListContent implements c_2 {
    public final List items;
    public final String emptyText;
    public final c_2 header;
    public final t0_2 itemsState;
    public final MessageManager viewModel;
    public final e_2 onSelect;
    public final e_2 onDelete;
    public final t0_2 showDialog;
    public final t0_2 pendingState;

    public MessageListContent(List items, String emptyText, c_2 header, t0_2 itemsState, MessageManager viewModel, e_2 onSelect, e_2 onDelete, t0_2 showDialog, t0_2 pendingState) {
        this.items = items;
        this.emptyText = emptyText;
        this.header = header;
        this.itemsState = itemsState;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.showDialog = showDialog;
        this.pendingState = pendingState;
    }

    @Override
    public final Object I(Object scopeArg) {
        v.f_2 lazyListScope = (v.f_2) scopeArg;
        lazyListScope.getClass();
        Collection collection = this.items;
        // The header item is only added when there is something to show in it
        if (!collection.isEmpty()) {
            // The header content is wrapped by q0.f_2.c with true, unlike the false used in
            // ChatDialogs, and the final argument here is 2.
            v.f_2.d(lazyListScope, q0.f_2.c(-1769682525, new MultiActionLambda(collection, this.emptyText, this.header, 6), true), 2);
        }
        // Read once, and the same reference goes to ListItemLambda and ListItemsContent, so both
        // work on one list during this call. An empty list gives a count of 0 and adds no rows.
        List list = (List) this.itemsState.getValue();
        lazyListScope.e(list.size(), null, new ListItemLambda(8, list), q0.f_2.c(-632812321, new ListItemsContent(list, this.viewModel, this.onSelect, this.onDelete, this.showDialog, this.pendingState), true));
        return c8.j_2.a;
    }
}
