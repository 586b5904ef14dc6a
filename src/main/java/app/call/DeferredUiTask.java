/*
 * Runnable that does one of two deferred jobs, picked by mode. Mode 0 sends the group-call offer
 * again to one remote user when no answer or media has arrived. Mode 1 pushes a refreshed friend
 * list and a friend-request snapshot into UI state. Both constructors put their arguments into the
 * same generic fields, so what activity, remoteId, listener and each stateX hold depends on mode.
 * run casts them back to the types its constructor stored, so a field may only be read under its
 * own mode.
 */
package app.call;

import android.util.Log;

import com.secure.messenger.MainActivity;

import java.util.List;

import app.chat.ui.ContactScreens;

public final class DeferredUiTask implements Runnable {
    public final Object activity;
    public final Object remoteId;
    public final i0.t0_2 stateA;
    public final i0.t0_2 stateB;
    public final Object listener;
    public final i0.t0_2 stateC;
    public final i0.t0_2 stateD;
    public final i0.t0_2 stateE;
    public final i0.t0_2 stateF;
    public final i0.t0_2 stateG;
    public final i0.t0_2 stateH;
    public final i0.t0_2 stateI;
    public final i0.t0_2 friendRequests;

    @Override
    public final void run() {
        // Mode 0 is set by the MainActivity constructor and mode 1 by the List constructor; any
        // other value does nothing.
        switch (this.mode) {
            case 0: {
                MainActivity activity_ctx = (MainActivity)this.activity;
                String remoteId = (String)this.remoteId;
                q8.c_2 resendGroupOffer = (q8.c_2)this.listener;
                // The offer is sent again only while the call counts as active by stateA and
                // stateB; otherwise the task ends without logging.
                boolean shouldResend = MainActivity.isGroupCallActive(this.stateA, this.stateB);
                if (shouldResend) {
                    // The nested checks stop at the first sign of a live link: a remote video
                    // track, then a remote audio track, then the remote-description flag. A null
                    // rtcClient counts as no sign, so without a client every check passes and the
                    // offer is sent again.
                    boolean hasVideoTracks = activity_ctx.rtcClient != null && activity_ctx.rtcClient.getRemoteVideoTracks().containsKey(remoteId);
                    if (!hasVideoTracks) {
                        boolean hasAudioTracks = activity_ctx.rtcClient != null && activity_ctx.rtcClient.getRemoteAudioTracks().containsKey(remoteId);
                        if (!hasAudioTracks) {
                            Object remoteDescSet = activity_ctx.rtcClient != null ? activity_ctx.rtcClient.remoteDescriptionReady.get(remoteId) : null;
                            boolean answerReceived = r8.h_2.a(remoteDescSet, Boolean.TRUE);
                            if (!answerReceived) {
                                Log.d(activity_ctx.logTag, "群通话Offer发送后未收到Answer或未建立媒体，重发Offer: remoteUid=" + remoteId);
                                // The state arguments go in the order sendGroupCallOffer's
                                // parameters expect; swapping them here would hand the wrong state
                                // to each parameter.
                                MainActivity.sendGroupCallOffer(resendGroupOffer, activity_ctx, this.stateC, this.stateA, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.friendRequests, remoteId, "重发群呼", true);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                List newApiFriends = (List)this.activity;
                MessageManager messageManager = (MessageManager)this.remoteId;
                f9.d coroutineScope = (f9.d)this.listener;
                Log.d("FriendsScreen", "好友列表更新，刷新列表，新好友数量: " + newApiFriends.size());
                List safeApiFriends = d8.n_2.M(d8.n_2.t(newApiFriends));
                // This snapshot is taken before updateContacts runs, so any change that call makes
                // to messageManager.friendRequests is missing from the value written below.
                List safeRequestSnapshot = d8.n_2.M(d8.n_2.t(d8.n_2.M(messageManager.friendRequests)));
                ContactScreens.updateContacts(this.stateA, messageManager, this.stateB, this.stateC, coroutineScope, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, safeApiFriends);
                this.friendRequests.setValue(safeRequestSnapshot);
                // These logs read the states back after the update, so they show what was actually
                // stored.
                Log.d("FriendsScreen", "更新后的好友数量: " + ((List)this.stateA.getValue()).size());
                Log.d("FriendsScreen", "更新后的好友请求数量: " + ((List)this.friendRequests.getValue()).size());
            }
        }

    }

    public DeferredUiTask(MainActivity activity, String remoteId, i0.t0_2 sessionState, i0.t0_2 joinedUsers, q8.c_2 resendGroupOffer, q8.c_2 stateNotifier, i0.t0_2 isConnected, i0.t0_2 hasLocalMedia, i0.t0_2 hasInitialDescription, i0.t0_2 remoteMediaLoaded, i0.t0_2 currentCallPeer, i0.t0_2 currentGroupCallId, i0.t0_2 isGroupCallActive, i0.t0_2 notificationToken, i0.t0_2 isGroupCallFullScreen) {
        this.mode = 0;
        this.activity = activity;
        this.remoteId = remoteId;
        this.stateA = sessionState;
        this.stateB = joinedUsers;
        this.listener = resendGroupOffer;
        this.stateC = isConnected;
        this.stateD = hasLocalMedia;
        this.stateE = hasInitialDescription;
        this.stateF = currentCallPeer;
        this.stateG = currentGroupCallId;
        this.stateH = isGroupCallActive;
        this.stateI = notificationToken;
        this.friendRequests = isGroupCallFullScreen;
    }

    /**
     * The friend list goes into activity, the MessageManager into remoteId and the coroutine scope
     * into listener. The last state goes into friendRequests, which run overwrites with the
     * request snapshot.
     */
    public DeferredUiTask(List activity_ctx, MessageManager newApiFriends, i0.t0_2 remoteId, i0.t0_2 stateA, i0.t0_2 stateB, f9.d listener, i0.t0_2 stateC, i0.t0_2 stateD, i0.t0_2 stateE, i0.t0_2 stateF, i0.t0_2 stateG, i0.t0_2 stateH, i0.t0_2 stateI) {
        this.mode = 1;
        this.activity = activity_ctx;
        this.remoteId = newApiFriends;
        this.stateA = remoteId;
        this.stateB = stateA;
        this.stateC = stateB;
        this.listener = listener;
        this.stateD = stateC;
        this.stateE = stateD;
        this.stateF = stateE;
        this.stateG = stateF;
        this.stateH = stateG;
        this.stateI = stateH;
        this.friendRequests = stateI;
    }

    /**
     * Picks the branch in run: 0 sends the group-call offer again, 1 refreshes the friend list.
     */
    public final int mode;
}
