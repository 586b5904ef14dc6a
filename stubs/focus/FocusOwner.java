/*
 * Stand-in for androidx.compose.ui.focus.FocusOwner (the FocusManager the platform gives out)
 * under the obfuscated names focus.FocusOwner and x0.e_2 (whose b is clearFocus).
 */
package focus;

public interface FocusOwner extends FocusManager, FocusHandler, x0.e_2 {
    /** Clears the focus and, with refreshFocusEvents, tells the focus listeners. */
    boolean clearFocus(boolean force, boolean refreshFocusEvents);

    @Override
    default boolean b(boolean force, boolean refreshFocusEvents) {
        return clearFocus(force, refreshFocusEvents);
    }
}
