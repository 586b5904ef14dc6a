/*
 * Part of the Compose stand-in: a mutable state (Compose's MutableState) under the invented name
 * app.state.StateHolder (see i0.b1_2); app.state.t0_2 extends it.
 */
package app.state;

public interface StateHolder extends i0.b1_2 {
}
