/*
 * Immutable value holding the outcome of a chunked transfer: the success flag, the next chunk
 * index, the total chunk count, and flags for encryption failure and cancellation. Equality,
 * hashing and the text form all cover these five fields.
 */
package app.call;

public final class ChunkTransferResult {
    public final boolean cancelled;
    public final boolean encryptionFailure;
    public final int nextChunkIndex;
    public final boolean success;
    public final int totalChunks;

    public ChunkTransferResult(boolean success, int nextChunkIndex, int totalChunks, boolean encryptionFailure, boolean cancelled) {
        this.success = success;
        this.nextChunkIndex = nextChunkIndex;
        this.totalChunks = totalChunks;
        this.encryptionFailure = encryptionFailure;
        this.cancelled = cancelled;
    }

    /**
     * Shorter form with a different argument order: the index and total come first, and cancelled
     * is always false.
     */
    public ChunkTransferResult(int nextChunkIndex, int totalChunks, boolean success, boolean encryptionFailure) {
        this(success, nextChunkIndex, totalChunks, encryptionFailure, false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the object must be a ChunkTransferResult whose
        // five fields all match, and any other type, including null, yields false.
        if (this != obj) {
            if (obj instanceof ChunkTransferResult) {
                ChunkTransferResult chunkTransferResult = (ChunkTransferResult) obj;
                if (this.success == chunkTransferResult.success && this.nextChunkIndex == chunkTransferResult.nextChunkIndex && this.totalChunks == chunkTransferResult.totalChunks && this.encryptionFailure == chunkTransferResult.encryptionFailure && this.cancelled == chunkTransferResult.cancelled) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every field that equals compares feeds the hash, with cancelled added last and success
        // as the seed multiplied by 31.
        return Boolean.hashCode(this.cancelled) + p.a_2.b(a5.o_2.e(this.totalChunks, a5.o_2.e(this.nextChunkIndex, Boolean.hashCode(this.success) * 31, 31), 31), 31, this.encryptionFailure);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example output: ChunkTransferResult(success=true, nextChunkIndex=3, totalChunks=10,
        // encryptionFailure=false, cancelled=false).
        StringBuilder sb = new StringBuilder("ChunkTransferResult(success=");
        sb.append(this.success);
        sb.append(", nextChunkIndex=");
        sb.append(this.nextChunkIndex);
        sb.append(", totalChunks=");
        sb.append(this.totalChunks);
        sb.append(", encryptionFailure=");
        sb.append(this.encryptionFailure);
        sb.append(", cancelled=");
        sb.append(this.cancelled);
        sb.append(')');
        return sb.toString();
    }
}
