/*
 * Stand-in for java.lang.Thread under the name concurrent.WorkerThread: a thread that runs the
 * given task once started.
 */
package concurrent;

public class WorkerThread extends Thread {
    public WorkerThread(Runnable task) {
        super(task);
    }
}
