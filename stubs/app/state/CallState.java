/*
 * Part of the Compose stand-in: the merged empty-marker-and-policy class under the invented
 * name app.state.CallState (see i0.o0_2); structuralEquality is the structural-equality policy.
 */
package app.state;

public interface CallState extends app.state.ComposerEmpty {
    i0.o0_2 structuralEquality = i0.o0_2.j;
}
