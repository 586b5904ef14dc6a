/*
 * Part of the Compose stand-in: Compose's DisposableEffectResult under its obfuscated name i0.c0_2:
 * what a DisposableEffect's effect gives back, disposed when the effect leaves the composition or
 * restarts. It is the real runtime's DisposableEffectResult; app.state.DisposableEffectResult
 * extends it.
 */
package i0;

public interface c0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
