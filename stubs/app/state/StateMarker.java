/*
 * Part of the Compose stand-in: the merged empty-marker-and-policy class under the invented
 * name app.state.StateMarker (see i0.o0_2); structuralPolicy is the structural-equality policy.
 */
package app.state;

public interface StateMarker extends app.state.SnapshotPolicy {
    i0.o0_2 structuralPolicy = i0.o0_2.j;
}
