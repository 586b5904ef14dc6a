/*
 * Part of the Compose stand-in: the mutable state under the invented name app.state.MutableState
 * (see i0.z1_2).
 */
package app.state;

public interface MutableState extends i0.t0_2, ValueHolder, ReadableState {
}
