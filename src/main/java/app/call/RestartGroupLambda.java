package app.call;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.showPlayer (kind 5, the only kind constructed): recomposes it
 * with the captured arguments and the stored changed flags with bit 0 set.
 */
public final class RestartGroupLambda implements q8.e_2 {
    public final java.io.File file;
    public final q8.a_2 action;
    public final int changed;
    public final int kind;

    public RestartGroupLambda(java.io.File file, q8.a_2 action, int changed, int kind) {
        this.file = file;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        if (this.kind != 5) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        ChatScreenKt.showPlayer(this.file, this.action, (i0.p_2) composer, ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
