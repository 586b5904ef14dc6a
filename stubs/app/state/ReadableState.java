/*
 * Part of the Compose stand-in: a readable state (Compose's State) under the invented name
 * app.state.ReadableState; app.state.MutableState extends it (see i0.z1_2).
 */
package app.state;

public interface ReadableState extends androidx.compose.runtime.State {
}
