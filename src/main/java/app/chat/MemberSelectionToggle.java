/*
 * Handles a check-box change for one group member by adding or removing their userId in a shared
 * Set state, capping the selection at five ids. A refused add shows a short toast instead. Mode 0
 * refuses any add once five ids are selected. Other modes still allow re-checking an id already in
 * the set, and write the set back on every path.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;

import app.call.GroupMember;

import java.util.Set;

public final class MemberSelectionToggle implements q8.c_2 {
    public final int mode;
    public final GroupMember member;
    public final Context context;
    public final app.state.MutableState selectedSet;

    public MemberSelectionToggle(GroupMember groupMember, Context ctx, app.state.MutableState selection, int type) {
        this.mode = type;
        this.member = groupMember;
        this.context = ctx;
        this.selectedSet = selection;
    }

    @Override
    public final Object I(Object checkedObject) {
        switch (mode) {
            case 0:
                // The member is identified by userId, which is the value stored in the Set.
                String memberName = member.userId;
                boolean isChecked = (Boolean) checkedObject;
                app.state.MutableState selectedMembers = selectedSet;
                if (isChecked) {
                    Set currentSelection = (Set) selectedMembers.getValue();
                    // The cap is size < 5 before adding; e.g. with 4 selected a new id makes 5,
                    // and with 5 selected the add is refused and the state keeps its old value.
                    if (currentSelection.size() < 5) {
                        Set newSelection = collections.SetFactory.plus((Set) selectedMembers.getValue(), memberName);
                        selectedMembers.setValue(newSelection);
                    } else {
                        Context errorContext = context;
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(errorContext, "\u5f53\u524d\u901a\u8bdd\u6700\u591a6\u4eba\uff08\u542b\u81ea\u5df1\uff09", 0).show();
                    }
                } else {
                    // Unchecking always removes, with no lower bound on the selection.
                    Set newSelection = collections.SetFactory.minus((Set) selectedMembers.getValue(), memberName);
                    selectedMembers.setValue(newSelection);
                }
                return kotlin.Unit.INSTANCE;
            default:
                String userId = member.userId;
                boolean check = (Boolean) checkedObject;
                app.state.MutableState selectedSetState = selectedSet;
                Set updatedSet;
                if (check) {
                    Set currentSet = (Set) selectedSetState.getValue();
                    // Refused only when the set is full and the id is new, so checking an already
                    // selected id at size 5 still falls through to the add.
                    if (currentSet.size() >= 5 && !((Set) selectedSetState.getValue()).contains(userId)) {
                        Toast.makeText(context, "会议人数不能超过6人（含主持人）", 0).show();
                        updatedSet = (Set) selectedSetState.getValue();

                        // The unchanged set is written back, so this branch still ends with a
                        // setValue like the others.
                        selectedSetState.setValue(updatedSet);
                    } else {
                        Set modifiedSet = collections.SetFactory.plus((Set) selectedSetState.getValue(), userId);
                        updatedSet = modifiedSet;

                        selectedSetState.setValue(updatedSet);
                    }
                } else {
                    Set fallbackSet = collections.SetFactory.minus((Set) selectedSetState.getValue(), userId);
                    updatedSet = fallbackSet;

                    selectedSetState.setValue(updatedSet);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
