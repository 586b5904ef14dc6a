/*
 * Per-peer record of a WebRTC connection. It holds the peer id, its PeerConnection, a DataChannel
 * that can be set after construction, a flag for whether the remote description is in place, and a
 * list for remote ICE candidates. equals and hashCode cover every field, including the mutable
 * ones.
 */
package app.call;

import helpers.BitHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

public final class PeerState {
    public DataChannel dataChannel;
    public final PeerConnection peerConnection;
    public final List pendingRemoteIce;
    public final String peerId;
    public boolean remoteDescriptionReady;

    /**
     * Bit 2 of i discards the given connection: with i = 2 it is stored as null even if one was
     * passed, and with i = 0 it is kept. peerId must be non-null, since getClass throws on null.
     */
    public PeerState(String peerId, PeerConnection peerConnection, int i) {
        ArrayList arrayList = new ArrayList();
        peerId.getClass();
        peerConnection = (i & 2) != 0 ? null : peerConnection;
        this.peerId = peerId;
        this.peerConnection = peerConnection;
        this.dataChannel = null;
        this.remoteDescriptionReady = false;
        // Each instance gets its own new empty list, so candidates added for one peer never appear
        // in another.
        this.pendingRemoteIce = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because dataChannel, remoteDescriptionReady and the list contents take part in equality,
        // equality and the hash can change after construction. A PeerState kept as a map key or
        // set element should not be mutated while stored there.
        return (obj instanceof PeerState) && Intrinsics.areEqual(this.peerId, ((PeerState) obj).peerId) && Intrinsics.areEqual(this.peerConnection, ((PeerState) obj).peerConnection) && Intrinsics.areEqual(this.dataChannel, ((PeerState) obj).dataChannel) && this.remoteDescriptionReady == ((PeerState) obj).remoteDescriptionReady && Intrinsics.areEqual(this.pendingRemoteIce, ((PeerState) obj).pendingRemoteIce);
    }

    public final int hashCode() {
        int iHashCode = this.peerId.hashCode() * 31;
        PeerConnection peerConnection = this.peerConnection;
        int iHashCode2 = (iHashCode + (peerConnection == null ? 0 : peerConnection.hashCode())) * 31;
        DataChannel dataChannel = this.dataChannel;
        return this.pendingRemoteIce.hashCode() + BitHelper.hashBoolean((iHashCode2 + (dataChannel != null ? dataChannel.hashCode() : 0)) * 31, 31, this.remoteDescriptionReady);
    }

    public final String toString() {
        return "PeerState(peerId=" + this.peerId + ", peerConnection=" + this.peerConnection + ", dataChannel=" + this.dataChannel + ", remoteDescriptionReady=" + this.remoteDescriptionReady + ", pendingRemoteIce=" + this.pendingRemoteIce + ')';
    }
}
