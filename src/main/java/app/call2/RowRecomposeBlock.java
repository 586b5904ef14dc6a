package app.call2;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.FileItemRow (kind 1, the only kind constructed): recomposes it
 * with the captured arguments and the stored changed flags with bit 0 set.
 */
public final class RowRecomposeBlock implements q8.e_2 {
    public final app.chat.FileItemData item;
    public final boolean selected;
    public final q8.a_2 onToggle;
    public final q8.a_2 onClick;
    public final int changed;
    public final int kind;

    public RowRecomposeBlock(app.chat.FileItemData item, boolean selected, q8.a_2 onToggle, q8.a_2 onClick, int changed, int kind) {
        this.item = item;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        if (this.kind != 1) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        ChatScreenKt.FileItemRow(this.item, this.selected, this.onToggle, this.onClick, (i0.p_2) composer, ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
