/*
 * Sends a request to delete a group vote. It builds a four-entry map (type, groupId, voteId,
 * operatorId) and sends it through the manager under the delete-group-vote type. The request
 * carries a DeleteCallback that holds the client, group id, vote id and a DeleteVoteResult built
 * over the page and result states.
 */
package app.chat;

import app.call.DeleteCallback;
import app.call.GroupVote;
import app.call.MessageManager;
import app.state.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DeleteVoteAction implements Function0 {
    public final MessageManager client;
    public final String groupId;
    public final MutableState pageState;
    public final MutableState resultState;
    public final GroupVote voteId;

    public DeleteVoteAction(MessageManager messageManager, String groupId, GroupVote groupVote, MutableState pageState, MutableState resultState) {
        this.client = messageManager;
        this.groupId = groupId;
        this.voteId = groupVote;
        this.pageState = pageState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        Pair[] pairs = new Pair[4];
        String id = this.voteId.id;
        MessageManager client = this.client;
        String groupId = this.groupId;
        // The result object wraps pageState and resultState so that the callback built below can
        // reach both states together with the client and group id.
        DeleteVoteResult result = new DeleteVoteResult(this.pageState, this.resultState, client, groupId);
        pairs[0] = new Pair("type", "delete-group-vote");
        pairs[1] = new Pair("groupId", groupId);
        pairs[2] = new Pair("voteId", id);
        // operatorId is the manager's userId read each time the action runs, not when it was
        // constructed.
        String userId = client.userId;
        pairs[3] = new Pair("operatorId", userId);
        client.sendRequest("delete-group-vote", MapsKt.mapOf(pairs), null, new DeleteCallback(client, groupId, result, id));
        return Unit.INSTANCE;
    }
}
