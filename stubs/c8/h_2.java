/*
 * Stand-in for kotlin.Triple under its obfuscated name c8.h_2: first is f, second is g and third
 * is h.
 */
package c8;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike kotlin.Triple, this stub has no component1, component2, component3 or copy methods; read
 * f, g and h directly.
 */
public final class h_2 implements Serializable {
    public final Object f;
    public final Object g;
    public final Object h;

    public h_2(Object first, Object second, Object third) {
        this.f = first;
        this.g = second;
        this.h = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 triple = (h_2) other;
        return Intrinsics.areEqual(this.f, triple.f) && Intrinsics.areEqual(this.g, triple.g)
                && Intrinsics.areEqual(this.h, triple.h);
    }

    @Override
    public int hashCode() {
        int result = this.f == null ? 0 : this.f.hashCode();
        result = result * 31 + (this.g == null ? 0 : this.g.hashCode());
        return result * 31 + (this.h == null ? 0 : this.h.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.f + ", " + this.g + ", " + this.h + ")";
    }
}
