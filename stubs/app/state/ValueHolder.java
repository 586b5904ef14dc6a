/*
 * Part of the Compose stand-in: a readable state (Compose's State) under the invented name
 * app.state.ValueHolder. app.state.MutableState extends it, so every state (a
 * standin.compose.HostState) is one.
 */
package app.state;

public interface ValueHolder extends androidx.compose.runtime.State {
}
