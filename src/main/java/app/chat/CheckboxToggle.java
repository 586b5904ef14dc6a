package app.chat;

import app.call.Friend;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The onCheckedChange of a friend row's checkbox. Kinds 0 and 2 (multiple choice): checking adds
 * the friend's id to the selection set, unchecking removes it, and the new set replaces the state
 * value (the state must hold a Set of friend ids). Kind 1 (single choice): the friend's id becomes
 * the selected value. Other kinds are not known here.
 */
public final class CheckboxToggle implements q8.c_2 {
    public final Friend friend;
    public final i0.t0_2 selection;
    public final int kind;

    public CheckboxToggle(Friend friend, i0.t0_2 selection, int kind) {
        this.friend = friend;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object I(Object checked) {
        switch (this.kind) {
            case 0: {
                Set current = (Set) this.selection.getValue();
                String id = this.friend.id;
                if (((Boolean) checked).booleanValue()) {
                    this.selection.setValue(SetsKt.plus(current, id));
                } else {
                    this.selection.setValue(SetsKt.minus(current, id));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Single choice: checking a row makes its friend the one selected id.
                this.selection.setValue(this.friend.id);
                return kotlin.Unit.INSTANCE;
            case 2: {
                // Multiple choice, as kind 0: the checked state adds or removes the id.
                Set current = (Set) this.selection.getValue();
                String id = this.friend.id;
                if (((Boolean) checked).booleanValue()) {
                    this.selection.setValue(SetsKt.plus(current, id));
                } else {
                    this.selection.setValue(SetsKt.minus(current, id));
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CheckboxToggle kind " + this.kind);
        }
    }
}
