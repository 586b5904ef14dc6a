/*
 * Carries out one decision on a friend request: the kind chosen at construction either accepts or
 * rejects it through the store, or cancels it. Cancelling logs the store's local requests and
 * sends a cancelled update to the recipient through the store's transport. It then removes one
 * local entry, first by request id and otherwise by the first pending request from the current
 * user to the same recipient. A removal is followed by removeLocalFriendRequest, a cancelled call
 * event and a contacts-changed notification. If nothing matches, the update has still been sent,
 * but local state is left as it was.
 */
package app.dialog;

import android.util.Log;

import app.call.ConsentStatus;
import app.call.FriendRequest;
import app.call.MessageManager;

import i0.z0_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r8.Intrinsics;

public final class FriendRequestCancel implements q8.a_2 {
    public final MessageManager store;
    // 0 accepts, 1 rejects, any other value cancels the request
    public final int kind;
    public final FriendRequest request;

    /**
     * The two-argument constructor always leads to the cancel branch, since kind 2 matches neither
     * 0 nor 1.
     */
    public FriendRequestCancel(FriendRequest request, MessageManager store) {
        this.kind = 2;
        this.request = request;
        this.store = store;
    }

    public FriendRequestCancel(MessageManager store, FriendRequest request, int kind) {
        this.kind = kind;
        this.store = store;
        this.request = request;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0: {
                FriendRequest req = this.request;
                String id = req.id;
                String sender = req.senderId;
                // Accept and reject pass only the request id and sender id; all further work is
                // done by the store.
                this.store.acceptFriendRequest(id, sender);
                return Unit.INSTANCE;
            }
            case 1: {
                FriendRequest req = this.request;
                String id = req.id;
                String sender = req.senderId;
                this.store.rejectFriendRequest(id, sender);
                return Unit.INSTANCE;
            }
            default: {
                StringBuilder sb = new StringBuilder("点击取消请求，requestId: ");
                FriendRequest req = this.request;
                sb.append(req.id).append(", recipientId: ");
                String recipientId = req.recipientId;
                z0_2.v(sb, recipientId, "FriendsScreen");
                String requestId = req.id;
                MessageManager m = this.store;
                m.getClass();
                // These getClass() calls throw NullPointerException for a null request id or
                // recipient, before anything is sent.
                requestId.getClass();
                recipientId.getClass();
                Log.d("MessageManager", "取消好友请求，requestId: " + requestId + ", recipientId: " + recipientId);
                ArrayList requests = m.friendRequests;
                Log.d("MessageManager", "当前本地请求数量: " + requests.size());
                for (Object entry : requests) {
                    FriendRequest fr = (FriendRequest) entry;
                    Log.d("MessageManager", "本地请求: id=" + fr.id +
                            ", sender=" + fr.senderId + ", recipient=" + fr.recipientId +
                            ", status=" + fr.status);
                }
                // The update is sent before the local search, so the recipient is told of the
                // cancel even when no local entry is found.
                m.transport.sendRequestUpdate(recipientId, requestId, "cancelled", "", "");
                int idx = -1;
                int index = 0;
                Iterator it = requests.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    // The scan matches on request id and stops at the first hit; for example,
                    // local ids [a, b] with requestId b give idx 1, and after the removal one
                    // request remains.
                    if (Intrinsics.areEqual(((FriendRequest) obj).id, requestId)) {
                        idx = index;
                        break;
                    }
                    index++;
                }
                Log.d("MessageManager", "找到请求索引: " + idx);
                if (idx != -1) {
                    // idx is an int, so remove uses the index overload and drops the entry at that
                    // position.
                    requests.remove(idx);
                    Log.d("MessageManager", "请求已移除，剩余请求数: " + requests.size());
                    m.removeLocalFriendRequest(requestId);
                    m.notifyCallEvent(recipientId, requestId, "cancelled");
                    m.notifyContactsChanged();
                } else {
                    // fall back to the pending request this user sent to the recipient
                    idx = -1;
                    index = 0;
                    it = requests.iterator();
                    while (it.hasNext()) {
                        Object obj = it.next();
                        FriendRequest fr = (FriendRequest) obj;
                        // All three conditions must hold, so requests not in PENDING status, and
                        // requests that other users sent to the same recipient, are skipped.
                        if (Intrinsics.areEqual(fr.recipientId, recipientId)
                                && Intrinsics.areEqual(fr.senderId, m.userId)
                                && fr.status == ConsentStatus.PENDING) {
                            idx = index;
                            break;
                        }
                        index++;
                    }
                    Log.d("MessageManager", "通过recipientId查找请求索引: " + idx);
                    if (idx != -1) {
                        requests.remove(idx);
                        Log.d("MessageManager", "请求已通过recipientId移除，剩余请求数: " + requests.size());
                        // The id passed on is the requestId given to this action, not the id of
                        // the entry found by recipient.
                        m.removeLocalFriendRequest(requestId);
                        m.notifyCallEvent(recipientId, requestId, "cancelled");
                        m.notifyContactsChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
