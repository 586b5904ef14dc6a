/*
 * Part of the Compose stand-in: a snapshot state under its obfuscated name i0.z1_2. The state
 * names (i0.z1_2, i0.t0_2, app.state.MutableState, app.state.t0_2) each extend the one before,
 * and every state object is a standin.compose.HostState, an instance of all of them and of the
 * real androidx.compose.runtime.MutableState.
 */
package i0;

public interface z1_2 extends androidx.compose.runtime.MutableState {
}
