package app.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Reply callback of the delete-group-vote request (DeleteVoteAction): called with the server's
 * success flag, message and reply, it hands success and message on to the result handler. It
 * keeps the client, group id and vote id the request was sent with.
 */
public final class DeleteCallback implements Function3 {
    public final MessageManager client;
    public final String groupId;
    public final q8.e_2 result;
    public final String voteId;

    public DeleteCallback(MessageManager client, String groupId, q8.e_2 result, String voteId) {
        this.client = client;
        this.groupId = groupId;
        this.result = result;
        this.voteId = voteId;
    }

    @Override
    public final Object invoke(Object success, Object message, Object reply) {
        this.result.B(success, message);
        return Unit.INSTANCE;
    }
}
