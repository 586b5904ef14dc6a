/*
 * Receives the result of creating an SDP answer (kind 0) or offer (any other kind) for one peer.
 * On success it looks up that peer in the manager's peerConnections map and applies the
 * description as its local description, passing a LocalSdpObserver for the outcome. On failure it
 * logs under the CallManager tag with the peer id. Both kinds follow the same success path, and
 * kind only changes the log text.
 */
package app.call;

import android.util.Log;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class PeerSdpObserver implements SdpObserver {
    public final int kind;
    public final CallManager manager;
    public final String peerId;

    public PeerSdpObserver(CallManager manager, String peerId, int i) {
        this.kind = i;
        this.manager = manager;
        this.peerId = peerId;
    }

    private final void onAnswerSetFailure(String error) {}

    private final void onOfferSetFailure(String error) {}

    private final void onAnswerSetSuccess() {}

    private final void onOfferSetSuccess() {}

    @Override // org.webrtc.SdpObserver
    public final void onCreateFailure(String str) {
        switch (this.kind) {
            case 0:
                Log.e("CallManager", "SDP Answer创建失败(" + this.peerId + "): " + str);
                return;
            default:
                Log.e("CallManager", "SDP Offer创建失败(" + this.peerId + "): " + str);
                return;
        }
    }

    @Override // org.webrtc.SdpObserver
    public final void onCreateSuccess(SessionDescription description) {
        // A null description, or a peer no longer in the map, is skipped without logging.
        if (description != null) {
            switch (this.kind) {
                case 0:
                    CallManager callManager = this.manager;
                    PeerConnection connection = (PeerConnection) callManager.peerConnections.get(this.peerId);
                    if (connection != null) {
                        connection.setLocalDescription(new LocalSdpObserver(this.peerId, description, callManager), description);
                    }
                    return;
                default:
                    CallManager callManager2 = this.manager;
                    PeerConnection connection2 = (PeerConnection) callManager2.peerConnections.get(this.peerId);
                    if (connection2 != null) {
                        connection2.setLocalDescription(new LocalSdpObserver(this.peerId, description, callManager2), description);
                    }
                    return;
            }
        }
    }

    @Override // org.webrtc.SdpObserver
    public final void onSetFailure(String str) {
    }

    @Override // org.webrtc.SdpObserver
    public final void onSetSuccess() {
    }
}
