/*
 * Part of the Compose stand-in: the merged empty-marker-and-policy class under the invented
 * name app.state.EmptyValue (see i0.o0_2).
 */
package app.state;

public interface EmptyValue extends app.state.EmptySlot {
}
