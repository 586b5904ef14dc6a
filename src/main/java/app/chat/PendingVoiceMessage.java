/*
 * Immutable value with five fields: id, targetId, filePath, durationSec and createdAt. equals,
 * hashCode and toString each use all five fields in that order.
 */
package app.chat;

import app.anim.BitHelper;
import app.util.IntHashing;
import kotlin.jvm.internal.Intrinsics;

public final class PendingVoiceMessage {
    public final String id;
    public final long createdAt;
    public final String filePath;
    public final int durationSec;
    public final String targetId;

    public PendingVoiceMessage(String id, String targetId, String filePath, int durationSec, long createdAt) {
        this.id = id;
        this.targetId = targetId;
        this.filePath = filePath;
        this.durationSec = durationSec;
        this.createdAt = createdAt;
    }

    public final int getDurationSec() {
        return this.durationSec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingVoiceMessage)) {
            return false;
        }
        PendingVoiceMessage pendingVoiceMessage = (PendingVoiceMessage) obj;
        // targetId is compared with a null-tolerant check. id and filePath are compared with
        // equals, so they must be non-null on this instance.
        if (this.id.equals(pendingVoiceMessage.id) && Intrinsics.areEqual(this.targetId, pendingVoiceMessage.targetId) && this.filePath.equals(pendingVoiceMessage.filePath) && this.durationSec == pendingVoiceMessage.durationSec && this.createdAt == pendingVoiceMessage.createdAt) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id's hash is folded with targetId, filePath and durationSec using the multiplier 31, and
        // createdAt's hash is added last. Only the fields equals compares feed the hash, so equal
        // values hash alike.
        return Long.hashCode(this.createdAt) + IntHashing.hashInt(this.durationSec, IntHashing.hashString(this.filePath, IntHashing.hashString(this.targetId, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PendingVoiceMessage(id=");
        builder.append(this.id);
        builder.append(", targetId=");
        builder.append(this.targetId);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", durationSec=");
        builder.append(this.durationSec);
        builder.append(", createdAt=");
        return BitHelper.finish(builder, this.createdAt, ')');
    }
}
