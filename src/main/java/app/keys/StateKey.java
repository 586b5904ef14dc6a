package app.keys;

/**
 * Marker for the small key objects a holder keeps in a state slot (EmptyStateKey is the one with
 * no fields). Callers use no members.
 */
public interface StateKey {
}
