/*
 * Stand-in for androidx.lifecycle.LifecycleEventObserver under the invented name StateObserver:
 * onStateChanged(owner, event) is the real one.
 */
package androidx.lifecycle;

public interface StateObserver extends LifecycleEventObserver {
}
