package app.call;

/**
 * Uploads a group file on its own thread. The message "[文件消息] name" is already stored when this
 * runs; the bytes go to the group through uploadChunks under the message id, and the message
 * ends SENT or FAILED.
 */
public final class GroupFileUploadTask implements Runnable {
    public final MessageManager manager;
    public final String groupId;
    public final byte[] data;
    public final String fileName;
    public final String messageId;

    public GroupFileUploadTask(MessageManager manager, String groupId, byte[] data, String fileName, String messageId) {
        this.manager = manager;
        this.groupId = groupId;
        this.data = data;
        this.fileName = fileName;
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        ChunkTransferResult result = this.manager.uploadChunks(this.groupId, this.data, this.messageId, this.fileName, 0);
        this.manager.updateDeliveryState(this.messageId, result.success ? TransferStatus.SENT : TransferStatus.FAILED);
    }
}
