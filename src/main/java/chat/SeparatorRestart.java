package chat;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.Separator (the play icon): recomposes it with the captured
 * arguments (the resolved modifier), the stored changed flags with bit 0 set and the stored
 * default flags.
 */
public final class SeparatorRestart implements q8.e_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final long color;
    public final int changed;
    public final int defaults;

    public SeparatorRestart(androidx.compose.ui.Modifier modifier, float size, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        ChatScreenKt.Separator(this.modifier, this.size, this.color, (runtime.UiComposer) composer, ComposeStates.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
