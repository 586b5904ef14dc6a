/*
 * Part of the Compose stand-in: a mutable int state (Compose's MutableIntState) under the name
 * runtime.MutableIntState; it is app.state.x0_2 (the int state), which app.state.t0_2 extends.
 */
package runtime;

public interface MutableIntState extends app.state.x0_2 {
}
