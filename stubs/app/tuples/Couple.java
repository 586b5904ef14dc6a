/*
 * Stand-in for kotlin.Pair under the invented name app.tuples.Couple, whose first and second are read as
 * the fields first and second.
 */
package app.tuples;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Couple implements Serializable {
    public final Object first;
    public final Object second;

    public Couple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Couple)) {
            return false;
        }
        Couple pair = (Couple) other;
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
