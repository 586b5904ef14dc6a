/*
 * Callback bound to one Friend that updates shared selection state from that Friend's id. Kind 1
 * makes the id the single selected value, while kind 0 and any other kind add or remove the id in
 * a Set according to a Boolean checked argument.
 */
package app.chat;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class SelectionToggle2 implements q8.c_2 {
    public final int kind;
    public final app.call.Friend option;
    public final app.state.MutableState state;

    public SelectionToggle2(app.call.Friend option, app.state.MutableState selected, int kind) {
        this.kind = kind;
        this.option = option;
        this.state = selected;
    }

    @Override
    public final Object I(Object p0) {
        switch (kind) {
            case 0: {
                // p0 must be a Boolean and the state must hold a Set, or the casts throw.
                Object selected = p0;
                boolean checked = ((Boolean) selected).booleanValue();
                java.lang.String id = this.option.id;
                app.state.MutableState mState = this.state;
                // plus and minus build a new set that replaces the old value. For example, {a}
                // checked with b gives {a, b}, and then unchecking a gives {b}. Adding an id that
                // is present, or removing one that is absent, leaves the contents unchanged.
                mState.setValue(checked ? SetsKt.plus((Set) mState.getValue(), id) : SetsKt.minus((Set) mState.getValue(), id));
                return Unit.INSTANCE;
            }
            case 1: {
                // The argument is ignored, and the state receives the id string itself.
                String id = this.option.id;
                app.state.MutableState mState2 = this.state;
                mState2.setValue(id);
                return Unit.INSTANCE;
            }
            default: {
                Object selected = p0;
                boolean checked = ((Boolean) selected).booleanValue();
                java.lang.String id = this.option.id;
                app.state.MutableState mState = this.state;
                mState.setValue(checked ? SetsKt.plus((Set) mState.getValue(), id) : SetsKt.minus((Set) mState.getValue(), id));
                return Unit.INSTANCE;
            }
        }
    }
}
