/*
 * Resends one pending voice message by passing its stored prefs, group id, states, session and
 * host name to ChatScreenKt.resendPendingVoice with a final flag of true. The constructor captures
 * all inputs so run can be called later with no arguments; it does nothing beyond that single
 * call.
 */
package app.chat;

import android.content.SharedPreferences;

import app.call.MessageManager;

import app.chat.ui.ChatScreenKt;

public final class MessageSendTask implements functions.Action {
    public final PendingVoiceMessage message;
    public final SharedPreferences prefs;
    public final String groupId;
    public final app.state.MutableState uiState;
    public final app.state.MutableState progress;
    public final app.state.MutableState recording;
    public final app.state.MutableState playing;
    public final boolean loading;
    public final MessageManager session;
    public final String text;

    public MessageSendTask(PendingVoiceMessage message, SharedPreferences prefs, String username, app.state.MutableState participants, app.state.MutableState messageStatus, app.state.MutableState convoStatus, app.state.MutableState typingStatus, boolean fragment, MessageManager myUsername, String hostName) {
        this.message = message;
        this.prefs = prefs;
        this.groupId = username;
        this.uiState = participants;
        this.progress = messageStatus;
        this.recording = convoStatus;
        this.playing = typingStatus;
        this.loading = fragment;
        this.session = myUsername;
        this.text = hostName;
    }

    @Override
    public final Object run() {
        String hostName = text;
        // The argument order must match resendPendingVoice; in VoiceMessageTask's batch resend the
        // same slot as playing gets the pending-message list state.
        ChatScreenKt.resendPendingVoice(prefs, groupId, uiState, progress, recording, playing, loading, session, hostName, message, true);
        return kotlin.Unit.INSTANCE;
    }
}
