package app.call;

/**
 * A file waiting in the message manager's queue for a symmetric key with its receiver. It is
 * matched later by chat id and message id (see app.background.CallbackFunction kind 2).
 */
public final class PendingFile {
    public final String chatId;
    public final byte[] bytes;
    public final String fileName;
    public final String messageId;

    public PendingFile(String chatId, byte[] bytes, String fileName, String messageId) {
        this.chatId = chatId;
        this.bytes = bytes;
        this.fileName = fileName;
        this.messageId = messageId;
    }
}
