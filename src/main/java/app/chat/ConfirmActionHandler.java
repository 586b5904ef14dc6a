/*
 * Single-argument callback that ignores its argument. Variant 0 runs onConfirm and returns Unit.
 * Any other variant returns a new androidx.compose.material3.h1_2 built from 12 and onConfirm,
 * without running it.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmActionHandler implements q8.c_2 {
    public final Function0 onConfirm;
    public final int variant;

    public ConfirmActionHandler(Function0 onConfirm, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object I(Object obj) {
        switch (this.variant) {
            case 0:
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            default:
                return new androidx.compose.material3.h1_2(12, this.onConfirm);
        }
    }
}
