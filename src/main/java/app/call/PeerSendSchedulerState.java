/*
 * Mutable holder of a message id, an int quantum and a millisecond timestamp, with equals,
 * hashCode and toString computed over all three fields.
 */
package app.call;

import app.intrinsics.ObjectUtils;
import app.support.BitHelper;
import app.util.IntHashing;

public final class PeerSendSchedulerState {
    public String turnMessageId;
    public int quantumRemaining;
    public long lastGrantAtMs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeerSendSchedulerState)) return false;
        PeerSendSchedulerState that = (PeerSendSchedulerState) other;
        // Two holders are equal only when the id, quantum and timestamp all match.
        if (!ObjectUtils.areEqual(turnMessageId, that.turnMessageId)) return false;
        if (quantumRemaining != that.quantumRemaining) return false;
        return lastGrantAtMs == that.lastGrantAtMs;
    }

    @Override
    public final int hashCode() {
        String turnMessageId = this.turnMessageId;
        // A null id contributes 0 to the hash. Since the fields are the same ones equals compares,
        // equal holders produce equal hashes.
        return Long.hashCode(lastGrantAtMs)
                + IntHashing.combine(quantumRemaining,
                (turnMessageId == null ? 0 : turnMessageId.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints all three fields in declaration order, for example
        // PeerSendSchedulerState(turnMessageId=null, quantumRemaining=0, lastGrantAtMs=0) for a
        // fresh instance.
        return BitHelper.appendAndClose(
                new StringBuilder("PeerSendSchedulerState(turnMessageId=")
                        .append(turnMessageId)
                        .append(", quantumRemaining=")
                        .append(quantumRemaining)
                        .append(", lastGrantAtMs="),
                lastGrantAtMs,
                ')');
    }
}
