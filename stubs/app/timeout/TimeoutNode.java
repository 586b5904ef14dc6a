/*
 * Stands in for okio's AsyncTimeout (the timeout watchdog's queue node) under the invented name
 * app.timeout.TimeoutNode, with the state that its companion's awaitTimeout() reads: HEAD is the
 * queue's head sentinel (null until the first timeout is scheduled), next links the queue sorted
 * by deadline, deadline is the node's timeout in System.nanoTime() terms, condition is the
 * watchdog's condition on the queue lock, AWAIT_MILLIS / IDLE_NANOS are okio's
 * IDLE_TIMEOUT_MILLIS (60 s) and IDLE_TIMEOUT_NANOS.
 */
package app.timeout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long AWAIT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_NANOS = TimeUnit.MILLISECONDS.toNanos(AWAIT_MILLIS);
    public static TimeoutNode HEAD;

    public TimeoutNode next;
    public long deadline;
}
