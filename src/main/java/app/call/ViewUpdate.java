package app.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AndroidView update callbacks merged into one class; kind picks the body. Kind 13 is the camera
 * test preview's update: the view is made once by its factory and needs nothing on
 * recomposition, so it does nothing. Other kinds throw.
 */
public final class ViewUpdate implements q8.c_2 {
    public final int kind;

    public ViewUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object I(Object view) {
        if (this.kind != 13) {
            throw new IllegalStateException("ViewUpdate kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
