/*
 * Part of the Compose stand-in: the mutable state under the name app.state.t0_2, the last of the
 * state names (see i0.z1_2).
 */
package app.state;

public interface t0_2 extends MutableState {
}
