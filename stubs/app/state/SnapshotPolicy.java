/*
 * Part of the Compose stand-in: a snapshot mutation policy under the invented name
 * app.state.SnapshotPolicy, the first of the names of the merged empty-marker-and-policy class
 * (see i0.o0_2). DEFAULT, STRUCTURAL_EQUALITY, structural and structuralEqual are the
 * structural-equality policy (mutableStateOf's default), neverEqual the never-equal one.
 */
package app.state;

public interface SnapshotPolicy extends androidx.compose.runtime.SnapshotMutationPolicy {
    i0.o0_2 DEFAULT = i0.o0_2.j;
    i0.o0_2 STRUCTURAL_EQUALITY = i0.o0_2.j;
    i0.o0_2 structural = i0.o0_2.j;
    Object structuralEqual = i0.o0_2.j;
    i0.o0_2 neverEqual = i0.o0_2.NEVER_EQUAL;
}
