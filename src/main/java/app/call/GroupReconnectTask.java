/*
 * When a group call is connecting or connected, finds remote participants who have no connection,
 * video track or audio track yet, and re-sends signalling to them. Participants come from
 * MainActivity.collectRemoteParticipants over four member sources, and connection data comes from
 * activity.rtcClient. For the missing members it reports their count through statusListener and
 * creates a peer connection for each. Where MainActivity.shouldInitiateGroupOffer allows, it then
 * sends a group offer through MainActivity.sendGroupOffer.
 */
package app.call;

import android.util.Log;

import com.secure.messenger.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class GroupReconnectTask implements Runnable {
    public final MainActivity activity;
    public final i0.t0_2 connectTimeoutState$delegate;
    public final i0.t0_2 connectingState$delegate;
    public final q8.c_2 statusListener;
    public final i0.t0_2 memberSourceA;
    public final i0.t0_2 memberSourceB;
    public final i0.t0_2 memberSourceC;
    public final i0.t0_2 memberSourceD;
    public final i0.t0_2 retryStateA;
    public final i0.t0_2 retryStateB;
    public final i0.t0_2 resendState;
    public final i0.t0_2 resendFlag;

    // statusListener2 and extraState are accepted but not kept
    public GroupReconnectTask(MainActivity activity, q8.c_2 statusListener, i0.t0_2 connectingState$delegate, i0.t0_2 connectTimeoutState$delegate, i0.t0_2 memberSourceA, i0.t0_2 memberSourceB, i0.t0_2 memberSourceC, i0.t0_2 memberSourceD, q8.c_2 statusListener2, i0.t0_2 retryStateA, i0.t0_2 retryStateB, i0.t0_2 extraState, i0.t0_2 resendState, i0.t0_2 resendFlag) {
        this.activity = activity;
        this.statusListener = statusListener;
        this.connectingState$delegate = connectingState$delegate;
        this.connectTimeoutState$delegate = connectTimeoutState$delegate;
        this.memberSourceA = memberSourceA;
        this.memberSourceB = memberSourceB;
        this.memberSourceC = memberSourceC;
        this.memberSourceD = memberSourceD;
        this.retryStateA = retryStateA;
        this.retryStateB = retryStateB;
        this.resendState = resendState;
        this.resendFlag = resendFlag;
    }

    @Override
    public final void run() {
        // When the connecting check fails, run returns without reading rtcClient or changing any
        // state.
        if (MainActivity.isConnectingOrConnected(this.connectingState$delegate, this.connectTimeoutState$delegate)) {
            Log.d(this.activity.logTag, "群聊连接超时检查...");
            // rtcClient is checked separately for each of the three reads; when it is null,
            // d8.u_2.f or d8.v_2.f takes the place of the client data in the test below.
            List connectedIds = this.activity.rtcClient != null ? this.activity.rtcClient.getConnectedUserIds() : d8.u_2.f;
            Map remoteVideo = this.activity.rtcClient != null ? this.activity.rtcClient.getRemoteVideoTracks() : d8.v_2.f;
            Map remoteAudio = this.activity.rtcClient != null ? this.activity.rtcClient.getRemoteAudioTracks() : d8.v_2.f;
            List remoteMembers = MainActivity.collectRemoteParticipants(this.activity, this.memberSourceA, this.memberSourceB, this.memberSourceC, this.memberSourceD);
            Collection missing = new ArrayList();
            for (Object element : remoteMembers) {
                Participant member = (Participant) element;
                // A member counts as missing only when its uid appears in none of the three
                // sources. For example, a uid with an audio track but no entry in connectedIds is
                // treated as connected and skipped.
                if (!(connectedIds.contains(member.uid) || remoteVideo.containsKey(member.uid) || remoteAudio.containsKey(member.uid))) {
                    missing.add(element);
                }
            }
            List missingMembers = (List) missing;
            // With no missing members, nothing is reported, logged or sent.
            if (!missingMembers.isEmpty()) {
                this.statusListener.I("群呼: " + missingMembers.size() + "人连接慢，执行补偿重试");
                ArrayList missingIds = new ArrayList(d8.o_2.c(missingMembers));
                for (Object element : missingMembers) {
                    missingIds.add(((Participant) element).uid);
                }
                Log.d(this.activity.logTag, "以下群成员连接未建立，补发信令: " + missingIds);
                for (Object element : missingMembers) {
                    Participant member2 = (Participant) element;
                    // rtcClient is re-read for each member, and the peer connection for that uid
                    // is created before the offer decision and send.
                    if (this.activity.rtcClient != null) {
                        this.activity.rtcClient.createPeerConnection(member2.uid);
                    }
                    // The offer goes out only for members that shouldInitiateGroupOffer approves;
                    // the others get a peer connection but no offer from this task.
                    if (MainActivity.shouldInitiateGroupOffer(this.activity, this.retryStateA, this.retryStateB, member2.uid)) {
                        MainActivity.sendGroupOffer(this.statusListener, this.activity, this.memberSourceA, this.connectingState$delegate, this.retryStateA, this.retryStateB, this.memberSourceD, this.resendState, this.memberSourceB, this.memberSourceC, this.resendFlag, member2.uid, "超时补偿", true);
                    }
                }
            }
        }
    }
}
