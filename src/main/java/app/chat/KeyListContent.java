package app.chat;

import android.content.Context;

import kotlin.jvm.functions.Function4;

/**
 * Item content of the key list that ActionTask kind 1 fills (one item per entry of the List in
 * the first state, the file browser's listing). It holds the context and seven states.
 */
public final class KeyListContent implements Function4 {
    public final Context context;
    public final app.state.MutableState keys;
    public final app.state.MutableState second;
    public final app.state.MutableState third;
    public final app.state.MutableState fourth;
    public final app.state.MutableState fifth;
    public final app.state.MutableState sixth;
    public final app.state.MutableState seventh;

    public KeyListContent(Context context, app.state.MutableState keys, app.state.MutableState second,
            app.state.MutableState third, app.state.MutableState fourth, app.state.MutableState fifth,
            app.state.MutableState sixth, app.state.MutableState seventh) {
        this.context = context;
        this.keys = keys;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Item index of the file browser's list: a FileItemRow, checked when the selection (second)
     * holds a pair with its uri; the check toggles it (DispatchAction kind 4) and a tap opens a
     * directory (GroupTask step 3 over third .. seventh and the list).
     */
    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        FileItemData item = (FileItemData) ((java.util.List) this.keys.getValue()).get((Integer) index);
        boolean selected = false;
        for (Object picked : (java.util.List) this.second.getValue()) {
            selected |= item.uri.equals(((c8.d) picked).f);
        }
        app.chat.ui.ChatScreenKt.FileItemRow(item, selected, new app.call.DispatchAction(item, 4, this.second),
                new GroupTask(item, (app.state.t0_2) this.third, (app.state.t0_2) this.fourth, (app.state.t0_2) this.fifth,
                        (app.state.t0_2) this.sixth, this.context, (app.state.t0_2) this.seventh, (app.state.t0_2) this.keys),
                (i0.p_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
