/*
 * Stand-in for kotlin.io.CloseableKt.closeFinally (what `use { }` compiles to), under the name
 * app.chat.ui.Closeables. closeSuppressed is the same call written under another name in some
 * files. Both hand on to the real function: close the resource; when cause is not null, an
 * exception from close() is added to cause as suppressed instead of thrown.
 */
package app.chat.ui;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The same as closeFinally. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
