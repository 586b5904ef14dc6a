/*
 * Turns call and messaging callbacks from the MessageManager into writes on Compose-style states
 * owned by a chat screen: messages, session list, upload progress, online flag, rooms, speak
 * requests, announcements and error text. Many handlers test $isSending first. When it is true
 * they compare incoming ids with $targetId. When it is false they let presence lists or the sender
 * decide $isOnline$delegate and read marking. Every message-list refresh re-reads the whole list
 * through $source instead of patching it. Toasts and a follow-up SignalingRunnable are posted to
 * the main looper through a new Handler.
 */
package app.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.call.CallListener;
import app.call.CallType;
import app.call.GroupCallState;
import app.call.Message;
import app.call.MessageManager;
import app.call.SignalingRunnable;
import app.call.SpeakApplyRequest;
import app.call.TransferStatus;
import app.chat.ui.ChatScreenKt;
import app.chat.ui2.MathUtils;
import app.common.Errors;
import app.contact.ContactComparator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.state.Logger;
import app.state.MutableState;
import app.util.CollectionUtils;
import app.util.ObjectUtils;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Every field comes from the constructor and is stored as given. The listener keeps no state of
 * its own, so each write lands in state the caller also holds.
 */
public final class ChatMessageListener implements CallListener {
    /**
     * Supplies the current message list. Its result replaces $messages$delegate whole in
     * notifyMediaChanged, notifyStatusChanged and notifyCodeReceived.
     */
    public final Function0 $source;
    /**
     * Mode switch tested by many handlers. True routes events through $targetId matching; false
     * lets presence updates drive $isOnline$delegate.
     */
    public final boolean $isSending;
    /**
     * Looked up in presence lists, and compared with a message's sender to decide whether that
     * conversation is marked read.
     */
    public final String $userId;
    public final MessageManager $sm;
    /**
     * Compared with the incoming id in notifyIncomingCall, notifyReactionAdded and
     * notifyBlockedUsers, and with message and request group ids, before any $isSending-mode
     * update.
     */
    public final String $targetId;
    /**
     * Compared with applicant and sender ids. A match triggers the toast in notifyIncomingCall and
     * the progress bar in notifyCodeReceived, and it skips group read marking in
     * notifyStatusChanged.
     */
    public final String $msg;
    public final MutableState $messages$delegate;
    public final MutableState $sessionList$delegate;
    public final MutableState $isLoading$delegate;
    public final MutableState $hasMore$delegate;
    public final MutableState $replyTo$delegate;
    public final MutableState $isSending$delegate$1;
    public final MutableState $targetId$delegate;
    public final MutableState $isLoadingMore$delegate;
    /**
     * Per-message percent map keyed by message id. notifyCodeReceived fills it with values 0 to
     * 100, and notifyMediaChanged removes an entry on any status other than SENDING.
     */
    public final SnapshotStateMap $uploadProgress$delegate;
    public final MutableState $errorMessage$delegate;
    public final MutableState $isUploading$delegate;
    /**
     * Overall upload fraction from 0 to 1, written as the clamped percent divided by 100.
     */
    public final MutableState $uploadProgress$delegate$1;
    public final MutableState $isOnline$delegate;
    public final Function4 $onStartCall;
    public final MutableState $isSendingFile$delegate;
    public final MutableState $progressText$delegate;
    public final MutableState $selectedFile$delegate;
    public final MutableState $sessions;
    public final boolean $shouldSync;
    public final MutableState $rooms$delegate;
    public final MutableState $speakRequests$delegate;
    public final MutableState $announcements$delegate;
    public final Context $context;

