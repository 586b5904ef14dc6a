package app.dialog;

import app.call.CallListener;
import app.call.GroupCallState;
import app.call.Message;
import app.call.MessageManager;
import app.call.SpeakApplyRequest;
import app.call.TransferStatus;

import app.chat.ui.ContactScreens;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact list's second listener, kept in the manager's outbox. It holds the same list states
 * as FriendEventBridge. When the friend list or the online users change it rebuilds the friends
 * (with their preview map) and re-runs the filter; when the groups are loaded it stores them and
 * re-runs the filter. Every other event is of no concern to the contact list.
 */
public final class RemoteTrack implements CallListener {
    public final i0.t0_2 allFriends;
    public final MessageManager manager;
    public final i0.t0_2 previewMap;
    public final i0.t0_2 allGroups;
    public final i0.t0_2 searchQuery;
    public final f9.d scope;
    public final i0.t0_2 filteredFriends;
    public final i0.t0_2 toastVisible;
    public final i0.t0_2 toastMessage;
    public final i0.t0_2 toastType;
    public final i0.t0_2 filteredGroups;

    public RemoteTrack(i0.t0_2 allFriends, MessageManager manager, i0.t0_2 previewMap, i0.t0_2 allGroups,
            i0.t0_2 searchQuery, f9.d scope, i0.t0_2 filteredFriends, i0.t0_2 toastVisible,
            i0.t0_2 toastMessage, i0.t0_2 toastType, i0.t0_2 filteredGroups) {
        this.allFriends = allFriends;
        this.manager = manager;
        this.previewMap = previewMap;
        this.allGroups = allGroups;
        this.searchQuery = searchQuery;
        this.scope = scope;
        this.filteredFriends = filteredFriends;
        this.toastVisible = toastVisible;
        this.toastMessage = toastMessage;
        this.toastType = toastType;
        this.filteredGroups = filteredGroups;
    }

    /** The manager calls this on the main thread after the friend list or the online users changed. */
    @Override
    public final void notifyContactsUpdated(ArrayList onlineUsers) {
        ContactScreens.updateContacts(this.allFriends, this.manager, this.previewMap, this.searchQuery, this.scope,
                this.filteredFriends, this.toastVisible, this.toastMessage, this.toastType, this.allGroups,
                this.filteredGroups, new ArrayList(this.manager.friends));
    }

    /** The group list changed: the groups are stored and the filter runs with the current query. */
    @Override
    public final void notifyRoomsLoaded(List rooms) {
        this.allGroups.setValue(new ArrayList(rooms));
        ContactScreens.filterContacts(this.manager, this.searchQuery, this.scope, this.allFriends,
                this.filteredFriends, this.toastVisible, this.toastMessage, this.toastType, this.allGroups,
                this.filteredGroups);
    }

    @Override
    public final void notifyIncomingCall(String str, String str2, String str3, String str4) {
    }

    @Override
    public final void notifyCallEnded(GroupCallState groupCallState, String str, String str2) {
    }

    @Override
    public final void notifyCallStarted(String str, String str2, String str3, String str4) {
    }

    @Override
    public final void notifyRequestReceived(String str, String str2) {
    }

    @Override
    public final void notifyUserJoined(String str, String str2) {
    }

    @Override
    public final void notifyUserLeft(String str, String str2) {
    }

    @Override
    public final void notifyParticipants(String str, ArrayList arrayList) {
    }

    @Override
    public final void notifyCandidates(String str, ArrayList arrayList) {
    }

    @Override
    public final void notifyMediaChanged(String str, TransferStatus transferStatus) {
    }

    @Override
    public final void notifyMessageEdited(String str, String str2) {
    }

    @Override
    public final void notifyGroupUpdated(GroupCallState groupCallState, String str, List list) {
    }

    @Override
    public final void notifyStatusChanged(Message message) {
    }

    @Override
    public final void notifyMembersChanged(GroupCallState groupCallState, String str, List list) {
    }

    @Override
    public final void notifyPresenceChanged(String str, boolean z) {
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void notifyInviteSent(String str, String str2, String str3, String str4, String str5, String str6) {
    }

    @Override
    public final void notifyAccountUpdated(SpeakApplyRequest speakApplyRequest) {
    }

    @Override
    public final void notifyCodeReceived(int i, String str) {
    }

    @Override
    public final void notifyJoinRequested(String str, String str2, String str3, String str4, String str5) {
    }

    @Override
    public final void notifyTyping(String str, String str2) {
    }

    @Override
    public final void notifyMessageRead(GroupCallState groupCallState, String str) {
    }

    @Override
    public final void notifyFileTransfer(int i, String str, String str2, String str3) {
    }

    @Override
    public final void notifyReactionAdded(String str, String str2) {
    }

    @Override
    public final void notifyBlockedUsers(String str, List list) {
    }

    @Override
    public final void notifyMuteChanged(String str) {
    }

    @Override
    public final void notifyNoticeShown(String str, String str2, boolean z) {
    }

    @Override
    public final void notifyPeerStatus(String str, GroupCallState groupCallState, String str2, String str3, String str4) {
    }
}
