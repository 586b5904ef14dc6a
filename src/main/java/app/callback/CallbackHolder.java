package app.callback;

/** Holds the callback that a FileSendTask of kind 1 hands a position and a value to. */
public final class CallbackHolder {
    public Object callback;
}
