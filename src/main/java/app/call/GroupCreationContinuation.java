/*
 * Three zero-argument q8.a_2 callbacks, picked by state and fixed by the constructor used, with
 * the fields reused differently for each. State 0 reads a MeetingDetail from groupNameState and,
 * when it has a meetingId, passes a StopShareCoroutine to a9.y_2.n. State 1 clears the text holder
 * and re-runs ContactScreens.filterContacts. State 2 checks the group name and the selected
 * friends, builds a create-group payload, and sends it through MessageManager.sendRequest. A
 * RequestCallback wraps a CreateGroupLambda that receives the holders to update.
 */
package app.call;

import android.content.Context;
import android.widget.Toast;

import app.chat.ui.ContactScreens;
import app.chat2.CreateGroupLambda;
import app.meeting.MeetingDetail;

import com.secure.messenger.MainActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class GroupCreationContinuation implements q8.a_2
{
    /**
     * Branch selector for f: 0, 1 or 2, matching the constructor order.
     */
    public final int state;
    public final Object scope;
    public final Object session;
    public final i0.t0_2 groupNameState;
    public final i0.t0_2 selectedFriendsState;
    public final i0.t0_2 allowAddFriendState;
    public final Object callback;
    public final i0.t0_2 errorState;
    public final i0.t0_2 busyState;
    public final i0.t0_2 dataState;
    public final i0.t0_2 resultState;

    /**
     * State 0: groupNameState holds the meeting-detail holder, session the activity, and callback
     * the q8.c_2 passed on to StopShareCoroutine.
     */
    public GroupCreationContinuation(f9.d coroutineScope, i0.t0_2 nameState, MainActivity activity, i0.t0_2 friendsState, i0.t0_2 allowState, i0.t0_2 errState, i0.t0_2 busyFlag, q8.c_2 packager, i0.t0_2 verboseModeState, i0.t0_2 verboseIdeLogState)
    {
        state = 0;
        scope = coroutineScope;
        groupNameState = nameState;
        session = activity;
        selectedFriendsState = friendsState;
        allowAddFriendState = allowState;
        errorState = errState;
        busyState = busyFlag;
        callback = packager;
        dataState = verboseModeState;
        resultState = verboseIdeLogState;
    }

    /**
     * State 1: session holds the MessageManager and callback the search holder, and f casts both
     * back.
     */
    public GroupCreationContinuation(f9.d coroutineScope, i0.t0_2 nameState, i0.t0_2 friendsState, i0.t0_2 allowState, i0.t0_2 errState, i0.t0_2 busyFlag, i0.t0_2 dataValueState, i0.t0_2 resultValueState, i0.t0_2 searchState, MessageManager messageManager)
    {
        state = 1;
        groupNameState = nameState;
        session = messageManager;
        scope = coroutineScope;
        selectedFriendsState = friendsState;
        allowAddFriendState = allowState;
        errorState = errState;
        busyState = busyFlag;
        dataState = dataValueState;
        resultState = resultValueState;
        callback = searchState;
    }

    /**
     * State 2: scope holds the Context used for toasts, and callback holds the target group id
     * string.
     */
    public GroupCreationContinuation(Context context, MessageManager messageManager, String groupTarget, i0.t0_2 nameState, i0.t0_2 friendsState, i0.t0_2 allowState, i0.t0_2 errState, i0.t0_2 busyFlag, i0.t0_2 dataValueState, i0.t0_2 resultValueState)
    {
        state = 2;
        scope = context;
        session = messageManager;
        groupNameState = nameState;
        selectedFriendsState = friendsState;
        allowAddFriendState = allowState;
        callback = groupTarget;
        errorState = errState;
        busyState = busyFlag;
        dataState = dataValueState;
        resultState = resultValueState;
    }

    @Override
    public final Object f()
    {
        Object targetGroupId;
        i0.t0_2 realName;
        switch (state) {
            case 0: {
                f9.d coroutineScope = (f9.d) scope;
                final MainActivity mainActivity = (MainActivity) session;
                q8.c_2 function1 = (q8.c_2) callback;
                String[] permissions = MainActivity.PERMISSIONS;
                MeetingDetail value = (MeetingDetail) groupNameState.getValue();
                String meetingId;
                // Returns without starting anything when there is no detail or its meetingId is
                // null. The assignment in the condition runs only once value is known to be
                // non-null.
                if (value == null || (meetingId = value.meeting.meetingId) == null) {
                    return c8.j_2.a;
                }
                // The same coroutineScope is passed both as the first argument to a9.y_2.n and
                // into StopShareCoroutine. The null and 3 are passed as given.
                a9.y_2.n(coroutineScope, null, new StopShareCoroutine(mainActivity, meetingId, selectedFriendsState, allowAddFriendState, errorState, busyState, function1, groupNameState, coroutineScope, dataState, resultState, null), 3);
                return c8.j_2.a;
            }
            case 1: {
                MessageManager messageManager = (MessageManager) session;
                f9.d coroutineScope = (f9.d) scope;
                i0.t0_2 searchState = (i0.t0_2) callback;
                i0.t0_2 nameState = groupNameState;
                // The text is cleared before filtering, so filterContacts receives an empty value
                // in nameState.
                nameState.setValue("");
                ContactScreens.filterContacts(messageManager, nameState, coroutineScope, selectedFriendsState, allowAddFriendState, errorState, busyState, dataState, resultState, searchState);
                return c8.j_2.a;
            }
            default: {
                Context context = (Context) scope;
                MessageManager messageManager = (MessageManager) session;
                targetGroupId = (String) callback;
                realName = groupNameState;
                // The typed name goes through z8.f_2.R. When z8.f_2.A is true for the result, a
                // toast is shown and nothing is sent.
                String groupName = z8.f_2.R((String) realName.getValue()).toString();
                if (z8.f_2.A(groupName)) {
                    Toast.makeText(context, "\u8bf7\u8f93\u5165\u7fa4\u540d\u79f0", 0).show();
                    return c8.j_2.a;
                }
                i0.t0_2 selectedFriendsState = this.selectedFriendsState;
                // At least two selected friends are needed. With zero or one, a toast is shown and
                // no payload is built. The creator is not counted here.
                if (((Set) selectedFriendsState.getValue()).size() < 2) {
                    Toast.makeText(context, "\u6700\u5c11\u9700\u8981\u9009\u62e92\u4f4d\u597d\u53cb", 0).show();
                    return c8.j_2.a;
                }
                List members = d8.n_2.M((Iterable) ((Set) selectedFriendsState.getValue()));
                i0.t0_2 allowAddFriendState = this.allowAddFriendState;
                boolean allowMemberAddFriend = ((Boolean) allowAddFriendState.getValue()).booleanValue();
                // 创建群回调
                CreateGroupLambda createGroupLambda =
                    new CreateGroupLambda(messageManager, context, (String) targetGroupId, (app.state.t0_2) errorState, (app.state.t0_2) busyState, (app.state.t0_2) dataState, (app.state.t0_2) resultState, (app.state.t0_2) realName, (app.state.t0_2) selectedFriendsState, (app.state.t0_2) allowAddFriendState);
                messageManager.getClass();
                // When group chat is off, the lambda receives FALSE and a message, and no request
                // goes out.
                if (!messageManager.isGroupChatEnabled()) {
                    createGroupLambda.B(Boolean.FALSE, "\u7fa4\u804a\u529f\u80fd\u672a\u5f00\u542f");
                    return c8.j_2.a;
                }
                // The creator is the local userId, sent in its own field apart from members.
                String creatorId = messageManager.userId;
                c8.d[] pairArr = new c8.d[6];
                pairArr[0] = new c8.d("type", "create-group");
                long currentTimeMillis = System.currentTimeMillis();
                String uuid = UUID.randomUUID().toString();
                uuid.getClass();
                // The id is "group-", then the millis, then "-", then z8.f_2.P(6, uuid). For
                // example, with currentTimeMillis 1000 the id starts with "group-1000-".
                String groupId = "group-" + currentTimeMillis + "-" + z8.f_2.P(6, uuid);
                pairArr[1] = new c8.d("groupId", groupId);
                pairArr[2] = new c8.d("name", groupName);
                pairArr[3] = new c8.d("creatorId", creatorId);
                pairArr[4] = new c8.d("members", members);
                pairArr[5] = new c8.d("allowMemberAddFriend", Boolean.valueOf(allowMemberAddFriend));
                // Six entries, in this order: type, groupId, name, creatorId, members,
                // allowMemberAddFriend.
                Map generatePayload = d8.x_2.c(pairArr);
                // The reply is handled by a RequestCallback built with the code 2 and the lambda,
                // which holds the holders for the error, busy, data, result, name, selection and
                // allow flags.
                messageManager.sendRequest("create-group", generatePayload, null, new RequestCallback(messageManager, 2, createGroupLambda));
                return c8.j_2.a;
            }
        }
    }
}
