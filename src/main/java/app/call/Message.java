/*
 * An immutable record of a chat or call message: sender, recipient, content, time, encryption and
 * transfer status, call details, group and burn-after-reading settings. The mask constructor fills
 * default values for fields whose bit is set, and copy builds a new Message that keeps chosen
 * fields from an existing one. equals compares all seventeen fields, and hashCode folds in the
 * same seventeen in the same order.
 */
package app.call;

import app.hashing.IntHashing;
import app.util.BitHelper;
import java.util.UUID;


public final class Message {
    public final String id;
    public final String senderId;
    public final String recipientId;
    public final String content;
    public final long timestamp;
    public final boolean isEncrypted;
    public final TransferStatus status;
    public final long fileSize;
    public final CallType callType;
    /**
     * Holds a CallEndReason despite its name; copy always carries it over unchanged.
     */
    public final CallEndReason callStatus;
    public final String type;
    public final String groupId;
    public final boolean isGroupMessage;
    public final boolean burnAfterReading;
    public final int burnTimer;
    public final MessageState burnStatus;
    public final long readTimestamp;

    /**
     * Every argument is stored without checks; a null id, status or burnStatus only causes trouble
     * later, in hashCode.
     */
    public Message(String id, String senderId, String recipientId, String content, long timestamp, boolean isEncrypted, TransferStatus status, long fileSize, CallType callType, CallEndReason callStatus, String type, String groupId, boolean isGroupMessage, boolean burnAfterReading, int burnTimer, MessageState burnStatus, long readTimestamp) {
        this.id = id;
        this.senderId = senderId;
        this.recipientId = recipientId;
        this.content = content;
        this.timestamp = timestamp;
        this.isEncrypted = isEncrypted;
        this.status = status;
        this.fileSize = fileSize;
        this.callType = callType;
        this.callStatus = callStatus;
        this.type = type;
        this.groupId = groupId;
        this.isGroupMessage = isGroupMessage;
        this.burnAfterReading = burnAfterReading;
        this.burnTimer = burnTimer;
        this.burnStatus = burnStatus;
        this.readTimestamp = readTimestamp;
    }

    /**
     * Bits 1, 16, 32, 64, 128, 256, 1024, 2048, 8192 and 16384 replace id, timestamp, isEncrypted,
     * status, fileSize, callType, type, groupId, burnAfterReading and burnTimer with a random
     * UUID, the current time, true, SENDING, 0, null, "text", "", false and 0 respectively.
     */
    public /* synthetic */ Message(String id, String senderId, String recipientId, String content, long timestamp, boolean isEncrypted, TransferStatus transferStatus, long fileSize, CallType callType, String type, String groupId, boolean burnAfterReading, int burnTimer, int mask) {
        // Two bits work the other way: callStatus is MISSED_BUSY when bit 512 is clear and null
        // when it is set, and isGroupMessage is true only when bit 4096 is clear. burnStatus is
        // always PENDING and readTimestamp is always 0. Example: mask 81 (1+16+64) gives a new
        // UUID, the current time and SENDING, keeps the other arguments, and yields MISSED_BUSY
        // with isGroupMessage true.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, senderId, recipientId, content, (mask & 16) != 0 ? System.currentTimeMillis() : timestamp, (mask & 32) != 0 ? true : isEncrypted, (mask & 64) != 0 ? TransferStatus.SENDING : transferStatus, (mask & 128) != 0 ? 0L : fileSize, (mask & 256) != 0 ? null : callType, (mask & 512) == 0 ? CallEndReason.MISSED_BUSY : null, (mask & 1024) != 0 ? "text" : type, (mask & 2048) != 0 ? "" : groupId, (mask & 4096) == 0, (mask & 8192) != 0 ? false : burnAfterReading, (mask & 16384) != 0 ? 0 : burnTimer, MessageState.PENDING, 0L);
    }

