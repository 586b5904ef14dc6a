/*
 * Stand-in for the throw the Kotlin compiler generates when no branch of an exhaustive when
 * matches, under the invented name checks.Exhaustive: fail throws
 * kotlin.NoWhenBranchMatchedException.
 */
package checks;

import kotlin.NoWhenBranchMatchedException;

public final class Exhaustive {
    private Exhaustive() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
