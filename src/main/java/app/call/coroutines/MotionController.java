package app.call.coroutines;

/**
 * The text field's layout session a MessageComposer works on: processor applies edit commands to
 * the field's value. No line shows where its layout result comes from, so asking for it fails,
 * naming the class.
 */
public final class MotionController {
    public a2.l_2 processor;

    public final Object layoutResult() {
        throw new IllegalStateException("MotionController.layoutResult");
    }
}
