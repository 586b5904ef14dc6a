/*
 * Part of the Compose stand-in: a mutable state under the obfuscated name i0.b1_2 (Compose's
 * MutableState, e.g. a state held by the activity). The last state name, app.state.t0_2, extends
 * it, so every state (a standin.compose.HostState) is one.
 */
package i0;

public interface b1_2 extends androidx.compose.runtime.MutableState {
}
