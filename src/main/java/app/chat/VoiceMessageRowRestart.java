/*
 * Captures one VoiceMessageRow call so the composer can replay it when that call's scope is
 * invalidated.
 */
package app.chat;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.VoiceMessageRow: recomposes it with the captured arguments,
 * the stored changed flags with bit 0 set and the stored default flags.
 */
public final class VoiceMessageRowRestart implements q8.e_2 {
    public final String icon;
    public final String label;
    public final q8.a_2 onClick;
    public final boolean enabled;
    public final long tint;
    public final float scale;
    /**
     * The changed flags of the captured call, passed through ComposeStates.updateChangedFlags at
     * replay.
     */
    public final int changed;
    /**
     * The default flags go back unchanged.
     */
    public final int defaultFlags;

    public VoiceMessageRowRestart(String icon, String label, q8.a_2 onClick, boolean enabled, long tint, float scale, int changed, int defaultFlags) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.tint = tint;
        this.scale = scale;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        // The changedFlags argument given to B is not used; each replay rebuilds its flags from
        // the captured values alone.
        ChatScreenKt.VoiceMessageRow(this.icon, this.label, this.onClick, this.enabled, this.tint, this.scale, (i0.p_2) composer, ComposeStates.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
