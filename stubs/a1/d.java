/*
 * Stand-in for the shrinker's shared throw helpers under the obfuscated name a1.d (compiler- and
 * library-generated throws moved into one class): b() throws kotlin.NoWhenBranchMatchedException
 * (a `when` over an enum met a value it does not list); j(message) throws
 * UnsupportedOperationException(message) (lifecycle's ViewModelProvider.Factory.create(String)
 * without CreationExtras).
 */
package a1;

import kotlin.NoWhenBranchMatchedException;

public final class d {
    private d() {
    }

    public static Object b() {
        throw new NoWhenBranchMatchedException();
    }

    public static Object j(String message) {
        throw new UnsupportedOperationException(message);
    }
}
