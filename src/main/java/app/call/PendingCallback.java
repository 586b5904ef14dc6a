/*
 * Immutable pair of a group-operation callback and its timeout runnable, with value equality over
 * both parts.
 */
package app.call;

import androidx.emoji2.text.k_2;
import kotlin.jvm.functions.Function3;

public final class PendingCallback {
    public final k_2 timeoutRunnable;
    public final Function3 callback;

    public PendingCallback(Function3 callback, k_2 timeoutRunnable) {
        this.callback = callback;
        this.timeoutRunnable = timeoutRunnable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingCallback)) return false;
        PendingCallback go = (PendingCallback) other;
        return this.callback.equals(go.callback) && this.timeoutRunnable.equals(go.timeoutRunnable);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, because equals and hashCode call them directly. The hash
        // is 31 times the callback hash plus the runnable hash, which agrees with equals.
        return this.timeoutRunnable.hashCode() + (this.callback.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GroupOpPendingCallback(callback=" + this.callback
                + ", timeoutRunnable=" + this.timeoutRunnable + ")";
    }
}
