package app.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable text bodies built with one captured value and a callback. Kind 11 is the label of a
 * member's menu row in CallPanelContent: the text labelProvider gives for the user id. Other kinds
 * are not built anywhere in the tree and fail, naming the kind.
 */
public final class ContextCallback implements q8.e_2 {
    public final Object value;
    public final Function1 callback;
    public final int kind;

    public ContextCallback(Object value, Function1 callback, int kind) {
        this.value = value;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object B(Object composerArg, Object changed) {
        switch (this.kind) {
            case 11: {
                i0.p_2 composer = (i0.p_2) composerArg;
                if ((((Integer) changed).intValue() & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    androidx.compose.material3.f6.b((String) this.callback.invoke(this.value), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContextCallback: no body known for kind " + this.kind);
        }
    }
}
