package app.callui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions of the call-screen buttons built by CallControlsLambda, one class for all of them:
 * kind picks what the click does with state. Kind 28 (the clickable "隐藏"/"显示" text) flips the
 * Boolean that the label reads. The other kinds CallControlsLambda builds (1, 2, 3, 7, 9, 10, 18)
 * belong to buttons whose label and state are not visible at any call site in the tree, so what
 * they do is not known; clicking one fails, naming the kind.
 */
public final class CallScreenAction implements q8.a_2 {
    public final int kind;
    public final app.state.MutableState state;

    public CallScreenAction(int kind, app.state.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 28: {
                app.state.MutableState visible = this.state;
                visible.setValue(Boolean.valueOf(!((Boolean) visible.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CallScreenAction: no body known for kind " + this.kind);
        }
    }
}
