package actions;

import functions.Action;

/**
 * The vote card's end and delete buttons (ChatScreenKt.VoteSummaryCard, kinds 5 and 6): run the
 * wrapped action (onEndVote, onDeleteVote).
 */
public final class ActionInvoker implements Action {
    public final Action action;
    public final int kind;

    public ActionInvoker(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 5 && this.kind != 6) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        return this.action.invoke();
    }
}
