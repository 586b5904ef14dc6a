/*
 * Part of the Compose stand-in: i0.o0_2, one obfuscated class that the decompiled code uses both
 * for the snapshot policy of a state (j, structural equality) and for the composer's empty marker
 * (i0.k_2.a, what rememberedValue() gives for a slot that holds nothing yet). Each instance is one
 * of the two.
 */
package i0;

import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.internal.Intrinsics;

public class o0_2 implements SnapshotMutationPolicy {
    public static final o0_2 j = new o0_2("StructuralEqualityPolicy");
    static final o0_2 EMPTY = new o0_2("Empty");

    private final String name;

    protected o0_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
