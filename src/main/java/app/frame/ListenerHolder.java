package app.frame;

import app.state.ChangeListener;

import kotlin.Unit;

/**
 * Merged one-argument callbacks of the blur test screen (SegmentationBlurScreenKt); kind picks
 * the body. Kind 6 is onFpsUpdate: the frame count it is given goes into the int state it was
 * built with. processFrame also takes this type for its mask callback. Other kinds throw.
 */
public final class ListenerHolder implements d8.a_2 {
    public final int kind;
    public final Object state;

    public ListenerHolder(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object I(Object value) {
        switch (this.kind) {
            case 6:
                ((ChangeListener) this.state).set(((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ListenerHolder kind " + this.kind);
        }
    }
}
