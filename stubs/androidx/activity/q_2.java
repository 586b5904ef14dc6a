/*
 * Stand-in for androidx.activity.OnBackPressedDispatcher under its obfuscated name q_2: b adds a
 * callback (addCallback). onBackPressed hands the back press to the enabled callback added last,
 * or to the fallback (the activity's own back handling) when none is enabled.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallbackOnBackPressed;

    public q_2(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** addCallback(onBackPressedCallback). */
    public void b(OnBackPressedCallback callback) {
        this.callbacks.add(callback);
        callback.dispatchers.add(this);
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : this.callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        List<OnBackPressedCallback> snapshot = new ArrayList<>(this.callbacks);
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = snapshot.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (this.fallbackOnBackPressed != null) {
            this.fallbackOnBackPressed.run();
        }
    }
}
