package chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the voice row's menu button (kind 22, in ChatScreenKt.renderMessage), which
 * opens and closes the menu through the captured state: "收起" while the menu is open, "更多"
 * otherwise, as a plain Text.
 */
public final class StateIconContent implements q8.e_2 {
    public final int kind;
    public final i0.t0_2 state;

    public StateIconContent(int kind, i0.t0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object B(Object composer, Object changed) {
        if (this.kind != 22) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        boolean expanded = ((Boolean) this.state.getValue()).booleanValue();
        androidx.compose.material3.f6.b(expanded ? "收起" : "更多", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, (runtime.UiComposer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
