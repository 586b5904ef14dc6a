/*
 * Recompose callback that redraws ChatScreenKt.VoiceMessageRow on the composer it receives. It
 * passes the emoji, label, click action, enabled flag, message id and progress value captured at
 * construction.
 */
package app.chat;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import app.state.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaActionButton implements Function2 {
    public final String emoji;
    public final long msgId;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final float trackedLoadProgress;
    public final int changed;
    public final int defaults;

    public MediaActionButton(String emoji, String label, Function0 onClick, boolean enabled, long msgId, float trackedLoadProgress, int changed, int defaults) {
        this.emoji = emoji;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.msgId = msgId;
        this.trackedLoadProgress = trackedLoadProgress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changed;
        // onClick is cast to q8.a_2, so it must implement that type. The changed mask gets bit 0
        // set by OR-ing 1 before updateChangedFlags, for example 4 becomes 5, while defaults is
        // passed through unchanged.
        ChatScreenKt.VoiceMessageRow(this.emoji, this.label, (q8.a_2) this.onClick, this.enabled, this.msgId, this.trackedLoadProgress, (Composer) obj, ComposeStates.updateChangedFlags(changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
