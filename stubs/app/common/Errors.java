/*
 * Stand-in for the throw the Kotlin compiler generates when no branch of an exhaustive when
 * matches, under the invented name app.common.Errors: noWhenBranchMatched throws
 * kotlin.NoWhenBranchMatchedException.
 */
package app.common;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
