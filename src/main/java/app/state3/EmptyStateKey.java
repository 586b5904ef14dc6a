/*
 * A singleton state key with no fields. Every EmptyStateKey is equal to every other, and all of
 * them share a single fixed hash, which keeps equals and hashCode consistent.
 */
package app.state3;

import app.keys.StateKey;
import r8.Intrinsics;

import java.util.Arrays;

public final class EmptyStateKey implements StateKey {
    public static final EmptyStateKey INSTANCE = new EmptyStateKey();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof EmptyStateKey) {
            // Each null-to-null comparison is true, so any other EmptyStateKey is equal.
            return Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The array has fixed contents, so the result is the same constant for every instance.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
