/*
 * A Runnable whose constructor-given kind picks one teardown or restore step to run against a
 * shared CallManager, reading and writing that manager's fields directly. Kind 0 reapplies the
 * speaker setting, 1 disposes the peer connection factory, 2 releases the local renderer, and 3
 * ends screen sharing and updates the call UI and service. Any other kind stops screen sharing
 * with false and ignores failures. The task does no locking, so it relies on being run where the
 * manager's fields may be touched.
 */
package app.call;

import android.content.Intent;
import android.util.Log;

import app.meeting.MeetingDetail;

import com.secure.messenger.CallForegroundService;
import com.secure.messenger.MainActivity;

import org.webrtc.PeerConnectionFactory;

public final class CallCleanupTask implements Runnable {

    /**
     * Selects the branch in run(): 0 to 3 map to specific steps, and every other value falls to
     * the default.
     */
    public final int kind;

    public final CallManager manager;

    public CallCleanupTask(CallManager callManager, int i) {
        this.kind = i;
        this.manager = callManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Reapplies the stored speaker state to the audio route, unless a headset is
                // connected.
                if (!this.manager.headsetConnected) {
                    this.manager.setSpeakerphone(this.manager.speakerOn);
                }
                break;
            case 1:
                try {
                    PeerConnectionFactory localPeerConnectionFactory = this.manager.peerConnectionFactory;
                    if (localPeerConnectionFactory != null) {
                        localPeerConnectionFactory.dispose();
                    }
                } catch (Exception e) {
                    Log.w("CallManager", "peerConnectionFactory 释放失败: " + e.getMessage());
                }
                // The field is cleared even if dispose threw, so later code sees no factory rather
                // than a half-released one.
                this.manager.peerConnectionFactory = null;
                break;
            case 2:
                try {
                    this.manager.localRenderer.release();
                } catch (Exception e) {
                    Log.w("CallManager", "localVideoView release 失败: " + e.getMessage());
                }
                break;
            case 3:
                // While the manager is closing, false is passed; otherwise true.
                this.manager.stopScreenShare(!this.manager.closing);
                CallSession session = this.manager.callListener;
                if (session != null) {
                    // The call UI is told the projection stopped before the sharing flag is
                    // cleared and the foreground service is stopped.
                    MainActivity.updateCallState(session.activity, session.videoEnabled, session.screenState, session.cameraState, session.extraState, "media_projection_stopped");
                    MainActivity activity = session.activity;
                    MainActivity.setScreenSharing(activity, false);
                    activity.stopService(new Intent(activity, CallForegroundService.class));
                    // A new share coroutine is launched only when the current value is a
                    // MeetingDetail with a non-null meetingId; otherwise nothing is restarted.
                    MeetingDetail meeting = (MeetingDetail) session.peerUidState.getValue();
                    if (meeting != null) {
                        String meetingId = meeting.meeting.meetingId;
                        if (meetingId != null) {
                            f9.d scope = session.scope;
                            a9.y_2.n(scope, null, new StartShareCoroutine(session.activity, meetingId, session.peerUidState, scope, session.reconnectCount, session.networkState, session.videoEnabled, session.screenState, session.cameraState, null, 1), 3);
                        }
                    }
                }
                break;
            default:
                try {
                    // Any exception here is dropped, so this path never propagates a failure to
                    // the caller.
                    this.manager.stopScreenShare(false);
                } catch (Exception e2) {
                }
                break;
        }
    }
}
