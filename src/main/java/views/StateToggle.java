package views;

/**
 * Flips a boolean state (kind 5, in ChatScreenKt.renderMessage: the voice row's menu button opens
 * and closes the menu through menuExpanded).
 */
public final class StateToggle implements q8.a_2 {
    public final int kind;
    public final i0.t0_2 state;

    public StateToggle(int kind, i0.t0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object f() {
        if (this.kind != 5) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return kotlin.Unit.INSTANCE;
    }
}
