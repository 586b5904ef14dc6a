/*
 * Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (the software keyboard
 * of the screen) under the invented name KeyboardController, in the chain l2_2 <-
 * KeyboardController; n1_2 / DelegatingKeyboardController implement it.
 */
package androidx.compose.ui.platform;

public interface KeyboardController extends l2_2 {
}
