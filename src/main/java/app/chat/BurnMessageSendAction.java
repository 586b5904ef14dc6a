/*
 * Sends whatever is in the chat input, or starts and stops voice recording when the input is
 * blank. run picks the path: retry sends a group message, burn mode (burnPendingState plus
 * burnEnabled) sends a burn-after-reading message, and anything else goes out as a direct message.
 * All message work goes through the shared MessageManager, and the burn path reads and updates its
 * log, friend list, sessions, cipher keys and message stores directly. Before encrypting, the burn
 * path checks the connection, the friendship, the peer's presence and the key. It then stores the
 * message locally, sends it, and marks its delivery SENT or FAILED.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;

import activity.ImageCallback;
import app.call.BurnMessageData;
import app.call.WebSocketManager;
import app.call.Message;
import app.call.MessageManager;
import app.call.TransferStatus;
import app.chat.ui.ChatScreenKt;
import app.chat.ui2.PermissionChecker;
import app.compat.AppContext;
import app.state.MutableState;
import collections.MapUtils;
import functions.Action;
import kotlin.Pair;
import kotlin.Unit;
import text.StringUtils;

import java.util.LinkedHashMap;
import java.util.UUID;

// 匿名 Action: 发送消息/阅后即焚消息，输入为空时开始或结束录音
public final class BurnMessageSendAction implements Action {
    /**
     * When true, typed text is sent as a group message to peerId and both the burn and direct
     * paths are skipped.
     */
    public final boolean retry;
    public final MessageManager client;
    public final String peerId;
    public final boolean burnEnabled;
    /**
     * Target of burn and direct messages and of recorded voice. peerId is used by the group send
     * and is also passed along to sendRecordedVoice.
     */
    public final String peerIdInput;
    public final Context appContext;
    public final ImageCallback permissionLauncher;
    public final MutableState inputState;
    public final MutableState draftState;
    /**
     * Read through ChatScreenKt.isPlayingState. It is cleared only after a burn message is
     * actually sent, so burn mode stays on after any failure.
     */
    public final MutableState burnPendingState;
    public final MutableState burnTimerState;
    public final MutableState recordingState;
    public final MutableState voicePermissionState;
    public final MutableState voiceSendState;
    public final MutableState voiceTimerState;
    public final MutableState voiceLevelState;
    public final MutableState voiceFileState;
    public final MutableState voiceDurationState;
    public final Context appContextCopy;
    public final SharedPreferences prefs;
    public final MutableState voiceStatusState;

    public BurnMessageSendAction(boolean retry, MessageManager client, String peerId, boolean burnEnabled, String peerIdInput, Context appContext, ImageCallback permissionLauncher, MutableState inputState, MutableState draftState, MutableState burnPendingState, MutableState burnTimerState, MutableState recordingState, MutableState voicePermissionState, MutableState voiceSendState, MutableState voiceTimerState, MutableState voiceLevelState, MutableState voiceFileState, MutableState voiceDurationState, Context appContextCopy, SharedPreferences prefs, MutableState voiceStatusState) {
        this.retry = retry;
        this.client = client;
        this.peerId = peerId;
        this.burnEnabled = burnEnabled;
        this.peerIdInput = peerIdInput;
        this.appContext = appContext;
        this.permissionLauncher = permissionLauncher;
        this.inputState = inputState;
        this.draftState = draftState;
        this.burnPendingState = burnPendingState;
        this.burnTimerState = burnTimerState;
        this.recordingState = recordingState;
        this.voicePermissionState = voicePermissionState;
        this.voiceSendState = voiceSendState;
        this.voiceTimerState = voiceTimerState;
        this.voiceLevelState = voiceLevelState;
        this.voiceFileState = voiceFileState;
        this.voiceDurationState = voiceDurationState;
        this.appContextCopy = appContextCopy;
        this.prefs = prefs;
        this.voiceStatusState = voiceStatusState;
    }

    @Override // functions.Action
    public final Object run() {
        // Non-blank input means a text send. Blank or whitespace-only input turns the control into
        // the voice-recording toggle instead.
        if (!StringUtils.isBlank((String) this.inputState.getValue())) {
            this.draftState.setValue("");
            if (this.retry) {
                MessageManager.sendGroupMessage(this.client, this.peerId, (String) this.inputState.getValue(), null, 12);
            } else {
                // Burn mode needs both the pending toggle and burnEnabled. If either is off, the
                // text goes out as an ordinary direct message to peerIdInput.
                if (ChatScreenKt.isPlayingState(this.burnPendingState) && this.burnEnabled) {
                    String sendBurnMessage = (String) this.inputState.getValue();
                    int burnTimer = ((Number) this.burnTimerState.getValue()).intValue();
                    String targetId = this.peerIdInput;
                    WebSocketManager rtcClient = this.client.transport;
                    AppContext cryptoManager = this.client.cipher;
                    this.client.addLog("发送阅后即焚消息到 " + targetId + ", burnTimer=" + burnTimer);
                    boolean sent;
                    try {
                        if (!this.client.isRtcReady()) {
                            this.client.addLog("错误: 未连接到服务器");
                            this.client.handleErrorMessage("未连接到服务器");
                            sent = false;
                        } else if (!this.client.hasFriend(targetId)) {
                            this.client.addLog("错误: 不是好友关系");
                            this.client.handleErrorMessage("请先添加对方为好友");
                            sent = false;
                        } else {
                            Boolean bool = (Boolean) this.client.activeSessions2.get(targetId);
                            // 仅在明确离线时拒绝发送
                            if (bool != null ? !bool.booleanValue() : false) {
                                this.client.addLog("错误: 对方不在线");
                                this.client.handleErrorMessage("对方不在线，无法发送消息");
                                sent = false;
                            } else if (!((LinkedHashMap) cryptoManager.symmetricKeys).containsKey(targetId)) {
                                this.client.addLog("没有对称密钥，先进行握手");
                                this.client.handleErrorMessage("正在建立安全连接，请稍后重试");
                                rtcClient.sendHandshakeRequest(targetId, this.client.encodedPublicKey());
                                sent = false;
                            } else {
                                String messageId = UUID.randomUUID().toString();
                                // Encryption happens before anything is stored, so if encrypt
                                // throws, the catch below reports the error and no message is
                                // added locally.
                                String encryptedContent = cryptoManager.encrypt(targetId, sendBurnMessage);
                                // The same messageId keys the local message, the burnMessages
                                // entry, the wire payload and the later delivery-state update. The
                                // local copies keep the plaintext.
                                Message message = new Message(messageId, this.client.userId, targetId, sendBurnMessage, 0L, true, null, 0L, null, null, null, true, burnTimer, 73680);
                                this.client.messages.add(message);
                                this.client.notifyMessageAdded(message);
                                BurnMessageData burnMessage = new BurnMessageData(messageId, this.client.userId, targetId, encryptedContent, burnTimer, sendBurnMessage);
                                this.client.burnMessages.put(messageId, burnMessage);
                                // The payload carries only the encrypted content, not the
                                // plaintext. The boolean from sendIfConnected alone decides
                                // between SENT and FAILED.
                                sent = rtcClient.sendIfConnected(MapUtils.toMap(new Pair("type", "burn-message"), new Pair("targetId", targetId), new Pair("messageId", messageId), new Pair("encryptedContent", encryptedContent), new Pair("burnTimer", Integer.valueOf(burnTimer)), new Pair("senderId", this.client.userId)), true);
                                if (sent) {
                                    this.client.updateDeliveryState(messageId, TransferStatus.SENT);
                                    this.client.addLog("阅后即焚消息发送成功: " + messageId);
                                } else {
                                    this.client.updateDeliveryState(messageId, TransferStatus.FAILED);
                                    this.client.addLog("阅后即焚消息发送失败: " + messageId);
                                }
                            }
                        }
                    } catch (Exception e) {
                        this.client.addLog("发送阅后即焚消息异常: " + e.getMessage());
                        this.client.handleErrorMessage("发送失败: " + e.getMessage());
                        sent = false;
                    }
                    // After a failure, burn mode is still pending, so the next tap with text tries
                    // again as a burn message.
                    if (sent) {
                        this.burnPendingState.setValue(false);
                    }
                } else {
                    MessageManager.sendDirectMessageDefault(this.client, this.peerIdInput, (String) this.inputState.getValue());
                }
            }
            // Input is cleared after every text path, whatever the outcome of the burn send.
            this.inputState.setValue("");
        } else if (!((Boolean) this.recordingState.getValue()).booleanValue()) {
            // A result of 0 is Android's PERMISSION_GRANTED. Otherwise the launcher requests
            // RECORD_AUDIO and recording does not start on this tap.
            if (PermissionChecker.checkPermission(this.appContext, "android.permission.RECORD_AUDIO") == 0) {
                ChatScreenKt.startVoiceRecording(this.voicePermissionState, this.voiceSendState, this.recordingState, this.voiceTimerState, this.voiceLevelState, this.draftState);
            } else {
                this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
            }
        } else {
            // A tap while recording stops the recording first, then sends the recorded voice along
            // with the voice state holders, retry, client and peerId.
            ChatScreenKt.stopVoiceRecording(this.voiceSendState, this.recordingState, this.draftState);
            ChatScreenKt.sendRecordedVoice(this.voicePermissionState, this.voiceFileState, this.voiceDurationState, this.voiceTimerState, this.appContextCopy, this.peerIdInput, this.prefs, this.voiceLevelState, this.voiceStatusState, this.draftState, this.retry, this.client, this.peerId);
        }
        return Unit.INSTANCE;
    }
}
