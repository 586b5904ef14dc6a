/*
 * Stands in for kotlin.io.CloseableKt.closeFinally (the close step of `use { }`) under the
 * obfuscated name app.chat.ui.td: a(closeable, cause) closes closeable; when cause is not null, an
 * exception from close is added to cause as suppressed instead of thrown.
 */
package app.chat.ui;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class td {
    private td() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
