/*
 * Routes WebRTC events for one remote peer back to a FileP2PTransport. An incoming data channel is
 * registered under the peer ID, and each new ICE candidate is passed to the transport's signal
 * sender. Every other callback is intentionally empty.
 */
package app.call;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class RemotePeerObserver implements PeerConnection.Observer {

    public final FileP2PTransport manager;
    public final String peerId;

    public RemotePeerObserver(FileP2PTransport manager, String peerId) {
        this.manager = manager;
        this.peerId = peerId;
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
        // A null channel is ignored, so registerChannel only ever receives a real channel for this
        // peer.
        if (dataChannel != null) {
            this.manager.registerChannel(this.peerId, dataChannel);
        }
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        if (iceCandidate != null) {
            // The sender is read at each event, so candidates raised before offerCallback is set
            // are dropped rather than queued.
            SignalSendAction signalSendAction = this.manager.offerCallback;
            if (signalSendAction != null) {
                signalSendAction.invoke(this.peerId, iceCandidate);
            }
        }
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }
}
