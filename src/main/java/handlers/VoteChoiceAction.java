/*
 * Each choice button gets an instance fixed to one kind; invoking it passes the literal choice
 * string to onVote and returns onVote's own result.
 */
package handlers;

import functions.Action;
import functions.Callback1;

/**
 * The vote card's choice buttons (ChatScreenKt.VoteSummaryCard): kind 0 votes "agree", kind 1
 * votes "disagree", through onVote.
 */
public final class VoteChoiceAction implements Action {
    public final Callback1 onVote;
    public final int kind;

    public VoteChoiceAction(Callback1 onVote, int kind) {
        this.onVote = onVote;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.onVote.invoke("agree");
            case 1:
                return this.onVote.invoke("disagree");
            // Kinds other than 0 and 1 fail only when clicked, not when built.
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
