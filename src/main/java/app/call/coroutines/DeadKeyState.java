/*
 * Holds the accent of a dead key until the next key press consumes it.
 */
package app.call.coroutines;

public final class DeadKeyState {
    public Integer pendingDeadKey;
}
