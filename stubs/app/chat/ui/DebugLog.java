/*
 * Stand-in for Google datatransport's Logging.d(tag, message, arg) under the invented name
 * app.chat.ui.DebugLog: formats the message with the argument and logs it at debug level under
 * "TransportRuntime." + tag.
 */
package app.chat.ui;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String tag, String message, Object arg) {
        Log.d("TransportRuntime.".concat(tag), String.format(message, arg));
    }
}
