/*
 * Stand-in for androidx.compose.ui.focus.FocusManager under the invented name focus.FocusHandler,
 * with the compiled default-argument bridge clearFocus$default written clearFocus(manager): it
 * clears the focus with force = false, the argument's default.
 */
package focus;

public interface FocusHandler extends FocusManager {
    static void clearFocus(FocusHandler manager) {
        manager.clearFocus(false);
    }
}
