/*
 * A deferred retry of a private-chat file upload. When run, it resends the file through
 * MessageManager.sendFileWithFallback and turns the outcome into a queued resumable transfer, a
 * FAILED delivery state, or no change.
 */
package app.call;

import android.net.Uri;

import java.util.LinkedHashMap;

import app.compat.AppContext;
import c8.j_2;
import q8.a_2;

public final class ResumeUploadAction implements a_2 {
    public final String fileId;
    public final String fileName;
    /**
     * The message whose id links this upload to its delivery state and to the resume task.
     */
    public final Message file;
    public final long fileSize;
    public final boolean isResumable;
    public final MessageManager manager;
    public final int retryCount;
    public final Uri uri;

    public ResumeUploadAction(MessageManager messageManager, String str, String str2, Message chatMessage3, boolean z6, int i6, Uri uri, long j3) {
        manager = messageManager;
        fileId = str;
        fileName = str2;
        file = chatMessage3;
        isResumable = z6;
        retryCount = i6;
        this.uri = uri;
        fileSize = j3;
    }

    @Override // q8.a_2
    public final Object f() {
        MessageManager messageManager = manager;
        AppContext appContext = messageManager.cipher;
        String str = fileId;
        // If the peer has no entry in the cipher's sessions (no key agreed), the retry is
        // skipped entirely.
        if (((LinkedHashMap) appContext.sessions).containsKey(str)) {
            Message chatMessage3 = file;
            ChunkTransferResult sendResultSendFileWithFallback = MessageManager.sendFileWithFallback(messageManager, str, fileName, chatMessage3.id, isResumable, retryCount, null, uri, fileSize, 0, false, 0, false, 3872);
            boolean succeeded = sendResultSendFileWithFallback.success;
            boolean cancelled = sendResultSendFileWithFallback.cancelled;
            if (!succeeded) {
                // Ordinary failures, meaning neither an encryption failure nor a cancellation, are
                // queued with PRIVATE priority to resume at the result's nextChunkIndex. An error
                // message is then passed to handleErrorMessage.
                if (!sendResultSendFileWithFallback.encryptionFailure && !cancelled) {
                    messageManager.enqueueResumeTask(new ResumableTransferTask(ChunkPriority.PRIVATE, str, fileName, chatMessage3.id, null, uri, fileSize, isResumable, retryCount, sendResultSendFileWithFallback.nextChunkIndex, 31760));
                    messageManager.handleErrorMessage("\u7f51\u7edc\u6ce2\u52a8\uff0c\u6587\u4ef6\u5df2\u8fdb\u5165\u65ad\u70b9\u7eed\u4f20\u961f\u5217");
                } else if (!cancelled) {
                    messageManager.updateDeliveryState(chatMessage3.id, TransferStatus.FAILED);
                }
            }
        }
        return j_2.a;
    }
}
