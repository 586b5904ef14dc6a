/*
 * Part of the Compose stand-in: the mutable state under the name app.state.t0_2, the last of the
 * state names (see i0.z1_2). It also takes in the int and float state names (app.state.x0_2,
 * app.state.FloatState), i0.b1_2 and the names app.state.ObservedState, StateHolder, b1_2 and
 * runtime.MutableIntState, so a standin.compose.HostState (holding an Integer or Float for the int
 * and float states) is one.
 */
package app.state;

public interface t0_2 extends MutableState, x0_2, FloatState, i0.b1_2, ObservedState, StateHolder, b1_2, ChangeListener,
        runtime.MutableIntState {
}
