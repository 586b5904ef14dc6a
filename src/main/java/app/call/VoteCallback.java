package app.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply callback of the get-group-votes request (MessageStatsCollector): kind 0 keeps the group's
 * votes from the reply's "votes" list in the manager; a failed request leaves them as they were.
 */
public final class VoteCallback implements Function3 {
    public final int kind;
    public final MessageManager manager;
    public final String groupId;

    public VoteCallback(int kind, MessageManager manager, String groupId) {
        this.kind = kind;
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object success, Object message, Object reply) {
        if ((Boolean) success && reply instanceof JSONObject) {
            JSONArray list = ((JSONObject) reply).optJSONArray("votes");
            ArrayList<GroupVote> votes = new ArrayList<>();
            for (int i = 0; list != null && i < list.length(); i++) {
                votes.add(MessageManager.parseVote(list.optJSONObject(i), this.groupId));
            }
            this.manager.setVotes(this.groupId, votes);
        }
        return Unit.INSTANCE;
    }
}
