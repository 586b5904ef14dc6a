package app.status;

/**
 * The call status log line sink that the activity hands to CallManager's listener: a Function1
 * taking the text (the same kind of logger MainActivity.recordSignalEvent takes). report(text)
 * passes the text to it.
 */
public interface CallStatusReporter extends q8.c_2 {
    default void report(String text) {
        I(text);
    }
}
