/*
 * Adds or removes a member's userId in a shared set of selected participants, keeping at most five
 * others besides the caller. Mode 0 changes the set only when the change is allowed. Other modes
 * always write a set back and show a different limit message.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;

import app.call.GroupMember;
import app.collections.SetFactory;
import kotlin.Unit;
import app.functions.Action;
import app.state.MutableState;

import java.util.Set;

public final class ParticipantToggle implements Action {
    public final GroupMember member;
    public final Context context;
    public final MutableState participants;

    public ParticipantToggle(GroupMember member, Context context, MutableState participants, int mode){
        this.mode = mode;

        this.member = member;
        this.context = context;
        this.participants = participants;
    }

    @Override
    public Object run() {
        switch (this.mode){
            case 0:{
                // A member already in the set is removed, whatever the size.
                if (((Set) this.participants.getValue()).contains(this.member.userId)) {
                    this.participants.setValue(SetFactory.without((Set) this.participants.getValue(), this.member.userId));
                } else if (((Set) this.participants.getValue()).size() < 5) {
                    this.participants.setValue(SetFactory.with((Set) this.participants.getValue(), this.member.userId));
                } else {
                    Toast.makeText(this.context, "当前通话最多6人（含自己）", 0).show();
                }

                return Unit.INSTANCE;
            }

            default:{
                // Removes a present member, adds a new one below five entries, or else keeps the
                // current set unchanged.
                Set updated = ((Set) this.participants.getValue()).contains(this.member.userId) ? SetFactory.without((Set) this.participants.getValue(), this.member.userId) : (((Set) this.participants.getValue()).size() >= 5 ? ((Set) this.participants.getValue()) : SetFactory.with((Set) this.participants.getValue(), this.member.userId));
                // Reads the set before it is written, so the toast reflects a refused addition.
                if (((Set) this.participants.getValue()).size() >= 5 && !((Set) this.participants.getValue()).contains(this.member.userId)) {
                    Toast.makeText(this.context, "会议人数不能超过6人（含主持人）", 0).show();
                }
                // The set is written even when unchanged.
                this.participants.setValue(updated);
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
}
