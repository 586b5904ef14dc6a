/*
 * Switches a call to video (mode 0) or voice (any other mode). When enabled, it stores the call
 * type in state, clears a set state and raises a ready flag. Otherwise it hands the peer id and
 * type to the injected GroupSession through renderItem. Either way the busy state ends false.
 */
package app.chat;

import app.call.CallType;

public final class MediaModeSwitch implements functions.Action {
    public final int mode;
    /**
     * Decides between updating the local states and delegating to gate.
     */
    public final boolean enabled;
    public final functions.GroupSession gate;
    public final String peerId;
    public final app.state.MutableState mediaType;
    public final app.state.MutableState typeState;
    public final app.state.MutableState readyState;
    public final app.state.MutableState busyState;

    public MediaModeSwitch(boolean show, functions.GroupSession encoding, String playerId, app.state.MutableState mediaId, app.state.MutableState onError, app.state.MutableState onAnswer, app.state.MutableState onSuccess, int t) {
        this.mode = t;
        this.enabled = show;
        this.gate = encoding;
        this.peerId = playerId;
        this.mediaType = mediaId;
        this.typeState = onError;
        this.readyState = onAnswer;
        this.busyState = onSuccess;
    }

    @Override
    public final Object run() {
        switch (mode) {
            case 0:
                CallType callMode = CallType.VIDEO;
                if (enabled) {
                    mediaType.setValue(callMode);
                    // The set state is reset to empty before the ready flag is raised.
                    typeState.setValue(kotlin.collections.EmptySet.INSTANCE);
                    readyState.setValue(Boolean.TRUE);
                } else {
                    // renderItem receives the peer id, the call type, TRUE and null as its four
                    // arguments.
                    gate.renderItem(peerId, callMode, Boolean.TRUE, null);
                }
                // Cleared on both paths, so busy is false after either branch.
                busyState.setValue(Boolean.FALSE);
                break;
            default:
                CallType voiceType = CallType.VOICE;
                if (enabled) {
                    mediaType.setValue(voiceType);
                    typeState.setValue(kotlin.collections.EmptySet.INSTANCE);
                    readyState.setValue(Boolean.TRUE);
                } else {
                    gate.renderItem(peerId, voiceType, Boolean.TRUE, null);
                }
                // Same as the video branch; only the CallType differs.
                busyState.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
