/*
 * Holds the changing progress of one file transfer with a peer, identified by message id and peer
 * id: the connection mode, next chunk index, an acknowledgement mark, the last activity time and
 * the negotiation state. equals, hashCode and toString use all seven fields. Because of this, the
 * hash changes whenever mode, nextChunkIndex, lastActive or negotiationState is reassigned, so
 * don't keep a session in a hash set or as a map key while changing it.
 */
package app.call;

import helpers.BitHelper;
import util.IntHashing;

public final class P2PFileSession {
    public final String messageId;
    public final String peerId;
    public ConnectionType mode;
    public int nextChunkIndex;
    public final int highestAcked;
    public long lastActive;
    public ConnectionState negotiationState;

    /**
     * When mask has the 8 bit set, the given nextChunkIndex is replaced by 0: mask 8 with index 5
     * gives 0, while mask 0 keeps 5. The mode starts as RELAY, highestAcked as -1 and lastActive
     * as the creation time.
     */
    public P2PFileSession(int nextChunkIndex, int mask, String messageId, String peerId) {
        this.messageId = messageId;
        this.peerId = peerId;
        if ((mask & 8) != 0) {
            nextChunkIndex = 0;
        }
        this.mode = ConnectionType.RELAY;
        this.nextChunkIndex = nextChunkIndex;
        this.highestAcked = -1;
        this.lastActive = System.currentTimeMillis();
        this.negotiationState = ConnectionState.IDLE;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof P2PFileSession)) {
            return false;
        }
        P2PFileSession p2PFileSession = (P2PFileSession) obj;
        if (!r8.h_2.a(this.messageId, p2PFileSession.messageId) || !r8.h_2.a(this.peerId, p2PFileSession.peerId) || this.mode != p2PFileSession.mode || this.nextChunkIndex != p2PFileSession.nextChunkIndex || this.highestAcked != p2PFileSession.highestAcked || this.lastActive != p2PFileSession.lastActive) {
            return false;
        }
        return this.negotiationState == p2PFileSession.negotiationState;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step and ending by
        // adding the negotiation state's hash.
        return this.negotiationState.hashCode() + BitHelper.hashLong(this.lastActive, IntHashing.hashInt(this.highestAcked, IntHashing.hashInt(this.nextChunkIndex, (this.mode.hashCode() + IntHashing.hashString(this.peerId, this.messageId.hashCode() * 31, 31)) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "P2PFileSession(messageId=" + this.messageId + ", peerId=" + this.peerId + ", mode=" + this.mode + ", nextChunkIndex=" + this.nextChunkIndex + ", highestAcked=" + this.highestAcked + ", lastActive=" + this.lastActive + ", negotiationState=" + this.negotiationState + ")";
    }
}
