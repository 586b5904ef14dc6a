package app.state2;

/**
 * The placeholder super state (SavedState.EMPTY_STATE) for saved states that have none. It holds
 * no state of its own.
 */
final class BaseSet extends SavedState {
    BaseSet() {
        super();
    }
}
