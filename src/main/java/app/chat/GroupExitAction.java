/*
 * Sends a group request to the MessageManager for the group in $targetUserId and then closes a
 * dialog. Selector 0 disbands the group; any other value exits it. Each branch builds a
 * three-entry map of type, groupId and operatorId and calls sendRequest with a MultiActionLambda.
 * That lambda wraps a GroupActionHandler built from $onGroupUpdated and $showList$delegate. The
 * two branches differ only in the request name and the variant numbers passed to those helpers.
 */
package app.chat;

import app.call.MultiActionLambda;
import app.call.MessageManager;
import kotlin.jvm.functions.Function0;
import app.state.MutableState;
import app.util.MapUtils;
import kotlin.Pair;
import kotlin.Unit;

public final class GroupExitAction implements q8.a_2 {
    public final int $r8$classId;
    public final Function0 $onGroupUpdated;
    public final i0.t0_2 $showHistoryDialog$delegate;
    public final i0.t0_2 $showList$delegate;
    public final MessageManager $sm;
    public final String $targetUserId;

    /**
     * The last argument picks the branch in f(): 0 disbands, any other value exits.
     */
    public GroupExitAction(MessageManager sessionManager, String str, Function0 function0, i0.t0_2 mutableState, i0.t0_2 mutableState2, int i) {
        this.$r8$classId = i;
        this.$sm = sessionManager;
        this.$targetUserId = str;
        this.$onGroupUpdated = function0;
        this.$showList$delegate = mutableState;
        this.$showHistoryDialog$delegate = mutableState2;
    }

    @Override // q8.a_2
    public final Object f() {
        switch (this.$r8$classId) {
            case 0: {
                // Disband pairs GroupActionHandler variant 1 with MultiActionLambda variant 2; the
                // exit branch uses 0 and 1.
                GroupActionHandler groupActionHandler = new GroupActionHandler((q8.a_2) this.$onGroupUpdated, this.$showList$delegate, 1);
                Pair[] pairs = new Pair[3];
                MessageManager sessionManager = this.$sm;
                String groupId = this.$targetUserId;
                pairs[0] = new Pair("type", "disband-group");
                pairs[1] = new Pair("groupId", groupId);
                // The operator is the manager's own userId, not the target.
                pairs[2] = new Pair("operatorId", sessionManager.userId);
                sessionManager.sendRequest("disband-group", MapUtils.mapOf(pairs), null, new MultiActionLambda(sessionManager, groupActionHandler, groupId, 2));
                // The dialog flag is cleared right after sending, without waiting for any reply.
                this.$showHistoryDialog$delegate.setValue(Boolean.FALSE);
                break;
            }
            default: {
                GroupActionHandler groupActionHandler = new GroupActionHandler((q8.a_2) this.$onGroupUpdated, this.$showList$delegate, 0);
                Pair[] pairs = new Pair[3];
                MessageManager sessionManager = this.$sm;
                String groupId = this.$targetUserId;
                // Same map layout as disband, with "exit-group" as both the type and the request
                // name.
                pairs[0] = new Pair("type", "exit-group");
                pairs[1] = new Pair("groupId", groupId);
                pairs[2] = new Pair("operatorId", sessionManager.userId);
                sessionManager.sendRequest("exit-group", MapUtils.mapOf(pairs), null, new MultiActionLambda(sessionManager, groupActionHandler, groupId, 1));
                this.$showHistoryDialog$delegate.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
