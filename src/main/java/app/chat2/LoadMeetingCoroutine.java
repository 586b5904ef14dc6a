/*
 * Coroutine body that requests the group list for the session and copies
 * session.isGroupChatEnabled() into loadingState. It then refreshes the search results for groupId
 * with the name, status and member states.
 */
package app.chat2;

import app.chat.ui2.ConversationUi;

import app.state.t0_2;

/**
 * 请求群列表、更新群聊开关状态并刷新搜索结果的协程。
 */
public final class LoadMeetingCoroutine extends j8.i_2 implements q8.e_2 {
    public final app.call.MessageManager session;
    public final t0_2 loadingState;
    public final String groupId;
    public final t0_2 nameState;
    public final t0_2 statusState;
    public final t0_2 memberState;

    public LoadMeetingCoroutine(app.call.MessageManager session, t0_2 loadingState, String groupId, t0_2 nameState, t0_2 statusState, t0_2 memberState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.loadingState = loadingState;
        this.groupId = groupId;
        this.nameState = nameState;
        this.statusState = statusState;
        this.memberState = memberState;
    }

    @Override
    public Object B(Object p1, Object p2) {
        // B builds a fresh copy through c, which ignores p1, and runs that copy's body at once
        // with c8.j_2.a.
        LoadMeetingCoroutine coroutine = (LoadMeetingCoroutine) c((kotlin.coroutines.Continuation) p2, (a9.w_2) p1);
        coroutine.i(c8.j_2.a);
        return c8.j_2.a;
    }

    @Override
    public kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadMeetingCoroutine(this.session, this.loadingState, this.groupId, this.nameState, this.statusState, this.memberState, continuation);
    }

    @Override
    public Object i(Object result) {
        // The result check runs first. The list request, the state write and the refresh then
        // follow in that fixed order, all on the same session.
        n5.t0_2.b(result);
        app.call.MessageManager.requestGroupList(this.session);
        Boolean enabled = this.session.isGroupChatEnabled();
        // loadingState receives the Boolean from isGroupChatEnabled, and a null return is stored
        // as null.
        this.loadingState.setValue(enabled);
        ConversationUi.refreshSearchResults(this.session, this.groupId, this.nameState, this.statusState, this.memberState);
        return c8.j_2.a;
    }
}
