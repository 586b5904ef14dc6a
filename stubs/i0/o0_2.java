/*
 * Part of the Compose stand-in: i0.o0_2, the one class into which the shrinker merged Compose's
 * Composer.Empty marker and the snapshot mutation policies. Its instances are the empty marker
 * (EMPTY, also i0.k_2.a: what rememberedValue() gives for a slot that holds nothing yet) and the
 * policies j (structural equality) and NEVER_EQUAL; each policy hands equivalent and merge on to
 * the real runtime's policy of that kind (the empty marker, should it be given as a
 * policy, compares structurally). The decompiled code's other names for these objects
 * (app.state.SnapshotPolicy, StateMarker, state.EmptyMarker, runtime.StateMarker, app.state.EmptySlot,
 * EmptyValue, ComposerEmpty, CallState, ComposerCompanion, ComposerDefaults, ComposerKt, o0_2) are
 * interfaces, each extending the one before, that this class implements; their fields point at
 * the instances below, so each object is an instance of every name it is declared as. They are
 * interfaces, not classes, so that reading one of their fields first cannot see a field of
 * another one that is still being initialized.
 */
package i0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class o0_2 implements app.state.o0_2 {
    public static final o0_2 j = new o0_2("StructuralEqualityPolicy",
            SnapshotStateKt.structuralEqualityPolicy());
    public static final o0_2 NEVER_EQUAL = new o0_2("NeverEqualPolicy", SnapshotStateKt.neverEqualPolicy());
    public static final o0_2 EMPTY = new o0_2("Empty", SnapshotStateKt.structuralEqualityPolicy());

    private final String name;
    private final SnapshotMutationPolicy policy;

    protected o0_2(String name, SnapshotMutationPolicy policy) {
        this.name = name;
        this.policy = policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return this.policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return this.policy.merge(previous, current, applied);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
