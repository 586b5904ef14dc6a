package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that calls the callback it wraps. The passcode screens build kind 12 (startup
 * lock) and kind 14 (friend lock) on their onCancel callback; both only call it.
 */
public final class CallbackInvoker implements app.functions.Action {
    public final Function0 callback;
    public final int kind;

    public CallbackInvoker(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackInvoker kind " + this.kind);
        }
    }
}
