/*
 * Stand-in for the exhaustive-when fallback the Kotlin compiler emits (throw
 * kotlin.NoWhenBranchMatchedException) under the invented name app.common.Fallback.
 */
package app.common;

import kotlin.NoWhenBranchMatchedException;

public final class Fallback {
    private Fallback() {
    }

    public static void unsupported() {
        throw new NoWhenBranchMatchedException();
    }
}
