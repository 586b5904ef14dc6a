/*
 * Runs one of two group-management actions, chosen by which constructor built it. Mode 0 sends an
 * add-members request for the names picked in a state. Mode 1 validates a new group name and sends
 * a rename request. Both paths build a map with type, groupId and operatorId keys and pass it to
 * MessageManager.sendWithAck with a callback wrapper, so results arrive through those callbacks
 * rather than the return value. The Object fields hold different types per mode and are cast in
 * run, so each constructor must pair with its own branch.
 */
package app.chat;

import app.call.ActionDispatcher;
import app.call.GroupRenameCallback;
import app.call.MessageManager;
import app.call.RequestCallback;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class GroupActionTask implements functions.Action {
    /**
     * Set to 0 by the first constructor and 1 by the second; any value other than 0 takes the
     * rename branch in run.
     */
    public final int mode;
    public final MessageManager session;
    public final String groupId;
    public final app.state.MutableState groupName;
    public final app.state.MutableState status;
    public final app.state.MutableState busy;
    /**
     * A String (the name to leave out) in mode 0, and a MutableState handed to GroupRenameCallback
     * in mode 1.
     */
    public final Object excludeName;
    /**
     * A Set of names already in the group in mode 0, and a MutableState handed to
     * GroupRenameCallback in mode 1.
     */
    public final Object memberIds;

    /**
     * Mode 0: ctx holds the picked names, direction is the name to exclude, mediaButtons the
     * current members, quality the state the result callback updates and beautify the busy flag.
     */
    public GroupActionTask(MessageManager session, String login, app.state.MutableState ctx, String direction, Set mediaButtons, app.state.MutableState quality, app.state.MutableState beautify) {
        this.mode = 0;
        this.session = session;
        this.groupId = login;
        this.groupName = ctx;
        this.excludeName = direction;
        this.memberIds = mediaButtons;
        this.status = quality;
        this.busy = beautify;
    }

    /**
     * Mode 1: nameState holds the edited name, activeTransport receives validation errors, and the
     * last two states are cast back to MutableState for GroupRenameCallback.
     */
    public GroupActionTask(MessageManager session, String useSim, app.state.MutableState nameState, app.state.MutableState activeTransport, app.state.MutableState qualityScore, app.state.MutableState screenTime, app.state.MutableState timer) {
        this.mode = 1;
        this.session = session;
        this.groupId = useSim;
        this.groupName = nameState;
        this.status = activeTransport;
        this.busy = qualityScore;
        this.excludeName = screenTime;
        this.memberIds = timer;
    }

    @Override
    public final Object run() {
        switch (mode) {
            case 0:
                String myUsername = (String) excludeName;
                Set existingNames = (Set) memberIds;
                app.state.MutableState newMembersSet = groupName;
                // Copies the current selection to a list, then keeps only names that are neither
                // the excluded name nor already members; e.g. selection {me, a, b} with existing
                // {a} sends [b].
                Set latestSet = (Set) newMembersSet.getValue();
                Iterable namesIter = collections.CollectionUtils.toList(latestSet);
                ArrayList filtered = new ArrayList();
                for (Object item : namesIter) {
                    Object elem = item;
                    String memberName = (String) elem;
                    if (!runtime.ObjectUtils.areEqual(memberName, myUsername) && !existingNames.contains(memberName)) {
                        filtered.add(elem);
                    }
                }
                MessageManager msgMgr = session;
                // The ack result reaches this callback through ActionDispatcher with code 7; the
                // callback gets the status state to report into.
                MemberResultCallback cb1 = new MemberResultCallback(msgMgr, (app.state.t0_2) status, 0);
                String name1 = groupId;
                Map jsonMap = collections.MapUtils.mapOf(
                    new kotlin.Pair("type", "add-group-members"),
                    new kotlin.Pair("groupId", name1),
                    new kotlin.Pair("operatorId", msgMgr.userId),
                    new kotlin.Pair("members", filtered)
                );
                // An empty members list is still sent, because nothing between the filter and this
                // call checks its size.
                msgMgr.sendWithAck("add-group-members", jsonMap, null, new ActionDispatcher(7, cb1));

                // Busy is cleared and the selection reset right after sending rather than on
                // acknowledgement, so the UI does not wait for the server reply.
                busy.setValue(Boolean.FALSE);
                groupName.setValue(kotlin.collections.EmptySet.INSTANCE);
                return kotlin.Unit.INSTANCE;

            default:
                final app.state.MutableState userAccounts = (app.state.MutableState) excludeName;
                final app.state.MutableState myGroupsVal = (app.state.MutableState) memberIds;
                String name = (String) groupName.getValue();
                // A blank or all-whitespace name stops here with an error in status, and no
                // request or callback is created.
                String finalName = strings.StringUtils.trim(name).toString();
                if (strings.StringUtils.isBlank(finalName)) {
                    status.setValue("群名称不能为空");
                    return kotlin.Unit.INSTANCE;
                }
                final app.state.MutableState accounts = status;
                MessageManager sess = session;
                final app.state.MutableState uiState = busy;
                // The callback gets the session, the busy state and both extra states, and
                // receives local validation failures as well as the server result.
                GroupRenameCallback onGroupRename = new GroupRenameCallback(sess, uiState, userAccounts, myGroupsVal, accounts);

                String idForRename = groupId;
                String rawName = finalName;
                String trimmedName = strings.StringUtils.trim(rawName).toString();
                if (strings.StringUtils.isBlank(trimmedName)) {
                    onGroupRename.invoke(Boolean.FALSE, "群名称不能为空");
                    return kotlin.Unit.INSTANCE;
                }
                // String.length counts UTF-16 units, so a 41-unit trimmed name fails here via the
                // callback with the length error.
                if (trimmedName.length() > 40) {
                    onGroupRename.invoke(Boolean.FALSE, "群名称长度不能超过40个字符");
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.Pair[] params = {
                    new kotlin.Pair("type", "update-group-name"),
                    new kotlin.Pair("groupId", idForRename),
                    new kotlin.Pair("operatorId", sess.userId),
                    new kotlin.Pair("name", trimmedName)
                };
                Map renameMap = collections.MapUtils.mapOf(params);
                // The reply is routed to onGroupRename through RequestCallback with code 3.
                sess.sendWithAck("update-group-name", renameMap, null, new RequestCallback(sess, 3, onGroupRename));
                return kotlin.Unit.INSTANCE;
        }
    }
}
