/*
 * Part of the Compose stand-in: the merged empty-marker-and-policy class under the invented
 * name app.state.EmptySlot (see i0.o0_2).
 */
package app.state;

public interface EmptySlot extends runtime.StateMarker {
}
