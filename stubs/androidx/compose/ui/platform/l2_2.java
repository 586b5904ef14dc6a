/*
 * Part of the Compose stand-in: ui's SoftwareKeyboardController under the obfuscated name
 * l2_2 (KeyboardController extends it; n1_2 is the implementation).
 */
package androidx.compose.ui.platform;

public interface l2_2 {
    /** Hides the software keyboard. */
    void hide();
}
