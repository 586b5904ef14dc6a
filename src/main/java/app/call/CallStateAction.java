package app.call;

import kotlin.jvm.functions.Function0;

/**
 * Click actions of the option and text buttons in CallControlsLambda (cases 0, 2, 4, 6, 9, 14 and
 * 15 build kinds 12, 0, 10, 11, 1, 21 and 20), one class for all of them: kind picks what the click
 * does with state. No call site in the tree builds those cases or shows their labels, so what each
 * kind does is not known; clicking one fails, naming the kind.
 */
public final class CallStateAction implements q8.a_2 {
    public final int kind;
    public final app.state.MutableState state;

    public CallStateAction(int kind, app.state.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f() {
        throw new IllegalStateException("CallStateAction: no body known for kind " + this.kind);
    }
}
