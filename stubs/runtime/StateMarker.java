/*
 * Part of the Compose stand-in: the merged empty-marker-and-policy class under the invented
 * name runtime.StateMarker (see i0.o0_2); structuralEquality is the structural-equality policy.
 */
package runtime;

public interface StateMarker extends state.EmptyMarker {
    i0.o0_2 structuralEquality = i0.o0_2.j;
}
