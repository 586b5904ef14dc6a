/*
 * Stand-in for androidx.activity.OnBackPressedCallback: a back handler that a dispatcher (q_2)
 * calls while it is enabled. remove() takes it out of every dispatcher it was added to.
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    private boolean enabled;
    final CopyOnWriteArrayList<q_2> dispatchers = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void remove() {
        for (q_2 dispatcher : this.dispatchers) {
            dispatcher.callbacks.remove(this);
        }
        this.dispatchers.clear();
    }
}
