/*
 * Performs one of three voice or file chat actions, chosen by the constructor. Mode 0 resends
 * every pending voice message in a list state. Mode 1 sends a picked file through sendFileMessage
 * with a callback or through sendFileUri. Mode 2 stops recording and, unless enabled, plays a
 * Base64 voice clip through a temporary file and MediaPlayer. The Object fields hold different
 * types per mode and are cast in run, so each constructor must pair with its own branch.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Base64;

import app.call.Message;
import app.call.MessageManager;

import java.io.File;
import java.util.List;

import app.chat.ui.ChatScreenKt;

public final class VoiceMessageTask implements functions.Action {
    public final int mode;
    public final app.state.MutableState state;
    public final Object source;
    public final String payload;
    public final Object target;
    public final Object holder;
    public final Object sink;
    public final boolean enabled;
    public final Object session;
    public final Object label;

    /**
     * Mode 0: stateVal is the pending-message list state, reused as its own sixth argument in each
     * resend.
     */
    public VoiceMessageTask(app.state.MutableState stateVal, SharedPreferences chatSettingsPrefs, String myUserName, app.state.MutableState isInCallVal, app.state.MutableState isSpeakerOnVal, app.state.MutableState playingMessageIdVal, boolean blockAi, MessageManager msgMgr, String aiName) {
        this.mode = 0;
        this.state = stateVal;
        this.source = chatSettingsPrefs;
        this.payload = myUserName;
        this.target = isInCallVal;
        this.holder = isSpeakerOnVal;
        this.sink = playingMessageIdVal;
        this.enabled = blockAi;
        this.session = msgMgr;
        this.label = aiName;
    }

    /**
     * Mode 1: isInCallP holds the picked (Uri, name) pair; cctionP is the sendFileMessage target
     * and voicePathValP the sendFileUri target.
     */
    public VoiceMessageTask(app.state.MutableState isInCallP, app.state.MutableState isSpeakerOnP, app.state.MutableState playingMsgIdP, app.state.MutableState uploadStatusP, app.state.MutableState msgMgrP, MessageManager aiMsgP, String cctionP, String voicePathValP, boolean myUserNameParam) {
        this.mode = 1;
        this.state = isInCallP;
        this.enabled = myUserNameParam;
        this.session = aiMsgP;
        this.payload = cctionP;
        this.label = voicePathValP;
        this.target = isSpeakerOnP;
        this.holder = playingMsgIdP;
        this.sink = uploadStatusP;
        this.source = msgMgrP;
    }

    /**
     * Mode 2: hasPermissionVal carries the Base64 audio, and the functions receive playback
     * results and error text.
     */
    public VoiceMessageTask(boolean recordingStarted, functions.Action stopRecordingFn, String hasPermissionVal, Context ctxVal, kotlin.jvm.functions.Function3 groupChannelVal, Message bindGroupMgr, kotlin.jvm.functions.Function1 myGroupsVal, app.state.MutableState sessionMgr, kotlin.jvm.functions.Function1 myNameParam) {
        this.mode = 2;
        this.enabled = recordingStarted;
        this.target = stopRecordingFn;
        this.payload = hasPermissionVal;
        this.holder = ctxVal;
        this.sink = groupChannelVal;
        this.source = bindGroupMgr;
        this.label = myGroupsVal;
        this.state = sessionMgr;
        this.session = myNameParam;
    }

    @Override
    public final Object run() {
        switch (mode) {
            case 0:
                SharedPreferences prefs = (SharedPreferences) source;
                app.state.MutableState isSending = (app.state.MutableState) target;
                app.state.MutableState directPath = (app.state.MutableState) holder;
                app.state.MutableState playingState = (app.state.MutableState) sink;
                MessageManager msgSess = (MessageManager) session;
                String myId = (String) label;
                app.state.MutableState msgList = state;
                // Iterates a list copy of the state's value taken before the first resend, so
                // replacing msgList during the loop does not change which messages are processed.
                for (PendingVoiceMessage msg : (List<PendingVoiceMessage>) collections.CollectionUtils.toList((List) msgList.getValue())) {
                    String myNameVal = payload;
                    boolean isAi = enabled;
                    ChatScreenKt.resendPendingVoice(prefs, myNameVal, isSending, directPath, playingState, msgList, isAi, msgSess, myId, msg, true);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Object directSess = session;
                String myIdFromSess = (String) label;
                app.state.MutableState isSendingFile = (app.state.MutableState) target;
                app.state.MutableState isUploading = (app.state.MutableState) holder;
                app.state.MutableState uploadingPath = (app.state.MutableState) sink;
                app.state.MutableState playingMsgId = (app.state.MutableState) source;
                // The state holds a (Uri, file name) pair; null means nothing was picked and the
                // task returns without sending.
                kotlin.Pair pickedFile = (kotlin.Pair) state.getValue();
                if (pickedFile != null) {
                    Uri loadedUri = (Uri) pickedFile.getFirst();
                    String fileName = (String) pickedFile.getSecond();
                    // Sending is marked, progress reset to 0 and the status text set before the
                    // send, so the UI shows progress at once.
                    ChatScreenKt.writeBooleanState(isSendingFile, true);
                    ChatScreenKt.writeFloatState(isUploading, 0.0f);
                    uploadingPath.setValue("\u53d1\u9001\u4e2d... 0%");
                    // enabled picks the path: payload goes to sendFileMessage with a
                    // StatePairCallback, otherwise label goes to sendFileUri with false and 0.
                    if (enabled) {
                        app.call.StatePairCallback callback = new app.call.StatePairCallback(playingMsgId, isSendingFile, 1);
                        ((MessageManager) directSess).sendFileMessage(payload, loadedUri, fileName, callback);
                    } else {
                        ((MessageManager) directSess).sendFileUri(myIdFromSess, loadedUri, fileName, false, 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                functions.Action stopRecorder = (functions.Action) target;
                Context chatContent = (Context) holder;
                kotlin.jvm.functions.Function3 bindMgr = (kotlin.jvm.functions.Function3) sink;
                Message myMedia = (Message) source;
                kotlin.jvm.functions.Function1 showToast = (kotlin.jvm.functions.Function1) label;
                app.state.ValueHolder isStarted = state;
                kotlin.jvm.functions.Function1 onMessageListener = (kotlin.jvm.functions.Function1) session;
                boolean isPlaying = enabled;
                // When enabled is true the task only stops the recorder; playback happens only
                // when it is false.
                if (isPlaying) {
                    stopRecorder.run();
                } else {
                    // Declared outside the try so the catch can release the player and delete the
                    // file after a failure at any step.
                    MediaPlayer player = null;
                    File outFile = null;
                    try {
                        stopRecorder.run();
                        String base64Audio = payload;
                        // Malformed input throws IllegalArgumentException, which the catch below
                        // reports.
                        byte[] audioFile = Base64.decode(base64Audio, Base64.DEFAULT);
                        // The clip is written to a temp file in the cache directory because the
                        // player is given a file path.
                        outFile = File.createTempFile("temp_voice", ".3gp", chatContent.getCacheDir());
                        kotlin.io.FilesKt.writeBytes(outFile, audioFile);
                        AudioManager audioManager = (AudioManager) chatContent.getSystemService(Context.AUDIO_SERVICE);
                        // A true state routes audio to the earpiece in communication mode; false
                        // uses normal mode on the speaker.
                        if ((Boolean) isStarted.getValue()) {
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            audioManager.setSpeakerphoneOn(false);
                        } else {
                            audioManager.setMode(AudioManager.MODE_NORMAL);
                            audioManager.setSpeakerphoneOn(true);
                        }
                        player = new MediaPlayer();
                        player.setDataSource(outFile.getAbsolutePath());
                        // This mirrors the routing above.
                        player.setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage((Boolean) isStarted.getValue() ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                                .setContentType((Boolean) isStarted.getValue() ? AudioAttributes.CONTENT_TYPE_SPEECH : AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build());
                        // prepare is synchronous, so unreadable audio throws here and reaches the
                        // catch before start.
                        player.prepare();
                        player.start();
                        // Both listeners get onMessageListener and the message; the error listener
                        // also gets showToast.
                        player.setOnCompletionListener(new PlaybackCompletionListener2(onMessageListener, myMedia));
                        player.setOnErrorListener(new PlaybackErrorListener(onMessageListener, myMedia, showToast));
                        // After a successful start nothing here releases the player or deletes the
                        // file; both pass to bindMgr with the message id.
                        bindMgr.invoke(myMedia.id, player, outFile);
                    } catch (Exception e) {
                        if (player != null) {
                            player.release();
                        }
                        if (outFile != null) {
                            outFile.delete();
                        }
                        // The toast shows the prefix plus the exception message, which reads null
                        // when the exception has none.
                        showToast.invoke("\u64ad\u653e\u5931\u8d25: " + e.getMessage());
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
