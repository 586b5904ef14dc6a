/*
 * Stand-in for kotlin.Pair under its obfuscated name c8.d: first is f, second is g, and a() and
 * b() are its component functions.
 */
package c8;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class d implements Serializable {
    public final Object f;
    public final Object g;

    public d(Object first, Object second) {
        this.f = first;
        this.g = second;
    }

    public final Object a() {
        return this.f;
    }

    public final Object b() {
        return this.g;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof d)) {
            return false;
        }
        d pair = (d) other;
        return Intrinsics.areEqual(this.f, pair.f) && Intrinsics.areEqual(this.g, pair.g);
    }

    @Override
    public int hashCode() {
        return (this.f == null ? 0 : this.f.hashCode()) * 31 + (this.g == null ? 0 : this.g.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.f + ", " + this.g + ")";
    }
}
