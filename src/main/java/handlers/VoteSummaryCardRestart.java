/*
 * Captures every argument VoteSummaryCard received so the runtime can call the card again by
 * itself when state it read has changed; B is that re-entry point and hands each captured value
 * back unchanged. There is no kind field, so B has one path.
 */
package handlers;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.VoteSummaryCard: recomposes it with the captured arguments and
 * the stored changed flags with bit 0 set.
 */
public final class VoteSummaryCardRestart implements q8.e_2 {
    public final app.call.GroupVote groupVote;
    public final app.call.MessageManager messageManager;
    public final String currentUserId;
    public final functions.Callback1 onVote;
    public final functions.Action onEndVote;
    public final functions.Action onDeleteVote;
    public final boolean canManage;
    /**
     * Changed flags from the original call, kept for the restart.
     */
    public final int changed;

    public VoteSummaryCardRestart(app.call.GroupVote groupVote, app.call.MessageManager messageManager, String currentUserId, functions.Callback1 onVote, functions.Action onEndVote, functions.Action onDeleteVote, boolean canManage, int changed) {
        this.groupVote = groupVote;
        this.messageManager = messageManager;
        this.currentUserId = currentUserId;
        this.onVote = onVote;
        this.onEndVote = onEndVote;
        this.onDeleteVote = onDeleteVote;
        this.canManage = canManage;
        this.changed = changed;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        // The runtime's changedFlags argument is ignored; stored flags 6 become 7 before
        // updateChangedFlags adjusts them.
        ChatScreenKt.VoteSummaryCard(this.groupVote, this.messageManager, this.currentUserId, this.onVote, this.onEndVote, this.onDeleteVote, this.canManage, (app.state.Composer) composer, ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
