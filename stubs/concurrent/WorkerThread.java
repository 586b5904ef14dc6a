/*
 * Stand-in for java.lang.Thread under the invented name the decompiled weather screen gives it
 * (Kotlin's thread { } builder): a thread that runs the given block once started.
 */
package concurrent;

public final class WorkerThread extends Thread {
    public WorkerThread(Runnable block) {
        super(block);
    }
}
