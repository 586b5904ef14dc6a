/*
 * Part of the Compose stand-in: Compose's DisposableEffectScope (the receiver of a DisposableEffect
 * block) under the invented name app.state.ComposeReceiver; i0.d0_2, the one scope object,
 * implements it.
 */
package app.state;

public interface ComposeReceiver {
}