    // fields whose bit is set in the mask keep the original message's value
    public static Message copy(Message message, String senderId, String recipientId, String content, TransferStatus status, long fileSize, boolean burnAfterReading, int burnTimer, MessageState burnStatus, long readTimestamp, int mask) {
        // id, timestamp, isEncrypted, callType, callStatus, type, groupId and isGroupMessage
        // always come from the original. Example: mask 123022 (2+4+8+128+8192+16384+32768+65536)
        // keeps every other field as well, so only the status argument is used.
        String id = message.id;
        String newSenderId = (mask & 2) != 0 ? message.senderId : senderId;
        String newRecipientId = (mask & 4) != 0 ? message.recipientId : recipientId;
        String newContent = (mask & 8) != 0 ? message.content : content;
        long timestamp = message.timestamp;
        boolean isEncrypted = message.isEncrypted;
        TransferStatus newStatus = (mask & 64) != 0 ? message.status : status;
        long newFileSize = (mask & 128) != 0 ? message.fileSize : fileSize;
        CallType callType = message.callType;
        CallEndReason callStatus = message.callStatus;
        String type = message.type;
        String groupId = message.groupId;
        boolean isGroupMessage = message.isGroupMessage;
        boolean newBurnAfterReading = (mask & 8192) != 0 ? message.burnAfterReading : burnAfterReading;
        int newBurnTimer = (mask & 16384) != 0 ? message.burnTimer : burnTimer;
        MessageState newBurnStatus = (mask & 32768) != 0 ? message.burnStatus : burnStatus;
        long newReadTimestamp = (mask & 65536) != 0 ? message.readTimestamp : readTimestamp;
        return new Message(id, newSenderId, newRecipientId, newContent, timestamp, isEncrypted, newStatus, newFileSize, callType, callStatus, type, groupId, isGroupMessage, newBurnAfterReading, newBurnTimer, newBurnStatus, newReadTimestamp);
    }

    public final boolean isBurnAfterReading() {
        return this.burnAfterReading;
    }

    public final MessageState getBurnStatus() {
        return this.burnStatus;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final long getReadTimestamp() {
        return this.readTimestamp;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getType() {
        return this.type;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // Object fields go through r8.h_2.a and enums and primitives through != in declaration
        // order; the first mismatch ends the check.
        if (!r8.h_2.a(this.id, message.id) || !r8.h_2.a(this.senderId, message.senderId) || !r8.h_2.a(this.recipientId, message.recipientId) || !r8.h_2.a(this.content, message.content) || this.timestamp != message.timestamp || this.isEncrypted != message.isEncrypted || this.status != message.status || this.fileSize != message.fileSize || this.callType != message.callType || this.callStatus != message.callStatus || !r8.h_2.a(this.type, message.type) || !r8.h_2.a(this.groupId, message.groupId) || this.isGroupMessage != message.isGroupMessage || this.burnAfterReading != message.burnAfterReading || this.burnTimer != message.burnTimer || this.burnStatus != message.burnStatus || this.readTimestamp != message.readTimestamp) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id is dereferenced directly, so a Message with a null id throws NullPointerException
        // here; status and burnStatus below are used the same way.
        int hash = this.id.hashCode() * 31;
        hash = IntHashing.hashString(this.senderId, hash, 31);
        hash = IntHashing.hashString(this.recipientId, hash, 31);
        hash = IntHashing.hashString(this.content, hash, 31);
        // Each step passes the running hash and the multiplier 31 to a helper, in the same field
        // order as equals.
        hash = BitHelper.hashBoolean(BitHelper.hashLong(this.timestamp, hash, 31), 31, this.isEncrypted);
        hash = (this.status.hashCode() + hash) * 31;
        hash = BitHelper.hashLong(this.fileSize, hash, 31);
        CallType callType = this.callType;
        // callType and callStatus may be null, and then they add 0 to the hash.
        hash = (hash + (callType == null ? 0 : callType.hashCode())) * 31;
        CallEndReason callEndReason = this.callStatus;
        hash = (hash + (callEndReason != null ? callEndReason.hashCode() : 0)) * 31;
        hash = IntHashing.hashString(this.type, hash, 31);
        hash = BitHelper.hashBoolean(BitHelper.hashBoolean(IntHashing.hashString(this.groupId, hash, 31), 31, this.isGroupMessage), 31, this.burnAfterReading);
        hash = IntHashing.hashInt(this.burnTimer, hash, 31);
        hash = (this.burnStatus.hashCode() + hash) * 31;
        // readTimestamp is added last, with no further multiply by 31.
        return Long.hashCode(this.readTimestamp) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("Message(id=");
        builder.append(this.id);
        builder.append(", senderId=");
        builder.append(this.senderId);
        builder.append(", recipientId=");
        builder.append(this.recipientId);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", isEncrypted=");
        builder.append(this.isEncrypted);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", fileSize=");
        builder.append(this.fileSize);
        builder.append(", callType=");
        builder.append(this.callType);
        builder.append(", callStatus=");
        builder.append(this.callStatus);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", isGroupMessage=");
        builder.append(this.isGroupMessage);
        builder.append(", burnAfterReading=");
        builder.append(this.burnAfterReading);
        builder.append(", burnTimer=");
        builder.append(this.burnTimer);
        builder.append(", burnStatus=");
        builder.append(this.burnStatus);
        builder.append(", readTimestamp=");
        // Fields print as name=value pairs in declaration order; the last value and the closing
        // ')' are appended by one helper call.
        return BitHelper.appendLongAndClose(builder, this.readTimestamp, ')');
    }
}
