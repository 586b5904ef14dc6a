/*
 * Deferred action that retries sending a file for an existing message once a handshake with the
 * peer has succeeded. With a symmetric key for the peer, it sends through
 * MessageManager.sendFileWithFallback. An incomplete send is queued for resumption, and the group
 * list is then notified. A thrown exception marks the message FAILED, while a missing key is only
 * logged.
 */
package app.call;

import java.util.LinkedHashMap;

import app.background.CallbackFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryUploadTask implements Function0 {
    public final MessageManager manager;
    public final String peerId;
    public final String fileName;
    public final Message message;
    public final boolean fileFlag;
    public final int fileKind;
    public final byte[] data;

    public RetryUploadTask(MessageManager manager, String peerId, String fileName, Message message, boolean fileFlag, int fileKind, byte[] data) {
        this.manager = manager;
        this.peerId = peerId;
        this.fileName = fileName;
        this.message = message;
        this.fileFlag = fileFlag;
        this.fileKind = fileKind;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        String fileName = this.fileName;
        Message message = this.message;
        boolean fileFlag = this.fileFlag;
        int fileKind = this.fileKind;
        byte[] data = this.data;
        MessageManager manager = this.manager;
        manager.addLog("握手成功，尝试重新发送文件");
        String peerId = this.peerId;
        // Without a key the send is skipped and only logged, leaving the message's delivery state
        // untouched.
        if (((LinkedHashMap) manager.cipher.symmetricKeys).containsKey(peerId)) {
            try {
                ChunkTransferResult result = MessageManager.sendFileWithFallback(manager, peerId, fileName, message.id, fileFlag, fileKind, data, null, data.length, 0, false, 0, false, 3904);
                // Queuing happens only for a plain failure; a cancelled send or an encryption
                // failure is neither queued nor reported to the user.
                if (!result.success && !result.cancelled && !result.encryptionFailure) {
                    // The resume task starts at result.nextChunkIndex, and the user is told the
                    // network dropped and the file was queued for resumable transfer.
                    manager.enqueueResumeTask(new ResumableTransferTask(ChunkPriority.PRIVATE, peerId, fileName, message.id, data, null, 0L, fileFlag, fileKind, result.nextChunkIndex, 31840));
                    manager.handleErrorMessage("网络中断，文件已加入断点续传队列");
                }
                // Runs after success and after queuing alike, but is skipped when an exception was
                // thrown.
                d8.s_2.n(manager.groupList, new CallbackFunction(peerId, 2, message));
            } catch (Exception e) {
                manager.addLog("重发文件失败: " + e.getMessage());
                manager.updateDeliveryState(message.id, TransferStatus.FAILED);
            }
        } else {
            manager.addLog("握手成功但没有密钥，可能需要等待");
        }
        return Unit.INSTANCE;
    }
}
