/*
 * Stand-in for androidx.lifecycle.LifecycleOwner under the invented name LifecycleHost (the owner
 * that ObserverWithState hands to its observer). It is the real LifecycleOwner;
 * androidx.activity.ComponentActivity is one.
 */
package androidx.lifecycle;

public interface LifecycleHost extends LifecycleOwner {
}
