/*
 * Runs one of two jobs, chosen by the constructor used. Mode 0 sends a file to a peer through a
 * MessageManager; mode 1 sets UI state before sending a batch of images or videos. The Object
 * fields are reused: in mode 1, owner holds the item list, peerId the sending flag, fileName the
 * progress and fileBytes the status text. Mode 0 checks the connection, friendship, online state
 * and size, then optionally watermarks and saves the file. It then adds the message and either
 * queues the file behind a key handshake or sends it directly, queuing a resumable task if the
 * network fails.
 */
package app.call;

import app.chat.ui.ChatScreenKt;
import java.util.LinkedHashMap;
import java.util.List;

public final class FileSendTask implements Runnable {
    /**
     * mode is 0 for the MessageManager constructor and 1 for the state-based one; run handles any
     * value other than 0 in its default branch.
     */
    public final int mode;
    public final Object owner;
    public final Object peerId;
    public final Object fileBytes;
    public final Object fileName;
    public final boolean isVideo;
    public final int index;

    public FileSendTask(MessageManager owner, String peerId, byte[] fileBytes, String fileName, boolean isVideo, int index) {
        this.mode = 0;
        this.owner = owner;
        this.peerId = peerId;
        this.fileBytes = fileBytes;
        this.fileName = fileName;
        this.isVideo = isVideo;
        this.index = index;
    }

