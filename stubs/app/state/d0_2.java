/*
 * Part of the Compose stand-in: Compose's DisposableEffectScope under the name app.state.d0_2 (see
 * app.state.ComposeReceiver); i0.d0_2, the one scope object, implements it.
 */
package app.state;

public interface d0_2 extends ComposeReceiver {
}
