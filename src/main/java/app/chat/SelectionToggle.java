/*
 * Updates a selection holder for one Friend when invoked. With classId 0 it toggles the friend's
 * id in a Set held in $value; with any other classId it stores the id itself. The holder must
 * therefore hold a Set in the first case and accepts a String in the second.
 */
package app.chat;

import app.call.Friend;

import java.util.Set;

public final class SelectionToggle implements q8.a_2 {
    public final int classId;
    public final Friend $context;
    public final i0.t0_2 $value;

    public SelectionToggle(Friend friend, i0.t0_2 mutableState, int classId) {
        this.classId = classId;
        this.$context = friend;
        this.$value = mutableState;
    }

    @Override
    public final Object f() {
        switch (this.classId) {
            case 0: {
                // Adds the friend's id to the selection or removes it if already selected.
                Set selected = (Set) this.$value.getValue();
                String id = this.$context.id;
                // The result of d8.a0_2.a or b is written back with setValue; the set read here is
                // not changed in place.
                if (selected.contains(id)) {
                    this.$value.setValue(d8.a0_2.a((Set) this.$value.getValue(), id));
                } else {
                    this.$value.setValue(d8.a0_2.b((Set) this.$value.getValue(), id));
                }
                return c8.j_2.a;
            }
            default: {
                String id = this.$context.id;
                this.$value.setValue(id);
                return c8.j_2.a;
            }
        }
    }
}
