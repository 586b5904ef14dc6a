/*
 * Stands in for kotlin.io.CloseableKt.closeFinally under the invented name
 * app.chat.ui.StreamUtils.
 */
package app.chat.ui;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
