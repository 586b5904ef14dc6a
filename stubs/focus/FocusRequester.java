/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester under the obfuscated name
 * focus.FocusRequester; it is the bottom of the chain x0.j_2 <- focus.FocusRequester.
 */
package focus;

public class FocusRequester extends x0.j_2 {
}
