/*
 * Part of the Compose stand-in: a readable state (Compose's State) under the invented name
 * app.state.ObservedState; app.state.t0_2, the last state name, extends it (see i0.z1_2).
 */
package app.state;

public interface ObservedState extends androidx.compose.runtime.State {
}
