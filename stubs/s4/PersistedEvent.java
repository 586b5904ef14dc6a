/*
 * Stand-in for Google datatransport's
 * com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent (obfuscated
 * package s4): an event as loaded from the event store.
 */
package s4;

import m4.EventInternal;

public final class PersistedEvent {
    public final EventInternal event;

    public PersistedEvent(EventInternal event) {
        this.event = event;
    }
}
