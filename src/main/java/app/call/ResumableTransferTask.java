/*
 * Immutable record of one resumable file transfer: its target, its file source as bytes or a Uri,
 * burn-after-reading options, a chunk index, retry bookkeeping and two connection modes. The short
 * constructor creates a fresh record with the retry fields zeroed and fixed modes. copy derives a
 * new instance in which a bit mask selects which of four fields are replaced. equals, hashCode and
 * toString cover all fifteen fields.
 */
package app.call;

import android.net.Uri;

import support.BitHelper;
import util.IntHashing;

import java.util.Arrays;

public final class ResumableTransferTask {
    public final ChunkPriority targetType;
    public final String targetId;
    public final String fileName;
    public final String messageId;
    /**
     * The payload bytes stay in memory with the record; bit 16 of the short constructor sets them
     * to an empty array, not null.
     */
    public final byte[] fileBytes;
    public final Uri fileUri;
    public final long fileSize;
    public final boolean burnAfterReading;
    public final int burnTimer;
    public final int nextChunkIndex;
    public final int resumeAttemptCount;
    public final long nextResumeAtMs;
    public final ConnectionType preferredMode;
    public final ConnectionType lastMode;
    public final String fallbackReason;

    // Bits of mask select the defaults for fileBytes, fileUri, fileSize, burnAfterReading and burnTimer
    public ResumableTransferTask(ChunkPriority targetType, String targetId, String fileName, String messageId, byte[] fileBytes, Uri fileUri, long fileSize, boolean burnAfterReading, int burnTimer, int nextChunkIndex, int mask) {
        // A fresh record always gets resumeAttemptCount 0, nextResumeAtMs 0, preferredMode P2P,
        // lastMode RELAY and an empty fallbackReason, and nextChunkIndex always comes from the
        // argument. For example, mask 48 (16 | 32) replaces fileBytes with an empty array and
        // fileUri with null, and keeps the passed size, burn flag and timer.
        this(targetType, targetId, fileName, messageId,
                (mask & 16) != 0 ? new byte[0] : fileBytes,
                (mask & 32) != 0 ? null : fileUri,
                (mask & 64) != 0 ? 0L : fileSize,
                (mask & 128) != 0 ? false : burnAfterReading,
                (mask & 256) != 0 ? 0 : burnTimer,
                nextChunkIndex, 0, 0L, ConnectionType.P2P, ConnectionType.RELAY, "");
    }

