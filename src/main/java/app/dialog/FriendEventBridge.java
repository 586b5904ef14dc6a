/*
 * Relays call-signalling callbacks to the main thread. Each of the three listener methods wraps
 * its arguments, together with the message store and the shared state holders given to the
 * constructor, into a task. It then posts that task to a Handler on the main Looper. The listener
 * returns at once and the task runs later, so the task's work happens on the main thread whichever
 * thread calls the listener.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;

import app.call.DeferredUiTask;
import app.call.FriendRequestTask2;
import app.call.CallEventListener;
import app.call.MessageManager;

import androidx.emoji2.text.k_2;

import app.state.t0_2;

import java.util.List;

public final class FriendEventBridge implements CallEventListener {
    public final MessageManager store;
    public final t0_2 friendsState;
    public final t0_2 friendsList;
    public final t0_2 filterState;
    public final t0_2 listState;
    public final f9.d scope;
    public final t0_2 selectionState;
    public final t0_2 encryptedList;
    public final t0_2 pageState;
    public final t0_2 dialogFlag;
    public final t0_2 listSelection;
    public final t0_2 requestStatus;

    public FriendEventBridge(MessageManager store, t0_2 friendsState, t0_2 friendsList,
            t0_2 filterState, t0_2 listState, f9.d scope,
            t0_2 selectionState, t0_2 encryptedList, t0_2 pageState,
            t0_2 dialogFlag, t0_2 listSelection, t0_2 requestStatus) {
        this.store = store;
        this.friendsState = friendsState;
        this.friendsList = friendsList;
        this.filterState = filterState;
        this.listState = listState;
        this.scope = scope;
        this.selectionState = selectionState;
        this.encryptedList = encryptedList;
        this.pageState = pageState;
        this.dialogFlag = dialogFlag;
        this.listSelection = listSelection;
        this.requestStatus = requestStatus;
    }

    @Override
    public final void onOfferReceived(String sessionId, String peerId, String payload) {
        // Only the store and friendsState travel with an offer, and the ids are passed on as
        // given, without the getClass checks used for answers.
        new Handler(Looper.getMainLooper()).post(new FriendRequestTask2(sessionId, peerId, payload, this.store, this.friendsState));
    }

    @Override
    public final void onAnswerReceived(String sessionId, String peerId, String payload) {
        // getClass() throws NullPointerException for a null sessionId or peerId, so a bad answer
        // fails here on the calling thread rather than inside the posted task; payload is not
        // checked.
        sessionId.getClass();
        peerId.getClass();
        new Handler(Looper.getMainLooper()).post(new k_2(sessionId, peerId, payload, 12));
    }

    @Override
    public final void onPeersUpdated(List peers) {
        // Peer updates carry every state holder the constructor stored, and the argument order
        // must match the DeferredUiTask constructor because they bind by position.
        new Handler(Looper.getMainLooper()).post(new DeferredUiTask(peers, this.store, this.friendsList,
                this.filterState, this.listState, this.scope, this.selectionState,
                this.encryptedList, this.pageState, this.dialogFlag, this.listSelection,
                this.requestStatus, this.friendsState));
    }
}
