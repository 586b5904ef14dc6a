/*
 * Stand-in for the Material Components class whose deferred int update shares a merged Runnable
 * with SideSheetBehavior's settle step (the app's DispatchRunnable, third kind), under the
 * invented name w2.ProgressSink: h(value) takes the value the runnable posts. No screen in the
 * build makes one; a class that receives these updates implements it.
 */
package w2;

public interface ProgressSink {
    void h(int value);
}
