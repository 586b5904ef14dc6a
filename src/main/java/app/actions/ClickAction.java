package app.actions;

import kotlin.jvm.functions.Function0;

/**
 * The media picker item's click handlers (ChatScreenKt.MediaItemContent, kinds 9, 10 and 11): run
 * the item's action.
 */
public final class ClickAction implements q8.a_2 {
    public final Function0 action;
    public final int kind;

    public ClickAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object f() {
        switch (this.kind) {
            case 9:
            case 10:
            case 11:
                return this.action.invoke();
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
