/*
 * Sends one file, identified by a content Uri, to a peer from the thread that runs this task. run
 * first checks that the RTC link is ready, retrying once after a config refresh and a two-second
 * sleep. It then checks that the peer is a friend and not marked offline. Next it adds a message
 * entry to the manager's list and notifies listeners. Without a cipher session it starts a
 * handshake whose callbacks carry the upload; with one it sends at once and, on a transport
 * failure, queues a resumable task.
 */
package app.call;

import android.net.Uri;

import java.util.LinkedHashMap;

public final class FileSendTask2 implements Runnable {

    public final String fileName;
    public final long fileSize;
    public final boolean checkImage;
    /**
     * Carried unchanged into the message and into every transfer path below.
     */
    public final int burnTimer;
    public final String peerId;
    public final Uri fileUri;
    public final MessageManager messageManager;

    public FileSendTask2(MessageManager messageManager, String peerId, boolean checkImage, String fileName,
            long fileSize, int burnTimer, Uri fileUri) {
        this.messageManager = messageManager;
        this.peerId = peerId;
        this.checkImage = checkImage;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.burnTimer = burnTimer;
        this.fileUri = fileUri;
    }

    @Override
    public final void run() {
        MessageManager messageManager = this.messageManager;
        String peerId = this.peerId;
        long fileSize = this.fileSize;
        int burnTimer = this.burnTimer;
        Message message = null;

        try {
            if (!messageManager.isRtcReady()) {
                messageManager.handleErrorMessage("正在重新连接到服务器，请稍候...");
                messageManager.refreshCallConfig();
                // Blocks this thread for 2000 ms before a single recheck; there is no further
                // retry. An interrupt during the sleep lands in the catch below, while message is
                // still null.
                Thread.sleep(2000L);
                if (!messageManager.isRtcReady()) {
                    messageManager.handleErrorMessage("未连接到服务器");
                    return;
                }
            }

            if (!messageManager.hasFriend(peerId)) {
                messageManager.handleErrorMessage("请先添加对方为好友");
                return;
            }

            // A missing entry counts as online because a null Boolean defaults to true. Only an
            // explicit false blocks the send.
            Boolean online = (Boolean) messageManager.activeSessions2.get(peerId);
            if (!(online != null ? online : true)) {
                messageManager.handleErrorMessage("对方不在线，无法发送文件");
                return;
            }

            String senderId = messageManager.userId;
            boolean checkImage = this.checkImage;
            String label;
            // The photo label is chosen only when checkImage is set and isImageFile accepts the
            // name. With checkImage false, even a name that test would accept gets the file label.
            if (checkImage) {
                if (MessageManager.isImageFile(this.fileName)) {
                    label = "[照片消息] " + this.fileName;
                } else {
                    label = "[文件消息] " + this.fileName;
                }
            } else {
                label = "[文件消息] " + this.fileName;
            }

            // The message is created before any network work so listeners see it immediately. Its
            // id is what later delivery-state updates and resume tasks refer to.
            message = new Message((String) null, senderId, peerId, label, 0L, false, (TransferStatus) null, fileSize, (CallType) null, (String) null, (String) null, checkImage, burnTimer, 73585);
            messageManager.messages.add(message);
            messageManager.notifyMessageAdded(message);

            // Session presence is a key lookup on the cipher's session map. A peer without an
            // entry takes the handshake path.
            boolean hasSession = ((LinkedHashMap) messageManager.cipher.sessions).containsKey(peerId);

            // No transfer starts on this path. The resume action holds everything the upload needs
            // once the handshake completes, and the failure action receives the same message.
            if (!hasSession) {
                // 尚未建立会话，先发起握手
                messageManager.startHandshake(peerId,
                    new HandshakeFailureAction(messageManager, message, 0),
                    new ResumeUploadAction(messageManager, peerId, this.fileName, message, checkImage, burnTimer, this.fileUri, fileSize)
                );
                return;
            }

            // 会话已建立，直接发送
            ChunkTransferResult result = MessageManager.sendFileWithFallback(messageManager, peerId, this.fileName, message.id, checkImage, burnTimer, null, this.fileUri, fileSize, 0, false, 0, false, 3872);
            // The result reports success, cancellation, encryption failure and the next chunk
            // index. Only a failure that is neither cancelled nor an encryption failure is queued
            // for resumption from nextChunkIndex. An encryption failure marks the message FAILED,
            // and a cancellation leaves its state untouched.
            if (!result.success) {
                boolean cancelled = result.cancelled;
                if (!result.encryptionFailure && !cancelled) {
                    ChunkPriority priority = ChunkPriority.PRIVATE;
                    String messageId = message.id;
                    int nextChunkIndex = result.nextChunkIndex;
                    messageManager.enqueueResumeTask(new ResumableTransferTask(priority, peerId, this.fileName, messageId, null, this.fileUri, fileSize, checkImage, burnTimer, nextChunkIndex, 31760));
                    messageManager.handleErrorMessage("网络波动，文件已进入断点续传队列");
                } else if (!cancelled) {
                    messageManager.updateDeliveryState(message.id, TransferStatus.FAILED);
                }
            }
        } catch (Exception ex) {
            // Any exception is logged here. The message is marked FAILED only if it was already
            // created, and a null exception message falls back to a generic error text.
            messageManager.addLog("错误: Uri文件发送失败: " + ex.getMessage());
            if (message != null) {
                messageManager.updateDeliveryState(message.id, TransferStatus.FAILED);
            }
            messageManager.handleErrorMessage("发送文件失败: " + (ex.getMessage() != null
                    ? ex.getMessage()
                    : "未知错误"));
        }

    }
}
