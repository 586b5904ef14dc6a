package app.chat.ui;

import android.os.Build;
import android.view.ViewGroup;

public abstract class LayoutSuppressor {

    /**
     * This flag is process-wide. It is cleared on the first NoSuchMethodError, after which calls
     * below API level 29 do nothing.
     */
    public static boolean suppressLayoutSupported = true;

    /**
     * Calls {@link ViewGroup#suppressLayout(boolean)}, tolerating its absence before API level 29.
     *
     * @see ViewGroup#suppressLayout(boolean)
     * @param viewGroup target view
     * @param suppress suppress state
     */
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        // From API level 29 the method is called without a catch.
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
            return;
        }
        // Stop trying once the method turns out to be missing.
        if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError error) {
                suppressLayoutSupported = false;
            }
        }
    }
}
