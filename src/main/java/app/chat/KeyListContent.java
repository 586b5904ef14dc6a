package app.chat;

import android.content.Context;

import kotlin.jvm.functions.Function4;

/**
 * Item content of the key list that ActionTask kind 1 fills (one item per entry of the List in
 * the first state). It holds the context and seven states. The row's body is not known, so
 * composing an item throws.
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

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("KeyListContent item " + index);
    }
}
