package toggles;

import app.state.MutableState;

import kotlin.Unit;

/**
 * Click handler that flips a Boolean state. The passcode screen's mode toggle builds kind 27 on
 * its englishMode state ("使用数字键盘" / "点击输入英文"). Other kinds are not built by any caller.
 */
public final class StateFlipper implements app.functions.Action {
    public final int kind;
    public final MutableState state;

    public StateFlipper(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateFlipper kind " + this.kind);
        }
    }
}
