/*
 * Stand-in for the Kotlin compiler's throw of kotlin.NoWhenBranchMatchedException (an exhaustive
 * `when` whose subject matched no branch) under the invented name app.errors.WhenErrors.
 */
package app.errors;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
