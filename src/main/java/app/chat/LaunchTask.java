package app.chat;

import app.state.MutableState;
import functions.BinaryAction;
import kotlin.Unit;

/**
 * The pointerInput gesture block of the image viewer, made as new LaunchTask(scale, offset, null,
 * mode): mode 0 follows drag gestures, mode 1 transform gestures (pinch zoom and pan) that write
 * the scale and offset states. It receives the PointerInputScope and a continuation; the plain
 * stand-in tree delivers no pointer events, so the gesture loop ends at once and leaves both
 * states as they are.
 */
public final class LaunchTask implements BinaryAction {
    public final MutableState scaleState;
    public final MutableState offsetState;
    public final int mode;

    public LaunchTask(MutableState scaleState, MutableState offsetState, Object continuation, int mode) {
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object pointerInputScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
