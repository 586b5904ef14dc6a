/*
 * Stand-in for androidx.compose.ui.focus.FocusManager (the screen's focus manager) under the
 * obfuscated name focus.FocusManager (a x0.d). The plain tree has no focus, so nothing is moved.
 */
package focus;

public interface FocusManager extends x0.d {
    /** Clears the focus; force also clears it from a node that holds it. */
    void clearFocus(boolean force);
}