    /**
     * A set bit keeps the value from task and a clear bit takes the argument, for bits 2
     * (targetId), 512 (nextChunkIndex), 1024 (resumeAttemptCount) and 2048 (nextResumeAtMs) only;
     * every other field is always taken from task. For example, mask 2050 (2 | 2048) keeps
     * targetId and nextResumeAtMs but takes the new chunk index and attempt count.
     */
    public static ResumableTransferTask copy(ResumableTransferTask task, String targetId, int nextChunkIndex, int resumeAttemptCount, long nextResumeAtMs, int mask) {
        ChunkPriority copiedTargetType = task.targetType;
        String copiedTargetId = (mask & 2) != 0 ? task.targetId : targetId;
        String copiedFileName = task.fileName;
        String copiedMessageId = task.messageId;
        // The array reference is shared with the source record, not copied, so both instances
        // point at the same bytes.
        byte[] copiedFileBytes = task.fileBytes;
        Uri copiedFileUri = task.fileUri;
        long copiedFileSize = task.fileSize;
        boolean copiedBurnAfterReading = task.burnAfterReading;
        int copiedBurnTimer = task.burnTimer;
        int copiedNextChunkIndex = (mask & 512) != 0 ? task.nextChunkIndex : nextChunkIndex;
        int copiedResumeAttemptCount = (mask & 1024) != 0 ? task.resumeAttemptCount : resumeAttemptCount;
        long copiedNextResumeAtMs = (mask & 2048) != 0 ? task.nextResumeAtMs : nextResumeAtMs;
        ConnectionType copiedPreferredMode = task.preferredMode;
        ConnectionType copiedLastMode = task.lastMode;
        String copiedFallbackReason = task.fallbackReason;
        return new ResumableTransferTask(copiedTargetType, copiedTargetId, copiedFileName, copiedMessageId, copiedFileBytes, copiedFileUri, copiedFileSize, copiedBurnAfterReading, copiedBurnTimer, copiedNextChunkIndex, copiedResumeAttemptCount, copiedNextResumeAtMs, copiedPreferredMode, copiedLastMode, copiedFallbackReason);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResumableTransferTask)) {
            return false;
        }
        ResumableTransferTask other = (ResumableTransferTask) obj;
        // The enum fields are compared by identity and the primitives with ==. The remaining
        // fields, the byte array included, go through the same comparison helper.
        return this.targetType == other.targetType && r8.h_2.a(this.targetId, other.targetId) && r8.h_2.a(this.fileName, other.fileName) && r8.h_2.a(this.messageId, other.messageId) && r8.h_2.a(this.fileBytes, other.fileBytes) && r8.h_2.a(this.fileUri, other.fileUri) && this.fileSize == other.fileSize && this.burnAfterReading == other.burnAfterReading && this.burnTimer == other.burnTimer && this.nextChunkIndex == other.nextChunkIndex && this.resumeAttemptCount == other.resumeAttemptCount && this.nextResumeAtMs == other.nextResumeAtMs && this.preferredMode == other.preferredMode && this.lastMode == other.lastMode && r8.h_2.a(this.fallbackReason, other.fallbackReason);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode makes fileBytes count by its contents. targetType is dereferenced here,
        // so it must be non-null.
        int hashCode = (Arrays.hashCode(this.fileBytes) + IntHashing.mixString(this.messageId, IntHashing.mixString(this.fileName, IntHashing.mixString(this.targetId, this.targetType.hashCode() * 31, 31), 31), 31)) * 31;
        Uri uri = this.fileUri;
        // A null fileUri contributes 0. fallbackReason, lastMode and preferredMode are
        // dereferenced directly and must be non-null; the short constructor's fixed values satisfy
        // this.
        return this.fallbackReason.hashCode() + ((this.lastMode.hashCode() + ((this.preferredMode.hashCode() + BitHelper.mixLong(this.nextResumeAtMs, IntHashing.mixInt(this.resumeAttemptCount, IntHashing.mixInt(this.nextChunkIndex, IntHashing.mixInt(this.burnTimer, BitHelper.mixBoolean(BitHelper.mixLong(this.fileSize, (hashCode + (uri == null ? 0 : uri.hashCode())) * 31, 31), 31, this.burnAfterReading), 31), 31), 31), 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ResumableTransferTask(targetType=");
        builder.append(this.targetType);
        builder.append(", targetId=");
        builder.append(this.targetId);
        builder.append(", fileName=");
        builder.append(this.fileName);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", fileBytes=");
        // Arrays.toString prints every byte, so the text grows with the in-memory payload; a
        // record built with bit 16 shows [].
        builder.append(Arrays.toString(this.fileBytes));
        builder.append(", fileUri=");
        builder.append(this.fileUri);
        builder.append(", fileSize=");
        builder.append(this.fileSize);
        builder.append(", burnAfterReading=");
        builder.append(this.burnAfterReading);
        builder.append(", burnTimer=");
        builder.append(this.burnTimer);
        builder.append(", nextChunkIndex=");
        builder.append(this.nextChunkIndex);
        builder.append(", resumeAttemptCount=");
        builder.append(this.resumeAttemptCount);
        builder.append(", nextResumeAtMs=");
        builder.append(this.nextResumeAtMs);
        builder.append(", preferredMode=");
        builder.append(this.preferredMode);
        builder.append(", lastMode=");
        builder.append(this.lastMode);
        builder.append(", fallbackReason=");
        return IntHashing.appendAndClose(builder, this.fallbackReason, ')');
    }

    /**
     * Stores each argument exactly as given, with no validation and no copy of fileBytes.
     */
    public ResumableTransferTask(ChunkPriority targetType, String targetId, String fileName, String messageId, byte[] fileBytes, Uri fileUri, long fileSize, boolean burnAfterReading, int burnTimer, int nextChunkIndex, int resumeAttemptCount, long nextResumeAtMs, ConnectionType preferredMode, ConnectionType lastMode, String fallbackReason) {
        this.targetType = targetType;
        this.targetId = targetId;
        this.fileName = fileName;
        this.messageId = messageId;
        this.fileBytes = fileBytes;
        this.fileUri = fileUri;
        this.fileSize = fileSize;
        this.burnAfterReading = burnAfterReading;
        this.burnTimer = burnTimer;
        this.nextChunkIndex = nextChunkIndex;
        this.resumeAttemptCount = resumeAttemptCount;
        this.nextResumeAtMs = nextResumeAtMs;
        this.preferredMode = preferredMode;
        this.lastMode = lastMode;
        this.fallbackReason = fallbackReason;
    }
}
