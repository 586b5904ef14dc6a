/*
 * Declares the callbacks an implementer must supply to receive notifications, each carrying its
 * data as strings, raw lists, flags, ints or call state objects from this package. No method
 * returns a value, so listeners cannot hand anything back through these calls.
 */
package app.call;

import java.util.ArrayList;
import java.util.List;

public interface CallListener {

    public void notifyIncomingCall(String str, String str2, String str3, String str4);

    public void notifyCallEnded(GroupCallState groupCallState, String str, String str2);

    public void notifyCallStarted(String str, String str2, String str3, String str4);

    public void notifyRequestReceived(String str, String str2);

    public void notifyUserJoined(String str, String str2);

    public void notifyUserLeft(String str, String str2);

    /**
     * The list is a raw ArrayList, so the compiler does not check element types; implementers must
     * cast each element themselves.
     */
    public void notifyParticipants(String str, ArrayList arrayList);

    public void notifyCandidates(String str, ArrayList arrayList);

    public void notifyMediaChanged(String str, TransferStatus transferStatus);

    public void notifyContactsUpdated(ArrayList arrayList);

    /**
     * Takes a raw List rather than an ArrayList, so any List implementation may be passed in.
     */
    public void notifyRoomsLoaded(List list);

    public void notifyMessageEdited(String str, String str2);

    public void notifyGroupUpdated(GroupCallState groupCallState, String str, List list);

    public void notifyStatusChanged(Message message);

    public void notifyMembersChanged(GroupCallState groupCallState, String str, List list);

    public void notifyPresenceChanged(String str, boolean z);

    public void onError(String str);

    /**
     * All six arguments are strings that the compiler cannot tell apart, so callers and
     * implementers must agree on their order by position alone.
     */
    public void notifyInviteSent(String str, String str2, String str3, String str4, String str5, String str6);

    public void notifyAccountUpdated(SpeakApplyRequest speakApplyRequest);

    public void notifyCodeReceived(int i, String str);

    public void notifyJoinRequested(String str, String str2, String str3, String str4, String str5);

    public void notifyTyping(String str, String str2);

    public void notifyMessageRead(GroupCallState groupCallState, String str);

    public void notifyFileTransfer(int i, String str, String str2, String str3);

    public void notifyReactionAdded(String str, String str2);

    public void notifyBlockedUsers(String str, List list);

    public void notifyMuteChanged(String str);

    /**
     * The trailing boolean is passed after both strings.
     */
    public void notifyNoticeShown(String str, String str2, boolean z);

    public void notifyPeerStatus(String str, GroupCallState groupCallState, String str2, String str3, String str4);
}
