/*
 * Part of the Compose stand-in: the merged empty-marker-and-policy class under the invented
 * name state.EmptyMarker (see i0.o0_2).
 */
package state;

public interface EmptyMarker extends app.state.StateMarker {
}
