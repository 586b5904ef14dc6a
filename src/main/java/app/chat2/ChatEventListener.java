/*
 * Receives call and chat events for one session and groupId, and turns most of them into a
 * ConversationUi.refreshSearchResults call. That call uses the session, the groupId and the
 * member, title and count states. Error text is shown as a toast posted to the main looper.
 * notifyInviteSent copies four of its strings into the mic, cam, share and host states, then marks
 * readyState true. The remaining handlers either do nothing or only null-check an argument, and
 * every state holder comes from the caller.
 */
package app.chat2;

import app.chat.ui2.ConversationUi;

import app.state.t0_2;

/**
 * 会话事件监听：多数事件触发搜索结果刷新，错误信息交由主线程处理。
 */
public final class ChatEventListener implements app.call.CallListener {
    /**
     * Only session, groupId, memberState, titleState and countState feed the refresh. context is
     * used only by onError, and the last five states only by notifyInviteSent.
     */
    public final app.call.MessageManager session;
    public final String groupId;
    public final t0_2 memberState;
    public final t0_2 titleState;
    public final t0_2 countState;
    public final android.content.Context context;
    public final t0_2 micState;
    public final t0_2 camState;
    public final t0_2 shareState;
    public final t0_2 hostState;
    public final t0_2 readyState;

    public ChatEventListener(app.call.MessageManager session, String groupId,
                             t0_2 memberState, t0_2 titleState,
                             t0_2 countState, android.content.Context context,
                             t0_2 micState, t0_2 camState,
                             t0_2 shareState, t0_2 hostState,
                             t0_2 readyState) {
        this.session = session;
        this.groupId = groupId;
        this.memberState = memberState;
        this.titleState = titleState;
        this.countState = countState;
        this.context = context;
        this.micState = micState;
        this.camState = camState;
        this.shareState = shareState;
        this.hostState = hostState;
        this.readyState = readyState;
    }

    /**
     * Every refreshing handler passes the same five values, so any change to the refresh arguments
     * has to be made in each of them.
     */
    @Override public void notifyIncomingCall(String fromUserId, String tag, String a, String b) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyCallEnded(app.call.GroupCallState details, String tag, String a) {}
    @Override public void notifyCallStarted(String userId, String conversationId, String token, String url) {}
    @Override public void notifyPeerStatus(String userId, app.call.GroupCallState details, String a, String b, String c) {}
    @Override public void notifyUserJoined(String userId, String a) {}
    @Override public void notifyUserLeft(String userId, String a) {}
    @Override public void notifyParticipants(String a, java.util.ArrayList b) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyCandidates(String reason, java.util.ArrayList candidates) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyMediaChanged(String platformId, app.call.TransferStatus status) {
        // getClass() throws NullPointerException on null, so a null platformId or status stops the
        // handler before any refresh runs.
        platformId.getClass(); status.getClass();
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyContactsUpdated(java.util.ArrayList contacts) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyRequestReceived(String a, String b) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyRoomsLoaded(java.util.List rooms) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyMessageEdited(String messageId, String newContent) {}
    @Override public void notifyGroupUpdated(app.call.GroupCallState details, String status, java.util.List participants) {}
    @Override public void notifyStatusChanged(app.call.Message message) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyMembersChanged(app.call.GroupCallState details, String message, java.util.List list) {
        // Only checks that details is non-null; no refresh or state write follows.
        details.getClass();
    }
    @Override public void notifyPresenceChanged(String a, boolean b) {}
    @Override public void onError(String message) {
        // When z8.f_2.A(message) is true, nothing is shown. Otherwise a Handler bound to the main
        // looper posts ShowToastTask in mode 1, so the task runs on the main thread even when
        // onError is called from a background thread.
        if (!z8.f_2.A(message)) {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            handler.post(new app.chat.ShowToastTask(1, context, message));
        }
    }
    @Override public void notifyInviteSent(String a, String b, String c, String d, String e, String f) {
        // Argument b is not stored. readyState is set to TRUE only after the other four values are
        // written, so those values are already in place when readyState changes.
        micState.setValue(a);
        camState.setValue(c);
        shareState.setValue(d);
        hostState.setValue(e);
        readyState.setValue(Boolean.TRUE);
    }
    @Override public void notifyAccountUpdated(app.call.SpeakApplyRequest update) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyCodeReceived(int code, String value) {
        // value is only null-checked; code is ignored.
        value.getClass();
    }
    @Override public void notifyJoinRequested(String a, String b, String c, String d, String e) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyTyping(String a, String typing) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyMessageRead(app.call.GroupCallState details, String messageId) {}
    @Override public void notifyFileTransfer(int type, String userId, String a, String b) {
        ConversationUi.refreshSearchResults(session, groupId, memberState, titleState, countState);
    }
    @Override public void notifyReactionAdded(String status, String message) {}
    @Override public void notifyBlockedUsers(String status, java.util.List list) {
        // status is only null-checked; list is ignored.
        status.getClass();
    }
    @Override public void notifyMuteChanged(String status) {}
    @Override public void notifyNoticeShown(String status, String message, boolean enabled) {}
}