    /**
     * Arguments are paired with fields only by position. Many share the type MutableState, so a
     * swapped pair still compiles but writes to the wrong screen state.
     */
    public ChatMessageListener(Function0 function0, boolean z, String str, MessageManager sessionManager, String str2, String str3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, SnapshotStateMap progressMap, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, Function4 function4, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, boolean z2, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, Context context) {
        this.$source = function0;
        this.$isSending = z;
        this.$userId = str;
        this.$sm = sessionManager;
        this.$targetId = str2;
        this.$msg = str3;
        this.$messages$delegate = mutableState;
        this.$sessionList$delegate = mutableState2;
        this.$isLoading$delegate = mutableState3;
        this.$hasMore$delegate = mutableState4;
        this.$replyTo$delegate = mutableState5;
        this.$isSending$delegate$1 = mutableState6;
        this.$targetId$delegate = mutableState7;
        this.$isLoadingMore$delegate = mutableState8;
        this.$uploadProgress$delegate = progressMap;
        this.$errorMessage$delegate = mutableState9;
        this.$isUploading$delegate = mutableState10;
        this.$uploadProgress$delegate$1 = mutableState11;
        this.$isOnline$delegate = mutableState12;
        this.$onStartCall = function4;
        this.$isSendingFile$delegate = mutableState13;
        this.$progressText$delegate = mutableState14;
        this.$selectedFile$delegate = mutableState15;
        this.$sessions = mutableState16;
        this.$shouldSync = z2;
        this.$rooms$delegate = mutableState17;
        this.$speakRequests$delegate = mutableState18;
        this.$announcements$delegate = mutableState19;
        this.$context = context;
    }

