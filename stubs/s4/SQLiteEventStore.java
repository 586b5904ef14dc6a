/*
 * Stand-in for Google datatransport's
 * com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (obfuscated
 * package s4) in its part as the runtime's SynchronizationGuard: runCriticalSection runs a
 * section while no other section of this store runs (the real store wraps it in a database
 * transaction) and returns what the section returns. CriticalSection stands for
 * SynchronizationGuard.CriticalSection, whose obfuscated name the first commit does not show.
 */
package s4;

public final class SQLiteEventStore {
    public interface CriticalSection {
        Object execute();
    }

    public synchronized Object runCriticalSection(CriticalSection section) {
        return section.execute();
    }
}
