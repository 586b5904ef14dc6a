/*
 * Turns the outcome of a chunked file transfer into a delivery state and an optional callback.
 * Success marks the message SENT. A failure that is neither an encryption failure nor a
 * cancellation queues a ResumableTransferTask instead, so the callback still gets TRUE. Encryption
 * failure or cancellation marks the message FAILED and reports FALSE.
 */
package app.call;

import android.net.Uri;
import kotlin.jvm.functions.Function2;

public final class SendFileTask implements Runnable {

    public final ChunkTransferResult result;
    public final MessageManager manager;
    public final String messageId;
    public final Function2 callback;
    public final String fileName;
    public final String filePath;
    public final Uri uri;
    public final long fileSize;

    @Override
    public final void run() {
        ChunkTransferResult result = this.result;
        // Success is checked first, so a result flagged successful is treated as sent whatever its
        // other flags say.
        if (result.success) {
            MessageManager manager = this.manager;
            String messageId = this.messageId;
            manager.updateDeliveryState(messageId, TransferStatus.SENT);
            Function2 callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.TRUE, "发送成功");
            }
        } else if (!result.encryptionFailure && !result.cancelled) {
            // Resumes from result.nextChunkIndex: a transfer that failed with nextChunkIndex 4
            // restarts at chunk 4. On this path the delivery state is not updated, so the message
            // keeps whatever state it had. The remaining constants are passed as given.
            ResumableTransferTask task = new ResumableTransferTask(
                ChunkPriority.GROUP, this.fileName, this.filePath, 
                this.messageId, null, this.uri, this.fileSize, 
                false, 0, result.nextChunkIndex, 32144
            );
            // The resume task is queued before the callback, so the caller hears about it only
            // once it is queued.
            this.manager.enqueueResumeTask(task);
            Function2 callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.TRUE, "网络波动，已进入断点续传队列");
            }
        } else {
            this.manager.updateDeliveryState(this.messageId, TransferStatus.FAILED);
            Function2 callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.FALSE, "发送文件失败，请重试");
            }
        }
    }

    public SendFileTask(ChunkTransferResult result, MessageManager manager, String messageId, Function2 callback, String fileName, String filePath, Uri uri, long fileSize) {
        this.result = result;
        this.manager = manager;
        this.messageId = messageId;
        this.callback = callback;
        this.fileName = fileName;
        this.filePath = filePath;
        this.uri = uri;
        this.fileSize = fileSize;
    }
}
