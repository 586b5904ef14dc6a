/*
 * Stand-in for a library base class under the invented name lifecycle.LifecycleState that holds
 * one int (app.level.DefaultLevel and PriorityLevel extend it and add nothing); which class it is
 * cannot be told from the first commit, which reads nothing of it.
 */
package lifecycle;

public abstract class LifecycleState {
    public final int value;

    protected LifecycleState(int value) {
        this.value = value;
    }
}
