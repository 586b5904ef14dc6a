package chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of the voice row's play button (kind 5, in ChatScreenKt.renderMessage): "暂停" while
 * the voice message plays, "播放" otherwise, as a plain Text.
 */
public final class VoiceButtonContent implements q8.f_2 {
    public final int kind;
    public final boolean isPlaying;

    public VoiceButtonContent(int kind, boolean isPlaying) {
        this.kind = kind;
        this.isPlaying = isPlaying;
    }

    @Override
    public Object z(Object scope, Object composer, Object changed) {
        if (this.kind != 5) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        androidx.compose.material3.f6.b(this.isPlaying ? "暂停" : "播放", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, (runtime.UiComposer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
