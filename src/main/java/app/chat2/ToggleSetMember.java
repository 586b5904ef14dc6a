/*
 * When add is true, replaces the set held in selectionState with d8.a0_2.a of that set and the
 * friend's id; otherwise uses d8.a0_2.b.
 */
package app.chat2;

import app.state.t0_2;

import java.util.Set;

/**
 * 按 add 将条目 id 加入或移出选中集合。
 */
public final class ToggleSetMember implements q8.a_2 {
    public final boolean add;
    public final app.call.Friend item;
    public final t0_2 selectionState;

    public ToggleSetMember(boolean add, app.call.Friend item, t0_2 selectionState) {
        this.add = add;
        this.item = item;
        this.selectionState = selectionState;
    }

    @Override
    public Object f() {
        // The id and the current set are read at call time, and selectionState must hold a Set or
        // the cast throws.
        String id = this.item.id;
        if (this.add) {
            this.selectionState.setValue(d8.a0_2.a((Set) this.selectionState.getValue(), id));
        } else {
            this.selectionState.setValue(d8.a0_2.b((Set) this.selectionState.getValue(), id));
        }
        return c8.j_2.a;
    }
}
