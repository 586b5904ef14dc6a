/*
 * Stand-in for Google datatransport's Priority (how urgently an event is uploaded) under the
 * name event.Priority.
 */
package event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
