/*
 * Holds one message's identifiers, encrypted payload, burn timer and mutable display and read
 * state. Equality and text form cover all ten fields, and the hash code draws on each of them.
 * Only six values come from constructor arguments. The other four start at fixed values, and the
 * non-final ones can later be reassigned directly by any caller.
 */
package app.call;

public final class BurnMessageData {
    public final String messageId;
    public final String senderId;
    public final String recipientId;
    public final String encryptedContent;
    public final String encryptedTempKey;
    public final int burnTimer;
    /**
     * burnStatus, decryptedContent, isExpanded and readTimestamp are public and non-final, so
     * equality and hash code change whenever a caller updates them. An instance stored in a
     * hash-based collection must not be updated while it is stored.
     */
    public MessageState burnStatus;
    public String decryptedContent;
    public boolean isExpanded;
    public long readTimestamp;

    /**
     * Calling getClass on messageId and senderId throws NullPointerException when either is null,
     * before any field is set; recipientId, encryptedContent and decryptedContent may be null.
     */
    public BurnMessageData(String messageId, String senderId, String recipientId, String encryptedContent, int burnTimer, String decryptedContent) {
        messageId.getClass();
        senderId.getClass();
        this.messageId = messageId;
        this.senderId = senderId;
        this.recipientId = recipientId;
        this.encryptedContent = encryptedContent;
        // No argument supplies the temporary key and the field is final, so every instance keeps
        // this constant.
        this.encryptedTempKey = "";
        this.burnTimer = burnTimer;
        // Each new instance starts PENDING, not expanded and with a zero read timestamp, whatever
        // the arguments.
        this.burnStatus = MessageState.PENDING;
        this.decryptedContent = decryptedContent;
        this.isExpanded = false;
        this.readTimestamp = 0L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BurnMessageData)) return false;
        BurnMessageData that = (BurnMessageData) o;
        return r8.h_2.a(messageId, that.messageId)
                && r8.h_2.a(senderId, that.senderId)
                && r8.h_2.a(recipientId, that.recipientId)
                && r8.h_2.a(encryptedContent, that.encryptedContent)
                && r8.h_2.a(encryptedTempKey, that.encryptedTempKey)
                && burnTimer == that.burnTimer
                && burnStatus == that.burnStatus
                && r8.h_2.a(decryptedContent, that.decryptedContent)
                && isExpanded == that.isExpanded
                && readTimestamp == that.readTimestamp;
    }

    @Override
    public int hashCode() {
        // messageId is hashed directly because the constructor already rejected null;
        // decryptedContent is null-guarded below and adds 0 when null.
        int result = messageId.hashCode() * 31;
        result = a5.o_2.g(senderId, result, 31);
        result = a5.o_2.g(recipientId, result, 31);
        result = a5.o_2.g(encryptedContent, result, 31);
        result = a5.o_2.g(encryptedTempKey, result, 31);
        result = a5.o_2.e(burnTimer, result, 31);
        result = (burnStatus.hashCode() + result) * 31;
        String str = decryptedContent;
        result = p.a_2.b((result + (str != null ? str.hashCode() : 0)) * 31, 31, isExpanded);
        return Long.hashCode(readTimestamp) + result;
    }

    @Override
    public String toString() {
        return "BurnMessageData(messageId=" + messageId
                + ", senderId=" + senderId
                + ", recipientId=" + recipientId
                + ", encryptedContent=" + encryptedContent
                + ", encryptedTempKey=" + encryptedTempKey
                + ", burnTimer=" + burnTimer
                + ", burnStatus=" + burnStatus
                + ", decryptedContent=" + decryptedContent
                + ", isExpanded=" + isExpanded
                + ", readTimestamp=" + readTimestamp + ")";
    }
}
