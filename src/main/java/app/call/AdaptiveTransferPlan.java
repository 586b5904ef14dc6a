/*
 * Immutable value object holding the timing settings and chunk size for one named transfer level.
 * equals, hashCode and toString all cover the same five fields. Two plans with identical numbers
 * but different level strings are therefore unequal.
 */
package app.call;

import util.BitHelper;

public final class AdaptiveTransferPlan {

    public final String level;

   public final long ackTimeoutMs;

   public final long retryDelayMs;

   public final long interChunkDelayMs;

   public final int chunkSizeBytes;

    public AdaptiveTransferPlan(String level, long ackTimeoutMs, long retryDelayMs, long interChunkDelayMs, int chunkSizeBytes) {
        this.level = level;
        this.ackTimeoutMs = ackTimeoutMs;
        this.retryDelayMs = retryDelayMs;
        this.interChunkDelayMs = interChunkDelayMs;
        this.chunkSizeBytes = chunkSizeBytes;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be an
        // AdaptiveTransferPlan with every field equal. Level must be non-null, because it is
        // dereferenced here and in hashCode.
        if (this != other) {
            if (!(other instanceof AdaptiveTransferPlan)) {
                return false;
            }
            AdaptiveTransferPlan adaptiveTransferPlan = (AdaptiveTransferPlan) other;
           if (!this.level.equals(adaptiveTransferPlan.level))
            {return false;}
            if ((this.ackTimeoutMs != adaptiveTransferPlan.ackTimeoutMs)) {return false;}
            if ((this.retryDelayMs != adaptiveTransferPlan.retryDelayMs)) {return false;}
            if ((this.interChunkDelayMs != adaptiveTransferPlan.interChunkDelayMs)) {return false;}
            if ((this.chunkSizeBytes != adaptiveTransferPlan.chunkSizeBytes)) {return false;}
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from level's hash times 31, then folds in ackTimeoutMs, retryDelayMs and
        // interChunkDelayMs through BitHelper.combineHash with factor 31, and finally adds
        // chunkSizeBytes. It reads exactly the fields equals compares, so equal plans give equal
        // hashes.
        return Integer.hashCode(this.chunkSizeBytes) + BitHelper.combineHash(this.interChunkDelayMs, BitHelper.combineHash(this.retryDelayMs, BitHelper.combineHash(this.ackTimeoutMs, this.level.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder= new StringBuilder("AdaptiveTransferPlan(level=");
        stringBuilder.append(this.level);
        stringBuilder.append(", ackTimeoutMs=");
        stringBuilder.append(this.ackTimeoutMs);
        stringBuilder.append(", retryDelayMs=");
        stringBuilder.append(this.retryDelayMs);
        stringBuilder.append(", interChunkDelayMs=");
        stringBuilder.append(this.interChunkDelayMs);
        stringBuilder.append(", chunkSizeBytes=");
        // The last field and the closing ')' go through BitHelper.appendAndClose, whose result is
        // the finished string.
        return BitHelper.appendAndClose(stringBuilder, this.chunkSizeBytes, ')');
    }
}
