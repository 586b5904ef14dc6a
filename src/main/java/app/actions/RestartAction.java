/*
 * Holds the arguments of one MediaItemContent call so that B, given a composer, can replay it; B
 * ignores its second argument and takes the flags only from the stored value.
 */
package app.actions;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.MediaItemContent (kind 2, the only kind constructed):
 * recomposes it with the captured arguments and the stored changed flags with bit 0 set.
 */
public final class RestartAction implements q8.e_2 {
    public final kotlin.Pair pair;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 action;
    public final android.content.Context context;
    public final int changed;
    public final int kind;

    public RestartAction(kotlin.Pair pair, boolean selected, kotlin.jvm.functions.Function0 action, android.content.Context context, int changed, int kind) {
        this.pair = pair;
        this.selected = selected;
        this.action = action;
        this.context = context;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        // Kinds other than 2 have no body and fail before anything is composed.
        if (this.kind != 2) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        // Stored changed 6 reaches updateChangedFlags as 6 | 1 = 7; an odd value such as 7 stays
        // 7.
        ChatScreenKt.MediaItemContent(this.pair, this.selected, this.action, this.context, (i0.p_2) composer, ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
