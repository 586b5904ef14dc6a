/*
 * Part of the Compose stand-in: Compose's DisposableEffectResult under the invented name
 * app.state.DisposableEffectResult (see i0.c0_2).
 */
package app.state;

public interface DisposableEffectResult extends i0.c0_2 {
}
