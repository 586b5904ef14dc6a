package chat;

import app.call.Message;
import app.state.DisposableEffectResult;

/**
 * DisposableEffect of a voice message row (ChatScreenKt.renderMessage, keyed on the message id):
 * when the row leaves the composition while its message is the one playing (currentPlayingId is
 * the remembered latest playingMessageId), playback is stopped through onStopVoice. Kind 5 is the
 * only kind the callers build; any other kind throws.
 */
public final class VoiceDisposeEffect implements q8.c_2 {
    public final Message message;
    public final q8.a_2 onStopVoice;
    public final i0.t0_2 currentPlayingId;
    public final int kind;

    public VoiceDisposeEffect(Message message, q8.a_2 onStopVoice, i0.t0_2 currentPlayingId, int kind) {
        this.message = message;
        this.onStopVoice = onStopVoice;
        this.currentPlayingId = currentPlayingId;
        this.kind = kind;
    }

    @Override
    public final Object I(Object scope) {
        if (this.kind != 5) {
            throw new IllegalStateException("VoiceDisposeEffect kind " + this.kind);
        }
        final Message message = this.message;
        final q8.a_2 onStopVoice = this.onStopVoice;
        final i0.t0_2 currentPlayingId = this.currentPlayingId;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                if (r8.h_2.a(currentPlayingId.getValue(), message.getId())) {
                    onStopVoice.f();
                }
            }
        };
    }
}