    public FileSendTask(boolean isVideo, int index, List items, i0.t0_2 sendingState, i0.t0_2 progressState, i0.t0_2 statusState) {
        this.mode = 1;
        this.isVideo = isVideo;
        this.index = index;
        this.owner = items;
        this.peerId = sendingState;
        this.fileName = progressState;
        this.fileBytes = statusState;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0 -> {
                String text;
                MessageManager messageManager = (MessageManager) this.owner;
                String peer = (String) this.peerId;
                byte[] bytes = (byte[]) this.fileBytes;
                String name = (String) this.fileName;
                boolean video = this.isVideo;
                int position = this.index;
                // messageId stays null until the message object exists, so a failure during the
                // checks is reported but no delivery state is changed.
                String messageId = null;
                try {
                    boolean connected = messageManager.isRtcReady();
                    // 重连前读取的大小上限
                    long maxBytes = messageManager.maxFileSize;
                    // If the link is down, the config is refreshed and the thread sleeps 2000 ms
                    // once before rechecking; a second failure aborts before anything is stored.
                    // An interrupted sleep ends up in the catch block.
                    if (!connected) {
                        messageManager.addLog("错误: 未连接到服务器，正在尝试重新连接...");
                        messageManager.handleErrorMessage("正在重新连接到服务器，请稍候...");
                        messageManager.refreshCallConfig();
                        Thread.sleep(2000L);
                        if (!messageManager.isRtcReady()) {
                            messageManager.addLog("错误: 重新连接失败，无法发送文件");
                            messageManager.handleErrorMessage("未连接到服务器");
                            return;
                        } else {
                            messageManager.addLog("重新连接成功");
                        }
                    }
                    if (!messageManager.hasFriend(peer)) {
                        messageManager.addLog("错误: 不是好友关系，无法发送文件到 ".concat(peer));
                        messageManager.handleErrorMessage("请先添加对方为好友");
                        return;
                    }
                    Boolean bool = (Boolean) messageManager.activeSessions2.get(peer);
                    // A peer with no entry in activeSessions2 counts as online; only an explicit
                    // false stops the send.
                    if (!(bool != null ? bool.booleanValue() : true)) {
                        messageManager.addLog("错误: 对方不在线，无法发送文件到 ".concat(peer));
                        messageManager.handleErrorMessage("对方不在线，无法发送文件");
                        return;
                    }
                    if (bytes.length == 0) {
                        messageManager.addLog("错误: 文件大小为0，无法发送");
                        messageManager.handleErrorMessage("文件为空，无法发送");
                        return;
                    }
                    // The limit is inclusive: with maxBytes 100, a 100-byte file passes and a
                    // 101-byte file is rejected.
                    if (bytes.length > maxBytes) {
                        messageManager.addLog("错误: 文件大小超过限制: " + bytes.length + " bytes > " + maxBytes + " bytes");
                        messageManager.handleErrorMessage("文件大小超过限制，最大支持" + messageManager.maxFileSizeText);
                        return;
                    }
                    c8.d watermarked = messageManager.isInvisibleWatermarkEnabled() ? messageManager.embedWatermark(name, bytes) : new c8.d(bytes, name);
                    // Both paths yield a pair read back as f for the bytes and g for the name, so
                    // everything below uses the watermarked data when that option is on.
                    byte[] finalBytes = (byte[]) watermarked.f;
                    String finalName = (String) watermarked.g;
                    // A local copy is saved only when the auto-clear preference is false, which is
                    // not its default; an empty result from saveFile aborts the send.
                    if (!messageManager.prefs.getBoolean(messageManager.autoClearMediaKey, true) && messageManager.saveFile(finalName, finalBytes).length() == 0) {
                        messageManager.addLog("错误: 保存文件到本地失败");
                        messageManager.handleErrorMessage("保存文件失败，请检查存储空间");
                        return;
                    }
                    String userId = messageManager.userId;
                    // The photo tag is used only when video is true and the name is an image file;
                    // every other case gets the file tag.
                    if (video) {
                        if (MessageManager.isImageFile(finalName)) {
                            text = "[照片消息] " + finalName;
                        } else {
                            text = "[文件消息] " + finalName;
                        }
                    } else {
                        text = "[文件消息] " + finalName;
                    }
                    Message message = new Message(null, userId, peer, text, 0L, false, null, finalBytes.length, null, null, null, video, position, 73585);
                    messageId = message.id;
                    // The message is stored and announced before any transfer starts, so it stays
                    // in the list even if sending later fails.
                    messageManager.messages.add(message);
                    messageManager.notifyMessageAdded(message);
                    messageManager.addLog("创建文件消息对象: " + messageId);
                    if (!((LinkedHashMap) messageManager.cipher.symmetricKeys).containsKey(peer)) {
                        messageManager.addLog("没有该接收者的对称密钥，加入待发送文件队列");
                        messageManager.groupList.add(new PendingFile(peer, finalBytes, finalName, messageId));
                        // Without a symmetric key for the peer, the file is parked in groupList
                        // and a handshake is started with a failure action and a retry task; this
                        // run then ends without sending.
                        messageManager.startHandshake(peer, new HandshakeFailureAction(messageManager, message, 1), new RetryUploadTask(messageManager, peer, finalName, message, video, position, finalBytes));
                        return;
                    }
                    messageManager.addLog("有该接收者的对称密钥，直接发送文件");
                    Thread.sleep(300L);
                    ChunkTransferResult result = MessageManager.sendFileWithFallback(messageManager, peer, finalName, message.id, video, position, finalBytes, null, finalBytes.length, 0, false, 0, false, 3904);
                    // Only a plain failure is queued for resuming, at PRIVATE priority and with
                    // result.nextChunkIndex; encryption failures and cancellations are not
                    // resumed.
                    if (!result.success && !result.encryptionFailure && !result.cancelled) {
                        ChunkPriority chunkPriority = ChunkPriority.PRIVATE;
                        String resumeMessageId = message.id;
                        int nextChunk = result.nextChunkIndex;
                        messageManager.enqueueResumeTask(new ResumableTransferTask(chunkPriority, peer, finalName, resumeMessageId, finalBytes, null, 0L, video, position, nextChunk, 31840));
                        messageManager.handleErrorMessage("网络中断，文件已加入断点续传队列");
                    }
                    return;
                } catch (Exception e) {
                    messageManager.addLog("错误: 发送文件消息错误: " + e.getMessage());
                    if (messageId != null) {
                        messageManager.updateDeliveryState(messageId, TransferStatus.FAILED);
                    }
                    // An exception without a message falls back to a fixed text, so the user still
                    // sees a reason.
                    String message = e.getMessage();
                    if (message == null) {
                        message = "未知错误";
                    }
                    messageManager.handleErrorMessage("发送文件失败: " + message);
                    return;
                }
            }
            default -> {
                List items = (List) this.owner;
                boolean video = this.isVideo;
                int position = this.index;
                i0.t0_2 sendingState = (i0.t0_2) this.peerId;
                i0.t0_2 progressState = (i0.t0_2) this.fileName;
                i0.t0_2 statusState = (i0.t0_2) this.fileBytes;
                // Sending is set to true, progress is reset to 0, and the status uses a 1-based
                // position: index 0 of three items ends in "1/3...".
                ChatScreenKt.writeBooleanState(sendingState, true);
                ChatScreenKt.writeFloatState(progressState, 0.0f);
                if (video) {
                    StringBuilder sb = new StringBuilder("准备发送视频 ");
                    position++;
                    sb.append(position);
                    sb.append("/");
                    sb.append(items.size());
                    sb.append("...");
                    statusState.setValue(sb.toString());
                } else {
                    StringBuilder sb2 = new StringBuilder("准备发送图片 ");
                    position++;
                    sb2.append(position);
                    sb2.append("/");
                    sb2.append(items.size());
                    sb2.append("...");
                    statusState.setValue(sb2.toString());
                }
            }
        }
    }
}
