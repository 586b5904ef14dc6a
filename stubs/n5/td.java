/*
 * Stand-in for kotlin.io.CloseableKt.closeFinally under the obfuscated name n5.td: a closes the
 * resource at the end of a use block, adding a close failure to the block's own exception cause
 * if there was one. It hands on to the real function.
 */
package n5;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class td {
    private td() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
