/*
 * Tracks an observer's lifecycle state and passes each lifecycle event to that observer.
 */
package androidx.lifecycle;

public final class ObserverWithState {
    public Lifecycle.State currentState;
    public StateObserver observer;

    public final void dispatchEvent(LifecycleHost owner, Lifecycle.Event lifecycleEvent) {
        Lifecycle.State newState = lifecycleEvent.getTargetState();
        Lifecycle.State state1 = this.currentState;
        // Hold the lower of the two states while the observer runs.
        this.currentState = newState.compareTo(state1) < 0 ? newState : state1;
        this.observer.onStateChanged(owner, lifecycleEvent);
        this.currentState = newState;
    }
}
