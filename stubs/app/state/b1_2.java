/*
 * Part of the Compose stand-in: a mutable state (Compose's MutableState) under the name
 * app.state.b1_2 (see i0.b1_2); app.state.t0_2 extends it.
 */
package app.state;

public interface b1_2 extends i0.b1_2 {
}