    @Override // app.call.CallListener
    public final void notifyIncomingCall(String str, String str2, String str3, String str4) {
        // Acts only in $isSending mode and only for the room in $targetId. The speak request of
        // the applicant named by the second argument is then dropped.
        if (this.$isSending && str.equals(this.$targetId)) {
            MutableState mutableState = this.$speakRequests$delegate;
            List list = (List) mutableState.getValue();
            // Filtering into a new list leaves the list currently held by the state untouched.
            // Every request from that applicant is removed, not just the first.
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (!((SpeakApplyRequest) obj).applicantId.equals(str2)) {
                    arrayList.add(obj);
                }
            }
            mutableState.setValue(arrayList);
            // The toast text is the fourth argument, shown only when the applicant is $msg itself.
            if (str2.equals(this.$msg)) {
                // Posting to the main looper lets the toast be created on the UI thread even when
                // this callback runs on a thread without a Looper.
                new Handler(Looper.getMainLooper()).post(new ShowToastTask(0, this.$context, str4));
            }
            // Takes a list copy of the manager's rooms so the state gets its own list value.
            this.$rooms$delegate.setValue(CollectionUtils.toList(this.$sm.rooms));
        }
    }

    @Override // app.call.CallListener
    public final void notifyCallEnded(GroupCallState groupCallState, String str, String str2) {
        // Throws NullPointerException when the state is null; otherwise nothing changes.
        groupCallState.getClass();
    }

    @Override // app.call.CallListener
    public final void notifyCallStarted(String str, String str2, String str3, String str4) {
    }

    @Override // app.call.CallListener
    public final void notifyPeerStatus(String str, GroupCallState groupCallState, String str2, String str3, String str4) {
    }

    @Override // app.call.CallListener
    public final void notifyUserJoined(String str, String str2) {
        CallType callType;
        String str3 = str;
        // Null check on the peer id before it is passed on.
        str3.getClass();
        // Exact, case-sensitive match. Any other text, including "voice" or null-free unknown
        // values, selects VIDEO. For example, ("u1", "voice") ends in onStartCall(u1, VIDEO,
        // false, null).
        if (str2.equals("VOICE")) {
            callType = CallType.VOICE;
        } else {
            callType = CallType.VIDEO;
        }
        Boolean bool = Boolean.FALSE;
        // The false and null arguments are passed as given to the caller's start-call callback.
        this.$onStartCall.invoke(str3, callType, bool, null);
    }

    @Override // app.call.CallListener
    public final void notifyUserLeft(String str, String str2) {
    }

    @Override // app.call.CallListener
    public final void notifyParticipants(String str, ArrayList groupInfoList) {
        // Outside $isSending mode, the online flag becomes whether $userId is in the list.
        // contains uses equals, so the list must hold id strings for a match to be found.
        if (!this.$isSending) {
            this.$isOnline$delegate.setValue(Boolean.valueOf(groupInfoList.contains(this.$userId)));
        }
    }

    @Override // app.call.CallListener
    public final void notifyCandidates(String str, ArrayList groupInfoList) {
        // Same presence rule as notifyParticipants.
        if (!this.$isSending) {
            this.$isOnline$delegate.setValue(Boolean.valueOf(groupInfoList.contains(this.$userId)));
        }
    }

    @Override // app.call.CallListener
    public final void notifyMediaChanged(String str, TransferStatus transferStatus) {
        String statusText;
        // Null checks on both arguments before any logging.
        str.getClass();
        transferStatus.getClass();
        StringBuilder sb = new StringBuilder("消息状态变化: 消息ID: ").append(str).append(", 新状态: ");
        // Picks the log text by ordinal, so reordering TransferStatus constants changes the text.
        // An ordinal above 4 goes to Errors.noWhenBranchMatched and returns before any state is
        // touched.
        int ordinal = transferStatus.ordinal();
        if (ordinal == 0) {
            statusText = "发送中";
        } else if (ordinal == 1) {
            statusText = "已发送";
        } else if (ordinal == 2) {
            statusText = "已送达";
        } else if (ordinal == 3) {
            statusText = "已读";
        } else if (ordinal == 4) {
            statusText = "发送失败";
        } else {
            Errors.noWhenBranchMatched();
            return;
        }
        Logger.appendAndLog(sb, statusText, "ChatScreen");
        // Re-reads the full list so the new status is visible in the messages state.
        List list = (List) this.$source.invoke();
        Log.d("ChatScreen", "状态变化后消息列表大小: " + list.size());
        this.$messages$delegate.setValue(list);
        // Writes the manager's blockedUserIds into $sessionList$delegate, as notifyStatusChanged
        // and onError also do.
        this.$sessionList$delegate.setValue(this.$sm.blockedUserIds);
        // A successful status (SENT, DELIVERED or READ) clears any earlier error by writing an
        // empty string.
        if (transferStatus == TransferStatus.DELIVERED || transferStatus == TransferStatus.READ || transferStatus == TransferStatus.SENT) {
            this.$errorMessage$delegate.setValue("");
        }
        // Per-message progress is dropped on every non-SENDING status. For example, FAILED for
        // message m1 removes m1 from the map.
        if (transferStatus != TransferStatus.SENDING) {
            this.$uploadProgress$delegate.remove(str);
        }
        // On failure the overall upload bar is reset only if it was showing.
        // $isSendingFile$delegate and $selectedFile$delegate keep their values.
        if (transferStatus == TransferStatus.FAILED) {
            MutableState mutableState = this.$isUploading$delegate;
            if (ChatScreenKt.readBooleanState(mutableState)) {
                mutableState.setValue(Boolean.FALSE);
                ChatScreenKt.writeFloatState(this.$uploadProgress$delegate$1, 0.0f);
            }
        }
    }

    @Override // app.call.CallListener
    public final void notifyContactsUpdated(ArrayList groupInfoList) {
        if (!this.$isSending) {
            this.$isOnline$delegate.setValue(Boolean.valueOf(groupInfoList.contains(this.$userId)));
        }
    }

    @Override // app.call.CallListener
    public final void notifyRequestReceived(String str, String str2) {
    }

    @Override // app.call.CallListener
    public final void notifyRoomsLoaded(List rooms) {
        // Rooms are always stored. Speak requests for $targetId are re-fetched only when both
        // $isSending and $shouldSync are true.
        this.$rooms$delegate.setValue(rooms);
        if (this.$isSending && this.$shouldSync) {
            this.$speakRequests$delegate.setValue(this.$sm.getPendingMessages(this.$targetId));
        }
    }

    @Override // app.call.CallListener
    public final void notifyMessageEdited(String str, String str2) {
    }

    @Override // app.call.CallListener
    public final void notifyGroupUpdated(GroupCallState groupCallState, String str, List list) {
    }

    @Override // app.call.CallListener
    public final void notifyStatusChanged(Message message) {
        // Logs the content and sender, then reloads the whole list rather than appending this
        // message.
        StringBuilder sb = new StringBuilder("收到新消息: ").append(message.content).append(", 发送者: ");
        String str2 = message.senderId;
        Logger.appendAndLog(sb, str2, "ChatScreen");
        List list = (List) this.$source.invoke();
        Log.d("ChatScreen", "更新后的消息列表大小: " + list.size());
        this.$messages$delegate.setValue(list);
        MessageManager sessionManager = this.$sm;
        // In one-to-one mode, a message whose sender equals $userId marks that conversation read
        // at once.
        if (!this.$isSending && ObjectUtils.isEqual(str2, this.$userId)) {
            Log.d("ChatScreen", "自动标记消息为已读");
            sessionManager.markConversationRead(this.$userId);
        }
        // In $isSending mode, a message in group $targetId marks the group read unless its sender
        // is $msg, so messages from $msg never trigger it.
        if (this.$isSending && ObjectUtils.isEqual(message.groupId, this.$targetId) && !ObjectUtils.isEqual(str2, this.$msg)) {
            sessionManager.markGroupMessagesRead(this.$targetId);
        }
        this.$sessionList$delegate.setValue(sessionManager.blockedUserIds);
        // Runs later on the main looper, after this callback returns, reading the same
        // $messages$delegate updated above.
        new Handler(Looper.getMainLooper()).post(new SignalingRunnable(this.$messages$delegate, this.$msg, this.$isLoading$delegate, this.$hasMore$delegate, this.$replyTo$delegate, this.$isSending$delegate$1, this.$targetId$delegate, this.$isLoadingMore$delegate));
    }

    @Override // app.call.CallListener
    public final void notifyMembersChanged(GroupCallState groupCallState, String str, List list) {
        groupCallState.getClass();
    }

    @Override // app.call.CallListener
    public final void notifyPresenceChanged(String str, boolean z) {
    }

    @Override // app.call.CallListener
    public final void notifyInviteSent(String str, String str2, String str3, String str4, String str5, String str6) {
    }

    @Override // app.call.CallListener
    public final void notifyAccountUpdated(SpeakApplyRequest speakApplyRequest) {
        // Applies only when syncing in $isSending mode and the request belongs to group $targetId.
        if (this.$isSending && this.$shouldSync && speakApplyRequest.groupId.equals(this.$targetId)) {
            MutableState mutableState = this.$speakRequests$delegate;
            // The new request is combined with the current list before deduplication. Because the
            // loop keeps the first occurrence, which copy survives depends on where withItem
            // places the new request.
            ArrayList list = CollectionUtils.withItem((List) mutableState.getValue(), speakApplyRequest);
            // keep only the first request per request id
            HashSet seenIds = new HashSet();
            ArrayList distinct = new ArrayList();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object obj = list.get(i);
                i++;
                // HashSet.add returns false for a requestId already seen. For example, ids [a, b,
                // a] produce [a, b].
                if (seenIds.add(((SpeakApplyRequest) obj).requestId)) {
                    distinct.add(obj);
                }
            }
            // Sorting runs after deduplication, so the comparator never sees two entries with one
            // requestId.
            mutableState.setValue(CollectionUtils.sortedWith(distinct, new ContactComparator(14)));
        }
    }

    @Override // app.call.CallListener
    public final void notifyCodeReceived(int i, String str) {
        Object obj;
        // Null check on the message id; the int is read as a percent.
        str.getClass();
        List list = (List) this.$source.invoke();
        MutableState mutableState = this.$messages$delegate;
        mutableState.setValue(list);
        // Keeps the percent in range before it is stored. For example, 140 becomes 100 and -5
        // becomes 0.
        int clamp = MathUtils.clamp(i, 0, 100);
        this.$uploadProgress$delegate.put(str, clamp);
        // Linear search of the freshly loaded list for the message with this id. If none matches,
        // obj stays null and the sender compared below is null.
        Iterator it = ((List) mutableState.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (ObjectUtils.isEqual(((Message) obj).id, str)) {
                    break;
                }
            }
        }
        Message message = (Message) obj;
        // Only uploads of messages sent by $msg move the overall bar; other messages update the
        // per-message map alone.
        if (ObjectUtils.isEqual(message != null ? message.senderId : null, this.$msg)) {
            MutableState mutableState2 = this.$isSendingFile$delegate;
            boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
            MutableState mutableState3 = this.$isUploading$delegate;
            // Continues if either a file send or an upload is flagged. It then sets the upload
            // flag, so later ticks pass even after $isSendingFile$delegate changes.
            if (booleanValue || ChatScreenKt.readBooleanState(mutableState3)) {
                ChatScreenKt.writeBooleanState(mutableState3, true);
                // For example, 45 gives a bar value of 0.45 and a progress text ending in "45%".
                ChatScreenKt.writeFloatState(this.$uploadProgress$delegate$1, clamp / 100.0f);
                this.$progressText$delegate.setValue("发送中... " + clamp + "%");
                // At 100 the upload flag, file-send flag and selected file are all cleared. The
                // per-message map entry stays until notifyMediaChanged removes it.
                if (clamp >= 100) {
                    Boolean bool = Boolean.FALSE;
                    mutableState3.setValue(bool);
                    mutableState2.setValue(bool);
                    this.$selectedFile$delegate.setValue(null);
                }
            }
        }
    }

    @Override // app.call.CallListener
    public final void notifyJoinRequested(String str, String sessionId, String str2, String str3, String str4) {
    }

    @Override // app.call.CallListener
    public final void notifyTyping(String str, String str2) {
    }

    @Override // app.call.CallListener
    public final void notifyMessageRead(GroupCallState groupCallState, String str) {
    }

    @Override // app.call.CallListener
    public final void notifyFileTransfer(int i, String str, String str2, String str3) {
    }

    @Override // app.call.CallListener
    public final void notifyReactionAdded(String str, String str2) {
        // Reloads announcements for $targetId only in $isSending mode and only when the first
        // argument names that target.
        if (this.$isSending) {
            String str3 = this.$targetId;
            if (str.equals(str3)) {
                this.$announcements$delegate.setValue(this.$sm.getAnnouncements(str3));
            }
        }
    }

    @Override // app.call.CallListener
    public final void notifyBlockedUsers(String str, List entryList) {
        // The null check runs before the mode test, so a null id throws in either mode.
        str.getClass();
        if (this.$isSending && str.equals(this.$targetId)) {
            // Replaces the session state with the given list as is.
            this.$sessions.setValue(entryList);
        }
    }

    @Override // app.call.CallListener
    public final void notifyMuteChanged(String str) {
    }

    @Override // app.call.CallListener
    public final void notifyNoticeShown(String str, String str2, boolean z) {
    }

    @Override // app.call.CallListener
    public final void onError(String str) {
        // Shows the error text through $errorMessage$delegate. A later SENT, DELIVERED or READ
        // status in notifyMediaChanged clears it.
        Log.d("ChatScreen", "收到错误: ".concat(str));
        this.$errorMessage$delegate.setValue(str);
        MutableState mutableState = this.$isUploading$delegate;
        // Stops an active upload. Unlike the FAILED branch in notifyMediaChanged, the overall
        // fraction is not reset here.
        if (ChatScreenKt.readBooleanState(mutableState)) {
            mutableState.setValue(Boolean.FALSE);
        }
        this.$sessionList$delegate.setValue(this.$sm.blockedUserIds);
        // Matches either the Chinese or the English offline text as a substring, with false passed
        // as given to StringUtils.contains.
        if (StringUtils.contains(str, "目标客户端不在线", false) || StringUtils.contains(str, "Target client not online", false)) {
            Log.d("ChatScreen", "目标客户端不在线");
            // Only in one-to-one mode does the offline message mark the peer offline.
            if (!this.$isSending) {
                this.$isOnline$delegate.setValue(Boolean.FALSE);
            }
        }
    }
}
