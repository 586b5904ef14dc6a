package app.call;

import app.meeting.CallPhraseManager;

import com.secure.messenger.MainActivity;

/**
 * Click actions of the buttons InviteContentLambda builds, made with the same values as the
 * lambda's own constructors (branch 0: the update dialog's activity, update and four states;
 * branch 3: five states and the message manager; branch 4: three states, two strings and the
 * phrase manager). No call site in the tree builds those branches and nothing shows what the clicks
 * do, so each click fails, naming the form it was made with.
 */
public final class InviteAction implements q8.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public InviteAction(MainActivity activity, VersionInfo update, i0.t0_2 queryState, i0.t0_2 selectionState,
            i0.t0_2 refreshState, i0.t0_2 packageState, int kind) {
        this.kind = kind;
        this.first = activity;
        this.second = update;
        this.third = queryState;
        this.fourth = selectionState;
        this.fifth = refreshState;
        this.sixth = packageState;
    }

    public InviteAction(i0.t0_2 queryState, i0.t0_2 selectionState, i0.t0_2 refId, i0.t0_2 statusState,
            i0.t0_2 confirmFlag, MessageManager messageManager) {
        this.kind = 3;
        this.first = queryState;
        this.second = selectionState;
        this.third = refId;
        this.fourth = statusState;
        this.fifth = confirmFlag;
        this.sixth = messageManager;
    }

    public InviteAction(i0.t0_2 queryState, i0.t0_2 selectionState, i0.t0_2 selectedUserId, String first,
            String second, CallPhraseManager phraseManager) {
        this.kind = 4;
        this.first = queryState;
        this.second = selectionState;
        this.third = selectedUserId;
        this.fourth = first;
        this.fifth = second;
        this.sixth = phraseManager;
    }

    @Override
    public final Object f() {
        throw new IllegalStateException("InviteAction: no body known for kind " + this.kind);
    }
}
