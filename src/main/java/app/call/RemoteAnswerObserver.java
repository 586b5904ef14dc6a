/*
 * Observes the result of applying a remote answer SDP to a peer connection. On success, it marks
 * the negotiation's remote description ready, flushes the queued ICE candidates for the message id
 * and runs the completion callback. It does the same when the failure says the connection is
 * already stable and an ANSWER is already the remote description. Any other failure goes to the
 * error reporter, and both create callbacks do nothing.
 */
package app.call;

import androidx.activity.b_2;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import z8.f_2;

public final class RemoteAnswerObserver implements SdpObserver {

    public final PeerState negotiation;

    public final FileP2PTransport listener;

    public final String sdpId;

    public final b_2 completion;

    public final PeerConnection peer;

    public final ActionHandler errorReporter;

    public RemoteAnswerObserver(PeerState peerState, FileP2PTransport fileP2PTransport,
            String messageId, b_2 completion,
                                PeerConnection peerConnection, ActionHandler actionHandler) {
        this.negotiation = peerState;
        this.listener = fileP2PTransport;
        this.sdpId = messageId;
        this.completion = completion;
        this.peer = peerConnection;
        this.errorReporter = actionHandler;
    }

    @Override
    public final void onCreateFailure(String str) {
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
    }

    @Override
    public final void onSetFailure(String str) {
        // A null reason is replaced by a default string, so the match below and the error reporter
        // always get a non-null message.
        if (str == null) {
            str = "set_remote_answer_failed";
        }
        // A stable-state failure while an ANSWER is already set as the remote description is
        // handled like success, running the same three steps as onSetSuccess.
        if (f_2.o(str, "wrong state: stable", true)) {
            SessionDescription remoteDescription = peer.getRemoteDescription();
            if ((remoteDescription != null ? remoteDescription.type : null) == SessionDescription.Type.ANSWER) {
                negotiation.remoteDescriptionReady = true;
                listener.flushIceCandidates(sdpId);
                completion.f();
                return;
            }
        }
        errorReporter.I(str);
    }

    @Override
    public final void onSetSuccess() {
        // The ready flag is set before the flush, and the completion runs last.
        negotiation.remoteDescriptionReady = true;
        listener.flushIceCandidates(sdpId);
        completion.f();
    }
}
