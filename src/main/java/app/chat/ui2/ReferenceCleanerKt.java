/*
 * Returns the first node after TimeoutNode.HEAD, unlinked from the list, once its deadline has
 * passed; null tells the caller to check again. Only that first node is examined, so the list must
 * keep the earliest deadline first.
 */
package app.chat.ui2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.timeout.TimeoutNode;

public abstract class ReferenceCleanerKt {
    public static TimeoutNode awaitReference() throws InterruptedException {
        TimeoutNode timeoutNode2 = TimeoutNode.HEAD;
        Objects.requireNonNull(timeoutNode2);
        TimeoutNode timeoutNode = timeoutNode2.next;
        // An empty list waits AWAIT_MILLIS. HEAD itself is returned only if the list is still
        // empty after at least IDLE_NANOS.
        if (timeoutNode == null) {
            long jNanoTime = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.AWAIT_MILLIS, TimeUnit.MILLISECONDS);
            TimeoutNode timeoutNode3 = TimeoutNode.HEAD;
            Objects.requireNonNull(timeoutNode3);
            if (timeoutNode3.next == null && System.nanoTime() - jNanoTime >= TimeoutNode.IDLE_NANOS) {
                return TimeoutNode.HEAD;
            }
            return null;
        } else {
            long jNanoTime2 = System.nanoTime();
            long j = timeoutNode.deadline;

            // Deadlines are compared by difference, so nanoTime wraparound is harmless. A deadline
            // 5 ms away waits 5,000,000 ns and returns null.
            if (j - jNanoTime2 <= 0) {
                TimeoutNode timeoutNode4 = TimeoutNode.HEAD;
                Objects.requireNonNull(timeoutNode4);
                timeoutNode4.next = timeoutNode.next;
                timeoutNode.next = null;
                return timeoutNode;
            }
            TimeoutNode.condition.await(j - jNanoTime2, TimeUnit.NANOSECONDS);
            return null;
        }
    }
}
