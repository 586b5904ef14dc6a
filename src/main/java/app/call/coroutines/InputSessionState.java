package app.call.coroutines;

/**
 * The text input session a MessageComposer reports to: keyHandled is set when a key command was
 * applied to the field.
 */
public final class InputSessionState {
    public boolean keyHandled;
}
