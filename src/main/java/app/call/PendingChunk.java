/*
 * Record of one outgoing chunk: its index, the owning message id and the payload, plus a mutable
 * retry count and send time. equals, hashCode and toString each cover all five fields.
 */
package app.call;

import helpers.BitHelper;
import app.hashing.IntHashing;

public final class PendingChunk {

    public final int index;
    public final String messageId;
    public final String payload;
    /**
     * Both retryCount and sentAtMs are mutable and take part in equals and hashCode. Changing them
     * while the object is a key in a hash-based set or map makes it unfindable there.
     */
    public int retryCount;
    public long sentAtMs;

    public PendingChunk(int index, String messageId, String payload, long sentAtMs) {
        this.index = index;
        this.messageId = messageId;
        this.payload = payload;
        this.retryCount = 0;
        this.sentAtMs = sentAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof PendingChunk) {
                PendingChunk chunk = (PendingChunk) other;
                // All five fields must match. messageId and payload are compared by content, and
                // index, retryCount and sentAtMs by value.
                if (this.index == chunk.index && this.messageId.equals(chunk.messageId) && this.payload.equals(chunk.payload) && this.retryCount == chunk.retryCount && this.sentAtMs == chunk.sentAtMs) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through the IntHashing helpers with multiplier 31.
        // The sentAtMs hash is added at the end rather than mixed in.
        int hash = Integer.hashCode(this.index);
        hash = IntHashing.mixString(this.messageId, hash * 31, 31);
        hash = IntHashing.mixString(this.payload, hash, 31);
        return Long.hashCode(this.sentAtMs) + IntHashing.mixInt(this.retryCount, hash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PendingChunk(index=");
        builder.append(this.index);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(", retryCount=");
        builder.append(this.retryCount);
        builder.append(", sentAtMs=");
        // The last field and the closing parenthesis go to BitHelper.appendAndClose, whose result
        // is the returned string.
        return BitHelper.appendAndClose(builder, this.sentAtMs, ')');
    }
}
