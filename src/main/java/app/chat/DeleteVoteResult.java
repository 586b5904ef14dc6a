package app.chat;

import app.call.MessageManager;
import app.state.MutableState;

/**
 * Result handler of a vote deletion (DeleteVoteAction), bound to the page and result states:
 * called with the success flag and the server's message, it writes the outcome into resultState,
 * like VoteResultCallback does for closing a vote.
 */
public final class DeleteVoteResult implements q8.e_2 {
    public final MutableState pageState;
    public final MutableState resultState;
    public final MessageManager client;
    public final String groupId;

    public DeleteVoteResult(MutableState pageState, MutableState resultState, MessageManager client, String groupId) {
        this.pageState = pageState;
        this.resultState = resultState;
        this.client = client;
        this.groupId = groupId;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        boolean success = (Boolean) obj;
        String message = (String) obj2;
        this.resultState.setValue(success ? "投票已删除" : "删除投票失败: ".concat(message));
        return kotlin.Unit.INSTANCE;
    }
}
