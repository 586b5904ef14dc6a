/*
 * Immutable record of one outgoing peer-to-peer file send, identified by message, peer, size,
 * resume flag and start time. Value equality, hashing and text form all use these five fields.
 */
package app.call;

public final class P2PSendSlot {

    public final String messageId;

    public final String peerId;

    public final long fileSize;

    /**
     * True when the send continues an earlier partial transfer rather than starting from the first
     * byte.
     */
    public final boolean isResume;

    /**
     * Wall-clock start of this send in milliseconds, part of equality like every other field.
     */
    public final long startedAtMs;

    public P2PSendSlot(String messageId, String peerId, long fileSize, boolean isResume, long startedAtMs) {
        this.messageId = messageId;
        this.peerId = peerId;
        this.fileSize = fileSize;
        this.isResume = isResume;
        this.startedAtMs = startedAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof P2PSendSlot)) {
            return false;
        }
        P2PSendSlot p2PSendSlot = (P2PSendSlot) obj;
        return r8.h_2.a(this.messageId, p2PSendSlot.messageId) && r8.h_2.a(this.peerId, p2PSendSlot.peerId) && this.fileSize == p2PSendSlot.fileSize && this.isResume == p2PSendSlot.isResume && this.startedAtMs == p2PSendSlot.startedAtMs;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields as equals, keeping equal slots at equal hashes for use as map
        // keys.
        return Long.hashCode(this.startedAtMs) + p.a_2.b(p.a_2.c(this.fileSize, a5.o_2.g(this.peerId, this.messageId.hashCode() * 31, 31), 31), 31, this.isResume);
    }

    @Override
    public final String toString() {
        return p.a_2.k(new StringBuilder("P2PSendSlot(messageId=").append(this.messageId).append(", peerId=").append(this.peerId).append(", fileSize=").append(this.fileSize).append(", isResume=").append(this.isResume).append(", startedAtMs="), this.startedAtMs, ')');
    }
}
