/*
 * Stand-in for the small logging helpers that the compiler outlined from the app's Kotlin string
 * templates ("<prefix><exception message>" written to android.util.Log), under the invented
 * name app.state.Logger. Only the members that compiling callers use.
 */
package app.state;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Appends the exception's message to the prefix and logs it as an error under the tag. */
    public static void logFailure(Exception error, StringBuilder prefix, String tag) {
        prefix.append(error.getMessage());
        Log.e(tag, prefix.toString());
    }
}
