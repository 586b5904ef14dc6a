/*
 * Stand-in for an R8 outline helper of the decompiled code that landed under the name
 * org.webrtc.f_2 (it has nothing to do with WebRTC): each member throws the exception that its
 * callers' library code throws there, so the call sites keep one line each. The callers are
 * Kotlin's IntProgressionIterator and coroutine state machines, Compose's Constraints and node
 * checks, okio, Gson, AutoValue-style builders, AbsSavedState and the emoji2 metadata reader.
 * a: no element left (NoSuchElementException); b and o: a failed argument check
 * (IllegalArgumentException); k: a wrapped failure (RuntimeException with cause); n: a null value
 * (NullPointerException); q: a failed state check (IllegalStateException); r: unreadable data
 * (IOException, thrown unchecked as the outline did, since its callers declare none).
 */
package org.webrtc;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class f_2 {
    private f_2() {
    }

    public static void a() {
        throw new NoSuchElementException();
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void k(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void n(String message) {
        throw new NullPointerException(message);
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    public static void r(String message) {
        f_2.<RuntimeException>throwUnchecked(new IOException(message));
    }

    /** Throws a checked exception without declaring it: the cast is erased at run time. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
